/*
 * Binds one list row, a LinearLayout root holding an ImageView and a TextView, from a bean that
 * may be a RecordBeanItem or a Record. setBean, or setVariable with BR.bean, stores the bean, sets
 * dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the bits, then writes the follow score into the text and the cover picture URL into
 * the image. Every flag read and write happens inside synchronized(this), so a change that arrives
 * during a pass stays set for the next pass.
 */
package com.mm.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.login.BR;

public class ItemSoundBindingImpl extends ItemSoundBinding {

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
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemSoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's three views into an array indexed 0 to 2, and the private
    // constructor casts those slots to the root, the image and the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first pass binds every
    // view.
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
      setBean(variable);
      return true;
    }
    return false;
  }

  public void setBean(@Nullable Object Bean) {
    this.mBean = Bean;
    synchronized(this) {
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
    // Each instanceof test yields null when mBean is not of that type. When mBean is neither type,
    // both locals are null and the text is set from null.
    com.mm.common.bean.RecordBeanItem bean = mBean instanceof com.mm.common.bean.RecordBeanItem ? (com.mm.common.bean.RecordBeanItem) mBean : null;
    com.mm.common.bean.Record record = mBean instanceof com.mm.common.bean.Record ? (com.mm.common.bean.Record) mBean : null;
    // Mask 0x3 covers both the bean bit and the invalidate-all bit. For example, after setBean the
    // flags are 0x1, 0x1 & 0x3 is 1, and both views are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean != null ? bean.getFollowScore() : record != null ? record.getFollowScore() : null);
      // Only a RecordBeanItem supplies an image URL, so for a Record bean the image is bound from
      // null.
      com.smart.view.binding.ImageViewKt.bindImageUrl(this.mboundView1, bean != null ? bean.getCoverPictureUrl() : null, null, null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
