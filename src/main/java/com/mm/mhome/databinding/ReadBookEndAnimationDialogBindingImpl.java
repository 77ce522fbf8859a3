/*
 * Concrete binding for read_book_end_animation_dialog. The constructor maps the root
 * ConstraintLayout to slot 0 and eight views by id to slots 1 to 8, then passes those eight to
 * ReadBookEndAnimationDialogBinding in slot order. The layout declares no variables, so the one
 * dirty bit only marks a pending bind, and executeBindings clears it without touching any view.
 */
package com.mm.mhome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.mhome.R;

public class ReadBookEndAnimationDialogBindingImpl extends ReadBookEndAnimationDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots run from 1 to 8 in the same order as the casts in the private constructor.
        // Slot 0 is kept for the root.
        sViewsWithIds.put(R.id.btnGoFollw, 1);
        sViewsWithIds.put(R.id.clKeyword, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.lottieAnimationView, 4);
        sViewsWithIds.put(R.id.lottieAnimationViewsh, 5);
        sViewsWithIds.put(R.id.ntvStarNumber, 6);
        sViewsWithIds.put(R.id.rvKeywork, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReadBookEndAnimationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReadBookEndAnimationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot's view type, for example slots 4 and 5 must be
        // LottieAnimationViews; a mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.mm.common.widget.NunitoTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once the view is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves exactly one pending bind, which only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag only keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // No variables exist here, so nothing is stored and every id gets true.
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
            // No view is driven by data, so zeroing the flags is the entire bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
