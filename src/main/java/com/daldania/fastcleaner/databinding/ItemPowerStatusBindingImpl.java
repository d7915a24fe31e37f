/*
 * Forwards a DataBindingComponent and root view to ItemPowerStatusBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemPowerStatusBindingImpl extends ItemPowerStatusBinding {
    public ItemPowerStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
