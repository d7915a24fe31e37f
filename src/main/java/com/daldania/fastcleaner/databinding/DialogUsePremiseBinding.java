/*
 * Abstract binding with no views or variables; its constructor only forwards to BaseBinding.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

public abstract class DialogUsePremiseBinding extends BaseBinding {
    public DialogUsePremiseBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
