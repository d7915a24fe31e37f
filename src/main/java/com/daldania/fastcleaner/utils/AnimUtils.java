package com.daldania.fastcleaner.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts view animations and keeps them, so stopAnim can cancel them all.
 */
public class AnimUtils {

    private static final List<Animation> started = new ArrayList<>();

    /**
     * Fades the view from one alpha to another; the view keeps the end value.
     */
    public static AlphaAnimation startAlphaAnim(View view, float from, float to, long duration) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        start(view, animation);
        return animation;
    }

    /**
     * Turns the view around its centre, one full turn per period, until cancelled.
     */
    public static RotateAnimation startRotateAnim(View view, long period) {
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(period);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        start(view, animation);
        return animation;
    }

    public static void stopAnim() {
        synchronized (started) {
            for (Animation animation : started) {
                animation.cancel();
            }
            started.clear();
        }
    }

    private static void start(View view, Animation animation) {
        synchronized (started) {
            started.add(animation);
        }
        view.startAnimation(animation);
    }
}
