/*
 * Binds a form to PerfectinfoViewModel in both directions. executeBindings copies the model's
 * username and birthday LiveData values into etName and tvMbirthday and observes both LiveData.
 * Two text listeners push user edits back into the same LiveData. Dirty bits steer each pass: 0x1
 * means the username LiveData changed, 0x2 the birthday LiveData changed, 0x4 a new view model,
 * and 0x8 a full rebind. The constructor's invalidateAll makes the first pass bind both texts and
 * attach the listeners.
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

public class ActivityLoginPerfectInfoBindingImpl extends ActivityLoginPerfectInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rbBoy, 3);
    sViewsWithIds.put(R.id.rbGirl, 4);
    sViewsWithIds.put(R.id.ll_grade, 5);
    sViewsWithIds.put(R.id.btn_next, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Runs when etName's text changes: it reads the current text and stores it in the model's
   * username LiveData. If there is no model or no LiveData, the edit is not stored anywhere.
   */
  private final androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
      com.mm.login.perfectinfo.PerfectinfoViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getUsernaminfo() != null) {
        viewModel.getUsernaminfo().setValue(callbackArg_0);
      }
    }
  };

  /**
   * Works like the name listener but moves tvMbirthday's text into the birthday LiveData under the
   * same null checks.
   */
  private final androidx.databinding.InverseBindingListener tvMbirthdayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMbirthday);
      com.mm.login.perfectinfo.PerfectinfoViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getBirthdayinfo() != null) {
        viewModel.getBirthdayinfo().setValue(callbackArg_0);
      }
    }
  };

  public ActivityLoginPerfectInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are seven slots: 0 is the root, 1 etName, 2 tvMbirthday, 3 and 4 the radio buttons, 5
    // llGrade and 6 the next button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityLoginPerfectInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares two local fields: id 0 for the username LiveData and id 1 for the birthday
    // LiveData, which matches the first two dirty bits.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[6]
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.etName.setTag(null);
    this.tvMbirthday.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
      setViewModel((com.mm.login.perfectinfo.PerfectinfoViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable com.mm.login.perfectinfo.PerfectinfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object change events count. A LiveData change arrives this way, and its id
    // becomes a bit, so id 1 sets 0x2.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.mm.login.perfectinfo.PerfectinfoViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<String> viewModelUsernaminfo = null;
    String viewModelUsernaminfoGetValue = null;
    // 0xd is 0x1|0x4|0x8, so a birthday change alone (0x2) skips this block. For example, a new
    // username value sets 0x1; 0x1 & 0xd is nonzero while 0x1 & 0xe is zero, so only etName is
    // rewritten.
    if ((dirtyFlags & 0xdL) != 0) {
      if (viewModel != null) {
        viewModelUsernaminfo = viewModel.getUsernaminfo();
      }
      // Points local field 0 at the current LiveData, or drops the observer when the LiveData is
      // null, so a replaced model stops driving this view. LiveData updates reach onFieldChange
      // only while the binding has a lifecycle owner.
      updateLiveDataRegistration(0, viewModelUsernaminfo);
      if (viewModelUsernaminfo != null) {
        viewModelUsernaminfoGetValue = viewModelUsernaminfo.getValue();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelUsernaminfoGetValue);
    }
    androidx.lifecycle.MutableLiveData<String> viewModelBirthdayinfo = null;
    String viewModelBirthdayinfoGetValue = null;
    if ((dirtyFlags & 0xeL) != 0) {
      if (viewModel != null) {
        viewModelBirthdayinfo = viewModel.getBirthdayinfo();
      }
      updateLiveDataRegistration(1, viewModelBirthdayinfo);
      if (viewModelBirthdayinfo != null) {
        viewModelBirthdayinfoGetValue = viewModelBirthdayinfo.getValue();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMbirthday, viewModelBirthdayinfoGetValue);
    }
    // The listeners are attached only on a full rebind, not when the model changes. They still
    // follow a later setViewModel because they read mViewModel each time they run.
    if ((dirtyFlags & 0x8L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMbirthday, null, null, null, tvMbirthdayandroidTextAttrChanged);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
