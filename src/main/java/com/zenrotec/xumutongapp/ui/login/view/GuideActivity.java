/*
 * Shows the first-launch guide screen and, when its start button is tapped, opens the login screen
 * and closes itself. An optional Uri set on the launching Intent is passed on to login unchanged.
 */
package com.zenrotec.xumutongapp.ui.login.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.BaseActivity;
import com.zenrotec.xumutongapp.databinding.ActivityGuideBinding;

/**
 * 首次启动的引导页，“立即体验”进入登录
 */
public class GuideActivity extends BaseActivity {
    private ActivityGuideBinding dataBinding;

    public static void intentFor(Context context, Uri uri) {
        Intent intent = new Intent(context, GuideActivity.class);
        if (uri != null) {
            intent.setData(uri);
        }
        context.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
    }

    @Override
    protected void init() {
    }

    @Override
    protected void setListener() {
        dataBinding.guideBtnStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.guide_btn_start) {
            // Passes on the Uri this screen was started with, which may be null. Finishing removes
            // the guide from the back stack, so Back from login does not come here.
            LoginActivity.intentFor(this, getIntent().getData());
            finish();
        }
    }
}
