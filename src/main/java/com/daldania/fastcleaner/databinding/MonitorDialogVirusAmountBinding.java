/*
 * Adds nothing to BaseBinding; its constructor hands the component and root view straight up.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

public abstract class MonitorDialogVirusAmountBinding extends BaseBinding {
    public MonitorDialogVirusAmountBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
