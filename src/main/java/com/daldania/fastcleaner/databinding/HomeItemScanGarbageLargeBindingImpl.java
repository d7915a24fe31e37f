/*
 * Forwards a DataBindingComponent and root view to HomeItemScanGarbageLargeBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeItemScanGarbageLargeBindingImpl extends HomeItemScanGarbageLargeBinding {
    public HomeItemScanGarbageLargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
