/*
 * Forwards a DataBindingComponent and root view to HomeDialogDealPleaseBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeDialogDealPleaseBindingImpl extends HomeDialogDealPleaseBinding {
    public HomeDialogDealPleaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
