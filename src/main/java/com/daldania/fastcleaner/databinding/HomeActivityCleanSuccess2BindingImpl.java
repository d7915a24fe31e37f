/*
 * Forwards a DataBindingComponent and root view to HomeActivityCleanSuccess2Binding; adds no
 * views, variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeActivityCleanSuccess2BindingImpl extends HomeActivityCleanSuccess2Binding {
    public HomeActivityCleanSuccess2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
