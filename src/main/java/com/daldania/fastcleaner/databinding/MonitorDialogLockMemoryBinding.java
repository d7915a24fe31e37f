/*
 * Holds the views of the lock-screen memory speed-up layout as final fields, assigned once in the
 * constructor from MonitorDialogLockMemoryBindingImpl's slots; no variables or binding logic live
 * here.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldania.fastcleaner.view.NumberAnimTextView;

/**
 * The memory speed-up animation of the lock-screen functions.
 */
public abstract class MonitorDialogLockMemoryBinding extends BaseBinding {
    /**
     * Typed as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View dotVortexView;

    @NonNull
    public final FrameLayout frlRocket;

    @NonNull
    public final ImageView imgRocketBg;

    @NonNull
    public final RelativeLayout rlBackground;

    @NonNull
    public final RelativeLayout rlRocket;

    @NonNull
    public final TextView tvMemorySpeed;

    @NonNull
    public final NumberAnimTextView tvMemoryPercent;

    /**
     * rlBackground and rlRocket are both RelativeLayout, so swapping them here or in the Impl
     * still compiles but binds the wrong views.
     */
    public MonitorDialogLockMemoryBinding(Object _bindingComponent, View _root,
            View dotVortexView, FrameLayout frlRocket, ImageView imgRocketBg,
            RelativeLayout rlBackground, RelativeLayout rlRocket, TextView tvMemorySpeed,
            NumberAnimTextView tvMemoryPercent) {
        super(_bindingComponent, _root);
        this.dotVortexView = dotVortexView;
        this.frlRocket = frlRocket;
        this.imgRocketBg = imgRocketBg;
        this.rlBackground = rlBackground;
        this.rlRocket = rlRocket;
        this.tvMemorySpeed = tvMemorySpeed;
        this.tvMemoryPercent = tvMemoryPercent;
    }
}
