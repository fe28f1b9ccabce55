/*
 * Builder entry for popups. Each option writes into one PopupInfo, and asCustom hands that same
 * PopupInfo to the popup view. The popup reads it when its first show() builds the dialog.
 */
package com.a863.core.xpopup;

import android.content.Context;
import android.view.View;

import com.a863.core.xpopup.core.BasePopupView;
import com.a863.core.xpopup.core.PopupInfo;
import com.a863.core.xpopup.impl.BottomListPopupView;
import com.a863.core.xpopup.interfaces.OnSelectListener;

/**
 * 弹窗入口：new XPopup.Builder(context).选项....asCustom(popup).show()
 */
public class XPopup {

    public static class Builder {
        private final Context context;
        /**
         * This one object is shared by every popup built from this builder. Options set after
         * asCustom still reach the popup until its first show().
         */
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 软键盘弹出时是否上移
         */
        public Builder moveUpToKeyboard(boolean moveUpToKeyboard) {
            popupInfo.moveUpToKeyboard = moveUpToKeyboard;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            popupInfo.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        /**
         * 依附的 view；居中和底部弹窗不依附 view 定位，故不使用
         */
        public Builder atView(View view) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            // Replaces the popup's default PopupInfo and returns the popup without showing it.
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BasePopupView asBottomList(String title, String[] data, OnSelectListener selectListener) {
            // Shortcut for a bottom list. The selection callback receives the row's position and
            // text.
            return asCustom(new BottomListPopupView(context, title, data, selectListener));
        }
    }
}
