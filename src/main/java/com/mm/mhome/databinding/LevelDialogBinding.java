/*
 * Exposes six views of the level_dialog layout, a RecyclerView and five TextViews, as typed public
 * fields that a subclass fills once through the protected constructor. All inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.level_dialog, bind wraps an already inflated
 * view, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class LevelDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTargetNum;

  @NonNull
  public final TextView tvUpdateLevel;

  @NonNull
  public final TextView tvWorldNum;

  protected LevelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, RecyclerView recyclerview, TextView tvLevel, TextView tvTargetNum,
      TextView tvUpdateLevel, TextView tvWorldNum) {
    // The base class keeps the root and the observable field count; the six views are only stored
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerview = recyclerview;
    this.tvLevel = tvLevel;
    this.tvTargetNum = tvTargetNum;
    this.tvUpdateLevel = tvUpdateLevel;
    this.tvWorldNum = tvWorldNum;
  }

  @NonNull
  public static LevelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, so both paths
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LevelDialogBinding>inflateInternal(inflater, R.layout.level_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns an unattached view that the caller must place itself.
    return ViewDataBinding.<LevelDialogBinding>inflateInternal(inflater, R.layout.level_dialog, null, false, component);
  }

  public static LevelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LevelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for the level_dialog layout id, and the result is cast
    // to this type.
    return (LevelDialogBinding)bind(component, view, R.layout.level_dialog);
  }
}
