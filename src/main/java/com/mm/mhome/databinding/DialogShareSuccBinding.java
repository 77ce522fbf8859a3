/*
 * Typed binding for the dialog_share_succ layout, exposing its close ImageView and declaring no
 * data variables. Every static inflate and bind overload resolves R.layout.dialog_share_succ and
 * delegates to ViewDataBinding. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and the returned object is the concrete subclass.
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

public abstract class DialogShareSuccBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * The subclass passes the view mapped at slot 1 as ivClose.
   */
  protected DialogShareSuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogShareSuccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareSuccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: attach to root when attachToRoot is true, otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogShareSuccBinding>inflateInternal(inflater, R.layout.dialog_share_succ, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareSuccBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareSuccBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached tree; the caller must add binding.getRoot() where it is shown.
    return ViewDataBinding.<DialogShareSuccBinding>inflateInternal(inflater, R.layout.dialog_share_succ, null, false, component);
  }

  public static DialogShareSuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareSuccBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the parent bind returns.
    return (DialogShareSuccBinding)bind(component, view, R.layout.dialog_share_succ);
  }
}
