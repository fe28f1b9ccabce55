/*
 * Exposes four views of the activity_video_player layout as public final fields. Static factories
 * either inflate that layout or attach to a view tree already inflated from it. Overloads without
 * a component fetch DataBindingUtil's default component and pass it on. Both inflate paths end in
 * inflateInternal with the layout resource, and bind casts what the superclass lookup returns for
 * the same resource. A subclass supplies the field values through the protected constructor.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.R;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivStart;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final com.zenrotec.xumutongapp.view.aliyun.widget.AliyunVodPlayerView videoView;

    /**
     * Stores each view as given, without checks, so the caller must pass them in this parameter
     * order. The local field count goes to ViewDataBinding unchanged.
     */
    protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivStart
        , android.widget.RelativeLayout rlTop
        , com.zenrotec.xumutongapp.view.aliyun.widget.AliyunVodPlayerView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivStart = ivStart;
        this.rlTop = rlTop;
        this.videoView = videoView;
    }

    /**
     * Inflates with no parent and without attaching, by way of the two-argument overload below.
     */
    public static ActivityVideoPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-null root supplies layout parameters for the new views; attachToRoot set to true also
     * adds them to it.
     */
    public static ActivityVideoPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityVideoPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_player, null, false, bindingComponent);
    }
    /**
     * The view passed must come from activity_video_player, because the cast in the overload below
     * relies on that.
     */
    public static ActivityVideoPlayerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoPlayerBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ActivityVideoPlayerBinding)bind(bindingComponent, view, R.layout.activity_video_player);
    }
}
