package com.daldania.fastcleaner.databinding;

import android.view.View;

public abstract class ActivityGameCenterBinding extends BaseBinding {
    public ActivityGameCenterBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
