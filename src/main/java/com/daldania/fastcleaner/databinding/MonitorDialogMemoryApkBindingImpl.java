/*
 * Concrete MonitorDialogMemoryApkBinding that forwards component and root upward and binds no
 * views or variables itself.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MonitorDialogMemoryApkBindingImpl extends MonitorDialogMemoryApkBinding {
    public MonitorDialogMemoryApkBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
