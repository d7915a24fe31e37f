/*
 * Concrete ViewChargeBinding that passes component and root upward, binding nothing itself.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewChargeBindingImpl extends ViewChargeBinding {
    public ViewChargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
