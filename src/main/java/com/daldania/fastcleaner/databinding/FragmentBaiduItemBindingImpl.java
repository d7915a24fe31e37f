/*
 * Concrete binding that hands its component and root view straight to FragmentBaiduItemBinding and
 * adds nothing.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentBaiduItemBindingImpl extends FragmentBaiduItemBinding {
    public FragmentBaiduItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
