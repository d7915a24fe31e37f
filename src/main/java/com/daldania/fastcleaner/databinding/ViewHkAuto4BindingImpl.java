/*
 * Concrete ViewHkAuto4Binding that forwards component and root upward and binds nothing itself.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHkAuto4BindingImpl extends ViewHkAuto4Binding {
    public ViewHkAuto4BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
