package com.mm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.view.adapter.BaseRVSimpleAdapter;

import com.mm.login.R;

public abstract class ActivitySoundListBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected BaseRVSimpleAdapter mRvAdapter;

  protected ActivitySoundListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName,
      RecyclerView recyclerview,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setRvAdapter(@Nullable BaseRVSimpleAdapter rvAdapter);

  @Nullable
  public BaseRVSimpleAdapter getRvAdapter() {
    return mRvAdapter;
  }

  @NonNull
  public static ActivitySoundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySoundListBinding>inflateInternal(inflater, R.layout.activity_sound_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySoundListBinding bind(@NonNull View view) {
    return (ActivitySoundListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sound_list);
  }
}
