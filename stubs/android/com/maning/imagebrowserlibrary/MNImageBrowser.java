// Stand-in for MNImageBrowser: a builder that opens MNImageBrowserActivity, a full-screen pager
// over the images from the chosen position.
package com.maning.imagebrowserlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;

import java.util.ArrayList;

public class MNImageBrowser {

    private final Context context;
    private ArrayList<String> imageList = new ArrayList<>();
    private int currentPosition;
    private ImageEngine imageEngine;
    private OnLongClickListener onLongClickListener;

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    public MNImageBrowser setCurrentPosition(int position) {
        currentPosition = position;
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public MNImageBrowser setImageList(ArrayList<String> list) {
        imageList = list;
        return this;
    }

    public MNImageBrowser setImageUrl(String url) {
        imageList = new ArrayList<>();
        imageList.add(url);
        return this;
    }

    public MNImageBrowser setOnLongClickListener(OnLongClickListener listener) {
        onLongClickListener = listener;
        return this;
    }

    /** The view is where the real library starts its opening animation; this one has none. */
    public void show(View view) {
        // The engine and the listener can't go in the Intent.
        MNImageBrowserActivity.imageEngine = imageEngine;
        MNImageBrowserActivity.onLongClickListener = onLongClickListener;
        Intent intent = new Intent(context, MNImageBrowserActivity.class)
                .putStringArrayListExtra(MNImageBrowserActivity.EXTRA_URLS, imageList)
                .putExtra(MNImageBrowserActivity.EXTRA_POSITION, currentPosition);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
