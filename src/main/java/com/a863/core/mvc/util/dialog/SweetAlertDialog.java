/*
 * Loading dialog built from a spinner layout with a settable message. Touches outside the dialog
 * do not close it.
 */
package com.a863.core.mvc.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.a863.core.R;

/**
 * 加载中对话框：转圈加提示文字
 */
public class SweetAlertDialog extends Dialog {

    private final TextView tvTitle;

    public SweetAlertDialog(Context context) {
        super(context);
        // This must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.core_wait_dialog);
        setCanceledOnTouchOutside(false);
        tvTitle = findViewById(R.id.core_wait_title);
    }

    public SweetAlertDialog setTitleText(String text) {
        tvTitle.setText(text);
        // Returns this so the text can be set in a call chain.
        return this;
    }
}
