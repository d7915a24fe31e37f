/*
 * Finds the single FrameLayout of native_ks_adv_banner_muban by its id through mapBindings and
 * passes it to the parent binding.
 */
package com.daldania.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daldania.ad.R;

public class NativeKsAdvBannerMubanBindingImpl extends NativeKsAdvBannerMubanBinding {
    /**
     * fra_banner goes to slot 1, so the array size of 2 given to mapBindings is just large enough.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fra_banner, 1);
    }

    public NativeKsAdvBannerMubanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public NativeKsAdvBannerMubanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1]);
    }
}
