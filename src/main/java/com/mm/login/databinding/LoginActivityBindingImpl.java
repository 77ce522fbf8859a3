/*
 * Wires the login layout's nine views into the base fields and accepts a LoginViewModel, but no
 * expression reads from it. The id table assigns slots 1 to 8, the LinearLayout root takes slot 0,
 * and the constructor reorders the slots into the base parameter order. setVariable routes
 * BR.viewModel to setViewModel, which only stores the reference, and executeBindings only clears
 * the flags.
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

public class LoginActivityBindingImpl extends LoginActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_phone, 1);
    sViewsWithIds.put(R.id.et_code, 2);
    sViewsWithIds.put(R.id.ll_sms, 3);
    sViewsWithIds.put(R.id.tv_countdown, 4);
    sViewsWithIds.put(R.id.btn_save, 5);
    sViewsWithIds.put(R.id.tv_go_next, 6);
    sViewsWithIds.put(R.id.cb_agreement, 7);
    sViewsWithIds.put(R.id.tvAgreement, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus eight ids. For example, et_phone is slot 1 and et_code is slot 2,
    // so below etCode receives bindings[2] and etPhone receives bindings[1].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit. Nothing in this class sets bit 0x1.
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
    if (BR.viewModel == variableId) {
      // A value that is not a LoginViewModel makes this cast throw ClassCastException.
      setViewModel((com.mm.login.login.LoginViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable com.mm.login.login.LoginViewModel ViewModel) {
    // Sets no dirty bit and requests no rebind, so changing the view model alone leaves
    // hasPendingBindings as it was.
    this.mViewModel = ViewModel;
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
