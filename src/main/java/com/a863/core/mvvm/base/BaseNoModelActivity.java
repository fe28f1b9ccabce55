/*
 * Base activity for screens without a view model. onCreate registers the activity with
 * ActivityCollector, styles the status bar, asks the subclass for a layout id and builds the data
 * binding. initCreate then wraps an optional content view in a LoadManager and calls the subclass
 * hooks init, setListener and lazyLoad in that order. The permission helpers form a second flow:
 * checkPermissions filters the requested permissions through findDeniedPermissions and calls
 * getPermissionsSuccess at once when nothing is missing. Otherwise it requests them, and
 * onRequestPermissionsResult uses verifyPermissions to choose between getPermissionsSuccess and
 * getPermissionsFail.
 */
package com.a863.core.mvvm.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a863.core.R;
import com.a863.core.mvc.base.ActivityCollector;
import com.a863.core.mvvm.stateview.core.BaseStateControl;
import com.a863.core.mvvm.stateview.core.LoadManager;
import com.a863.core.view.ConfirmDialog;
import com.a863.core.xpopup.XPopup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 无数据加载基类activity，继承此类
 *
 * @param <DB>
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity {

    protected Activity activity; //与context功能一样，建议用activity
    protected Context context;
    protected DB dataBinding; //databinding对象
    /**
     * Built in initCreate only when the layout holds a view whose id is getContentResId(); with
     * the default id of -1 it stays null, so subclasses must check it before use.
     */
    protected LoadManager loadManager; //标准层管理类
    /**
     * Set in initCreate from the binding root; getViewById depends on it.
     */
    private View rootView;//根布局

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else so that the ActivityCollector entry exists even if a
        // later step throws; onDestroy undoes it.
        ActivityCollector.getAppManager().addActivity(this);
        context = this;
        activity = this;

        // Runs before the content is set, so the window flags are in place when the layout is
        // first attached.
        initStatusBar();
        // The subclass's no-argument onCreate supplies the layout resource id; it is a different
        // method from this lifecycle override.
        int layout = onCreate();
        setContentView(layout);
        // The binding comes from initDataBinding, whose default goes through
        // DataBindingUtil.setContentView, so the binding root is the layout the activity shows.
        dataBinding = initDataBinding(layout);
        initCreate(savedInstanceState);
    }

    /**
     * 创建DataBinding
     *
     * @param layoutResID
     * @return
     */
    protected DB initDataBinding(int layoutResID) {
        return DataBindingUtil.setContentView(this, layoutResID);
    }

    protected void initCreate(Bundle savedInstanceState) {
        //布局层管理
        rootView = dataBinding.getRoot();
        // findViewById returns null for -1 (View.NO_ID), which is why the default getContentResId
        // disables the state layer.
        View stateContentView = rootView.findViewById(getContentResId());
        if (stateContentView != null) {
            // The refresh listener routes a tap on the error page to the subclass's
            // onStateRefresh.
            loadManager = new LoadManager.Builder()
                    .setViewParams(stateContentView == null ? rootView : stateContentView)
                    .setListener(new BaseStateControl.OnRefreshListener() {

                        @Override
                        public void onRefresh(View v) {
                            onStateRefresh();
                        }
                    })
                    .build();
        }

        // Subclass hooks run only after dataBinding, rootView and loadManager are set, so init may
        // use all three.
        init(savedInstanceState);
        setListener();
        lazyLoad();
    }

    /**
     * 设置状态栏样式
     */
    protected void initStatusBar() {
        try {
            //5.0及以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = getWindow().getDecorView();
                // Lets the layout draw under the status bar; on API 21 and above the bar is then
                // painted white.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));

                //4.4到5.0
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
                // On API 19 and 20 there is no status bar colour, so the bar is made translucent
                // instead.
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
            }
        } catch (Exception e) {
        }

        //android 6.0 状态栏文字颜色为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces the earlier flags, so on API 23 and above the final
            // set is light status bar (dark icons on the white bar) plus layout fullscreen. An
            // exception swallowed in the block above does not stop this step.
            getWindow().getDecorView().setSystemUiVisibility
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

    }

    ////////////////////////////////////////////子类初始化////////////////////////////////////////////////////////


    public abstract void init(@Nullable Bundle savedInstanceState);

    /**
     * 设置监听
     */
    protected abstract void setListener();

    ////////////////////////////////////////////标准层////////////////////////////////////

    /**
     * 状态层内容view的id，默认-1表示不使用
     *
     * @return
     */
    protected int getContentResId() {
        // Subclasses return the id of the view that LoadManager should cover with loading, empty
        // and error states.
        return -1;
    }

    /**
     * 点击错误页面刷新回调
     */
    protected abstract void onStateRefresh();
    ////////////////////////////////////////////标准层////////////////////////////////////


    ////////////////////////////////////////////获取view////////////////////////////////////////////////////////

    /**
     * 从根布局中查找控件
     *
     * @param viewId
     * @param <T>
     * @return
     */
    protected <T extends View> T getViewById(int viewId) {
        // The unchecked cast lets callers assign to any View subtype; a wrong target type fails
        // with ClassCastException at the call site. Valid only after initCreate has set rootView.
        return (T) rootView.findViewById(viewId);
    }

    ////////////////////////////////懒加载////////////////////////////////

    protected void lazyLoad(){
    }


    ////////////////////////////////生命周期////////////////////////////////

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        ActivityCollector.getAppManager().finishActivity(this);
    }


    /**
     * 创建
     *
     * @return 布局layout
     */
    protected abstract int onCreate();
    ////////////////////////////////生命周期////////////////////////////////


    ////////////////////////////////权限申请////////////////////////////////

    protected static final int PERMISSON_REQUESTCODE = 0;
    /**
     * findDeniedPermissions never puts this permission in the request list, even when it is
     * denied.
     */
    protected static String BACKGROUND_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";

    /**
     * 核查并申请权限，全部已授予时回调getPermissionsSuccess
     *
     * @param permissions 申请权限数组
     */
    protected void checkPermissions(String[] permissions) {
        Class clazz = getClass();
        List<String> missingPermissions;
        try {
            // Below API 23, or when the app targets below 23, permissions are granted at install,
            // so the method returns without calling either callback.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) {
                return;
            }
            //核查过的权限
            missingPermissions = findDeniedPermissions(permissions);
            // A null result is handled like an empty list. findDeniedPermissions returns null when
            // its reflection throws, so in that case getPermissionsSuccess is also called.
            if (missingPermissions == null || missingPermissions.size() <= 0) {
                Log.d("dasdasd", "dasdasd");
                getPermissionsSuccess();
                return;
            }
        } catch (Throwable t) {
            t.printStackTrace();
            return;
        }

        try {
            String[] permissionsList = missingPermissions
                    .toArray(new String[missingPermissions.size()]);

            // requestPermissions is looked up by reflection on the runtime class and called with
            // the single request code that onRequestPermissionsResult checks; any failure here is
            // ignored and no callback fires.
            Method requestPermissions = clazz.getMethod("requestPermissions", new Class[]{String[].class, int.class});
            requestPermissions.invoke(this, permissionsList, PERMISSON_REQUESTCODE);
        } catch (Throwable t) {
        }
    }

    /**
     * 返回权限核查列表
     *
     * @param permissions
     * @return
     */
    protected List<String> findDeniedPermissions(String[] permissions) {
        Class clazz = getClass();
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) {
                return null;
            }

            List<String> needRequestPermissionList = new ArrayList<>();
            for (String perm : permissions) {
                // Both methods are looked up again for every permission through reflection on the
                // runtime class.
                Method checkSelfPermission = clazz.getMethod("checkSelfPermission", new Class[]{String.class});
                Method shouldShowRequestPermissionRationale = clazz.getMethod("shouldShowRequestPermissionRationale", new Class[]{String.class});
                //true 表示没通过
                if ((Integer) checkSelfPermission.invoke(this, perm) != PackageManager.PERMISSION_GRANTED || (Boolean) shouldShowRequestPermissionRationale.invoke(this, perm)) {
                    // Example: for {CAMERA, ACCESS_BACKGROUND_LOCATION} with CAMERA granted and
                    // background location denied, the list comes back empty and checkPermissions
                    // reports success.
                    if (!BACKGROUND_LOCATION_PERMISSION.equals(perm)) {
                        needRequestPermissionList.add(perm);
                    }
                }
            }
            return needRequestPermissionList;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 检测是否所有的权限都被赋予（请求被打断时结果为空，算未赋予）
     *
     * @return
     */
    protected boolean verifyPermissions(int[] grantResults) {
        // Example: [0, 0] gives true, [0, -1] gives false at the second entry, and [] gives false
        // through the length check below.
        try {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            // An empty array is what the system sends when the request was interrupted, so it
            // counts as not granted.
            return grantResults.length > 0;
        } catch (Throwable trow) {
            trow.printStackTrace();
        }
        // Reached only when the loop throws, for example on a null array, and then the result
        // counts as granted.
        return true;
    }


    /**
     * 系统回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Only results for PERMISSON_REQUESTCODE are handled; other request codes are
                // ignored here.
                if (requestCode == PERMISSON_REQUESTCODE) {
                    if (!verifyPermissions(grantResults)) {
                        getPermissionsFail();
                    } else {
                        Log.d("dasdasd", "dasdasd");
                        getPermissionsSuccess();
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * 权限提示框
     *
     * @param context
     */
    protected void showMissingPermissionDialog(Activity context) {
        try {
            // The dialog closes when the user touches outside it. The cancel button has an empty
            // listener, so only the confirm button leads anywhere, to startAppSettings.
            new XPopup.Builder(context)
                    .moveUpToKeyboard(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(new ConfirmDialog(context, context.getResources().getString(R.string.notifyTitle)
                            , getResources().getString(R.string.notifyMsg), context.getResources().getString(R.string.cancel)
                            , context.getResources().getString(R.string.confirm)).setOnPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startAppSettings();
                        }
                    }).setOnCancleListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }))
                    .show();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 权限失败事件
     */
    protected void getPermissionsFail() {
    }

    /**
     * 权限通过事件
     */
    protected void getPermissionsSuccess() {
    }


    /**
     * 启动应用的设置
     */
    protected void startAppSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" URI opens the system details page for this app, where the user can
            // grant the denied permissions.
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }
    ////////////////////////////////权限申请////////////////////////////////

}
