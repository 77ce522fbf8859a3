/*
 * Base type for the read_book_follow_every_end_animation_dialog layout. It exposes its
 * LottieAnimationView and the NunitoTextView ntvScore as final fields, so callers reach them
 * directly once the concrete subclass has supplied them. The static inflate overloads all funnel
 * into ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view
 * already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mm.common.widget.NunitoTextView;
import com.mm.mhome.R;

public abstract class ReadBookFollowEveryEndAnimationDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final NunitoTextView ntvScore;

  protected ReadBookFollowEveryEndAnimationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimationView, NunitoTextView ntvScore) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView = lottieAnimationView;
    this.ntvScore = ntvScore;
  }

  @NonNull
  public static ReadBookFollowEveryEndAnimationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadBookFollowEveryEndAnimationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root as well as returning its binding; with false and
    // a non-null root, root still supplies layout params.
    return ViewDataBinding.<ReadBookFollowEveryEndAnimationDialogBinding>inflateInternal(inflater, R.layout.read_book_follow_every_end_animation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ReadBookFollowEveryEndAnimationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadBookFollowEveryEndAnimationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached tree, so layout attributes on the XML root that
    // need a parent are not applied until the caller adds it.
    return ViewDataBinding.<ReadBookFollowEveryEndAnimationDialogBinding>inflateInternal(inflater, R.layout.read_book_follow_every_end_animation_dialog, null, false, component);
  }

  public static ReadBookFollowEveryEndAnimationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadBookFollowEveryEndAnimationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from this same layout.
    return (ReadBookFollowEveryEndAnimationDialogBinding)bind(component, view, R.layout.read_book_follow_every_end_animation_dialog);
  }
}
