/*
 * Holds a screen's RecyclerView and SmartRefreshLayout, plus the adapter meant for the list;
 * unlike the book list binding it has no llEmpty view. A subclass implements setRvAdapter to store
 * the adapter and schedule a rebind that applies it.
 */
package com.mm.login.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.view.adapter.BaseRVSimpleAdapter;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The adapter from the last setRvAdapter call, or null before any call; getRvAdapter returns it
   * unchanged.
   */
  @Bindable
  protected BaseRVSimpleAdapter mRvAdapter;

  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setRvAdapter(@Nullable BaseRVSimpleAdapter rvAdapter);

  @Nullable
  public BaseRVSimpleAdapter getRvAdapter() {
    return mRvAdapter;
  }
}
