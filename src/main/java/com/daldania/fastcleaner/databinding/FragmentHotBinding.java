/*
 * Abstract binding without views or variables; the constructor only forwards to BaseBinding.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

public abstract class FragmentHotBinding extends BaseBinding {
    public FragmentHotBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
