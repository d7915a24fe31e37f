/*
 * Concrete binding that hands its component and root view straight to FragmentHotBinding and adds
 * nothing.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHotBindingImpl extends FragmentHotBinding {
    public FragmentHotBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
