package com.daldania.fastcleaner.common.base;

import android.widget.ImageView;

public class BindingUtils {

    /**
     * Shows a drawable resource. A resId of 0 (no image for this scene) leaves the view empty.
     */
    public static void loadImage(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
