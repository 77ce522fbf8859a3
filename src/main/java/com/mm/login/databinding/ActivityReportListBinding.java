package com.mm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.login.R;

public abstract class ActivityReportListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  protected ActivityReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityReportListBinding>inflateInternal(inflater, R.layout.activity_report_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReportListBinding bind(@NonNull View view) {
    return (ActivityReportListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_report_list);
  }
}
