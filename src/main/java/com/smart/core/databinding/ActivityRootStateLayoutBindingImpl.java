/*
 * Builds the binding from the inflated root. mapBindings fills an array of 4 slots, with slot 0
 * the root and slots 1 to 3 the views in sViewsWithIds, and the constructor passes content, header
 * and stateView from them. The layout has no variables, so invalidateAll and executeBindings only
 * set and clear one dirty bit.
 */
package com.smart.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.smart.core.R;

/** No variables and no expressions: the views are found by id. */
public class ActivityRootStateLayoutBindingImpl extends ActivityRootStateLayoutBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.stateView, 3);
  }

  /**
   * Holds -1 until invalidateAll in the constructor sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityRootStateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityRootStateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.FrameLayout) bindings[2], (com.smart.core.base.widget.state.StatusView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a change is never handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
