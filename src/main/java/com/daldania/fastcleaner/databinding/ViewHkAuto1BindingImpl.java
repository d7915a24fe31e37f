/*
 * Concrete ViewHkAuto1Binding; it passes component and root to the parent and binds nothing
 * itself.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHkAuto1BindingImpl extends ViewHkAuto1Binding {
    public ViewHkAuto1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
