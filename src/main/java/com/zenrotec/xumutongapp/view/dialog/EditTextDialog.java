/*
 * Shows a centred popup that asks for a whole-number quantity and passes the parsed value to a
 * callback. The constructor stores the title, default number and button texts, and onCreate
 * applies them to the dialog_edit_text views. Cancel only dismisses. Confirm checks the typed text
 * and shows an error toast for empty, too-long or below-1 input; otherwise it calls the registered
 * OnConfirmClickListener with the number, then dismisses. The listener must be set before confirm
 * is tapped, because it is called without a null check.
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
 * 输入商品数量框
 */

public class EditTextDialog extends CenterPopupView {

    private Context           context;
    private Display display;
    private Dialog dialog;
    private LinearLayout llBg;
    private TextView tvTitle,tvContent,tvCancle,tvConfirm;
    private EditText etNum;

    private String mTitle,mNum,mCancle,mConfirm;
    /**
     * Receives the confirm button and the quantity already parsed and checked to be at least 1.
     */
    public interface OnConfirmClickListener{
        void onConfirmClick(View view,int num);
    }

    /**
     * Public, so a caller can assign it directly instead of going through the setter.
     */
    public OnConfirmClickListener onConfirmClickListener;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_edit_text;
    }

    /**
     * @param title 标题
     * @param num 默认数量
     * @param cancle 取消文字
     * @param confirm 确定文字
     */
    public EditTextDialog(Context context, String title, String num, String cancle, String confirm) {
        super(context);
        this.context = context;
        this.mTitle = title;
        this.mNum = num;
        this.mCancle = cancle;
        this.mConfirm = confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llBg = (LinearLayout) findViewById(R.id.ll_bg);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        etNum = (EditText) findViewById(R.id.et_num);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);

        tvTitle.setText(mTitle);

        // When a default is given, the cursor goes after its last character so typing appends. For
        // example, "12" puts the cursor at 2.
        if(DataUtil.isEmpty(mNum)) {
            etNum.setText("");
        }else {
            etNum.setText(mNum);
            etNum.setSelection(mNum.length());
        }

        tvCancle.setText(mCancle);
        tvConfirm.setText(mConfirm);

        setOnClickListener();
    }

    private void setOnClickListener() {
        // Cancel dismisses without calling the listener, so the caller gets no callback at all.
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order: empty, longer than four characters, below 1. For
                // example, "9999" is accepted, "10000" is refused by the length check before it is
                // parsed, and "0" is refused by the minimum.
                if(!DataUtil.isEmpty(""+etNum.getText())){
                    // The length check runs before any parse, so the number reaching parseInt has
                    // at most four characters and stays well inside int range.
                    if(etNum.getText().toString().length()>4){
                        BToast.error(context).text("该宝贝不能够买更多哦！").show();
                    }else if(Integer.parseInt(etNum.getText().toString())<1){
                        BToast.error(context).text("商品数量不能小于1").show();
                    }else {
                        // Util.hideIM is called on the field before dismiss(), while the EditText
                        // is still attached.
                        Util.hideIM(context,etNum);
                        // The text is parsed a second time here. The value equals the one just
                        // checked, because nothing changes the field in between.
                        onConfirmClickListener.onConfirmClick(tvConfirm,Integer.parseInt(etNum.getText()+""));
                        dismiss();
                    }
                }else {
                    BToast.error(context).text("请输入商品数量").show();
                }
            }
        });
    }

    /**
     * Unlike ConfirmDialog's setters this returns nothing, so it cannot be chained.
     */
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
