package com.daldania.fastcleaner.common.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline of the view's full size with rounded corners of a fixed radius, for rounded clipping.
 */
public class RoundViewOutlineProvider extends ViewOutlineProvider {

    private final int radius;

    public RoundViewOutlineProvider(int radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
