/*
 * Abstract data-binding class for the float_window layout; inflate creates it with the default
 * binding component, no parent and no attaching, so the caller places the root itself, as
 * FloatWindow.show does through the window manager.
 */
package com.daldania.basecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.basecommon.R;

/**
 * Binding of float_window: its root is the container of the overlay window. No variables.
 */
public abstract class FloatWindowBinding extends ViewDataBinding {

  public FloatWindowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FloatWindowBinding>inflateInternal(inflater, R.layout.float_window, null, false, DataBindingUtil.getDefaultComponent());
  }
}
