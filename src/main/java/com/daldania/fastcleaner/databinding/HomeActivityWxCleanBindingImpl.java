/*
 * Forwards a DataBindingComponent and root view to HomeActivityWxCleanBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeActivityWxCleanBindingImpl extends HomeActivityWxCleanBinding {
    public HomeActivityWxCleanBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
