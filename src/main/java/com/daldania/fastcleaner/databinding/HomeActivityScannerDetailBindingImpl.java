/*
 * Forwards a DataBindingComponent and root view to HomeActivityScannerDetailBinding; adds no
 * views, variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeActivityScannerDetailBindingImpl extends HomeActivityScannerDetailBinding {
    public HomeActivityScannerDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
