/*
 * Hosts the app's four bottom tabs, swapping their fragments in one container, and sends users who
 * are not logged in to the login screen. At start it registers with EventBus and, when logged in,
 * hands the launch URI to JMLink or asks it to replay a pending link, so a "goods" link opens a
 * product page. Each onResume first applies the "type" extra as a tab choice. It then makes sure
 * the IM SDK is logged in as the app's IM user, or pushes the nickname and avatar if it already
 * is. currentIndex changes only in showFragment, while type is written by both showFragment and
 * initBottomBar.
 */
package com.zenrotec.xumutongapp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.jmlinksdk.api.JMLinkCallback;
import cn.jiguang.jmlinksdk.api.ReplayCallback;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.zenrotec.xumutongapp.base.BaseMainActivity;
import com.zenrotec.xumutongapp.base.MyApp;
import com.zenrotec.xumutongapp.bean.enums.PageTypeEnum;
import com.zenrotec.xumutongapp.bean.event.PageChangeEvent;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivityMainBinding;
import com.zenrotec.xumutongapp.ui.category.view.CategoryFragment;
import com.zenrotec.xumutongapp.ui.goods.view.GoodsDetailActivity;
import com.zenrotec.xumutongapp.ui.home.view.HomeFragment;
import com.zenrotec.xumutongapp.ui.login.view.LoginActivity;
import com.zenrotec.xumutongapp.ui.my.view.MyFragment;
import com.zenrotec.xumutongapp.ui.shoppingCart.view.ShoppingCartFragment;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMainActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";
    // Tencent IM SDKAppID placeholder
    private static final int IM_SDK_APP_ID = 0;
    private ActivityMainBinding dataBinding;
    /**
     * Set by the first back press and cleared 2000 ms later; a second press while it is set
     * finishes the activity.
     */
    private boolean mIsExit;//双击完成退出，标记
    //需要动态申请的权限
    public String[] needPermissions = {
            Manifest.permission.CALL_PHONE,
    };
    HomeFragment homeFragment;//代入fragment
    CategoryFragment categoryFragment;
    ShoppingCartFragment shoppingCartFragment;
    MyFragment mineFragment;
    /**
     * Last tab index applied. It is compared with the "type" extra so the same tab request is not
     * applied twice, and it starts at -1.
     */
    private int type = -1;
    /**
     * -1 means no tab is shown yet, which makes the first hideFragment call do nothing.
     */
    private int currentIndex = -1;// 当前显示的fragment的位置

    /**
     * Starts the activity as the root of a fresh task, clearing the activities already in it. type
     * picks the tab (1 home, 2 category, 3 cart, 4 mine), and uri, when given, becomes the intent
     * data that init reads.
     */
    public static void intentFor(Context context, Uri uri, int type) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("type", type);
        if (uri != null) {
            intent.setData(uri);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-checks the session each time the activity returns from the stopped state, so a
        // session that ended in the meantime lands on the login screen.
        if (!UserUtil.isLogin()) {
            LoginActivity.intentFor(this, null);
        }
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    }

    @Override
    protected void init() {
        // Paired with unregister in onDestroy; events arrive in onMessageEvent.
        EventBus.getDefault().register(this);
        if (UserUtil.isLogin()) {
            // Registered before router or replay below, so the callback is in place when a link is
            // delivered.
            JMLinkAPI.getInstance().registerDefault(new MyRegisterCallback(this));
            Uri uri = getIntent().getData();
            // With a URI the link is routed at once; without one the SDK is asked to replay a link
            // saved earlier.
            if (uri != null) {
                Log.d("loadasdasg", uri + "11");
                JMLinkAPI.getInstance().router(uri);
            } else {
                Log.d("loadasdasg", uri + "22");
                JMLinkAPI.getInstance().replay(new MyReplayCallback(this));
            }
        } else {
            // When logged out, no link handling happens at all, so a link opened while logged out
            // is not routed.
            LoginActivity.intentFor(this, null);
        }
    }

    /**
     * Only logs the outcome of replay; nothing else depends on it.
     */
    static class MyReplayCallback implements ReplayCallback {
        Context context;

        MyReplayCallback(Activity activity) {
            context = activity.getApplicationContext();
        }

        @Override
        public void onFailed() {
            Log.d("Molian","replay failed");
        }

        @Override
        public void onSuccess() {
            Log.d("Molian","replay success");
        }
    }



    static class MyRegisterCallback implements JMLinkCallback {

        /**
         * Holds the application context, so the callback does not keep the activity alive.
         * Starting an activity from that context needs FLAG_ACTIVITY_NEW_TASK, which is set below.
         */
        Context context;

        MyRegisterCallback(Activity activity) {
            context = activity.getApplicationContext();
        }

        @Override
        public void execute(Map<String, String> params, Uri schemeUri) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            String scene = params.get("scene");
            Log.d("loadasdasgss", "" + scene);
            // The "" prefix turns a missing productId into the text "null" instead of a null
            // extra.
            String productId = ""+params.get("productId");

            if (scene != null) {
                try {
                    // Only scene "goods" is handled. For {scene=goods, productId=12},
                    // GoodsDetailActivity opens with extra productId "12"; any other scene does
                    // nothing.
                    switch (scene) {
                        case "goods":
                            intent.setClass(context, GoodsDetailActivity.class);
                            intent.putExtra("productId",productId);
                            context.startActivity(intent);
                            break;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Applies a tab choice from the "type" extra at most once per intent.
     */
    private void initBottomBar() {
        try {
            // Skips when the extra equals the tab already applied or has been consumed (-1). A
            // missing extra reads as 0, which matches no case below, so type becomes 0 and no tab
            // changes.
            if (type == getIntent().getIntExtra("type", 0) || getIntent().getIntExtra("type", 0) == -1) {

            } else {
                type = getIntent().getIntExtra("type", 0);
                // Example: intentFor(ctx, null, 3) gives extra 3 against type -1, so the cart
                // radio is checked and showFragment(3) runs.
                if (getIntent().getIntExtra("type", 0) == 1) {
                    dataBinding.radioGroup.check(R.id.radio_home);
                    showFragment(1);
                } else if (getIntent().getIntExtra("type", 0) == 2) {
                    dataBinding.radioGroup.check(R.id.radio_category);
                    showFragment(2);
                } else if (getIntent().getIntExtra("type", 0) == 3) {
                    dataBinding.radioGroup.check(R.id.radio_shopping_cart);
                    showFragment(3);
                } else if (getIntent().getIntExtra("type", 0) == 4) {
                    dataBinding.radioGroup.check(R.id.radio_my);
                    showFragment(4);
                }
            }
            // Marks the extra as consumed, so the next onResume with the same intent leaves the
            // user's current tab alone.
            getIntent().putExtra("type", -1);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {//当再次启动时回调
        super.onNewIntent(intent);
        // Replaces the stored intent so the next onResume reads the new "type" extra; without it,
        // getIntent keeps returning the earlier intent.
        setIntent(intent);
    }

    @Override
    protected void setListener() {
        dataBinding.radioHome.setOnClickListener(this);//底部Fragment首页
        dataBinding.radioCategory.setOnClickListener(this);//分类
        dataBinding.radioShoppingCart.setOnClickListener(this);//购物车
        dataBinding.radioMy.setOnClickListener(this);//我的
    }

    @Override
    public void onClick(View view) {
        // Tab ids map to indexes 1 to 4. Clicking the tab already shown does nothing because
        // showFragment returns early.
        switch (view.getId()) {
            case R.id.radio_home:
                showFragment(1);
                break;
            case R.id.radio_category:
                showFragment(2);
                break;
            case R.id.radio_shopping_cart:
                showFragment(3);
                break;
            case R.id.radio_my:
                showFragment(4);
                break;
        }
    }

    /**
     * Hides the current tab in its own transaction, then adds the chosen fragment on first use or
     * shows it again, so each tab's fragment is created once and kept. An index outside 1 to 4
     * only hides the current tab, yet still becomes currentIndex.
     */
    public void showFragment(int index) {
        if (currentIndex == index) {
            return;
        }

        hideFragment(currentIndex);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (index) {
            case 1:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {//较新款手机沉侵式状态栏
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.framelayout, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                type = 1;
                break;
            case 2:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {//较新款手机沉侵式状态栏
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
                if (categoryFragment == null) {
                    categoryFragment = new CategoryFragment();
                    transaction.add(R.id.framelayout, categoryFragment);
                } else {
                    transaction.show(categoryFragment);
                }
                type = 2;
                break;
            case 3:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {//较新款手机沉侵式状态栏
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
                if (shoppingCartFragment == null) {
                    shoppingCartFragment = new ShoppingCartFragment();
                    transaction.add(R.id.framelayout, shoppingCartFragment);
                } else {
                    transaction.show(shoppingCartFragment);
                }
                type = 3;
                break;
            case 4:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {//较新款手机沉侵式状态栏
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
                if (mineFragment == null) {
                    mineFragment = new MyFragment();
                    transaction.add(R.id.framelayout, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                type = 4;
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved;
        // such a switch can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
        this.currentIndex = index;
    }

    private void hideFragment(int index) {

        // Commits even when nothing is hidden; the first call, with -1, commits an empty
        // transaction.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        switch (index) {
            case 1:
                if (homeFragment != null) {
                    transaction.hide(homeFragment);
                }
                break;
            case 2:
                if (categoryFragment != null) {
                    transaction.hide(categoryFragment);
                }
                break;
            case 3:
                if (shoppingCartFragment != null) {
                    transaction.hide(shoppingCartFragment);
                }
                break;
            case 4:
                if (mineFragment != null) {
                    transaction.hide(mineFragment);
                }
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed(); //可能会抛出异常,需要try-catch().
        } catch (Exception e) {
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    private void updateProfile() {
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        // The avatar is set only when non-empty, so an empty local avatar stays out of the update,
        // while the nickname is always sent. Both success and error results are ignored.
        if (!TextUtils.isEmpty(UserUtil.getAvatar())){
            v2TIMUserFullInfo.setFaceUrl(UserUtil.getAvatar());
        }
        v2TIMUserFullInfo.setNickname(UserUtil.getNickname());
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here in both branches by returning true; other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsExit) {
                finish();
            } else {
                Toast.makeText(this, getResources().getString(R.string.on_key_down), Toast.LENGTH_SHORT).show();
                mIsExit = true;
                // Resets the flag after 2000 ms, giving a two-second window for the second press.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsExit = false;
                    }
                }, 2000);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Runs on the main thread because it changes views. Only QIEHUANTAB selects the category tab;
     * other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent pageChangeEvent) {
        if (pageChangeEvent.pageTypeEnum == PageTypeEnum.QIEHUANTAB) {
            dataBinding.radioGroup.check(R.id.radio_category);
            showFragment(2);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, after any onNewIntent has replaced the intent.
        initBottomBar();
        // An empty IM user id skips IM work entirely. If the SDK is already logged in as this same
        // user, only the profile is pushed; any other state, including a different logged-in user,
        // triggers login.
        if (!DataUtil.isEmpty(UserUtil.getIMUserId())) {
            if (TUILogin.isUserLogined()) {
                if (!DataUtil.isEmpty(TUILogin.getLoginUser()) && TUILogin.getLoginUser().equals(UserUtil.getIMUserId())) {
                    updateProfile();
                } else {
                    login();
                }
            } else {
                login();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    private void login() {
        // Logs in with the stored IM user id and signature. The results are only logged, and the
        // profile is not pushed until a later onResume finds the user logged in.
        TUILogin.login(MyApp.getAppContext(), IM_SDK_APP_ID, UserUtil.getIMUserId(), UserUtil.getUserSig(), new TUICallback() {
            @Override
            public void onSuccess() {
                Log.d("logout", "login_onSuccess");
            }

            @Override
            public void onError(final int errorCode, final String errorMessage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("logout", "login_onError");
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
