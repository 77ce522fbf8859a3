package com.mm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.login.R;

public abstract class LayoutVipTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  protected LayoutVipTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll,
      TextView tvNext,
      TextView tvPrice,
      TextView tvTag,
      TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvNext = tvNext;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static LayoutVipTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutVipTypeBinding>inflateInternal(inflater, R.layout.layout_vip_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutVipTypeBinding bind(@NonNull View view) {
    return (LayoutVipTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_vip_type);
  }
}
