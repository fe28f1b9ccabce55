/*
 * Callback for list popups. It receives the chosen row's zero-based index and its text.
 */
package com.a863.core.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
