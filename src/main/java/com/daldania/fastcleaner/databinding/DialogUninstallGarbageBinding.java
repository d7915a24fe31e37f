/*
 * Abstract binding holding no views or variables; the constructor just forwards both arguments to
 * BaseBinding.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

public abstract class DialogUninstallGarbageBinding extends BaseBinding {
    public DialogUninstallGarbageBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
