// Stand-in for BToast: error and success messages, each shown as a plain android.widget.Toast.
package com.bravin.btoast;

import android.content.Context;
import android.widget.Toast;

public class BToast {

    private final Context context;
    private CharSequence text = "";

    private BToast(Context context) {
        this.context = context;
    }

    public static BToast error(Context context) {
        return new BToast(context);
    }

    public static BToast success(Context context) {
        return new BToast(context);
    }

    public BToast text(CharSequence text) {
        this.text = text;
        return this;
    }

    public void show() {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
