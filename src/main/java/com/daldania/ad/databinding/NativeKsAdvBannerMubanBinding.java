package com.daldania.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of native_ks_adv_banner_muban: the frame a KS template feed view is put into.
 */
public abstract class NativeKsAdvBannerMubanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fraBanner;

  public NativeKsAdvBannerMubanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fraBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fraBanner = fraBanner;
  }
}
