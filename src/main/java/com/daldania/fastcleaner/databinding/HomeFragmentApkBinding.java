package com.daldania.fastcleaner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The APK list page: the list and the delete button, plus the click listener of its two buttons.
 */
public abstract class HomeFragmentApkBinding extends ListenerBinding {
    @NonNull
    public final TextView btnDeleteApk;

    @NonNull
    public final RecyclerView rvApk;

    public HomeFragmentApkBinding(Object _bindingComponent, View _root,
            TextView btnDeleteApk, RecyclerView rvApk) {
        super(_bindingComponent, _root);
        this.btnDeleteApk = btnDeleteApk;
        this.rvApk = rvApk;
    }
}
