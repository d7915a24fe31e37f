/*
 * Forwards a DataBindingComponent and root view to GameItemHistoryBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GameItemHistoryBindingImpl extends GameItemHistoryBinding {
    public GameItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
