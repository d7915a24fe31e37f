/*
 * Forwards a DataBindingComponent and root view to IscTitleBinding; adds nothing else.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IscTitleBindingImpl extends IscTitleBinding {
    public IscTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
