/*
 * A Glide bitmap transformation that first center-crops to the requested output size, then rounds
 * the corners. The radius is converted from dp to pixels once, at construction. equals, hashCode
 * and updateDiskCacheKey all derive from the class name and the pixel radius, so Glide treats two
 * instances of the same class with the same radius as one transformation in both memory and disk
 * caches. A subclass gets keys of its own.
 */
package com.zenrotec.xumutongapp.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角：先居中裁剪填满，再切圆角（半径单位 dp）
 */
public class GlideRoundTransform extends BitmapTransformation {

    protected final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // The pixel radius scales with screen density: density 3 and 8 dp give 24 px.
        radius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first so that the corners are cut on the final bitmap. Rounding first
        // would let the crop cut the rounded corners away.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Comparing getClass() rather than using instanceof keeps a subclass from ever equalling
        // this class at the same radius.
        return o != null && o.getClass() == getClass() && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key must change with the radius and the class, matching equals. Otherwise the disk
        // cache could hand back bitmaps rounded for another radius or cropped by the other
        // variant.
        messageDigest.update((getClass().getName() + radius).getBytes(StandardCharsets.UTF_8));
    }
}
