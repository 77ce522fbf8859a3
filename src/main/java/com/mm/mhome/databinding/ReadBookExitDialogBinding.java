/*
 * Exposes the ivBack and ivContinue ImageViews of the read_book_exit_dialog layout as typed
 * fields, which a subclass fills once through the protected constructor. The inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.read_book_exit_dialog, bind wraps an already
 * inflated view, and the overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.mm.mhome.R;

public abstract class ReadBookExitDialogBinding extends ViewDataBinding {
  @Nullable
  public final ImageView ivBack;

  @Nullable
  public final ImageView ivContinue;

  protected ReadBookExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivContinue) {
    // The base class gets the root and the observable field count, and the two views may arrive as
    // null.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivContinue = ivContinue;
  }

  @NonNull
  public static ReadBookExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadBookExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReadBookExitDialogBinding>inflateInternal(inflater, R.layout.read_book_exit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ReadBookExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadBookExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ReadBookExitDialogBinding>inflateInternal(inflater, R.layout.read_book_exit_dialog, null, false, component);
  }

  public static ReadBookExitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadBookExitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for R.layout.read_book_exit_dialog, and the result is
    // cast to this type.
    return (ReadBookExitDialogBinding)bind(component, view, R.layout.read_book_exit_dialog);
  }
}
