package com.mm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.login.R;

public abstract class ActivityReadSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llSetMore;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvReadNum;

  protected ActivityReadSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMinus,
      ImageView ivPlus,
      LinearLayout llSetMore,
      TextView tvLevel1,
      TextView tvReadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llSetMore = llSetMore;
    this.tvLevel1 = tvLevel1;
    this.tvReadNum = tvReadNum;
  }

  @NonNull
  public static ActivityReadSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityReadSetBinding>inflateInternal(inflater, R.layout.activity_read_set, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReadSetBinding bind(@NonNull View view) {
    return (ActivityReadSetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_read_set);
  }
}
