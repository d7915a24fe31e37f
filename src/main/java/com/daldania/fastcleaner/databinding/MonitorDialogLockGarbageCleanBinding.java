/*
 * Holds the views of the lock-screen junk clean layout, among them a Lottie animation view and a
 * NumberAnimTextView, as final fields set once from MonitorDialogLockGarbageCleanBindingImpl's
 * slots.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldania.fastcleaner.view.NumberAnimTextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The junk clean animation of the lock-screen functions.
 */
public abstract class MonitorDialogLockGarbageCleanBinding extends BaseBinding {
    @NonNull
    public final LottieAnimationView lottieGarbageClean;

    @NonNull
    public final RelativeLayout rlBackground;

    @NonNull
    public final TextView tvGarbageClean;

    @NonNull
    public final NumberAnimTextView tvGarbageAmount;

    /**
     * The Impl passes views by position in this order, so the parameters and its casts must change
     * together.
     */
    public MonitorDialogLockGarbageCleanBinding(Object _bindingComponent, View _root,
            LottieAnimationView lottieGarbageClean, RelativeLayout rlBackground,
            TextView tvGarbageClean,
            NumberAnimTextView tvGarbageAmount) {
        super(_bindingComponent, _root);
        this.lottieGarbageClean = lottieGarbageClean;
        this.rlBackground = rlBackground;
        this.tvGarbageClean = tvGarbageClean;
        this.tvGarbageAmount = tvGarbageAmount;
    }
}
