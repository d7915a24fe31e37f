/*
 * Forwards a DataBindingComponent and root view to HomeItemCleanFunctionBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeItemCleanFunctionBindingImpl extends HomeItemCleanFunctionBinding {
    public HomeItemCleanFunctionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
