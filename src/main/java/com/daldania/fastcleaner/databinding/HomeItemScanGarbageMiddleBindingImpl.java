/*
 * Forwards a DataBindingComponent and root view to HomeItemScanGarbageMiddleBinding; adds no
 * views, variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeItemScanGarbageMiddleBindingImpl extends HomeItemScanGarbageMiddleBinding {
    public HomeItemScanGarbageMiddleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
