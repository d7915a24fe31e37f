/*
 * Typed handle for a layout without variables or views; BaseBinding supplies the tagging and
 * rebind logic.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

public abstract class CommonFragmentFilePreviewBinding extends BaseBinding {
    public CommonFragmentFilePreviewBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
