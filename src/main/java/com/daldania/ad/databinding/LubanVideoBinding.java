/*
 * Declares the two views of the luban_video layout, an ImageView backdrop and a FrameLayout for
 * the video, as final fields set once by the subclass that finds them.
 */
package com.daldania.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.daldania.fastcleaner.databinding.BaseBinding;

/**
 * Binding of luban_video: a blurred backdrop behind a portrait video.
 */
public abstract class LubanVideoBinding extends BaseBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final FrameLayout fraVideo;

  public LubanVideoBinding(Object _bindingComponent, View _root, ImageView ivBackground, FrameLayout fraVideo) {
    super(_bindingComponent, _root);
    this.ivBackground = ivBackground;
    this.fraVideo = fraVideo;
  }
}
