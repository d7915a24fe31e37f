/*
 * Adds nothing to BaseBinding; its constructor hands component and root straight up.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

public abstract class ViewOverlapBinding extends BaseBinding {
    public ViewOverlapBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
