/*
 * Exposes the share dialog's close icon and its two share rows as final view fields, fixed once by
 * the protected constructor. Both inflate overloads funnel into ViewDataBinding.inflateInternal
 * with this layout's resource and the default component, which returns the concrete binding. bind
 * instead wraps a view tree that already exists.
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

/** Binding for layout_share_dialog: its views with ids, no variables. */
public abstract class LayoutShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llWeChat;

  /**
   * _localFieldCount is the number of observed data fields; the subclass shown passes 0.
   */
  protected LayoutShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llCircle, LinearLayout llWeChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCircle = llCircle;
    this.llWeChat = llWeChat;
  }

  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutShareDialogBinding>inflateInternal(inflater, R.layout.layout_share_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attach is given, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static LayoutShareDialogBinding bind(@NonNull View view) {
    // The layout id selects which binding class is built for the view, and the result is cast to
    // this type.
    return (LayoutShareDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_share_dialog);
  }
}
