/*
 * Concrete binding built from a component and root view; each rebind only clears the dirty bits,
 * since nothing is bound.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityFlexibleBindingImpl extends ActivityFlexibleBinding {
    public ActivityFlexibleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
