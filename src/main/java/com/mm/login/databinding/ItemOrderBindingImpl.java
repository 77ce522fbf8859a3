/*
 * Binds one order row. mapBindings places the root LinearLayout in slot 0 and four TextViews in
 * slots 1–4; with no id table all are found by tag, and each tag is cleared once captured. In
 * mDirtyFlags, bit 0x1 marks a new bean and 0x2 marks invalidateAll. When either bit is set,
 * executeBindings writes the title, total fee, trade number and formatted order time into views
 * 1–4 in that order.
 */
package com.mm.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.login.BR;

public class ItemOrderBindingImpl extends ItemOrderBinding {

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
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root and four text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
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
    if (BR.bean == variableId) {
      // A value that is not an OrderItemBean fails this cast with ClassCastException. Ids other
      // than BR.bean return false.
      setBean((com.mm.login.bean.OrderItemBean) variable);
      return true;
    }
    return false;
  }

  public void setBean(@Nullable com.mm.login.bean.OrderItemBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Set under the same lock executeBindings uses to take and clear the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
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
    // A single read of mBean keeps all four views consistent with one bean, even if setBean runs
    // during the pass.
    com.mm.login.bean.OrderItemBean bean = mBean;
    // Right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so all four views are
    // written with null text even though no bean has been set yet.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bean != null ? bean.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean != null ? bean.getTotalFee() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bean != null ? bean.getOutTradeNo() : null);
      // TimeUtils.millis2String formats the order time as a millisecond timestamp using that
      // library's default pattern. With a null bean the call is skipped and the view gets null
      // text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bean != null ? com.blankj.utilcode.util.TimeUtils.millis2String(bean.getOrderTime()) : null);
    }
  }

  /**
   * All bits set until invalidateAll in the constructor replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
