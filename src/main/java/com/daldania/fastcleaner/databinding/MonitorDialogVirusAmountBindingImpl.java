/*
 * Concrete MonitorDialogVirusAmountBinding; it forwards component and root to the parent and binds
 * no views or variables.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MonitorDialogVirusAmountBindingImpl extends MonitorDialogVirusAmountBinding {
    public MonitorDialogVirusAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
