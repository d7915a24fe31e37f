package com.daldania.fastcleaner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The result of a lock-screen function, with room for an ad; its close button reports to the listener.
 */
public abstract class MonitorDialogLockOptimizeSuccessBinding extends ListenerBinding {
    @NonNull
    public final FrameLayout fraAdContainer;

    @NonNull
    public final TextView tvOptimizeSuccess;

    @NonNull
    public final TextView tvOptimizeSuccessContent;

    public MonitorDialogLockOptimizeSuccessBinding(Object _bindingComponent, View _root,
            FrameLayout fraAdContainer, TextView tvOptimizeSuccess,
            TextView tvOptimizeSuccessContent) {
        super(_bindingComponent, _root);
        this.fraAdContainer = fraAdContainer;
        this.tvOptimizeSuccess = tvOptimizeSuccess;
        this.tvOptimizeSuccessContent = tvOptimizeSuccessContent;
    }
}
