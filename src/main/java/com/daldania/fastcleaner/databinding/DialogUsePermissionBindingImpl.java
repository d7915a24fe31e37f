/*
 * Concrete binding that hands its component and root view straight to DialogUsePermissionBinding,
 * adding no fields.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogUsePermissionBindingImpl extends DialogUsePermissionBinding {
    public DialogUsePermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
