/*
 * Loads a drawable resource into a view with rounded corners, turning the Options fields into
 * Glide request settings.
 */
package com.daldania.fastcleaner.common.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide-backed image loader.
 */
public class ImageLoaderUtil implements IImageLoader {

    private static final ImageLoaderUtil INSTANCE = new ImageLoaderUtil();

    public static ImageLoaderUtil getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadCorner(Context context, int resId, ImageView target, int radius, Options options) {
        // With centerCrop, cropping runs before rounding, so the corners are cut on the cropped
        // bitmap that fills the view.
        RequestOptions request = options.centerCrop
                ? RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)))
                : RequestOptions.bitmapTransform(new RoundedCorners(radius));
        // A value of 0 sets nothing, so Glide shows nothing while loading or after a failure.
        if (options.placeholder != 0) {
            request = request.placeholder(options.placeholder);
        }
        if (options.error != 0) {
            request = request.error(options.error);
        }
        // Only 0 turns the disk cache off; any other value selects automatic caching.
        request = request.diskCacheStrategy(options.diskCache == 0 ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC);
        Glide.with(context).load(resId).apply(request).into(target);
    }
}
