/*
 * Concrete binding that hands its component and root view straight to DialogWarnBinding, nothing
 * more.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogWarnBindingImpl extends DialogWarnBinding {
    public DialogWarnBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
