/*
 * Typed handle for a layout without variables; BaseBinding supplies the tagging and rebind logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

public abstract class ActivityLauncherBinding extends BaseBinding {
    public ActivityLauncherBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
