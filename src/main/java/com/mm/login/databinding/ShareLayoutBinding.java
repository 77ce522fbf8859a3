package com.mm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.login.R;

public abstract class ShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llQrDesc;

  @NonNull
  public final ProgressBar progress;

  protected ShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMain,
      ImageView ivQr,
      LinearLayout llQrDesc,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMain = ivMain;
    this.ivQr = ivQr;
    this.llQrDesc = llQrDesc;
    this.progress = progress;
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ShareLayoutBinding>inflateInternal(inflater, R.layout.share_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ShareLayoutBinding bind(@NonNull View view) {
    return (ShareLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_layout);
  }
}
