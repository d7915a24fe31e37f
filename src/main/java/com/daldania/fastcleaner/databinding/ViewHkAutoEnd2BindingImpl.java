/*
 * Concrete ViewHkAutoEnd2Binding; it passes component and root to the parent and binds nothing
 * itself.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHkAutoEnd2BindingImpl extends ViewHkAutoEnd2Binding {
    public ViewHkAutoEnd2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
