/*
 * Concrete MonitorDialogWifiDisconnectBinding that passes its component and root upward and binds
 * no views or variables of its own.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MonitorDialogWifiDisconnectBindingImpl extends MonitorDialogWifiDisconnectBinding {
    public MonitorDialogWifiDisconnectBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
