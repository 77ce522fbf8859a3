/*
 * Binds the book fragment layout, a HorizontalScrollView root around one NestFullListView. The
 * list view is looked up once and passed to the parent constructor. With no variables, the only
 * state is a dirty flag that marks the first pass as pending until executeBindings clears it.
 */
package com.mm.mhome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.mhome.R;
import com.smart.view.widget.nestlistview.NestFullListView;

public class FragmentBookBindingImpl extends FragmentBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list view takes slot 1 and the root takes slot 0, which is why mapBindings below is
        // given an array size of 2.
        sViewsWithIds.put(R.id.nflistViewjd, 1);
    }
    @NonNull
    private final HorizontalScrollView mboundView0;

    public FragmentBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestFullListView) bindings[1]
            );
        this.mboundView0 = (HorizontalScrollView) bindings[0];
        // Clears the tag that was used to find the root during mapping, leaving the root's tag
        // empty afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules a rebind, so from construction until the first
        // executeBindings the binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with before invalidateAll lowers it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
