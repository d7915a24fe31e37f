/*
 * Concrete binding that hands its component and root view straight to
 * DialogUninstallGarbageBinding, adding no fields.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogUninstallGarbageBindingImpl extends DialogUninstallGarbageBinding {
    public DialogUninstallGarbageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
