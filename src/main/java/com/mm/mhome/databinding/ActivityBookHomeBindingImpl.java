/*
 * Concrete binding for activity_book_home. It wires three buttons to a click LiveData and sets the
 * visibility of two buttons and an inner container from a BookHomeViewModel. setViewModel and two
 * LiveData observers set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later swaps the flags to zero, reads clickLiveData and bookType only for the
 * bits that are set, and applies the results to views. Bit 0x1 marks a clickLiveData change, 0x2 a
 * bookType change, 0x4 a new view model and 0x8 a full invalidate. The mask 0xd therefore selects
 * the click path and 0xe the type path.
 */
package com.mm.mhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.mm.mhome.BR;
import com.mm.mhome.R;
import com.mm.mhome.bookhome.BookHomeViewModel;

public class ActivityBookHomeBindingImpl extends ActivityBookHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expression get fixed slots 5 to 9 in the bindings array.
        // Slots 0 to 4 hold the root, the inner container and the three buttons, which mapBindings
        // finds through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.ntv_star_number, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.vp_centent, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityBookHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBookHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two LiveData registrations: id 0 for clickLiveData
        // and id 1 for bookType.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.mm.common.widget.NunitoTextView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.btnBack.setTag(null);
        this.btnLevel.setTag(null);
        this.btnSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough because both masks, 0xd and 0xe, include it. The next
                // executeBindings therefore rereads both LiveData objects and updates every bound
                // view.
                mDirtyFlags = 0x8L;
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
            setViewModel((BookHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BookHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model re-registers both observers and
            // recomputes every binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBookType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClickLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelClickLiveData, int fieldId) {
        // Only BR._all marks the value dirty and returns true, which makes the base class schedule
        // a rebind. Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBookType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views update sets
            // fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookHomeViewModel viewModel = mViewModel;
        MutableLiveData<Integer> viewModelClickLiveData = null;
        MutableLiveData<Integer> viewModelBookType = null;
        Integer viewModelBookTypeGetValue = null;
        int safeUnboxViewModelBookTypeGetValue = 0;
        boolean viewModelBookTypeInt1 = false;
        boolean viewModelBookTypeInt2 = false;
        boolean viewModelBookTypeInt3 = false;
        boolean viewModelBookTypeInt1ViewModelBookTypeInt3 = true;
        int viewModelBookTypeInt2ViewVISIBLEViewGONE = 0;
        int viewModelBookTypeInt1ViewModelBookTypeInt3ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickLiveData
                    viewModelClickLiveData = viewModel.getClickLiveData();
                }
                // Registration happens even when viewModel is null. Passing null drops the
                // previous observer, so an old view model's LiveData stops marking this binding
                // dirty. The observers fire only after a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelClickLiveData);

                if (viewModelClickLiveData != null) {
                    // read viewModel.clickLiveData.getValue()
                    viewModelClickLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.bookType
                    viewModelBookType = viewModel.getBookType();
                }
                updateLiveDataRegistration(1, viewModelBookType);

                if (viewModelBookType != null) {
                    // read viewModel.bookType.getValue()
                    viewModelBookTypeGetValue = viewModelBookType.getValue();
                }

                // A null LiveData or a null value unboxes to 0, which matches none of 1, 2 or 3.
                // The level and search buttons and the inner container then all go GONE.
                safeUnboxViewModelBookTypeGetValue = ViewDataBinding.safeUnbox(viewModelBookTypeGetValue);

                // read viewModel.bookType.getValue() == 2
                viewModelBookTypeInt2 = (safeUnboxViewModelBookTypeGetValue) == (2);
                // read viewModel.bookType.getValue() == 1
                viewModelBookTypeInt1 = (safeUnboxViewModelBookTypeGetValue) == (1);
            // These bits record which branch each comparison took: 0x10/0x20 for the test against
            // 2, 0x40/0x80 for the test against 1. Later steps use them to decide which
            // comparisons to evaluate.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelBookTypeInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelBookTypeInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.bookType.getValue() == 2 ? View.VISIBLE : View.GONE
                viewModelBookTypeInt2ViewVISIBLEViewGONE = ((viewModelBookTypeInt2) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // flag 0x40: the book type is not 1
        if ((dirtyFlags & 0x40L) != 0) {

                // read viewModel.bookType.getValue() == 3
                viewModelBookTypeInt3 = (safeUnboxViewModelBookTypeGetValue) == (3);
        }

        // Example: a bookType of 3 makes the test against 1 false, so 0x40 is set and the test
        // against 3 yields true. The OR is true, so btnLevel and btnSearch become VISIBLE, while
        // the test against 2 is false and mboundView1 goes GONE. For a value of 1, the test
        // against 3 is skipped and the OR is true directly.
        if ((dirtyFlags & 0xeL) != 0) {

                viewModelBookTypeInt1ViewModelBookTypeInt3 = ((viewModelBookTypeInt1) ? (true) : (viewModelBookTypeInt3));
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelBookTypeInt1ViewModelBookTypeInt3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read viewModel.bookType.getValue() == 1 || viewModel.bookType.getValue() == 3 ? View.VISIBLE : View.GONE
                viewModelBookTypeInt1ViewModelBookTypeInt3ViewVISIBLEViewGONE = ((viewModelBookTypeInt1ViewModelBookTypeInt3) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // All three buttons receive the same LiveData, which is null when no view model is
            // set.
            com.smart.view.binding.ClickViewKt.mOnClick(this.btnBack, viewModelClickLiveData);
            com.smart.view.binding.ClickViewKt.mOnClick(this.btnLevel, viewModelClickLiveData);
            com.smart.view.binding.ClickViewKt.mOnClick(this.btnSearch, viewModelClickLiveData);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // btnLevel and btnSearch share one visibility, shown for type 1 or 3, while
            // mboundView1 shows only for type 2. The two groups are therefore never visible
            // together.
            this.btnLevel.setVisibility(viewModelBookTypeInt1ViewModelBookTypeInt3ViewVISIBLEViewGONE);
            this.btnSearch.setVisibility(viewModelBookTypeInt1ViewModelBookTypeInt3ViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelBookTypeInt2ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
