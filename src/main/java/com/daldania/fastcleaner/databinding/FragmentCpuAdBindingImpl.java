/*
 * Concrete binding that hands its component and root view straight to FragmentCpuAdBinding and
 * adds nothing.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentCpuAdBindingImpl extends FragmentCpuAdBinding {
    public FragmentCpuAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
