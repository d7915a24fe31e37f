/*
 * Concrete NetworkChangeConnectDisBinding; it passes component and root upward and binds no views
 * or variables itself.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class NetworkChangeConnectDisBindingImpl extends NetworkChangeConnectDisBinding {
    public NetworkChangeConnectDisBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
