/*
 * Base type for the read_book_zf_animation_dialog layout, exposing seven of its views as final
 * fields: btnGoSharp, the clRight ConstraintLayout, ivBack, the lottieAnimationViewsh animation,
 * the two NunitoTextViews ntvCurrentScope and ntvScope, and tvTitle. The constructor only stores
 * these references, which the concrete subclass pulls from the inflated tree. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps a view
 * already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.airbnb.lottie.LottieAnimationView;
import com.mm.common.widget.NunitoTextView;
import com.mm.mhome.R;

public abstract class ReadBookZfAnimationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoSharp;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView lottieAnimationViewsh;

  @NonNull
  public final NunitoTextView ntvCurrentScope;

  @NonNull
  public final NunitoTextView ntvScope;

  @NonNull
  public final TextView tvTitle;

  protected ReadBookZfAnimationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoSharp, ConstraintLayout clRight, ImageView ivBack,
      LottieAnimationView lottieAnimationViewsh, NunitoTextView ntvCurrentScope,
      NunitoTextView ntvScope, TextView tvTitle) {
    // The subclass passes its bindings[] slots in this parameter order, so adding or moving a view
    // means changing both places together.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoSharp = btnGoSharp;
    this.clRight = clRight;
    this.ivBack = ivBack;
    this.lottieAnimationViewsh = lottieAnimationViewsh;
    this.ntvCurrentScope = ntvCurrentScope;
    this.ntvScope = ntvScope;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReadBookZfAnimationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadBookZfAnimationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated tree to root; either way the binding for it is
    // returned.
    return ViewDataBinding.<ReadBookZfAnimationDialogBinding>inflateInternal(inflater, R.layout.read_book_zf_animation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ReadBookZfAnimationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadBookZfAnimationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the tree comes back detached and the caller decides where to add it.
    return ViewDataBinding.<ReadBookZfAnimationDialogBinding>inflateInternal(inflater, R.layout.read_book_zf_animation_dialog, null, false, component);
  }

  public static ReadBookZfAnimationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadBookZfAnimationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from read_book_zf_animation_dialog.
    return (ReadBookZfAnimationDialogBinding)bind(component, view, R.layout.read_book_zf_animation_dialog);
  }
}
