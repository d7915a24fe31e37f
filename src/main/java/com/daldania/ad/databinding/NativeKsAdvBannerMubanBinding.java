package com.daldania.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.daldania.fastcleaner.databinding.BaseBinding;

/**
 * Binding of native_ks_adv_banner_muban: the frame a KS template feed view is put into.
 */
public abstract class NativeKsAdvBannerMubanBinding extends BaseBinding {
  @NonNull
  public final FrameLayout fraBanner;

  public NativeKsAdvBannerMubanBinding(Object _bindingComponent, View _root, FrameLayout fraBanner) {
    super(_bindingComponent, _root);
    this.fraBanner = fraBanner;
  }
}
