/*
 * Binds the variant of activity_homemain in which only the root and the view with id
 * ll_home_title_parent_center are located, and no value is read from the view model. The
 * constructor maps those two views, clears the root tag and calls invalidateAll, which sets a
 * dirty bit and requests a rebind. executeBindings then only clears the flags, and setViewModel
 * just stores the model.
 */
package com.mm.mhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mm.mhome.BR;
import com.mm.mhome.R;

public class ActivityHomemainBindingImpl extends ActivityHomemainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Found by id into slot 1; slot 0 is the root, located through its tag, which is why
        // mapBindings gets an array size of 2.
        sViewsWithIds.put(R.id.ll_home_title_parent_center, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityHomemainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityHomemainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every view field except llHomeTitleParentCenter receives null here, and the local field
        // count is 0 because no LiveData is observed.
        super(bindingComponent, root, 0
            , null, null, null, null, null, null
            , null, null, (android.view.View) bindings[1], null, null
            , null, null, null, null, null
            , null, null, null, null, null, null
            , null, null, null, null, null, null
            , null, null, null, null, null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag used; any nonzero value keeps hasPendingBindings true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.mm.mhome.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mm.mhome.home.HomeViewModel ViewModel) {
        // Only stored: no flag is set and no rebind is requested, and executeBindings reads
        // nothing from the model.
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
}
