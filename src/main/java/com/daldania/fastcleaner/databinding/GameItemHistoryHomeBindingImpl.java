/*
 * Forwards a DataBindingComponent and root view to GameItemHistoryHomeBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GameItemHistoryHomeBindingImpl extends GameItemHistoryHomeBinding {
    public GameItemHistoryHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
