package com.mm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import com.smart.view.adapter.BaseRVSimpleAdapter;

import com.mm.login.R;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @Bindable
  protected LayoutManager mRvLayoutManager;

  @Bindable
  protected BaseRVSimpleAdapter mRvAdapter;

  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRvLayoutManager(@Nullable LayoutManager rvLayoutManager);

  @Nullable
  public LayoutManager getRvLayoutManager() {
    return mRvLayoutManager;
  }

  public abstract void setRvAdapter(@Nullable BaseRVSimpleAdapter rvAdapter);

  @Nullable
  public BaseRVSimpleAdapter getRvAdapter() {
    return mRvAdapter;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return (ActivityTestBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_test);
  }
}
