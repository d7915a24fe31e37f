/*
 * Forwards a DataBindingComponent and root view to HomeItemWxPhotoBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeItemWxPhotoBindingImpl extends HomeItemWxPhotoBinding {
    public HomeItemWxPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
