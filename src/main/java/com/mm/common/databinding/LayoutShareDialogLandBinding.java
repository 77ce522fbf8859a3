/*
 * Exposes the landscape share dialog's close icon and two share rows as final fields set once by
 * the protected constructor. inflate runs through ViewDataBinding.inflateInternal with
 * layout_share_dialog_land and the default component, which yields the concrete subclass; bind
 * wraps an existing tree of that layout. The fields match the portrait binding, but the two types
 * are separate, so neither can be cast to the other.
 */
package com.mm.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.common.R;

/** Binding for layout_share_dialog_land: its views with ids, no variables. */
public abstract class LayoutShareDialogLandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llWeChat;

  protected LayoutShareDialogLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llCircle, LinearLayout llWeChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCircle = llCircle;
    this.llWeChat = llWeChat;
  }

  @NonNull
  public static LayoutShareDialogLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutShareDialogLandBinding>inflateInternal(inflater, R.layout.layout_share_dialog_land, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareDialogLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached: the caller adds the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  public static LayoutShareDialogLandBinding bind(@NonNull View view) {
    return (LayoutShareDialogLandBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_share_dialog_land);
  }
}
