/*
 * Adds no fields to BaseBinding; the constructor just forwards component and root upward.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

public abstract class MonitorDialogWifiWeakBinding extends BaseBinding {
    public MonitorDialogWifiWeakBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
