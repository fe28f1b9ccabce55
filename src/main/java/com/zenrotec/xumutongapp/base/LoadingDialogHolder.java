/*
 * Shows and cancels one loading dialog per holder. The dialog is created on the first show and
 * dropped on cancel, so the next show builds a fresh one for the activity passed then.
 */
package com.zenrotec.xumutongapp.base;

import android.app.Activity;

import com.a863.core.mvc.util.dialog.SweetAlertDialog;

/**
 * 页面的加载中对话框，做法同 BaseNoModelFragment 的 showDialog / cancleDialog
 */
public class LoadingDialogHolder {

    private SweetAlertDialog dialog;

    public void show(Activity context, String loadMessage) {
        try {
            // A null or finishing activity gets no dialog.
            if (null != context && !context.isFinishing()) {
                if (dialog == null) {
                    dialog = new SweetAlertDialog(context);
                }
                // A second show while the dialog is visible keeps the first message.
                if (dialog.isShowing()) {
                    return;
                }
                dialog.setTitleText(loadMessage);
                dialog.show();
            }
        } catch (Exception e) {
            // Window errors are printed, not thrown to the page.
            e.printStackTrace();
        }
    }

    public void cancel(Activity context) {
        try {
            if (null != context && !context.isFinishing() && dialog != null && dialog.isShowing()) {
                dialog.cancel();
                // Cleared so the next show builds a dialog on the context passed then, not this
                // one.
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
