/*
 * Centers popup content. Content declared as full width is narrowed to 80 percent of the screen
 * width.
 */
package com.a863.core.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

/**
 * 居中弹窗
 */
public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void layoutContent(LayoutParams params) {
        params.gravity = Gravity.CENTER;
        // 宽度铺满的内容两侧留边
        if (params.width == LayoutParams.MATCH_PARENT) {
            // For example, on a 1080-pixel-wide screen, 1080 × 0.8 = 864 pixels.
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        }
    }
}
