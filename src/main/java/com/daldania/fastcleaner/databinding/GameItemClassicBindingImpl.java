/*
 * Forwards a DataBindingComponent and root view to GameItemClassicBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GameItemClassicBindingImpl extends GameItemClassicBinding {
    public GameItemClassicBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
