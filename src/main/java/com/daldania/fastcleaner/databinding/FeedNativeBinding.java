/*
 * Abstract binding without views or variables; the constructor only forwards to BaseBinding.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

public abstract class FeedNativeBinding extends BaseBinding {
    public FeedNativeBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
