/*
 * Adds no fields to BaseBinding; the constructor only forwards the component and root view upward.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

public abstract class MonitorDialogOldWifiLinkBinding extends BaseBinding {
    public MonitorDialogOldWifiLinkBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
