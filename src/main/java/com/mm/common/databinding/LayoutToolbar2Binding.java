/*
 * Exposes the second toolbar layout's ivBack, ivRight1, tvTitle and tvMore2 views as final fields
 * set once by the protected constructor. inflate passes layout_toolbar2 and the default component
 * to ViewDataBinding.inflateInternal, which creates the concrete subclass. bind wraps a tree
 * already inflated from that layout.
 */
package com.mm.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.common.R;

/** Binding for layout_toolbar2: its views with ids, no variables. */
public abstract class LayoutToolbar2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order, not layout order, so subclasses must map their slots
   * to match.
   */
  protected LayoutToolbar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRight1, TextView tvMore2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight1 = ivRight1;
    this.tvMore2 = tvMore2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutToolbar2Binding>inflateInternal(inflater, R.layout.layout_toolbar2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutToolbar2Binding bind(@NonNull View view) {
    // The layout id chooses the binding built for the view, and the result is cast to this type.
    return (LayoutToolbar2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_toolbar2);
  }
}
