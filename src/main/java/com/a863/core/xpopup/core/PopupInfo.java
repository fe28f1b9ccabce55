/*
 * Popup options. By default, an outside tap closes the popup, the background is dimmed and the
 * content moves up for the keyboard.
 */
package com.a863.core.xpopup.core;

/**
 * 弹窗选项，由 XPopup.Builder 设置
 */
public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean moveUpToKeyboard = true;
}
