/*
 * Forwards a DataBindingComponent and root view to HomeActivityVirusResultBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeActivityVirusResultBindingImpl extends HomeActivityVirusResultBinding {
    public HomeActivityVirusResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
