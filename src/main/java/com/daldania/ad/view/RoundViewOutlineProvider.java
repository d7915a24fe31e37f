/*
 * Outline provider that gives a view rounded corners over its full current bounds; the view clips
 * to it only when its clipToOutline is set.
 */
package com.daldania.ad.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounded-rectangle outline of the given radius in px.
 */
public class RoundViewOutlineProvider extends ViewOutlineProvider {
    public final int radius;

    public RoundViewOutlineProvider(int radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
