package com.daldania.ad.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldania.ad.model.FeedInfo;

/**
 * Binding of native_csj_adv_flow and of every feed layout given as Parameters.nativeRes: one
 * variable, flowInfo.
 */
public abstract class NativeCsjAdvFlowBinding extends ViewDataBinding {
  @Bindable
  public FeedInfo mFlowInfo;

  public NativeCsjAdvFlowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFlowInfo(@Nullable FeedInfo flowInfo);

  @Nullable
  public FeedInfo getFlowInfo() {
    return mFlowInfo;
  }
}
