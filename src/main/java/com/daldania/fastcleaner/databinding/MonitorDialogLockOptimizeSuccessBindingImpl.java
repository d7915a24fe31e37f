/*
 * Maps the layout's views into the binding and wires clicks: the id table tells mapBindings which
 * array slot each view lands in, the private constructor casts those slots into fields, and
 * executeBindings attaches the listener.
 */
package com.daldania.fastcleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daldania.fastcleaner.R;

/**
 * Dirty bits: 0x1 full refresh, 0x2 listener.
 */
public class MonitorDialogLockOptimizeSuccessBindingImpl extends MonitorDialogLockOptimizeSuccessBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the casts in the private constructor; slots 1 to 4 are read
        // there, and slot 0 never is.
        sViewsWithIds.put(R.id.fra_ad_container, 1);
        sViewsWithIds.put(R.id.tv_optimize_success, 2);
        sViewsWithIds.put(R.id.tv_optimize_success_content, 3);
        sViewsWithIds.put(R.id.img_dialog_close, 4);
    }
    @NonNull
    public final ImageView imgDialogClose;

    public MonitorDialogLockOptimizeSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array length, just enough for the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MonitorDialogLockOptimizeSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.imgDialogClose = (ImageView) bindings[4];
    }

    @Override
    protected void executeBindings() {
        // 0x3 covers both bits, so a full refresh or a listener change re-attaches mListener to
        // the close icon.
        if ((takeDirtyFlags() & 0x3L) != 0) {
            setOnClick(mListener, imgDialogClose);
        }
    }
}
