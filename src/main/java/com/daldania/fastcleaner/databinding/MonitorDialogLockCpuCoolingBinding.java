/*
 * Holds the views of the lock-screen CPU cooling layout as final fields. The constructor sets them
 * once from the views that MonitorDialogLockCpuCoolingBindingImpl finds, and the class declares no
 * variables and no binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldania.fastcleaner.view.NumberAnimTextView;
import com.daldania.fastcleaner.view.snowflake.FallingView;

/**
 * The CPU cooling animation of the lock-screen functions.
 */
public abstract class MonitorDialogLockCpuCoolingBinding extends BaseBinding {
    @NonNull
    public final FrameLayout flCpuCooling;

    @NonNull
    public final ImageView imgCpuCooling;

    @NonNull
    public final RelativeLayout rlBackground;

    @NonNull
    public final TextView tvCpuCooling;

    @NonNull
    public final FallingView fallView;

    @NonNull
    public final NumberAnimTextView tvCpuTemperature;

    /**
     * The Impl passes views by position in this order, so the parameters and its casts must be
     * reordered together.
     */
    public MonitorDialogLockCpuCoolingBinding(Object _bindingComponent, View _root,
            FrameLayout flCpuCooling, ImageView imgCpuCooling, RelativeLayout rlBackground,
            TextView tvCpuCooling,
            FallingView fallView, NumberAnimTextView tvCpuTemperature) {
        // The root and component go to BaseBinding before any view field is set.
        super(_bindingComponent, _root);
        this.flCpuCooling = flCpuCooling;
        this.imgCpuCooling = imgCpuCooling;
        this.rlBackground = rlBackground;
        this.tvCpuCooling = tvCpuCooling;
        this.fallView = fallView;
        this.tvCpuTemperature = tvCpuTemperature;
    }
}
