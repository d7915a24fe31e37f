/*
 * Passes the component and root view to BaseBinding, adding no views or variables.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

public abstract class HomeActivityAppManagerBinding extends BaseBinding {
    public HomeActivityAppManagerBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
