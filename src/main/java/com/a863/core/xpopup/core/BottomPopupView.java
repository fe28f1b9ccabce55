/*
 * Pins popup content to the bottom edge of the full-screen layer. The content keeps the width and
 * height from its layout.
 */
package com.a863.core.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

/**
 * 底部弹窗
 */
public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void layoutContent(LayoutParams params) {
        params.gravity = Gravity.BOTTOM;
    }
}
