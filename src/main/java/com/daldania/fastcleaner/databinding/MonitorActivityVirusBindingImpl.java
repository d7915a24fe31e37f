/*
 * Forwards a DataBindingComponent and root view to MonitorActivityVirusBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MonitorActivityVirusBindingImpl extends MonitorActivityVirusBinding {
    public MonitorActivityVirusBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
