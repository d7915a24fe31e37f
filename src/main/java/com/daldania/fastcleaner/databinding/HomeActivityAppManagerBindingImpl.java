/*
 * Forwards a DataBindingComponent and root view to HomeActivityAppManagerBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeActivityAppManagerBindingImpl extends HomeActivityAppManagerBinding {
    public HomeActivityAppManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
