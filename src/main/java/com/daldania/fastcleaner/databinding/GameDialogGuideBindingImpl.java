/*
 * Concrete binding that hands its component and root view straight to GameDialogGuideBinding and
 * adds nothing.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GameDialogGuideBindingImpl extends GameDialogGuideBinding {
    public GameDialogGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
