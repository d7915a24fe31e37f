package com.daldania.fastcleaner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The APK list page: the list and the delete button, plus the click listener of its two buttons.
 */
public abstract class HomeFragmentApkBinding extends BaseBinding {
    @NonNull
    public final TextView btnDeleteApk;

    @NonNull
    public final RecyclerView rvApk;

    @Bindable
    public View.OnClickListener mListener;

    public HomeFragmentApkBinding(Object _bindingComponent, View _root,
            TextView btnDeleteApk, RecyclerView rvApk) {
        super(_bindingComponent, _root);
        this.btnDeleteApk = btnDeleteApk;
        this.rvApk = rvApk;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
}
