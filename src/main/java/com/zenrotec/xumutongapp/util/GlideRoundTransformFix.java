/*
 * A variant of GlideRoundTransform that skips the center crop and only rounds the corners of the
 * bitmap it receives. It reuses the parent's dp-to-pixel radius, and its own class name enters the
 * parent's cache keys, so its results are cached apart from the cropping version.
 */
package com.zenrotec.xumutongapp.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide 圆角，不裁剪：图片保持原比例只切圆角（半径单位 dp）
 */
public class GlideRoundTransformFix extends GlideRoundTransform {

    public GlideRoundTransformFix(Context context, int dp) {
        super(context, dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used here, so the bitmap keeps its own size and aspect
        // ratio.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }
}
