/*
 * Adds nothing to BaseBinding; the constructor forwards component and root.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

public abstract class ViewChargeBinding extends BaseBinding {
    public ViewChargeBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
