/*
 * Forwards a DataBindingComponent and root view to HomeActivityClearIngBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeActivityClearIngBindingImpl extends HomeActivityClearIngBinding {
    public HomeActivityClearIngBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
