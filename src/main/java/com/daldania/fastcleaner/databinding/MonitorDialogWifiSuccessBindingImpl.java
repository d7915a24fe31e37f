/*
 * Concrete MonitorDialogWifiSuccessBinding that forwards component and root upward and binds no
 * views or variables itself.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MonitorDialogWifiSuccessBindingImpl extends MonitorDialogWifiSuccessBinding {
    public MonitorDialogWifiSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
