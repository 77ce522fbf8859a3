/*
 * Exposes the close and tvWorkNum TextViews and the rvKeywork RecyclerView of the keywork_dialog
 * layout as typed fields, which a subclass fills once through the protected constructor. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.keywork_dialog, and bind
 * wraps a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.mhome.R;

public abstract class KeyworkDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final RecyclerView rvKeywork;

  @NonNull
  public final TextView tvWorkNum;

  protected KeyworkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, RecyclerView rvKeywork, TextView tvWorkNum) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // KeyworkDialogBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rvKeywork = rvKeywork;
    this.tvWorkNum = tvWorkNum;
  }

  @NonNull
  public static KeyworkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyworkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyworkDialogBinding>inflateInternal(inflater, R.layout.keywork_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static KeyworkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyworkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view comes back detached, and the caller must add it to a
    // parent.
    return ViewDataBinding.<KeyworkDialogBinding>inflateInternal(inflater, R.layout.keywork_dialog, null, false, component);
  }

  public static KeyworkDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyworkDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view must come from, and its result is
    // cast to this type.
    return (KeyworkDialogBinding)bind(component, view, R.layout.keywork_dialog);
  }
}
