package com.mm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.login.R;

public abstract class LayoutPrivacyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  protected LayoutPrivacyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPrivacyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutPrivacyItemBinding>inflateInternal(inflater, R.layout.layout_privacy_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPrivacyItemBinding bind(@NonNull View view) {
    return (LayoutPrivacyItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_privacy_item);
  }
}
