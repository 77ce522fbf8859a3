/*
 * Binds the payment layout's slogan TextView to PayDescBean. setBean stores the bean, sets bit 0x1
 * and requests a rebind, and invalidateAll, called from the constructor, sets bit 0x2.
 * executeBindings snapshots and clears the bits under the lock. If either bit was set, it writes
 * the bean's slogan, or null when there is no bean, to the TextView in slot 1.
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

public class ActivityPayDescBindingImpl extends ActivityPayDescBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ten views are looked up by id into slots 2 to 11. Slot 0 is the root and slot 1 is the
    // slogan TextView, found by its binding tag.
    sViewsWithIds.put(R.id.include, 2);
    sViewsWithIds.put(R.id.include2, 3);
    sViewsWithIds.put(R.id.include3, 4);
    sViewsWithIds.put(R.id.llStatement, 5);
    sViewsWithIds.put(R.id.llRights, 6);
    sViewsWithIds.put(R.id.llProblem, 7);
    sViewsWithIds.put(R.id.clProtocol, 8);
    sViewsWithIds.put(R.id.clPrivacy, 9);
    sViewsWithIds.put(R.id.tvPrice, 10);
    sViewsWithIds.put(R.id.btn_pay, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  public ActivityPayDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  /**
   * The argument order must match the slot numbers above. For example, btn_pay is slot 11, so
   * bindings[11] becomes btnPay and bindings[10] becomes tvPrice.
   */
  private ActivityPayDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.mm.login.widget.PayTypeView) bindings[2]
        , (com.mm.login.widget.PayTypeView) bindings[3]
        , (com.mm.login.widget.PayTypeView) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, because a full rebind already covers any pending bean change.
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
    if (BR.bean == variableId) {
      setBean((com.mm.common.bean.PayDescBean) variable);
      return true;
    }
    return false;
  }

  public void setBean(@Nullable com.mm.common.bean.PayDescBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered on this binding that the bean property changed, before the
    // rebind is requested.
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  /**
   * The local field count is 0, so there are no observable fields and field changes are ignored.
   */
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
    com.mm.common.bean.PayDescBean bean = mBean;
    // 0x3 means bean-changed or full rebind. For example, right after construction the bits are
    // 0x2, so the first pass sets the slogan even before setBean has been called, writing null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bean != null ? bean.getSlogan() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
