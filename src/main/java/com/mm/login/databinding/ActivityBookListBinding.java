package com.mm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.view.adapter.BaseRVSimpleAdapter;

import com.mm.login.R;

public abstract class ActivityBookListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected BaseRVSimpleAdapter mRvAdapter;

  protected ActivityBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty,
      RecyclerView recyclerview,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setRvAdapter(@Nullable BaseRVSimpleAdapter rvAdapter);

  @Nullable
  public BaseRVSimpleAdapter getRvAdapter() {
    return mRvAdapter;
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityBookListBinding>inflateInternal(inflater, R.layout.activity_book_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookListBinding bind(@NonNull View view) {
    return (ActivityBookListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_book_list);
  }
}
