/*
 * Exposes the ivBack ImageView of the level_translate_dialog layout as a typed field, set once by
 * a subclass through the protected constructor. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.level_translate_dialog, bind wraps an existing
 * view, and the overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class LevelTranslateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  protected LevelTranslateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static LevelTranslateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one inflate
    // identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelTranslateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LevelTranslateDialogBinding>inflateInternal(inflater, R.layout.level_translate_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LevelTranslateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelTranslateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and left unattached, so the caller decides where the view goes.
    return ViewDataBinding.<LevelTranslateDialogBinding>inflateInternal(inflater, R.layout.level_translate_dialog, null, false, component);
  }

  public static LevelTranslateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LevelTranslateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for R.layout.level_translate_dialog, and the result is
    // cast to this type.
    return (LevelTranslateDialogBinding)bind(component, view, R.layout.level_translate_dialog);
  }
}
