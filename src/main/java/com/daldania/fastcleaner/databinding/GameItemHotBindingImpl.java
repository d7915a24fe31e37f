/*
 * Forwards a DataBindingComponent and root view to GameItemHotBinding; adds no views, variables or
 * binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GameItemHotBindingImpl extends GameItemHotBinding {
    public GameItemHotBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
