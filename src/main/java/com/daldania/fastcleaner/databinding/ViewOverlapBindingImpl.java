/*
 * Concrete ViewOverlapBinding; it passes component and root to the parent and binds nothing
 * itself.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewOverlapBindingImpl extends ViewOverlapBinding {
    public ViewOverlapBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
