/*
 * Concrete binding whose constructor passes the data binding component and root view unchanged to
 * DialogMainExitBinding.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogMainExitBindingImpl extends DialogMainExitBinding {
    public DialogMainExitBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
