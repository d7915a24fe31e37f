/*
 * Concrete binding that hands its component and root view straight to
 * DialogRealTimeProtectBinding, adding no fields.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogRealTimeProtectBindingImpl extends DialogRealTimeProtectBinding {
    public DialogRealTimeProtectBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
