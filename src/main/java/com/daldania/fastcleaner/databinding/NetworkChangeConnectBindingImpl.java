/*
 * Concrete NetworkChangeConnectBinding that forwards component and root upward and binds no views
 * or variables itself.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class NetworkChangeConnectBindingImpl extends NetworkChangeConnectBinding {
    public NetworkChangeConnectBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
