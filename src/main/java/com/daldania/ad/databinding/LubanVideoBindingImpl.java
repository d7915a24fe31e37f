/*
 * Finds the two views of luban_video that have ids by running mapBindings over the root with
 * sViewsWithIds, then passes them to the parent by their slot index.
 */
package com.daldania.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daldania.ad.R;

public class LubanVideoBindingImpl extends LubanVideoBinding {
    /**
     * Maps each view id to its slot in the bindings array. The array size of 3 given to
     * mapBindings must be larger than the highest slot, which is 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_background, 1);
        sViewsWithIds.put(R.id.fra_video, 2);
    }

    public LubanVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public LubanVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots set above: slot 1 is the ImageView and slot 2 is the
        // FrameLayout.
        super(bindingComponent, root, (ImageView) bindings[1], (FrameLayout) bindings[2]);
    }
}
