/*
 * Gives typed access to one inflated view_hk_img_scene_center layout. The static inflate and bind
 * factories all reach ViewDataBinding with that layout's id, pass the default binding component
 * unless the caller names one, and cast the result to this type. The constructor stores each view
 * once, so the view fields never change afterwards. mListener and mTag change only through the
 * subclass setters, and the getters read them back.
 */
package com.daldania.fastcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.view.RippleView2;
import com.daldania.fastcleaner.model.HkSceneInfo;
import com.daldania.fastcleaner.view.BoldTextView;

/**
 * Holds the views of view_hk_img_scene_center that code reaches by field (frame_banner holds the
 * banner ad), plus two bindable variables. The concrete subclass implements the setters, which also schedule a rebind.
 */
public abstract class ViewHkImgSceneCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final ImageView imgCleanIcon;

  @NonNull
  public final ImageView imgVirusType;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout relVkContent;

  @NonNull
  public final RelativeLayout rlDialogTop;

  /**
   * Typed as RippleView2, so the one-key action shows the theme's selectable-item ripple as its
   * foreground when touched.
   */
  @NonNull
  public final RippleView2 rlOneKeyClear;

  @NonNull
  public final RelativeLayout rlVirusType;

  @NonNull
  public final BoldTextView tvCpuTemp;

  @NonNull
  public final TextView tvRiskTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVirusContent;

  @NonNull
  public final TextView tvVirusRisk;

  @Bindable
  public View.OnClickListener mListener;

  @Bindable
  public HkSceneInfo mTag;

  public ViewHkImgSceneCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameBanner, ImageView imgCleanIcon, ImageView imgVirusType, ImageView ivClose,
      RelativeLayout relVkContent, RelativeLayout rlDialogTop, RippleView2 rlOneKeyClear, RelativeLayout rlVirusType,
      BoldTextView tvCpuTemp, TextView tvRiskTitle, TextView tvSubmit, TextView tvVirusContent,
      TextView tvVirusRisk) {
    // _localFieldCount is handed on unchanged; the superclass sizes its tracking of observed
    // fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBanner = frameBanner;
    this.imgCleanIcon = imgCleanIcon;
    this.imgVirusType = imgVirusType;
    this.ivClose = ivClose;
    this.relVkContent = relVkContent;
    this.rlDialogTop = rlDialogTop;
    this.rlOneKeyClear = rlOneKeyClear;
    this.rlVirusType = rlVirusType;
    this.tvCpuTemp = tvCpuTemp;
    this.tvRiskTitle = tvRiskTitle;
    this.tvSubmit = tvSubmit;
    this.tvVirusContent = tvVirusContent;
    this.tvVirusRisk = tvVirusRisk;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Null until the subclass setter stores a listener, since the field has no initial value.
    return mListener;
  }

  public abstract void setTag(@Nullable HkSceneInfo tag);

  @Nullable
  public HkSceneInfo getTag() {
    // Null until setTag has stored a scene, for the same reason as getListener.
    return mTag;
  }

  @NonNull
  public static ViewHkImgSceneCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHkImgSceneCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHkImgSceneCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is also added to root; the binding is returned
    // either way.
    return ViewDataBinding.<ViewHkImgSceneCenterBinding>inflateInternal(inflater, R.layout.view_hk_img_scene_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHkImgSceneCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root element's layout params are not applied and the view stays
    // detached until the caller adds it.
    return ViewDataBinding.<ViewHkImgSceneCenterBinding>inflateInternal(inflater, R.layout.view_hk_img_scene_center, null, false, component);
  }

  public static ViewHkImgSceneCenterBinding bind(@NonNull View view) {
    // Unlike inflate, nothing new is created from XML here: the binding is built over views that
    // already exist under the given root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHkImgSceneCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of a view_hk_img_scene_center layout.
    return (ViewHkImgSceneCenterBinding)bind(component, view, R.layout.view_hk_img_scene_center);
  }
}
