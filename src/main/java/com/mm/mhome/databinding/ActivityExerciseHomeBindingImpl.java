/*
 * Binds the exercise screen to a BookExerciseViewModel: a practice counter text, a progress bar
 * and four clickable views. Each of the view model's four LiveData fields has one bit in a dirty
 * mask, the view model itself has another, and bit 0x20 stands for a full refresh. executeBindings
 * copies and clears the mask, re-reads only the values behind set bits and writes only the views
 * those values feed. A change in the progress count, for example, touches only the progress bar.
 * The constructor finds the views and requests the first full pass.
 */
package com.mm.mhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.mhome.BR;
import com.mm.mhome.R;

public class ActivityExerciseHomeBindingImpl extends ActivityExerciseHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 9 hold views found by id that no expression writes; they are only passed to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 7);
        sViewsWithIds.put(R.id.tv_lx_tip, 8);
        sViewsWithIds.put(R.id.vp_centent, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 10-slot array from the layout under root, with slot 0 holding the root
     * ConstraintLayout.
     */
    public ActivityExerciseHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityExerciseHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches LiveData slots 0 to 3, used by updateLiveDataRegistration and
        // onFieldChange. Each bindings index must match the layout's tags and sViewsWithIds, or
        // views are swapped or a cast fails.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.mm.common.widget.NoScrollViewPager) bindings[9]
            );
        // Clears the tags that mapBindings used to find the views that carry expressions.
        this.btnBack.setTag(null);
        this.btnLeft.setTag(null);
        this.btnNext.setTag(null);
        this.llDetailTitleShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLevel.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 is part of all three section masks (0x31, 0x36, 0x38), so on its own it makes the next
     * pass refresh every bound view. Assigning instead of OR-ing also replaces the all-ones
     * starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.mm.mhome.exercise.BookExerciseViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every section mask, so a new model, or null, makes the next pass re-read all
     * four LiveData fields. With null the registrations move to null and the progress bar falls
     * back to 0.
     */
    @Override
    public void setViewModel(@Nullable com.mm.mhome.exercise.BookExerciseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps each slot to its bit: 0 clickLiveData to 0x1, 1 progress date to 0x2, 2 progress to
     * 0x4, 3 progress count to 0x8. Unknown slots return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGetBookExerciseProgressDate((androidx.lifecycle.MutableLiveData<com.mm.common.bean.StepsBean>) object, fieldId);
            case 2 :
                return onChangeViewModelGetBookExerciseProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBookExerciseProgressCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers reacts only to BR._all and ignores any other fieldId.
     */
    private boolean onChangeViewModelClickLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelClickLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetBookExerciseProgressDate(androidx.lifecycle.MutableLiveData<com.mm.common.bean.StepsBean> ViewModelGetBookExerciseProgressDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetBookExerciseProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetBookExerciseProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookExerciseProgressCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBookExerciseProgressCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so changes that arrive during the pass are
     * kept for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.mm.common.bean.StepsBean> viewModelGetBookExerciseProgressDate = null;
        com.mm.common.bean.BookDetailBean viewModelGetBookExerciseProgressDateGetValuegetDetail = null;
        java.util.ArrayList<?> viewModelGetBookExerciseProgressDateGetValuegetDetailGetPractices = null;
        com.mm.mhome.exercise.BookExerciseViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetBookExerciseProgress = null;
        int viewModelBookExerciseProgressCountGetValue = 0;
        com.mm.common.bean.StepsBean viewModelGetBookExerciseProgressDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBookExerciseProgressCount = null;
        java.lang.String viewModelGetBookExerciseProgressText = null;
        java.lang.Integer viewModelGetBookExerciseProgressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelClickLiveData = null;
        java.lang.Integer viewModelClickLiveDataGetValue = null;

        // 0x3f covers all six bits. A progress change (0x4) passes only 0x36, so only the
        // tvProgress text is rebuilt. A count change (0x8) passes only 0x38.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickLiveData
                        viewModelClickLiveData = viewModel.getClickLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelClickLiveData);

                    if (viewModelClickLiveData != null) {
                        // read viewModel.clickLiveData.getValue()
                        viewModelClickLiveDataGetValue = viewModelClickLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x36L) != 0) {

                    // Both progress fields are read in this one section because the counter text
                    // depends on both of them.
                    if (viewModel != null) {
                        // read viewModel.getBookExerciseProgressDate
                        viewModelGetBookExerciseProgressDate = viewModel.getBookExerciseProgressDate();
                        // read viewModel.getBookExerciseProgress
                        viewModelGetBookExerciseProgress = viewModel.getBookExerciseProgress();
                    }
                    updateLiveDataRegistration(1, viewModelGetBookExerciseProgressDate);
                    updateLiveDataRegistration(2, viewModelGetBookExerciseProgress);

                    if (viewModelGetBookExerciseProgressDate != null) {
                        // read viewModel.getBookExerciseProgressDate.getValue()
                        viewModelGetBookExerciseProgressDateGetValue = viewModelGetBookExerciseProgressDate.getValue();
                    }
                    if (viewModelGetBookExerciseProgress != null) {
                        // read viewModel.getBookExerciseProgress.getValue()
                        viewModelGetBookExerciseProgressGetValue = viewModelGetBookExerciseProgress.getValue();
                    }

                    // Follows StepsBean to detail to practices, checking each step for null. Any
                    // missing link leaves practices null.
                    if (viewModelGetBookExerciseProgressDateGetValue != null) {
                        // read viewModel.getBookExerciseProgressDate.getValue().detail
                        viewModelGetBookExerciseProgressDateGetValuegetDetail = viewModelGetBookExerciseProgressDateGetValue.getDetail();
                    }

                    if (viewModelGetBookExerciseProgressDateGetValuegetDetail != null) {
                        // read viewModel.getBookExerciseProgressDate.getValue().detail.getPractices()
                        viewModelGetBookExerciseProgressDateGetValuegetDetailGetPractices = viewModelGetBookExerciseProgressDateGetValuegetDetail.getPractices();
                    }

                    // "progress/total practices"
                    viewModelGetBookExerciseProgressText = (viewModelGetBookExerciseProgressGetValue + "/")
                            + (viewModelGetBookExerciseProgressDateGetValuegetDetailGetPractices != null ? viewModelGetBookExerciseProgressDateGetValuegetDetailGetPractices.size() : 0);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookExerciseProgressCount
                        viewModelBookExerciseProgressCount = viewModel.getBookExerciseProgressCount();
                    }
                    updateLiveDataRegistration(3, viewModelBookExerciseProgressCount);

                    // read ViewDataBinding.safeUnbox(viewModel.bookExerciseProgressCount.getValue())
                    viewModelBookExerciseProgressCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookExerciseProgressCount != null
                            ? viewModelBookExerciseProgressCount.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // The same clickLiveData, or null, goes to all four clickable views.
            com.smart.view.binding.ClickViewKt.mOnClick(this.btnBack, viewModelClickLiveData);
            com.smart.view.binding.ClickViewKt.mOnClick(this.btnLeft, viewModelClickLiveData);
            com.smart.view.binding.ClickViewKt.mOnClick(this.btnNext, viewModelClickLiveData);
            com.smart.view.binding.ClickViewKt.mOnClick(this.llDetailTitleShare, viewModelClickLiveData);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Written only when the count LiveData, the view model or a full refresh is flagged.
            this.pbLevel.setProgress(viewModelBookExerciseProgressCountGetValue);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, viewModelGetBookExerciseProgressText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clickLiveData
        flag 1 (0x2L): viewModel.getBookExerciseProgressDate
        flag 2 (0x4L): viewModel.getBookExerciseProgress
        flag 3 (0x8L): viewModel.bookExerciseProgressCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
