/*
 * Declares the typed handle for the view_hk_more_scene_center layout. Its final fields hold an
 * OverlapView, a banner frame and the memory and submit texts, alongside bindable listener and
 * HkSceneInfo variables. Those variables are set through abstract setters, so a concrete subclass
 * does the change tracking and the view updates. Static inflate and bind methods build instances
 * through ViewDataBinding, using the default component unless one is passed.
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
import com.daldania.fastcleaner.view.OverlapView;

public abstract class ViewHkMoreSceneCenterBinding extends ViewDataBinding {
  @NonNull
  public final OverlapView flApkList;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final ImageView imgCleanIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout relVkContent;

  @NonNull
  public final RelativeLayout rlDialogTop;

  @NonNull
  public final RippleView2 rlOneKeyClear;

  @NonNull
  public final TextView tvMemoryApk;

  @NonNull
  public final TextView tvMemoryApkContent;

  @NonNull
  public final TextView tvMemoryTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Read during rebinds. Assign it through setListener so the change is marked and the views pick
   * it up.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Model for the scene. Despite the name, it has nothing to do with View.setTag.
   */
  @Bindable
  public HkSceneInfo mTag;

  /**
   * _localFieldCount is how many observable fields ViewDataBinding tracks. Each view parameter is
   * stored as given.
   */
  public ViewHkMoreSceneCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OverlapView flApkList, FrameLayout frameBanner, ImageView imgCleanIcon,
      ImageView ivClose, RelativeLayout relVkContent, RelativeLayout rlDialogTop,
      RippleView2 rlOneKeyClear, TextView tvMemoryApk, TextView tvMemoryApkContent,
      TextView tvMemoryTitle, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flApkList = flApkList;
    this.frameBanner = frameBanner;
    this.imgCleanIcon = imgCleanIcon;
    this.ivClose = ivClose;
    this.relVkContent = relVkContent;
    this.rlDialogTop = rlDialogTop;
    this.rlOneKeyClear = rlOneKeyClear;
    this.tvMemoryApk = tvMemoryApk;
    this.tvMemoryApkContent = tvMemoryApkContent;
    this.tvMemoryTitle = tvMemoryTitle;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setTag(@Nullable HkSceneInfo tag);

  @Nullable
  public HkSceneInfo getTag() {
    return mTag;
  }

  /**
   * Uses the default component. With attachToRoot true, the layout is also added to root.
   */
  @NonNull
  public static ViewHkMoreSceneCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout params.
   */
  @NonNull
  public static ViewHkMoreSceneCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHkMoreSceneCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHkMoreSceneCenterBinding>inflateInternal(inflater, R.layout.view_hk_more_scene_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHkMoreSceneCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHkMoreSceneCenterBinding>inflateInternal(inflater, R.layout.view_hk_more_scene_center, null, false, component);
  }

  /**
   * Wraps an already inflated view_hk_more_scene_center view. The cast assumes the view came from
   * that layout.
   */
  public static ViewHkMoreSceneCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHkMoreSceneCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHkMoreSceneCenterBinding)bind(component, view, R.layout.view_hk_more_scene_center);
  }
}
