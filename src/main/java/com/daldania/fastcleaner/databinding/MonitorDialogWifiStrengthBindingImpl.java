/*
 * Concrete MonitorDialogWifiStrengthBinding; it passes component and root upward and binds no
 * views or variables itself.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MonitorDialogWifiStrengthBindingImpl extends MonitorDialogWifiStrengthBinding {
    public MonitorDialogWifiStrengthBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
