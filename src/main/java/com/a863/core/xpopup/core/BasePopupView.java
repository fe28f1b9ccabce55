/*
 * Popup base class. The view is a full-screen layer set as the content of a translucent
 * full-screen Dialog. The first show() inflates the subclass layout, lets the subclass place it
 * with layoutContent, and applies PopupInfo for the background, outside taps and keyboard. It then
 * builds the dialog and calls onCreate. Every show() then shows the dialog and calls onShow.
 */
package com.a863.core.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * 弹窗基类：自身是铺满屏幕的背景层，内容布局放在其中，整体显示在一个全屏透明 Dialog 里
 */
public abstract class BasePopupView extends FrameLayout {

    /**
     * Replaced by XPopup.Builder.asCustom, and read only during the first show().
     */
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * 内容布局
     */
    protected abstract int getImplLayoutId();

    /**
     * 设置内容在屏幕中的位置
     */
    protected abstract void layoutContent(LayoutParams params);

    /**
     * 布局加载后调用一次
     */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        // Setup happens only once. Later show() calls reuse the dialog, so PopupInfo changes made
        // after the first show have no effect.
        if (dialog == null) {
            // Inflating with this view as parent, but not attached, produces
            // FrameLayout.LayoutParams, which the cast below relies on.
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            // 内容自己消费点击，只有点到内容外才算点击外部
            content.setClickable(true);
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            layoutContent(params);
            addView(content, params);
            // The ARGB value gives a half-transparent black layer, while 0 leaves the layer fully
            // transparent.
            setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : 0);
            if (popupInfo.dismissOnTouchOutside) {
                // Without this listener, outside taps do nothing, but the back key still closes
                // the popup through the dialog.
                setOnClickListener(v -> dismiss());
            }
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
                // 按钮、返回键和取消都经过这里
                @Override
                public void dismiss() {
                    // The isShowing guard makes onDismiss run once per visible period, even if
                    // dismiss is called several times.
                    if (isShowing()) {
                        super.dismiss();
                        BasePopupView.this.onDismiss();
                    }
                }
            };
            dialog.setContentView(this);
            // ADJUST_RESIZE shrinks the window above the soft keyboard, so bottom content moves
            // up. ADJUST_NOTHING leaves the content where it is.
            dialog.getWindow().setSoftInputMode(popupInfo.moveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            // The subclass views are attached by now, so onCreate can look them up.
            onCreate();
        }
        dialog.show();
        // Runs on every show, including a reshow after dismiss.
        onShow();
        return this;
    }

    public void dismiss() {
        // Before the first show there is no dialog, so this call does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
