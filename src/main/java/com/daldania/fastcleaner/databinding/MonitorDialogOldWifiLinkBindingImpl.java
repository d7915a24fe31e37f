/*
 * Concrete MonitorDialogOldWifiLinkBinding that passes component and root upward and binds no
 * views or variables itself.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MonitorDialogOldWifiLinkBindingImpl extends MonitorDialogOldWifiLinkBinding {
    public MonitorDialogOldWifiLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
