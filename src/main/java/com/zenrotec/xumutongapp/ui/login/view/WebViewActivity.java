/*
 * Screen that shows one URL, with a title, in a WebView that has JavaScript and DOM storage
 * enabled; both values arrive as intent extras set by intentFor. setContentView binds the layout
 * and gives it a white status bar with dark icons. init configures the WebView, loads the URL and
 * attaches MyWebViewClient, which keeps http and https links inside the view, hands every other
 * scheme to the system and shrinks wide images after each page load. onDestroy detaches the
 * WebView and destroys it.
 */
package com.zenrotec.xumutongapp.ui.login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.BaseActivity;
import com.zenrotec.xumutongapp.databinding.ActivityWebViewBinding;

public class WebViewActivity extends BaseActivity {

    ActivityWebViewBinding dataBinding;

    /**
     * The "url" and "title" extras written here are the ones init reads back.
     */
    public static void intentFor(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setContentView() {

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);

        try {
            // On Lollipop and later the layout extends under a white status bar; on KitKat the
            // status bar is made translucent instead. Any exception from this is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
            }
        } catch (Exception e) {

        }
        // On Marshmallow and later this replaces the flags set above with light status bar plus
        // layout fullscreen, dropping LAYOUT_STABLE, so dark icons show on the white bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }
    }

    @Override
    protected void init() {
        // The string concatenation turns a missing extra into the text "null" instead of passing
        // null to the view.
        dataBinding.tvTitle.setText("" + getIntent().getStringExtra("title"));

        /** 设置编码方式 **/
        WebSettings webSettings = dataBinding.webView.getSettings();
        dataBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8");

        webSettings.setJavaScriptEnabled(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        // The same value is set again below.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// -1 0 1 2 3
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setUseWideViewPort(true);// 将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true); // 自适应屏幕
        webSettings.setGeolocationEnabled(true);// 定位相关，将定位权限交给WebView支持
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        dataBinding.webView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        dataBinding.webView.setVerticalScrollbarOverlay(true);
        dataBinding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets pages loaded over https pull in http resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        dataBinding.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // This is the same settings object as webSettings, so calls repeated below simply set the
        // same value again.
        WebSettings setting = dataBinding.webView.getSettings();
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        setting.setUseWideViewPort(true);
        setting.setLoadsImagesAutomatically(true);
        setting.setNeedInitialFocus(true);
        setting.setDomStorageEnabled(true);
        setting.setSupportZoom(true);
        setting.setJavaScriptEnabled(true);
        setting.setDatabaseEnabled(true);
        setting.setAllowContentAccess(true);
        setting.setAllowFileAccess(true);
        // File URLs can be opened, but scripts running from them cannot read other files or
        // origins.
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowUniversalAccessFromFileURLs(false);


        dataBinding.webView.getSettings().setJavaScriptEnabled(true);

        //加载需要显示的网页
        dataBinding.webView.loadUrl(getIntent().getStringExtra("url"));
//设置Web视图
        dataBinding.webView.setWebViewClient(new MyWebViewClient());
        dataBinding.webView.requestFocus();

    }

    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Decides which links stay inside the view and resizes images after each page finishes
     * loading.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished page, including in-view navigations, so each page gets its
            // images resized.
            imgReset();

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            WebView.HitTestResult hitTestResult = view.getHitTestResult();
            if (!TextUtils.isEmpty(hitTestResult.getExtra())) {
                hitTestResult.getType();
            }


            // Schemes such as tel:, mailto: or app links are sent to ACTION_VIEW. If no app
            // handles the link, the exception is printed, and the method still returns true so the
            // WebView does not try to load the link itself.
            if (!url.startsWith("http://")  //http:
                    && !url.startsWith("https://")) {  //https:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else {
                // http and https links load in this same view, and returning true stops the
                // default handling from loading the URL a second time.
                view.loadUrl(url);
                return true;
            }
        }
    }

    /**
     * Runs a javascript: URL that limits every img element to the width of its container and sets
     * its height to auto, keeping the aspect ratio.
     */
    private void imgReset() {
        dataBinding.webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
// ----------------销毁 WebView 的方法------------------
        if (dataBinding.webView != null) {
            // The WebView is removed from its parent before destroy(), and loading is stopped,
            // JavaScript disabled and history cleared before the final destroy call.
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

    @Override
    public void onClick(View view) {

    }
}
