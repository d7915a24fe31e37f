/*
 * Forwards a DataBindingComponent and root view to HomeActivityCleanSuccessBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeActivityCleanSuccessBindingImpl extends HomeActivityCleanSuccessBinding {
    public HomeActivityCleanSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
