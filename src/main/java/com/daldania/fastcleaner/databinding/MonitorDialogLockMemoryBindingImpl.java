/*
 * Builds the memory speed-up binding: the public constructor asks mapBindings for 8 slots keyed by
 * sViewsWithIds, and the private one casts each used slot and passes it to the base constructor by
 * position.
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

public class MonitorDialogLockMemoryBindingImpl extends MonitorDialogLockMemoryBinding {
    /**
     * Ids fill slots 1, 2, 3, 5, 6 and 7; slot 0 has no entry and becomes rlBackground, and slot 4
     * is neither mapped nor read.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dot_vortex_view, 1);
        sViewsWithIds.put(R.id.frl_rocket, 2);
        sViewsWithIds.put(R.id.img_rocket_bg, 3);
        sViewsWithIds.put(R.id.rl_rocket, 5);
        sViewsWithIds.put(R.id.tv_memory_speed, 6);
        sViewsWithIds.put(R.id.tv_memory_percent, 7);
    }

    public MonitorDialogLockMemoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MonitorDialogLockMemoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 5 are both cast to RelativeLayout, so only their position here decides which
        // becomes rlBackground and which rlRocket.
        super(bindingComponent, root
            , (View) bindings[1]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            , (NumberAnimTextView) bindings[7]
            );
    }
}
