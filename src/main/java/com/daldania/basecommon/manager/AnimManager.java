/*
 * Shared singleton that starts view scale animations; each call creates its own animator and keeps
 * no reference to it.
 */
package com.daldania.basecommon.manager;

import android.animation.ValueAnimator;
import android.view.View;

public class AnimManager {

    private static final AnimManager INSTANCE = new AnimManager();

    public static AnimManager getInstance() {
        return INSTANCE;
    }

    /**
     * "Breathing": scales the view from from to to over duration ms and back, repeating.
     */
    public void startScaleAnim(final View view, float from, float to, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            view.setScaleX(scale);
            view.setScaleY(scale);
        });
        animator.setDuration(duration);
        // Example: 1.0 to 1.1 over 500 ms grows the view for 500 ms, shrinks it for 500 ms, and
        // loops without end.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }
}
