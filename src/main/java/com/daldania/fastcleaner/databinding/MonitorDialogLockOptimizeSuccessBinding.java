package com.daldania.fastcleaner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * The result of a lock-screen function, with room for an ad; its close button reports to the listener.
 */
public abstract class MonitorDialogLockOptimizeSuccessBinding extends BaseBinding {
    @NonNull
    public final FrameLayout fraAdContainer;

    @NonNull
    public final TextView tvOptimizeSuccess;

    @NonNull
    public final TextView tvOptimizeSuccessContent;

    @Bindable
    public View.OnClickListener mListener;

    public MonitorDialogLockOptimizeSuccessBinding(Object _bindingComponent, View _root,
            FrameLayout fraAdContainer, TextView tvOptimizeSuccess,
            TextView tvOptimizeSuccessContent) {
        super(_bindingComponent, _root);
        this.fraAdContainer = fraAdContainer;
        this.tvOptimizeSuccess = tvOptimizeSuccess;
        this.tvOptimizeSuccessContent = tvOptimizeSuccessContent;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
}
