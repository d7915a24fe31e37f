/*
 * Forwards a DataBindingComponent and root view to GuideViewBinding; adds nothing else.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GuideViewBindingImpl extends GuideViewBinding {
    public GuideViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
