/*
 * Holds two bindable variables for a test screen, a RecyclerView layout manager and a list
 * adapter, and has no view fields of its own. Both setters are left abstract so the implementation
 * can record a separate dirty bit for each and request a rebind. The getters return whatever was
 * last stored, possibly null.
 */
package com.mm.login.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import com.smart.view.adapter.BaseRVSimpleAdapter;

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
}
