/*
 * Exposes eight views of the read_book_end_animation_dialog layout as typed public fields: two
 * LottieAnimationViews, a Button, an ImageView, a NunitoTextView, a TextView, a RecyclerView and a
 * nested ConstraintLayout. A subclass fills them once through the protected constructor. All
 * inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.read_book_end_animation_dialog, bind wraps an already inflated view, and the overloads
 * that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mm.common.widget.NunitoTextView;
import com.mm.mhome.R;

public abstract class ReadBookEndAnimationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoFollw;

  @NonNull
  public final ConstraintLayout clKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieAnimationViewsh;

  @NonNull
  public final NunitoTextView ntvStarNumber;

  @NonNull
  public final RecyclerView rvKeywork;

  @NonNull
  public final TextView tvTitle;

  protected ReadBookEndAnimationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoFollw, ConstraintLayout clKeyword, ImageView ivBack,
      LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationViewsh,
      NunitoTextView ntvStarNumber, RecyclerView rvKeywork, TextView tvTitle) {
    // The base class keeps the root and the observable field count, and the eight views are stored
    // only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoFollw = btnGoFollw;
    this.clKeyword = clKeyword;
    this.ivBack = ivBack;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieAnimationViewsh = lottieAnimationViewsh;
    this.ntvStarNumber = ntvStarNumber;
    this.rvKeywork = rvKeywork;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReadBookEndAnimationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadBookEndAnimationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot pass through unchanged, so with true the root view is added to
    // the parent during inflation.
    return ViewDataBinding.<ReadBookEndAnimationDialogBinding>inflateInternal(inflater, R.layout.read_book_end_animation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ReadBookEndAnimationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadBookEndAnimationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and left unattached for the caller to place.
    return ViewDataBinding.<ReadBookEndAnimationDialogBinding>inflateInternal(inflater, R.layout.read_book_end_animation_dialog, null, false, component);
  }

  public static ReadBookEndAnimationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadBookEndAnimationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this layout id, and the result is cast to this type.
    return (ReadBookEndAnimationDialogBinding)bind(component, view, R.layout.read_book_end_animation_dialog);
  }
}
