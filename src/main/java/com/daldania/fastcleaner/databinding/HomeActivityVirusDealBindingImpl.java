/*
 * Forwards a DataBindingComponent and root view to HomeActivityVirusDealBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeActivityVirusDealBindingImpl extends HomeActivityVirusDealBinding {
    public HomeActivityVirusDealBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
