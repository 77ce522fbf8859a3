/*
 * Connects the order list layout to its adapter variable with the same flow as the book list.
 * setRvAdapter stores the adapter, sets bit 0x1 and asks for a rebind. executeBindings, seeing 0x1
 * or the full-rebind bit 0x2, calls setAdapter on recyclerview. No observable fields are tracked,
 * so onFieldChange always returns false.
 */
package com.mm.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.login.BR;
import com.mm.login.R;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only refreshLayout is looked up by id; recyclerview takes slot 1 through its binding tag,
    // and the root takes slot 0.
    sViewsWithIds.put(R.id.refreshLayout, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts only the rvAdapter id. A value of another type fails the cast with a
    // ClassCastException.
    if (BR.rvAdapter == variableId) {
      setRvAdapter((com.smart.view.adapter.BaseRVSimpleAdapter) variable);
      return true;
    }
    return false;
  }

  public void setRvAdapter(@Nullable com.smart.view.adapter.BaseRVSimpleAdapter RvAdapter) {
    this.mRvAdapter = RvAdapter;
    // The flag is ORed in under the lock so it is not lost while executeBindings is snapshotting
    // and clearing the bits.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rvAdapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The adapter is read after the bits are cleared. A setter that runs after this read sets 0x1
    // again, so the next pass applies the newer adapter.
    com.smart.view.adapter.BaseRVSimpleAdapter rvAdapter = mRvAdapter;
    if ((dirtyFlags & 0x3L) != 0) {
      this.recyclerview.setAdapter(rvAdapter);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
