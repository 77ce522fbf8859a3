/*
 * Turns an inflated toolbar tree into a binding. mapBindings fills a 5-slot array, with the
 * FrameLayout root at 0 and the four ids of sViewsWithIds at 1 to 4, and the private constructor
 * hands them to the parent out of slot order. The flags only mark a pending rebind, as nothing is
 * bound.
 */
package com.mm.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.common.R;

/** Holds view references only: no variables, no expressions. */
public class LayoutToolbar2BindingImpl extends LayoutToolbar2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_more2, 3);
    // iv_right1 is slot 4 even though ivRight1 is the second constructor argument, so the super
    // call reads bindings[4] for it.
    sViewsWithIds.put(R.id.iv_right1, 4);
  }
  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutToolbar2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutToolbar2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots by argument: ivBack 1, ivRight1 4, tvMore2 3, tvTitle 2, following the parent's
    // alphabetical parameters.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag so setRootTag can store this binding on it.
    this.mboundView0.setTag(null);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
