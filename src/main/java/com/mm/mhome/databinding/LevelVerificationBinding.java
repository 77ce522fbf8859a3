/*
 * Exposes four views of the level_verification layout, three TextViews and a CircleUnlockView, as
 * typed public fields that a subclass fills once through the protected constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.level_verification, and bind
 * wraps a view that is already inflated. The overloads without a component pass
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

import com.mm.common.widget.CircleUnlockView;
import com.mm.mhome.R;

public abstract class LevelVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final CircleUnlockView lockView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvTip;

  protected LevelVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, CircleUnlockView lockView, TextView textView, TextView tvTip) {
    // The base class receives the root and the observable field count, and the four views are kept
    // only in these fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.lockView = lockView;
    this.textView = textView;
    this.tvTip = tvTip;
  }

  @NonNull
  public static LevelVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LevelVerificationBinding>inflateInternal(inflater, R.layout.level_verification, root, attachToRoot, component);
  }

  @NonNull
  public static LevelVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root view must be placed by the caller.
    return ViewDataBinding.<LevelVerificationBinding>inflateInternal(inflater, R.layout.level_verification, null, false, component);
  }

  public static LevelVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LevelVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class resolve the binding for this view, and the result is cast
    // to this type.
    return (LevelVerificationBinding)bind(component, view, R.layout.level_verification);
  }
}
