/*
 * Binds a LevelBeanItem to a fragment layout. The constructor maps the inflated views into a
 * 13-slot array, hands them to the superclass fields and schedules a first bind. Setting the item
 * marks a dirty bit and requests a rebind. executeBindings later reads the stage, the description
 * and the book's title and writes them into three TextViews. The dirty-flag word, guarded by
 * synchronizing on this, is the state shared between the setter and the binding pass, and it
 * starts with every bit set.
 */
package com.mm.mhome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mm.mhome.BR;
import com.mm.mhome.R;

public class FragmentUpdateLevelBindingImpl extends FragmentUpdateLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slots 0 to 3 are not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_current_level, 4);
        sViewsWithIds.put(R.id.scrollView2, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.iv_book, 7);
        sViewsWithIds.put(R.id.tv_current_level16, 8);
        sViewsWithIds.put(R.id.ll_go_read, 9);
        sViewsWithIds.put(R.id.tv_current_level18, 10);
        sViewsWithIds.put(R.id.iv_book2, 11);
        sViewsWithIds.put(R.id.tv_switch, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentUpdateLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the highest slot index used, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapping is done, the tags on the root and on the three TextViews that receive data
        // are cleared, and setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.tvCurrentType.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLevelDesc.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the texts are written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Plain assignment drops any other pending bit,
                // which loses nothing because executeBindings treats 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the levelBeanItem id is recognised; any other id changes nothing and returns false.
        if (BR.levelBeanItem == variableId) {
            setLevelBeanItem((com.mm.mhome.bean.LevelBeanItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLevelBeanItem(@Nullable com.mm.mhome.bean.LevelBeanItem LevelBeanItem) {
        // Null is accepted, and the next pass then writes null to all three TextViews.
        this.mLevelBeanItem = LevelBeanItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.levelBeanItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field exists and none can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a setter that runs during this
        // pass sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mm.mhome.bean.LevelBeanItem levelBeanItem = mLevelBeanItem;
        java.lang.String dataDescription = null;
        java.lang.String description = null;
        com.mm.mhome.bean.Book levelBeanItemBook = null;
        java.lang.String dataStage = null;
        java.lang.String title = null;
        java.lang.String stage = null;

        // Mask 0x3 covers the item bit and the rebind-all bit, and the initial all-ones word also
        // passes it.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: an item with stage "A" and a null book leaves title null, so
                // tvCurrentType shows "A" and tvDesc is cleared.
                if (levelBeanItem != null) {
                    // read levelBeanItem.stage
                    dataStage = levelBeanItem.getStage();
                    // read levelBeanItem.book
                    levelBeanItemBook = levelBeanItem.getBook();
                    // read levelBeanItem.description
                    dataDescription = levelBeanItem.getDescription();
                }
                // The book is only read from a non-null item, so a null item and a null book both
                // leave title null.
                if (levelBeanItemBook != null) {
                    // read levelBeanItem.book.title
                    title = levelBeanItemBook.getTitle();
                }

                stage = dataStage;
                description = dataDescription;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentType, stage);
            // tvDesc receives the book title, while the item's own description goes to
            // tvLevelDesc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelDesc, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
