/*
 * Shows a centred popup with a title, a message and cancel and confirm buttons, and reports which
 * button was tapped. The constructor only stores the four strings, and onCreate puts them into the
 * views once the confirm_dialog layout has been inflated. Each button calls the listener
 * registered through its setter with the tapped TextView, then dismisses the popup. Both listeners
 * are called without a null check, so each must be set before its button can be tapped.
 */
package com.zenrotec.xumutongapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a863.core.xpopup.core.CenterPopupView;
import com.zenrotec.xumutongapp.R;

public class ConfirmDialog extends CenterPopupView {

    private Context           context;
    private Display display;
    private Dialog dialog;
    private LinearLayout llBg;
    private TextView tvTitle,tvConfirm,tvContent,tvCancle;

    private String mTitle,mContent,mCancle,mConfirm;

    private View.OnClickListener onClickPositiveListener;
    private View.OnClickListener onClickCancleListener;

    @Override
    protected int getImplLayoutId() {
        return R.layout.confirm_dialog;
    }

    /**
     * @param title 标题
     * @param content 内容文字
     * @param cancle 取消文字
     * @param confirm 确定文字
     */
    public ConfirmDialog(Context context, String title, String content, String cancle,String confirm) {
        super(context);
        this.context = context;
        this.mTitle = title;
        this.mContent = content;
        this.mCancle = cancle;
        this.mConfirm = confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views exist only after the popup has built its layout, so lookups and setText must
        // come after super.onCreate().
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

    private void setOnClickListener() {
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss(), so it can still read the dialog's views.
                onClickCancleListener.onClick(tvCancle);
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickPositiveListener.onClick(tvConfirm);
                dismiss();
            }
        });
    }

    /**
     * Returns this so the dialog can be built, given both listeners and shown in one chained
     * expression.
     */
    public ConfirmDialog setOnPositiveListener(View.OnClickListener onClickPositiveListener) {
        this.onClickPositiveListener = onClickPositiveListener;
        return this;
    }

    /**
     * The cancel listener has no default, so a dialog shown without one fails when cancel is
     * tapped.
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
