/*
 * Base for login pages that adds a loading dialog, delegated to one LoadingDialogHolder per
 * activity.
 */
package com.zenrotec.xumutongapp.base;

import android.app.Activity;

/**
 * 登录相关页面的基类，带加载中对话框
 */
public abstract class BaseLoginActivity extends BaseActivity {

    private final LoadingDialogHolder loadingDialog = new LoadingDialogHolder();

    /**
     * 描述：显示加载中的Dialog.
     */
    public void showDialog(Activity context, String loadMessage) {
        // Does nothing while the dialog is already showing or the activity is finishing.
        loadingDialog.show(context, loadMessage);
    }

    /**
     * 描述：取消加载中的Dialog.
     */
    public void cancleDialog(Activity context) {
        loadingDialog.cancel(context);
    }
}
