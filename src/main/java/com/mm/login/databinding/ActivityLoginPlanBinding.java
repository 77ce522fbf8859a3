package com.mm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mm.login.plan.PlantViewModel;

import com.mm.login.R;

public abstract class ActivityLoginPlanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Spinner spAge;

  @NonNull
  public final Spinner spGrade;

  @NonNull
  public final Spinner spLevel;

  @Bindable
  protected PlantViewModel mViewModel;

  protected ActivityLoginPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      Spinner spAge,
      Spinner spGrade,
      Spinner spLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.spAge = spAge;
    this.spGrade = spGrade;
    this.spLevel = spLevel;
  }

  public abstract void setViewModel(@Nullable PlantViewModel viewModel);

  @Nullable
  public PlantViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityLoginPlanBinding>inflateInternal(inflater, R.layout.activity_login_plan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginPlanBinding bind(@NonNull View view) {
    return (ActivityLoginPlanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_plan);
  }
}
