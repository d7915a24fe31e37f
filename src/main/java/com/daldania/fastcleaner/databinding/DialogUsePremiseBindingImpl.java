/*
 * Concrete binding that hands its component and root view straight to DialogUsePremiseBinding and
 * adds nothing.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogUsePremiseBindingImpl extends DialogUsePremiseBinding {
    public DialogUsePremiseBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
