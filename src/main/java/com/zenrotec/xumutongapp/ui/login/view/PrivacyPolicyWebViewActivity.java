/*
 * Shows a web page in a full-screen WebView under a title bar. intentFor puts the url and title
 * into the Intent extras. onCreate styles the status bar, then init sets up the WebView and loads
 * the url, and setListener wires the back button. MyWebViewClient keeps http and https links
 * inside the WebView, sends every other scheme to an ACTION_VIEW intent, and after each page
 * finishes runs a script that fits images to the view width. onDestroy takes the WebView apart
 * after the activity's own teardown.
 */
package com.zenrotec.xumutongapp.ui.login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.databinding.ActivityPrivacyPolicyWebViewBinding;

public class PrivacyPolicyWebViewActivity extends FragmentActivity {
    ActivityPrivacyPolicyWebViewBinding dataBinding;

    /**
     * The extras use the keys "url" and "title", which init reads back. A null title shows as the
     * text "null", because init joins it to an empty string before setting it.
     */
    public static void intentFor(Context context,String url, String title) {
        Intent intent = new Intent(context, PrivacyPolicyWebViewActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init and setListener run, since both read views through
        // dataBinding.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy_web_view);
        try {
            // On Lollipop and later the layout draws behind the status bar and the bar is painted
            // white. On KitKat the translucent-status flag is added to the existing window flags
            // instead. Any exception here is swallowed, so a styling failure still lets the screen
            // open.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
            }
        } catch (Exception e) {
        }
        // setSystemUiVisibility replaces the whole flag set, so on M and later LAYOUT_STABLE from
        // above is dropped. LIGHT_STATUS_BAR is added, which draws dark status icons that stay
        // visible on the white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        init();
        setListener();
    }

    protected void init() {
        dataBinding.tvTitle.setText(""+getIntent().getStringExtra("title"));
        WebSettings webSetting = dataBinding.webView.getSettings();
        dataBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        //设置Javascript可用
        webSetting.setJavaScriptEnabled(true);
        //启用后支持js弹窗打开新的窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 缓存
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 充许JS弹出窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 扩大比例的缩放
        webSetting.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 去掉滚动条
        dataBinding.webView.setHorizontalScrollBarEnabled(false);
        dataBinding.webView.setVerticalScrollbarOverlay(true);
        dataBinding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // https pages may load http resources.
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        dataBinding.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);




        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        webSetting.setLoadsImagesAutomatically(true);// 加载图片
        webSetting.setNeedInitialFocus(true);//当webview调用requestFocus时为webview设置节点
        webSetting.setDomStorageEnabled(true);               // 开启dom storage API 功能
        //支持缩放
        webSetting.setSupportZoom(true);
        //支持javascript
        webSetting.setJavaScriptEnabled(true);// 开启javascript功能
        webSetting.setDatabaseEnabled(true);
        webSetting.setAllowContentAccess(true);
        // 设置可以访问文件
        webSetting.setAllowFileAccess(true);
        // 禁止file url加载的Javascript访问其他文件
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);

        dataBinding.webView.getSettings().setJavaScriptEnabled(true);
        // Loads whatever the "url" extra holds. The title and the url are both set only here, once
        // per activity instance.
        dataBinding.webView.loadUrl(getIntent().getStringExtra("url"));
        dataBinding.webView.setWebViewClient(new MyWebViewClient());
        dataBinding.webView.requestFocus();
    }

    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Hooks page-finished and navigation events for the WebView that init sets up.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Each finished page has a fresh DOM, so the image-resize script must run again after
            // every load.
            imgReset();//重置webView中img标签的图片大小
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            WebView.HitTestResult hitTestResult = view.getHitTestResult();
            if (!TextUtils.isEmpty(hitTestResult.getExtra())) {
                int type = hitTestResult.getType();
            }
            //显示网页加webView
            if (url.startsWith("http://") || url.startsWith("https://")) {
                view.loadUrl(url);
                return true;
            } else {
                //用默认浏览器打开
                try {
                    // Schemes such as tel: or mailto: are handed to whatever app can view them. If
                    // no app can, the exception is only logged. Returning true in that case still
                    // stops the WebView from trying to load the url itself.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }
    }

    /**
     * 重置webView中img标签的图片大小
     */
    private void imgReset() {
        // Sets every img to maxWidth 100% and height auto. A 1200px-wide image in a 400px-wide
        // view therefore shrinks to 400px and keeps its aspect ratio.
        dataBinding.webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  {var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent before it is stopped, cleared and destroyed.
        // destroy comes last, because the WebView must not be used after it.
        if (dataBinding.webView != null) {
            ViewParent parent = dataBinding.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(dataBinding.webView);
            }

            dataBinding.webView.stopLoading();
            dataBinding.webView.getSettings().setJavaScriptEnabled(false);
            dataBinding.webView.clearHistory();
            dataBinding.webView.clearView();
            dataBinding.webView.removeAllViews();
            dataBinding.webView.destroy();
        }
    }

}
