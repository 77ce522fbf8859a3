/*
 * Binds a test screen whose only views are the root LinearLayout and a RecyclerView. sViewsWithIds
 * is null, so mapBindings finds both through their tags. In mDirtyFlags, 0x1 marks a
 * layout-manager change, 0x2 an adapter change and 0x4 invalidateAll. The setters and setVariable
 * set a bit and request a rebind, and executeBindings clears the bits and applies both values
 * together whenever any bit is set.
 */
package com.mm.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.login.BR;

public class ActivityTestBindingImpl extends ActivityTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  public ActivityTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the RecyclerView at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Ids are checked in turn. A wrong type under a known id throws ClassCastException from the
    // cast, and an unknown id falls through to false.
    if (BR.RvLayoutManager == variableId) {
      setRvLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
      return true;
    }
    if (BR.rvAdapter == variableId) {
      setRvAdapter((com.smart.view.adapter.BaseRVSimpleAdapter) variable);
      return true;
    }
    return false;
  }

  public void setRvLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager RvLayoutManager) {
    this.mRvLayoutManager = RvLayoutManager;
    synchronized(this) {
      // Each setter owns one bit, so the two setters never clear each other's marks before a pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.RvLayoutManager);
    super.requestRebind();
  }

  public void setRvAdapter(@Nullable com.smart.view.adapter.BaseRVSimpleAdapter RvAdapter) {
    this.mRvAdapter = RvAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      // The flags are read and zeroed together under the lock, so a setter call arriving after
      // this point schedules another pass rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Any bit triggers both calls. For example, setting only the adapter gives 0x2, and 0x2 & 0x7
    // is non-zero, so the stored layout manager is applied again too; setLayoutManager always runs
    // before setAdapter.
    if ((dirtyFlags & 0x7L) != 0) {
      this.mboundView1.setLayoutManager(mRvLayoutManager);
      this.mboundView1.setAdapter(mRvAdapter);
    }
  }

  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
