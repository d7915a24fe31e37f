/*
 * Forwards a DataBindingComponent and root view to HomeActivityClearCacheBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeActivityClearCacheBindingImpl extends HomeActivityClearCacheBinding {
    public HomeActivityClearCacheBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
