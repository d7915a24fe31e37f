/*
 * Forwards a DataBindingComponent and root view to HomeActivityVirusScanBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeActivityVirusScanBindingImpl extends HomeActivityVirusScanBinding {
    public HomeActivityVirusScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
