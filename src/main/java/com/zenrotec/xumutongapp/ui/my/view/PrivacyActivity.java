/*
 * Shows a screen listing seven permission groups (camera, storage, location, phone calls, SMS,
 * contacts and microphone), plus three rows that open web pages in PrivacyPolicyWebViewActivity.
 * Each group's status label is recomputed from ContextCompat.checkSelfPermission in onResume and
 * again in both permission-result hooks, so the labels follow changes made elsewhere, such as in
 * system settings. Tapping a label does one of two things. If the group is already fully held, it
 * opens the app's settings page; if not, it records the group in type and calls checkPermissions
 * with that group's array. When the fail hook runs, the labels are refreshed and a confirm dialog
 * offers the settings page.
 */
package com.zenrotec.xumutongapp.ui.my.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.a863.core.view.ConfirmDialog;
import com.a863.core.xpopup.XPopup;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.databinding.ActivityPrivacyBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.ui.login.view.PrivacyPolicyWebViewActivity;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.DataUtil;

/**
 * The suppression allows onClick to switch on R.id values, which lint flags because resource ids
 * are not final constants in library modules.
 */
@SuppressLint("NonConstantResourceId")
public class PrivacyActivity extends BaseModelActivity<LoginViewModel, ActivityPrivacyBinding> {

    /**
     * Tag of the group last passed to checkPermissions. Each permission branch of onClick sets it
     * just before the request. It starts empty, and this class never reads it back.
     */
    private String type="";

