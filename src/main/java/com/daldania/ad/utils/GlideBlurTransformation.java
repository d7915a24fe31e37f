/*
 * Glide transformation that blurs by shrinking the source sixteenfold with filtering, then scaling
 * it back up to the requested output size.
 */
package com.daldania.ad.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Blurs an image (the backdrop behind a portrait video) by shrinking it and scaling it back up.
 */
public class GlideBlurTransformation extends BitmapTransformation {
    private static final String ID = "com.daldania.ad.utils.GlideBlurTransformation";
    private static final int SAMPLING = 16;

    public GlideBlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 1080x1920 source becomes 67x120 by integer division, then is stretched to
        // outWidth x outHeight; Math.max keeps images under 16 px at least 1 px.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        return Bitmap.createScaledBitmap(small, outWidth, outHeight, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The cache key holds only the fixed ID, so every instance shares cached results, matching
        // equals and hashCode, which treat all instances as equal.
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
