/*
 * Concrete ViewHkAuto2Binding that forwards component and root upward and binds nothing itself.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHkAuto2BindingImpl extends ViewHkAuto2Binding {
    public ViewHkAuto2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
