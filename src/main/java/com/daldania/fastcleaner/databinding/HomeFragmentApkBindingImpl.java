/*
 * Binds the APK list page: the public constructor asks mapBindings for 4 slots keyed by
 * sViewsWithIds, the private one casts them to the delete button, list and install button, and
 * executeBindings hands the ListenerBinding listener to both buttons.
 */
package com.daldania.fastcleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.daldania.fastcleaner.R;

/**
 * Dirty bits: 0x1 full refresh, 0x2 listener.
 */
public class HomeFragmentApkBindingImpl extends HomeFragmentApkBinding {
    /**
     * Slots 1 to 3 come from these ids; slot 0 has no entry and is not read in this class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_delete_apk, 1);
        sViewsWithIds.put(R.id.rv_apk, 2);
        sViewsWithIds.put(R.id.btn_install_app, 3);
    }
    @NonNull
    public final TextView btnInstallApp;

    public HomeFragmentApkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeFragmentApkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Only this class keeps the install button; the base constructor takes slots 1 and 2.
        this.btnInstallApp = (TextView) bindings[3];
    }

    @Override
    protected void executeBindings() {
        // 0x3 covers the full-refresh and listener bits: after setListener marks 0x2, 0x2 & 0x3 is
        // 2, so both buttons get the listener, while a bit from 0x4 on gives 0 and skips this.
        if ((takeDirtyFlags() & 0x3L) != 0) {
            setOnClick(mListener, btnDeleteApk, btnInstallApp);
        }
    }
}
