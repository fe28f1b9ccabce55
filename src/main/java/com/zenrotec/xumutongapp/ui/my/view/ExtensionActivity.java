/*
 * Shows the invite page and shares a link carrying the current user id to a WeChat chat. Clicks on
 * the record and share buttons pass a shared double-click throttle; the back button is handled
 * first and is never throttled. The page loads nothing remotely, so init turns off pull-to-refresh
 * and load-more and shows the success state at once.
 */
package com.zenrotec.xumutongapp.ui.my.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bravin.btoast.BToast;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivityExtensionBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.wxapi.WXApiHelper;

/**
 * 推广：把带用户 id 的邀请链接分享给微信好友，分享结果回到 WXEntryActivity
 */
public class ExtensionActivity extends BaseModelActivity<LoginViewModel, ActivityExtensionBinding> {

    public static void intentFor(Context context) {
        context.startActivity(new Intent(context, ExtensionActivity.class));
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_extension;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        loadManager.showSuccess();
    }

    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    @Override
    protected void dataObserver() {

    }

    @Override
    protected void getRemoteData() {

    }

    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.tvRecord.setOnClickListener(this);
        dataBinding.ivExtensionButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back is tested before isFastDoubleClick, so it always works. isFastDoubleClick records
        // each accepted click in static state shared with every other caller.
        if (id == R.id.iv_back) {
            finish();
        } else if (DataUtil.isFastDoubleClick()) {
            // 不处理
        } else if (id == R.id.tv_record) {
            ExtensionRecordActivity.intentFor(this);
        } else if (id == R.id.iv_extension_button) {
            share();
        }
    }

    /**
     * Sends a web-page message. The link carries UserUtil.getUserId(), and the title and
     * description are what the chat card shows.
     */
    private void share() {
        // Without WeChat the request cannot be sent, so this stops with an error toast.
        if (!WXApiHelper.isWeiXinInstalled(this)) {
            BToast.error(this).text("请检查微信是否安装！").show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://app.example/share.html?userId=" + UserUtil.getUserId();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = "邀请您一起来养殖服务平台";
        message.description = "选购养殖物资，在线咨询兽医，注册即可使用";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time makes this unique per send, so a reply can be matched to its request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // WXSceneSession sends to a single chat rather than to Moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        WXApiHelper.get().sendReq(req);
    }
}
