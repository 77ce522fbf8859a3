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

public abstract class ShareTextviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShare;

  protected ShareTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShare = tvShare;
  }

  @NonNull
  public static ShareTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ShareTextviewBinding>inflateInternal(inflater, R.layout.share_textview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ShareTextviewBinding bind(@NonNull View view) {
    return (ShareTextviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_textview);
  }
}
