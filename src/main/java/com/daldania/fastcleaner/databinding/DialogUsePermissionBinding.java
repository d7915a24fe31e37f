/*
 * Abstract binding with no views or variables; its constructor only forwards to BaseBinding.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

public abstract class DialogUsePermissionBinding extends BaseBinding {
    public DialogUsePermissionBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
