/*
 * Shows a centered confirmation popup whose title, message and two button labels are fixed at
 * construction and written into the layout when the popup is created. Callers register confirm and
 * cancel listeners through chainable setters; a tap on either button calls its listener with that
 * button and then dismisses the popup.
 */
package com.a863.core.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a863.core.R;
import com.a863.core.xpopup.core.CenterPopupView;

public class ConfirmDialog extends CenterPopupView {

    private LinearLayout llBg;
    private TextView tvCancle;
    private TextView tvConfirm;
    private Context context;
    private Display display;
    private Dialog dialog;
    private String mTitle;
    private String mContent;
    private TextView tvTitle;
    private TextView tvContent;
    private String mCancle;
    private String mConfirm;

    /**
     * Only stores the strings; the views do not exist yet, so they are applied in onCreate.
     */
    public ConfirmDialog(Context context, String title, String content, String mCancle, String mConfirm) {
        super(context);
        this.context = context;
        this.mTitle = title;
        this.mContent = content;
        this.mCancle = mCancle;
        this.mConfirm = mConfirm;
    }

    /**
     * Gives the superclass the layout to inflate as the popup's body.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.confirm_dialog;
    }

    /**
     * Runs after the body layout is inflated, so findViewById reaches the dialog's views here;
     * texts are filled in before the click handlers are attached.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        llBg = (LinearLayout) findViewById(R.id.ll_bg);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);
        tvTitle.setText(mTitle);
        tvContent.setText(mContent);
        tvCancle.setText(mCancle);
        tvConfirm.setText(mConfirm);
        setOnClickListener();
    }

    /**
     * Each handler calls the caller's listener first and dismisses afterwards, so the listener
     * runs while the popup is still showing.
     */
    private void setOnClickListener() {
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCancleListener.onClick(tvCancle);
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPositiveListener.onClick(tvConfirm);
                dismiss();
            }
        });
    }
    private View.OnClickListener onClickPositiveListener;
    /**
     * Returns this so the call can chain with setOnCancleListener before the popup is shown.
     */
    public ConfirmDialog setOnPositiveListener(View.OnClickListener onClickPositiveListener) {
        this.onClickPositiveListener = onClickPositiveListener;
        return this;
    }

    private View.OnClickListener onClickCancleListener;
    /**
     * Stored listener is read only at click time, so setting it after construction is enough.
     */
    public ConfirmDialog setOnCancleListener(View.OnClickListener onClickCancleListener) {
        this.onClickCancleListener = onClickCancleListener;
        return this;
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
