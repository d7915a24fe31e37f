/*
 * Adds no fields to BaseBinding; the constructor just forwards component and root.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

public abstract class ViewHkAutoEndBinding extends BaseBinding {
    public ViewHkAutoEndBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