    /**
     * Each array is one permission group, and a group counts as enabled only when every entry is
     * granted, as decided by lacksPermissions. Each array has exactly one label, whose text and
     * colour depend on the whole array.
     */
    public String[] ccPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};//存储权限
    public String[] xjPermissions = {Manifest.permission.CAMERA};//相机权限
    /**
     * Location holds two entries. A partial grant, such as coarse without fine, therefore still
     * shows the green "去设置" label, and tapping it requests both entries.
     */
    public String[] wzPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION
            , Manifest.permission.ACCESS_FINE_LOCATION};//位置权限
    public String[] dhPermissions = {Manifest.permission.CALL_PHONE};//拨号权限
    public String[] dxPermissions = {Manifest.permission.READ_SMS};//短信权限
    public String[] txlPermissions = {Manifest.permission.READ_CONTACTS};//通讯录权限
    public String[] mkfPermissions = {Manifest.permission.RECORD_AUDIO};//麦克风权限

    /**
     * Opens the screen from any Context with no extras. Everything it displays is read from the
     * system's permission state when it resumes.
     */
    public static void intentFor(Context mContxt) {
        Intent mIntent = new Intent(mContxt, PrivacyActivity.class);
        mContxt.startActivity(mIntent);
    }
    //判断是否缺少权限-----没有默认是开启
    private static boolean lacksPermission(Context mContexts, String mPermission) {
        // Only an exact match with PERMISSION_DENIED counts as lacking. checkSelfPermission
        // reports either granted or denied, so this is the negation of granted.
        return ContextCompat.checkSelfPermission(mContexts, mPermission) ==
                //如果应用没有获得对应权限则返回true 有权限-----0   没有权限------1
                PackageManager.PERMISSION_DENIED;
    }
    //如果应用没有获得对应权限则返回true 有权限-----false   没有权限-----true
    public boolean lacksPermissions(Context mContexts, String[] lacksPermissions) {
        // Stops at the first denied entry, so one missing permission marks the whole group as
        // missing. An empty array never enters the loop and reports false. Example: for
        // wzPermissions with coarse granted and fine denied, the first entry passes, the second
        // returns true, and the location row shows "去设置".
        for (String permission : lacksPermissions) {
            if (lacksPermission(mContexts,permission)) {
                Log.e("TAG", "-------没有开启权限");
                return true;
            }
        }
        Log.e("TAG", "-------权限已开启");
        return false;

    }

    /**
     * Returns this screen's layout id to the base class; no lifecycle work is done here.
     */
    @Override
    protected int onCreate() {
        return R.layout.activity_privacy;
    }

    /**
     * Runs each time the screen comes back to the foreground, including after the user returns
     * from the system settings page opened by startAppSettings. All seven labels are therefore
     * rechecked, not only the one last tapped. A held group gets grey "已开启" text, and a missing
     * one gets green "去设置" text.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();
        // The negated call is true only when the whole group is granted. The same pair of text and
        // colour is repeated for each group below, and in both result hooks.
        if (!lacksPermissions(PrivacyActivity.this,xjPermissions)) {
            dataBinding.tvIsXj.setText("已开启");
            dataBinding.tvIsXj.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsXj.setText("去设置");
            dataBinding.tvIsXj.setTextColor(Color.parseColor("#FF28BA63"));
        }
        if (!lacksPermissions(PrivacyActivity.this,ccPermissions)) {
            dataBinding.tvIsCc.setText("已开启");
            dataBinding.tvIsCc.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsCc.setText("去设置");
            dataBinding.tvIsCc.setTextColor(Color.parseColor("#FF28BA63"));
        }
        if (!lacksPermissions(PrivacyActivity.this,wzPermissions)) {
            dataBinding.tvIsWz.setText("已开启");
            dataBinding.tvIsWz.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsWz.setText("去设置");
            dataBinding.tvIsWz.setTextColor(Color.parseColor("#FF28BA63"));
        }
        if (!lacksPermissions(PrivacyActivity.this,dhPermissions)) {
            dataBinding.tvIsDh.setText("已开启");
            dataBinding.tvIsDh.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsDh.setText("去设置");
            dataBinding.tvIsDh.setTextColor(Color.parseColor("#FF28BA63"));
        }
        if (!lacksPermissions(PrivacyActivity.this,dxPermissions)) {
            dataBinding.tvIsDx.setText("已开启");
            dataBinding.tvIsDx.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsDx.setText("去设置");
            dataBinding.tvIsDx.setTextColor(Color.parseColor("#FF28BA63"));
        }

        if (!lacksPermissions(PrivacyActivity.this,txlPermissions)) {
            dataBinding.tvIsTxl.setText("已开启");
            dataBinding.tvIsTxl.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsTxl.setText("去设置");
            dataBinding.tvIsTxl.setTextColor(Color.parseColor("#FF28BA63"));
        }

        if (!lacksPermissions(PrivacyActivity.this,mkfPermissions)) {
            dataBinding.tvIsMkf.setText("已开启");
            dataBinding.tvIsMkf.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsMkf.setText("去设置");
            dataBinding.tvIsMkf.setTextColor(Color.parseColor("#FF28BA63"));
        }
    }

    /**
     * Pull-to-refresh and load-more are both switched off, because getRemoteData fetches nothing.
     * loadManager is moved straight to its success state so the permission rows show without a
     * loading phase.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        loadManager.showSuccess();


    }

    /**
     * Left empty because the screen's content is local permission state, not server data.
     */
    @Override
    protected void getRemoteData() {

    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();


    }

    /**
     * Gives the base class the id of the refresh container, which init has already disabled.
     */
    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    /**
     * The refresh and load-more hooks only forward to the base class. Refresh and load-more are
     * disabled in init, and the state-refresh hook adds nothing.
     */
    @Override
    public void onRefresh(boolean isRefresh) {
        super.onRefresh(isRefresh);

    }

    @Override
    public void onLoadMore(boolean isRefresh, int page) {
        super.onLoadMore(isRefresh, page);

    }

    /**
     * Every clickable view sends its clicks to this activity's onClick, which branches on the view
     * id. A new clickable row needs a line here and a matching case in onClick, or its taps are
     * ignored.
     */
    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.tvIsCc.setOnClickListener(this);
        dataBinding.tvIsXj.setOnClickListener(this);
        dataBinding.tvIsMkf.setOnClickListener(this);
        dataBinding.tvIsTxl.setOnClickListener(this);
        dataBinding.tvIsDh.setOnClickListener(this);
        dataBinding.tvIsWz.setOnClickListener(this);
        dataBinding.tvIsDx.setOnClickListener(this);
        dataBinding.rlYszc.setOnClickListener(this);
        dataBinding.rlYhqx.setOnClickListener(this);
        dataBinding.rlWcnrbh.setOnClickListener(this);
    }

    /**
     * Nothing is observed from the view model on this screen.
     */
    @Override
    protected void dataObserver() {

    }
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The three web rows open fixed pages with a title. The seven permission labels either
        // open app settings or start a runtime request. Views without a case fall through the
        // switch with no effect.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_yszc:
                // When isFastDoubleClick returns true, the tap is dropped and no page opens, so
                // rapid taps start only one web activity.
                if (!DataUtil.isFastDoubleClick()) {
                    PrivacyPolicyWebViewActivity.intentFor(PrivacyActivity.this,
                            "http://app.example/ysxy.html",
                            getResources().getString(R.string.splash_privacy_policy_policy));
                }

                break;
            case R.id.rl_yhqx:
                if (!DataUtil.isFastDoubleClick()) {
                    // The page title here is a literal string, while the privacy-policy row above
                    // takes its title from a string resource.
                    PrivacyPolicyWebViewActivity.intentFor(PrivacyActivity.this, "http://app.example/yhqxsm.html","应用权限说明");
                }
                break;
            case R.id.rl_wcnrbh:
                if (!DataUtil.isFastDoubleClick()) {
                    PrivacyPolicyWebViewActivity.intentFor(PrivacyActivity.this, "http://app.example/wcnbh.html","未成年人保护");
                }

                break;
            case R.id.tv_is_cc:
                // A fully held group can only be turned off in system settings, so the tap opens
                // them. A group that is partly or wholly missing goes to the runtime request
                // instead.
                if (!lacksPermissions(PrivacyActivity.this,ccPermissions)){

                    startAppSettings();
                }else {
                    // Android 6.0 申请权限是在 targetSdkVersion >= 23时生效
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                        // type is assigned before checkPermissions, so the requested group is
                        // recorded before the request starts. When the device or the app's
                        // targetSdkVersion is below API 23, neither condition holds and the tap
                        // does nothing.
                        type="ccPermissions";
                        checkPermissions(ccPermissions);
                    }
                }

                break;
            case R.id.tv_is_xj:
                if (!lacksPermissions(PrivacyActivity.this,xjPermissions)){
                    startAppSettings();
                }else {
                    // Android 6.0 申请权限是在 targetSdkVersion >= 23时生效
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                        // Each permission case repeats this shape with its own array and tag. A
                        // new group needs its own array, a label, a case here, and a block in
                        // onResume and in both result hooks.
                        type="xjPermissions";
                        checkPermissions(xjPermissions);
                    }
                }
                break;
            case R.id.tv_is_mkf:
                if (!lacksPermissions(PrivacyActivity.this,mkfPermissions)){
                    startAppSettings();
                }else {
                    // Android 6.0 申请权限是在 targetSdkVersion >= 23时生效
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                        type="mkfPermissions";
                        checkPermissions(mkfPermissions);
                    }
                }
                break;
            case R.id.tv_is_txl:
                if (!lacksPermissions(PrivacyActivity.this,txlPermissions)){
                    startAppSettings();
                }else {
                    // Android 6.0 申请权限是在 targetSdkVersion >= 23时生效
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                        type="txlPermissions";
                        checkPermissions(txlPermissions);
                    }
                }
                break;
            case R.id.tv_is_dh:
                if (!lacksPermissions(PrivacyActivity.this,dhPermissions)){
                    startAppSettings();
                }else {
                    // Android 6.0 申请权限是在 targetSdkVersion >= 23时生效
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                        type="dhPermissions";
                        checkPermissions(dhPermissions);
                    }
                }
                break;
            case R.id.tv_is_wz:
                if (!lacksPermissions(PrivacyActivity.this,wzPermissions)){
                    startAppSettings();
                }else {
                    // Android 6.0 申请权限是在 targetSdkVersion >= 23时生效
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                        type="wzPermissions";
                        checkPermissions(wzPermissions);
                    }
                }
                break;
            case R.id.tv_is_dx:
                if (!lacksPermissions(PrivacyActivity.this,dxPermissions)){
                    startAppSettings();
                }else {
                    // Android 6.0 申请权限是在 targetSdkVersion >= 23时生效
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                        type="dxPermissions";
                        checkPermissions(dxPermissions);
                    }
                }

                break;
        }
    }

    /**
     * Override of a base-class hook, which this class never calls itself. It rechecks all seven
     * groups rather than only the group named by type, so the labels match what onResume would
     * show.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void getPermissionsSuccess() {
        if (!lacksPermissions(PrivacyActivity.this,xjPermissions)) {
            dataBinding.tvIsXj.setText("已开启");
            dataBinding.tvIsXj.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsXj.setText("去设置");
            dataBinding.tvIsXj.setTextColor(Color.parseColor("#FF28BA63"));
        }
        if (!lacksPermissions(PrivacyActivity.this,ccPermissions)) {
            dataBinding.tvIsCc.setText("已开启");
            dataBinding.tvIsCc.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsCc.setText("去设置");
            dataBinding.tvIsCc.setTextColor(Color.parseColor("#FF28BA63"));
        }
        if (!lacksPermissions(PrivacyActivity.this,wzPermissions)) {
            dataBinding.tvIsWz.setText("已开启");
            dataBinding.tvIsWz.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsWz.setText("去设置");
            dataBinding.tvIsWz.setTextColor(Color.parseColor("#FF28BA63"));
        }
        if (!lacksPermissions(PrivacyActivity.this,dhPermissions)) {
            dataBinding.tvIsDh.setText("已开启");
            dataBinding.tvIsDh.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsDh.setText("去设置");
            dataBinding.tvIsDh.setTextColor(Color.parseColor("#FF28BA63"));
        }
        if (!lacksPermissions(PrivacyActivity.this,dxPermissions)) {
            dataBinding.tvIsDx.setText("已开启");
            dataBinding.tvIsDx.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsDx.setText("去设置");
            dataBinding.tvIsDx.setTextColor(Color.parseColor("#FF28BA63"));
        }

        if (!lacksPermissions(PrivacyActivity.this,txlPermissions)) {
            dataBinding.tvIsTxl.setText("已开启");
            dataBinding.tvIsTxl.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsTxl.setText("去设置");
            dataBinding.tvIsTxl.setTextColor(Color.parseColor("#FF28BA63"));
        }

        if (!lacksPermissions(PrivacyActivity.this,mkfPermissions)) {
            dataBinding.tvIsMkf.setText("已开启");
            dataBinding.tvIsMkf.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsMkf.setText("去设置");
            dataBinding.tvIsMkf.setTextColor(Color.parseColor("#FF28BA63"));
        }
    }

    /**
     * Override of a base-class hook, which this class never calls itself. It first runs the same
     * seven-group refresh as the success hook, so the labels behind the dialog are already
     * current.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void getPermissionsFail() {

        if (!lacksPermissions(PrivacyActivity.this,xjPermissions)) {
            dataBinding.tvIsXj.setText("已开启");
            dataBinding.tvIsXj.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsXj.setText("去设置");
            dataBinding.tvIsXj.setTextColor(Color.parseColor("#FF28BA63"));
        }
        if (!lacksPermissions(PrivacyActivity.this,ccPermissions)) {
            dataBinding.tvIsCc.setText("已开启");
            dataBinding.tvIsCc.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsCc.setText("去设置");
            dataBinding.tvIsCc.setTextColor(Color.parseColor("#FF28BA63"));
        }
        if (!lacksPermissions(PrivacyActivity.this,wzPermissions)) {
            dataBinding.tvIsWz.setText("已开启");
            dataBinding.tvIsWz.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsWz.setText("去设置");
            dataBinding.tvIsWz.setTextColor(Color.parseColor("#FF28BA63"));
        }
        if (!lacksPermissions(PrivacyActivity.this,dhPermissions)) {
            dataBinding.tvIsDh.setText("已开启");
            dataBinding.tvIsDh.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsDh.setText("去设置");
            dataBinding.tvIsDh.setTextColor(Color.parseColor("#FF28BA63"));
        }
        if (!lacksPermissions(PrivacyActivity.this,dxPermissions)) {
            dataBinding.tvIsDx.setText("已开启");
            dataBinding.tvIsDx.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsDx.setText("去设置");
            dataBinding.tvIsDx.setTextColor(Color.parseColor("#FF28BA63"));
        }

        if (!lacksPermissions(PrivacyActivity.this,txlPermissions)) {
            dataBinding.tvIsTxl.setText("已开启");
            dataBinding.tvIsTxl.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsTxl.setText("去设置");
            dataBinding.tvIsTxl.setTextColor(Color.parseColor("#FF28BA63"));
        }

        if (!lacksPermissions(PrivacyActivity.this,mkfPermissions)) {
            dataBinding.tvIsMkf.setText("已开启");
            dataBinding.tvIsMkf.setTextColor(Color.parseColor("#666666"));

        } else {
            dataBinding.tvIsMkf.setText("去设置");
            dataBinding.tvIsMkf.setTextColor(Color.parseColor("#FF28BA63"));
        }
        // The dialog's title, message and button texts come from string resources. Moving the
        // dialog up for the keyboard is turned off, and a tap outside dismisses it. Only the
        // positive button does anything: it opens app settings, and on return onResume refreshes
        // the labels. The cancel listener is empty.
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .dismissOnTouchOutside(true)
                .asCustom(new ConfirmDialog(this,
                        getResources().getString(R.string.notifyTitle),
                        getResources().getString(R.string.notifyMsg),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.confirm))
                        .setOnPositiveListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startAppSettings();
                            }
                        })
                        .setOnCancleListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                )
                .show();
    }


    /**
     * Only the base-class teardown runs; this class adds no cleanup of its own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
