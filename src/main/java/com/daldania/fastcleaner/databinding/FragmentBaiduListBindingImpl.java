/*
 * Concrete binding that hands its component and root view straight to FragmentBaiduListBinding and
 * adds nothing.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentBaiduListBindingImpl extends FragmentBaiduListBinding {
    public FragmentBaiduListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
