/*
 * Concrete ViewHkAuto3Binding; it passes component and root to the parent and binds nothing
 * itself.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHkAuto3BindingImpl extends ViewHkAuto3Binding {
    public ViewHkAuto3BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
