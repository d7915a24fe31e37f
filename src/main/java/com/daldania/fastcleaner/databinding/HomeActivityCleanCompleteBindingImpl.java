/*
 * Forwards a DataBindingComponent and root view to HomeActivityCleanCompleteBinding; adds no
 * views, variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeActivityCleanCompleteBindingImpl extends HomeActivityCleanCompleteBinding {
    public HomeActivityCleanCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
