/*
 * Builds the landscape share dialog binding from a view tree. mapBindings fills a 4-slot array,
 * with the root at 0 and the ids listed in sViewsWithIds at 1 to 3, and the private constructor
 * casts those slots into the parent's fields. With no variables, the dirty flag only tracks
 * whether a rebind pass is pending; executeBindings clears it and applies nothing.
 */
package com.mm.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.common.R;

/** Holds view references only: no variables, no expressions. */
public class LayoutShareDialogLandBindingImpl extends LayoutShareDialogLandBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the indexes read in the private constructor; for example,
    // ll_circle at 2 becomes llCircle.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.ll_circle, 2);
    sViewsWithIds.put(R.id.ll_we_chat, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutShareDialogLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutShareDialogLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root tag is nulled so setRootTag can tie this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending; bit 0 is the only one used.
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
