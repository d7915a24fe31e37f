/*
 * Forwards a DataBindingComponent and root view to GuideDialogVirusCleanBinding; adds no views,
 * variables or binding logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GuideDialogVirusCleanBindingImpl extends GuideDialogVirusCleanBinding {
    public GuideDialogVirusCleanBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
