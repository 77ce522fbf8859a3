package com.mm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.login.R;

public abstract class ActivitySystemSetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAboutUs;

  @NonNull
  public final ConstraintLayout clClear;

  @NonNull
  public final ConstraintLayout clGoScore;

  @NonNull
  public final ConstraintLayout clOutLogin;

  @NonNull
  public final TextView tvSpace;

  protected ActivitySystemSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAboutUs,
      ConstraintLayout clClear,
      ConstraintLayout clGoScore,
      ConstraintLayout clOutLogin,
      TextView tvSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAboutUs = clAboutUs;
    this.clClear = clClear;
    this.clGoScore = clGoScore;
    this.clOutLogin = clOutLogin;
    this.tvSpace = tvSpace;
  }

  @NonNull
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySystemSetBinding>inflateInternal(inflater, R.layout.activity_system_set, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySystemSetBinding bind(@NonNull View view) {
    return (ActivitySystemSetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_system_set);
  }
}
