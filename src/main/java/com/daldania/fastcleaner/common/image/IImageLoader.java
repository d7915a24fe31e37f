package com.daldania.fastcleaner.common.image;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads images into views.
 */
public interface IImageLoader {

    void loadCorner(Context context, int resId, ImageView target, int radius, Options options);

    class Options {
        /** Drawable shown while loading; 0 = none. */
        public int placeholder;
        /** Drawable shown when loading fails; 0 = none. */
        public int error;
        /** Crop to fill the view before the corners are rounded. */
        public boolean centerCrop;
        /** 0 = no disk cache, otherwise Glide's automatic disk cache. */
        public int diskCache;

        public Options(int placeholder, int error, boolean centerCrop, int diskCache) {
            this.placeholder = placeholder;
            this.error = error;
            this.centerCrop = centerCrop;
            this.diskCache = diskCache;
        }
    }
}
