/*
 * Concrete binding that hands its component and root view straight to FragmentNativeCpuAdBinding,
 * adding no fields.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentNativeCpuAdBindingImpl extends FragmentNativeCpuAdBinding {
    public FragmentNativeCpuAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
