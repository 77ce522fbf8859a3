/*
 * Binds a row layout whose root LinearLayout holds two TextViews to a CoreKnowledgePointsBean,
 * showing its word in the first TextView and its chinese text in the second. setBean, called
 * directly or through setVariable, stores the bean, ORs bit 0x1 into mDirtyFlags and asks for a
 * rebind, while invalidateAll sets bit 0x2 instead. The base class later runs executeBindings,
 * which takes and clears the flags under the object lock and rewrites both texts when either bit
 * is set.
 */
package com.mm.mhome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.mhome.BR;

public class ItemWordBindingImpl extends ItemWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id lookups, so mapBindings finds all three views by
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the view is held in a field its binding tag is no longer needed, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the TextViews are written even if no bean is ever set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is taken. Any other id returns false, so the caller learns this layout has
        // no such variable. A non-null value of another type fails the cast.
        if (BR.bean == variableId) {
            setBean((com.mm.common.bean.CoreKnowledgePointsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.mm.common.bean.CoreKnowledgePointsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a 0x2 bit that invalidateAll may already have set.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setBean that lands during
            // the bind sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mm.common.bean.CoreKnowledgePointsBean bean = mBean;
        java.lang.String beanWord = null;
        java.lang.String beanChinese = null;

        // The 0x3 mask covers both bits: after setBean alone 0x1 & 0x3 = 0x1, and after
        // invalidateAll 0x2 & 0x3 = 0x2, so either case reads the bean.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves both strings null, and both TextViews are then set to null.
                if (bean != null) {
                    // read bean.word
                    beanWord = bean.getWord();
                    // read bean.chinese
                    beanChinese = bean.getChinese();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanChinese);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
