/*
 * Builds the CPU cooling binding in two steps: the public constructor asks mapBindings for 7 slots
 * keyed by sViewsWithIds, and the private one casts each used slot to its view type and passes it
 * up by position.
 */
package com.daldania.fastcleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.view.NumberAnimTextView;
import com.daldania.fastcleaner.view.snowflake.FallingView;

public class MonitorDialogLockCpuCoolingBindingImpl extends MonitorDialogLockCpuCoolingBinding {
    /**
     * Slots 1, 2, 4, 5 and 6 come from these ids; slot 0 has no entry and is passed as
     * rlBackground, and slot 3 is neither mapped nor read.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_cpu_cooling, 1);
        sViewsWithIds.put(R.id.img_cpu_cooling, 2);
        sViewsWithIds.put(R.id.tv_cpu_cooling, 4);
        sViewsWithIds.put(R.id.fall_view, 5);
        sViewsWithIds.put(R.id.tv_cpu_temperature, 6);
    }

    public MonitorDialogLockCpuCoolingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots means indices 0 to 6, the highest being tv_cpu_temperature.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MonitorDialogLockCpuCoolingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (FallingView) bindings[5]
            , (NumberAnimTextView) bindings[6]
            );
    }
}
