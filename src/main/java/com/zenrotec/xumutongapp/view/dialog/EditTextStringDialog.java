/*
 * Shows a centred popup with one text field and passes the entered string to a callback. The
 * constructor stores the title, hint, initial content and button texts, and onCreate applies them
 * to the dialog_edit_text_string views. The hint does two jobs: it is the field's placeholder and
 * also the error toast shown when confirm is tapped on blank input. The OnConfirmClickListener
 * must be set before confirm is tapped, because it is called without a null check.
 */
package com.zenrotec.xumutongapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a863.core.mvc.util.Util;
import com.a863.core.xpopup.core.CenterPopupView;
import com.bravin.btoast.BToast;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.util.DataUtil;

/**
 * 输入字符串或数字数据框
 */

public class EditTextStringDialog extends CenterPopupView {

    private Context context;
    private Display display;
    private Dialog dialog;
    private LinearLayout llBg;
    private TextView tvTitle, tvContent, tvCancle, tvConfirm;
    private EditText etContent;

    /**
     * mContent starts as "" but the constructor always overwrites it, so a null passed there stays
     * null.
     */
    private String mTitle, mHint, mContent = "", mCancle, mConfirm;

    public interface OnConfirmClickListener {
        void onConfirmClick(View view, String content);
    }

    public OnConfirmClickListener onConfirmClickListener;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_edit_text_string;
    }

    /**
     * @param title   标题
     * @param cancle  取消文字
     * @param confirm 确定文字
     */
    public EditTextStringDialog(Context context, String title, String hint, String content, String cancle, String confirm) {
        super(context);
        this.context = context;
        this.mTitle = title;
        this.mHint = hint;
        this.mContent = content;
        this.mCancle = cancle;
        this.mConfirm = confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llBg = (LinearLayout) findViewById(R.id.ll_bg);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        // The field uses the et_num id from the dialog_edit_text_string layout.
        etContent = (EditText) findViewById(R.id.et_num);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);

        tvTitle.setText(mTitle);
        etContent.setHint(mHint);

        if (DataUtil.isEmpty(mContent)) {
            etContent.setText("");
        } else {
            etContent.setText(mContent);
            // The cursor is placed after the text now in the field, so editing continues at its
            // end.
            etContent.setSelection(etContent.getText().toString().length());
        }

        tvCancle.setText(mCancle);
        tvConfirm.setText(mConfirm);

        setOnClickListener();
    }

    private void setOnClickListener() {
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The emptiness check uses the trimmed text, so input of only spaces is refused.
                // The callback still gets the untrimmed text, so " ab " arrives as " ab ".
                if (!DataUtil.isEmpty((etContent.getText() + "").trim())) {
                    Util.hideIM(context, etContent);
                    onConfirmClickListener.onConfirmClick(tvConfirm, etContent.getText() + "");
                    dismiss();
                } else {
                    // The hint doubles as the error message, so an empty hint gives an empty
                    // toast.
                    BToast.error(context).text(mHint).show();
                }
            }
        });
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
