/*
 * Base type for the read_video_end_animation_dialog layout. It holds ivBack, two
 * LottieAnimationViews (lottieAnimationView and lottieAnimationViewsh) and the NunitoTextView
 * ntvStarNumber as final fields, filled once by the subclass constructor. The inflate overloads
 * create the tree through ViewDataBinding.inflateInternal with that layout id and return the
 * binding, while the bind overloads wrap a view already inflated from it. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mm.common.widget.NunitoTextView;
import com.mm.mhome.R;

public abstract class ReadVideoEndAnimationDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieAnimationViewsh;

  @NonNull
  public final NunitoTextView ntvStarNumber;

  protected ReadVideoEndAnimationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LottieAnimationView lottieAnimationView,
      LottieAnimationView lottieAnimationViewsh, NunitoTextView ntvStarNumber) {
    // Both LottieAnimationView parameters share a type, so swapping lottieAnimationView and
    // lottieAnimationViewsh in a caller would still compile but store the other view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieAnimationViewsh = lottieAnimationViewsh;
    this.ntvStarNumber = ntvStarNumber;
  }

  @NonNull
  public static ReadVideoEndAnimationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadVideoEndAnimationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root still supplies layout params for the
    // inflated view without becoming its parent.
    return ViewDataBinding.<ReadVideoEndAnimationDialogBinding>inflateInternal(inflater, R.layout.read_video_end_animation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ReadVideoEndAnimationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadVideoEndAnimationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReadVideoEndAnimationDialogBinding>inflateInternal(inflater, R.layout.read_video_end_animation_dialog, null, false, component);
  }

  public static ReadVideoEndAnimationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadVideoEndAnimationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from read_video_end_animation_dialog, since the result is cast to
    // this type.
    return (ReadVideoEndAnimationDialogBinding)bind(component, view, R.layout.read_video_end_animation_dialog);
  }
}
