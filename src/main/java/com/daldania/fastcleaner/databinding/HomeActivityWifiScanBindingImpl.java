/*
 * Forwards a DataBindingComponent and root view to HomeActivityWifiScanBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeActivityWifiScanBindingImpl extends HomeActivityWifiScanBinding {
    public HomeActivityWifiScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
