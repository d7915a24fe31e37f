package com.daldania.ad.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daldania.ad.model.FeedInfo;
import com.daldania.fastcleaner.databinding.BaseBinding;

/**
 * Binding of native_csj_adv_flow and of every feed layout given as Parameters.nativeRes: one
 * variable, flowInfo.
 */
public abstract class NativeCsjAdvFlowBinding extends BaseBinding {
  @Bindable
  public FeedInfo mFlowInfo;

  public NativeCsjAdvFlowBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }

  public abstract void setFlowInfo(@Nullable FeedInfo flowInfo);
}
