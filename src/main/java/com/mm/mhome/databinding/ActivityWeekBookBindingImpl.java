/*
 * Binds the back button's click handling to a WeekBookViewModel's clickLiveData. Setting the view
 * model sets dirty bit 0x2 and schedules a rebind. executeBindings then reads clickLiveData and
 * registers it as local field 0, so later value changes come back through onFieldChange. It also
 * hands the LiveData to ClickViewKt.mOnClick for btnBack. Dirty bits are 0x1 for a LiveData
 * change, 0x2 for a new view model and 0x4 for a full invalidation, and any of them leads to the
 * same full re-read.
 */
package com.mm.mhome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.mhome.BR;
import com.mm.mhome.R;

public class ActivityWeekBookBindingImpl extends ActivityWeekBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list view is found by id; btnBack carries a binding expression, so it is
        // reached through its layout tag at slot 1 instead, which is why its tag is cleared below.
        sViewsWithIds.put(R.id.nflistViewjd, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWeekBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, btnBack at 1, list view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWeekBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, reserved for the clickLiveData observed in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.smart.view.widget.nestlistview.NestFullListView) bindings[2]
            );
        // Removes the binding marker tag from the button once it has been mapped.
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; the mask 0x7 in executeBindings includes it,
                // so every expression is re-evaluated.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.mm.mhome.bookhome.WeekBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mm.mhome.bookhome.WeekBookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ed rather than assigned so a pending 0x1 from a LiveData change is kept until the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        // Lets callbacks registered on this binding learn that its viewModel property changed,
        // before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the ids passed to updateLiveDataRegistration; only id 0 is ever
        // registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClickLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelClickLiveData, int fieldId) {
        // Only BR._all, meaning the LiveData value as a whole changed, marks bit 0x1 and returns
        // true to trigger a rebind; other field ids return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mm.mhome.bookhome.WeekBookViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelClickLiveData = null;

        // For example, after setViewModel the copy is 0x2, and 0x2 & 0x7 is non-zero, so the
        // LiveData is read again from the new view model.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model the LiveData stays null, which also clears the
                // registration below.
                if (viewModel != null) {
                    // read viewModel.clickLiveData
                    viewModelClickLiveData = viewModel.getClickLiveData();
                }
                // Re-registers slot 0 on the current LiveData, replacing any observation of an
                // older instance; passing null removes it.
                updateLiveDataRegistration(0, viewModelClickLiveData);

                if (viewModelClickLiveData != null) {
                    // read viewModel.clickLiveData.getValue()
                    viewModelClickLiveData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            com.smart.view.binding.ClickViewKt.mOnClick(this.btnBack, viewModelClickLiveData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clickLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
