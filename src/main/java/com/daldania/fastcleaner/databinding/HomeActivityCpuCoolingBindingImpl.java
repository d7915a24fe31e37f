/*
 * Forwards a DataBindingComponent and root view to HomeActivityCpuCoolingBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeActivityCpuCoolingBindingImpl extends HomeActivityCpuCoolingBinding {
    public HomeActivityCpuCoolingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
