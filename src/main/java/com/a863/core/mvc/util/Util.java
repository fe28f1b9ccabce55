/*
 * Helper that hides the soft keyboard for a given view's window.
 */
package com.a863.core.mvc.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Util {

    /**
     * 隐藏软键盘
     */
    public static void hideIM(Context context, View view) {
        // getSystemService may return null, and the check below handles that case.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view has no window token, so nothing is hidden in that case.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
