/*
 * Adds nothing to BaseBinding; its constructor hands component and root straight up.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

public abstract class ViewHkAutoEnd2Binding extends BaseBinding {
    public ViewHkAutoEnd2Binding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
