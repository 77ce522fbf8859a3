package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.mhome.R;

public abstract class DialogUpdateLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvTip;

  /**
   * The views arrive in field order (cancelTv, sureTv, textView14, tvTip), not in the layout's
   * binding-index order.
   */
  protected DialogUpdateLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView sureTv, TextView textView14, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.sureTv = sureTv;
    this.textView14 = textView14;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogUpdateLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands off to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_update_level, root, attachToRoot, component) 
   */
  @NonNull
  @Deprecated
  public static DialogUpdateLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogUpdateLevelBinding>inflateInternal(inflater, R.layout.dialog_update_level, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_update_level, null, false, component) 
   */
  @NonNull
  @Deprecated
  public static DialogUpdateLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied to the inflated root view.
    return ViewDataBinding.<DialogUpdateLevelBinding>inflateInternal(inflater, R.layout.dialog_update_level, null, false, component);
  }

  public static DialogUpdateLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component) 
   */
  @Deprecated
  public static DialogUpdateLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_update_level layout.
    return (DialogUpdateLevelBinding)bind(component, view, R.layout.dialog_update_level);
  }
}
