/*
 * Concrete MonitorDialogWifiWeakBinding; it passes component and root to the parent and binds no
 * views or variables.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MonitorDialogWifiWeakBindingImpl extends MonitorDialogWifiWeakBinding {
    public MonitorDialogWifiWeakBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
