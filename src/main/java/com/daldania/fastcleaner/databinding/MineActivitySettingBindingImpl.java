/*
 * Forwards a DataBindingComponent and root view to MineActivitySettingBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MineActivitySettingBindingImpl extends MineActivitySettingBinding {
    public MineActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
