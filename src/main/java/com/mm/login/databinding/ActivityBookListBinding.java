/*
 * Holds a screen's views, an llEmpty LinearLayout, a RecyclerView and a SmartRefreshLayout, along
 * with the adapter meant for the list. A subclass supplies setRvAdapter, which stores the adapter
 * and schedules a rebind. getRvAdapter returns whatever was stored last.
 */
package com.mm.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.view.adapter.BaseRVSimpleAdapter;

public abstract class ActivityBookListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The last adapter passed to setRvAdapter, or null until one is set. Each rebind that sees it as
   * changed pushes this value into recyclerview.
   */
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
}
