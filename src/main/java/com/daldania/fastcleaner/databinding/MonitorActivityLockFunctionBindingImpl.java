/*
 * Forwards a DataBindingComponent and root view to MonitorActivityLockFunctionBinding; adds no
 * views, variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MonitorActivityLockFunctionBindingImpl extends MonitorActivityLockFunctionBinding {
    public MonitorActivityLockFunctionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
