/*
 * Base type for the record_dialog layout, exposing the close TextView, the ivMicro ImageView, the
 * tvTip TextView and the VoiceLine vl as final fields set by the subclass constructor. Inflation
 * goes through ViewDataBinding.inflateInternal with R.layout.record_dialog, and bind wraps a view
 * already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.common.widget.VoiceLine;
import com.mm.mhome.R;

public abstract class RecordDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView ivMicro;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final VoiceLine vl;

  protected RecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, ImageView ivMicro, TextView tvTip, VoiceLine vl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ivMicro = ivMicro;
    this.tvTip = tvTip;
    this.vl = vl;
  }

  @NonNull
  public static RecordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root too; the binding is returned either way.
    return ViewDataBinding.<RecordDialogBinding>inflateInternal(inflater, R.layout.record_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the tree comes back detached, with its root's layout attributes not yet applied.
    return ViewDataBinding.<RecordDialogBinding>inflateInternal(inflater, R.layout.record_dialog, null, false, component);
  }

  public static RecordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from record_dialog.
    return (RecordDialogBinding)bind(component, view, R.layout.record_dialog);
  }
}
