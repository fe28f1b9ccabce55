// Stand-in for MNImageBrowser: told when an image of the browser is long-pressed.
package com.maning.imagebrowserlibrary.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public interface OnLongClickListener {
    void onLongClick(FragmentActivity activity, View view, int position, String url);
}
