/*
 * Forwards a DataBindingComponent and root view to GameDialogVipExchangeBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GameDialogVipExchangeBindingImpl extends GameDialogVipExchangeBinding {
    public GameDialogVipExchangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
