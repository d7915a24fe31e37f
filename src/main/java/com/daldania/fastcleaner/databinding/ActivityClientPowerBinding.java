/*
 * Typed handle for a layout without variables; BaseBinding supplies the tagging and rebind logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

public abstract class ActivityClientPowerBinding extends BaseBinding {
    public ActivityClientPowerBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
