/*
 * Passes component and root view to BaseBinding; adds no views or variables.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

public abstract class GuideViewBinding extends BaseBinding {
    public GuideViewBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
