/*
 * Concrete ViewCleanLockBinding that forwards component and root upward and binds nothing itself.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewCleanLockBindingImpl extends ViewCleanLockBinding {
    public ViewCleanLockBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
