/*
 * Shows a centered consent popup whose body text comes from a string resource and carries two
 * tappable titles, each opening PrivacyPolicyWebViewActivity with its own page and its own title
 * string. onCreate binds the views, builds the spannable text and wires the two buttons. The agree
 * and decline buttons pass their own view to whichever listener was set through the chained
 * setters, and then dismiss the popup. Both listeners must be set before the user can tap, because
 * the handlers call them directly.
 */
package com.zenrotec.xumutongapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.a863.core.xpopup.core.CenterPopupView;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.login.view.PrivacyPolicyWebViewActivity;
import com.zenrotec.xumutongapp.util.DataUtil;

public class PrivacyPolicyDialog extends CenterPopupView {
    /**
     * Kept so the span click handlers can start the web view activity from it.
     */
    private Context context;
    private Dialog dialog;
    private Display display;
    //框布局
    private LinearLayout lLayout_bg;
    private TextView tvYes, tvNo,tvContent;
    private View.OnClickListener onClickPositiveListener;
    private View.OnClickListener onClickCancleListener;

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.splash_privacy_policy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        lLayout_bg = findViewById(R.id.lLayout_bg);
        tvYes = findViewById(R.id.tv_yes);
        tvContent = findViewById(R.id.tv_content);
        tvNo = findViewById(R.id.tv_no);


        String privacyContent = getResources().getString(R.string.splash_privacy_policy_content);

        SpannableStringBuilder spannableStr = new SpannableStringBuilder();

        spannableStr.append(privacyContent);

        //协议
        int indexOfyhxy = privacyContent.indexOf("《");
        // The first 《 marks where the first link starts, and the span is always six characters
        // long, so the bracketed title, brackets included, must be exactly six characters. For
        // example, with 《 at index 12 the span covers indexes 12 through 17. If the resource has
        // no 《, the index is -1 and setSpan throws.
        spannableStr.setSpan(new ClickableSpan() {
                                 @Override
                                 public void onClick(@NonNull View widget) {
                                     // The page opens only when DataUtil.isFastDoubleClick returns
                                     // false for this tap.
                                     if (!DataUtil.isFastDoubleClick())
                                        PrivacyPolicyWebViewActivity.intentFor(context,"http://app.example/yhxy.html",getResources().getString(R.string.splash_privacy_policy_xieyi));
                                 }

                                 @Override
                                 public void updateDrawState(@NonNull TextPaint ds) {
                                     super.updateDrawState(ds);
                                     ds.setColor(getResources().getColor(R.color.mycolorPrimary));//设置文件颜色
                                     ds.setUnderlineText(false);//去掉下划线
                                 }
                             }
                , indexOfyhxy, indexOfyhxy+6,
                0);

        // lastIndexOf finds the second bracketed title. If the text holds only one 《, both spans
        // cover the same six characters.
        int indexOfYsxy= privacyContent.lastIndexOf("《");
        spannableStr.setSpan(new ClickableSpan() {
                                 @Override
                                 public void onClick(@NonNull View widget) {
                                     if (!DataUtil.isFastDoubleClick())
                                     PrivacyPolicyWebViewActivity.intentFor(context,"http://app.example/ysxy.html",getResources().getString(R.string.splash_privacy_policy_policy));
                                 }

                                 @Override
                                 public void updateDrawState(@NonNull TextPaint ds) {
                                     super.updateDrawState(ds);
                                     ds.setColor(getResources().getColor(R.color.mycolorPrimary));//设置文件颜色
                                     ds.setUnderlineText(false);//去掉下划线
                                 }
                             }
                , indexOfYsxy, indexOfYsxy+6,
                0);

        // LinkMovementMethod routes taps on the text to the ClickableSpan objects. Without it the
        // titles are still drawn in color but do nothing when tapped.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableStr, TextView.BufferType.SPANNABLE);
        // Sets the background drawn behind a link while it is pressed.
        tvContent.setHighlightColor(getResources().getColor(R.color.gray_touming));
        setOnClickListener();

    }

    /**
     * Each button hands itself to the caller's listener first and only then dismisses, so the
     * listener runs while the popup is still showing.
     */
    private void setOnClickListener() {
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickCancleListener.onClick(tvNo);
                dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickPositiveListener.onClick(tvYes);
                dismiss();
            }
        });
    }
    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Returns this so both setters can be chained before the popup is shown.
     */
    public PrivacyPolicyDialog setOnPositiveListener(View.OnClickListener listener) {
        this.onClickPositiveListener = listener;
        return this;
    }
    public PrivacyPolicyDialog setOnCancleListener(View.OnClickListener listener) {
        this.onClickCancleListener = listener;
        return this;
    }

}
