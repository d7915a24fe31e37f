/*
 * Concrete MonitorDialogWifiSpeedOptimizeBinding that forwards its component and root to the
 * parent and binds no views or variables itself.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MonitorDialogWifiSpeedOptimizeBindingImpl extends MonitorDialogWifiSpeedOptimizeBinding {
    public MonitorDialogWifiSpeedOptimizeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
