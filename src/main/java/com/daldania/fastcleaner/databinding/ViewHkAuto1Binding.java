/*
 * Adds nothing to BaseBinding; its constructor hands component and root straight up.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

public abstract class ViewHkAuto1Binding extends BaseBinding {
    public ViewHkAuto1Binding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
