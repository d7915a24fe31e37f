/*
 * Builds the junk clean binding: the public constructor asks mapBindings for 5 slots keyed by
 * sViewsWithIds, and the private one casts slots 1, 0, 3 and 4 to the base class's fields in
 * parameter order.
 */
package com.daldania.fastcleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.view.NumberAnimTextView;

public class MonitorDialogLockGarbageCleanBindingImpl extends MonitorDialogLockGarbageCleanBinding {
    /**
     * Slots 1, 3 and 4 come from these ids; slot 0 has no entry yet is read as rlBackground, and
     * slot 2 is neither mapped nor read.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lottie_garbage_clean, 1);
        sViewsWithIds.put(R.id.tv_garbage_clean, 3);
        sViewsWithIds.put(R.id.tv_garbage_amount, 4);
    }

    public MonitorDialogLockGarbageCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MonitorDialogLockGarbageCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LottieAnimationView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (NumberAnimTextView) bindings[4]
            );
    }
}
