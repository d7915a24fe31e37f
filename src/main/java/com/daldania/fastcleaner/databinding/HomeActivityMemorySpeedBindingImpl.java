/*
 * Forwards a DataBindingComponent and root view to HomeActivityMemorySpeedBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeActivityMemorySpeedBindingImpl extends HomeActivityMemorySpeedBinding {
    public HomeActivityMemorySpeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
