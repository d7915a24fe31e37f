/*
 * Concrete binding that hands its component and root view straight to FeedNativeBinding, nothing
 * more.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FeedNativeBindingImpl extends FeedNativeBinding {
    public FeedNativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
