/*
 * Concrete ViewHrGuideBinding; it passes component and root to the parent and binds nothing
 * itself.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHrGuideBindingImpl extends ViewHrGuideBinding {
    public ViewHrGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
