/*
 * Forwards a DataBindingComponent and root view to HomeFragmentAppBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeFragmentAppBindingImpl extends HomeFragmentAppBinding {
    public HomeFragmentAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
