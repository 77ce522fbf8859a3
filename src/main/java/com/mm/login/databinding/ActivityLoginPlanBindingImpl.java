/*
 * Fills three spinners from PlantViewModel in one direction only. Each rebind takes the age, grade
 * and level LiveData from the model, observes each one and hands its value's answer list to
 * BindingView.setSpinnerList. Spinner choices are never written back to the model here. Dirty bits
 * 0x1, 0x2 and 0x4 mark the age, grade and level LiveData changing, 0x8 marks a new model and 0x10
 * a full rebind. The constructor sets 0x10, so the first pass fills all three spinners.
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

public class ActivityLoginPlanBindingImpl extends ActivityLoginPlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the button is found by id. The spinners take slots 1 to 3 through their binding tags,
    // and slot 0 is the root.
    sViewsWithIds.put(R.id.btnNext, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLoginPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityLoginPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares three local fields, ids 0, 1 and 2, for the age, grade and level LiveData.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[4]
        , (android.widget.Spinner) bindings[1]
        , (android.widget.Spinner) bindings[2]
        , (android.widget.Spinner) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.spAge.setTag(null);
    this.spGrade.setTag(null);
    this.spLevel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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
      setViewModel((com.mm.login.plan.PlantViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable com.mm.login.plan.PlantViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A LiveData change arrives with the whole-object id. For example, localFieldId 2 (level) sets
    // 1L << 2 = 0x4, which reruns only the level block.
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
    com.mm.login.plan.PlantViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<com.mm.login.bean.PlantQuestionBeanItem> viewModelAgeLiveData = null;
    java.util.List<String> viewModelAgeLiveDataAnswerList = null;
    // 0x19 is 0x10|0x8|0x1, meaning a full rebind, a new model or an age change. A grade change
    // (0x2) leaves spAge alone.
    if ((dirtyFlags & 0x19L) != 0) {
      if (viewModel != null) {
        viewModelAgeLiveData = viewModel.getAgeLiveData();
      }
      // Observes the current age LiveData under id 0, replacing any LiveData from an earlier
      // model. Updates reach onFieldChange only while the binding has a lifecycle owner.
      updateLiveDataRegistration(0, viewModelAgeLiveData);
      // The list stays null when there is no model, no LiveData or no value yet, and null is still
      // passed on to setSpinnerList.
      if (viewModelAgeLiveData != null && viewModelAgeLiveData.getValue() != null) {
        viewModelAgeLiveDataAnswerList = viewModelAgeLiveData.getValue().getAnswerList();
      }
      com.mm.login.widget.BindingView.setSpinnerList(this.spAge, viewModelAgeLiveDataAnswerList);
    }
    androidx.lifecycle.MutableLiveData<com.mm.login.bean.PlantQuestionBeanItem> viewModelGradeLiveData = null;
    java.util.List<String> viewModelGradeLiveDataAnswerList = null;
    // 0x1a is 0x10|0x8|0x2, so a grade change refreshes spGrade.
    if ((dirtyFlags & 0x1aL) != 0) {
      if (viewModel != null) {
        viewModelGradeLiveData = viewModel.getGradeLiveData();
      }
      updateLiveDataRegistration(1, viewModelGradeLiveData);
      if (viewModelGradeLiveData != null && viewModelGradeLiveData.getValue() != null) {
        viewModelGradeLiveDataAnswerList = viewModelGradeLiveData.getValue().getAnswerList();
      }
      com.mm.login.widget.BindingView.setSpinnerList(this.spGrade, viewModelGradeLiveDataAnswerList);
    }
    androidx.lifecycle.MutableLiveData<com.mm.login.bean.PlantQuestionBeanItem> viewModelLevelLiveData = null;
    java.util.List<String> viewModelLevelLiveDataAnswerList = null;
    // 0x1c is 0x10|0x8|0x4, so a level change refreshes spLevel.
    if ((dirtyFlags & 0x1cL) != 0) {
      if (viewModel != null) {
        viewModelLevelLiveData = viewModel.getLevelLiveData();
      }
      updateLiveDataRegistration(2, viewModelLevelLiveData);
      if (viewModelLevelLiveData != null && viewModelLevelLiveData.getValue() != null) {
        viewModelLevelLiveDataAnswerList = viewModelLevelLiveData.getValue().getAnswerList();
      }
      com.mm.login.widget.BindingView.setSpinnerList(this.spLevel, viewModelLevelLiveDataAnswerList);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
