/*
 * Forwards a DataBindingComponent and root view to MonitorActivityWifiLinkBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MonitorActivityWifiLinkBindingImpl extends MonitorActivityWifiLinkBinding {
    public MonitorActivityWifiLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
