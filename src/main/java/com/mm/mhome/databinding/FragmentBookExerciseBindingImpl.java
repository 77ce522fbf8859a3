/*
 * Fills the exercise screen from a PracticeBean: the question goes to the title, and the first two
 * choices give the left and right sides their text and image URL. setBean stores the bean, sets
 * flag 0x1 and schedules a rebind. executeBindings then takes a snapshot of the flags under the
 * lock and clears them. When the bean bit or the initial bit is set, it reads the bean and pushes
 * all five values to the views. A missing bean, choice list or choice leaves the matching views
 * with null text or a null image URL.
 */
package com.mm.mhome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mm.common.bean.ChoiceBean;
import com.mm.common.bean.PracticeBean;
import com.mm.common.widget.NunitoTextView;
import com.mm.mhome.BR;
import com.mm.mhome.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.smart.view.binding.ImageViewKt;

import java.util.List;

public class FragmentBookExerciseBindingImpl extends FragmentBookExerciseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no binding expression are mapped by id, in slots 6 to 13. Slots 0 to 5
        // hold the root, the title, and the left and right image and text views, which are found
        // by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 6);
        sViewsWithIds.put(R.id.svgiv_bf_title, 7);
        sViewsWithIds.put(R.id.cl_left, 8);
        sViewsWithIds.put(R.id.iv_left_sure_tip, 9);
        sViewsWithIds.put(R.id.svgiv_bf_left, 10);
        sViewsWithIds.put(R.id.cl_right, 11);
        sViewsWithIds.put(R.id.iv_right_sure_tip, 12);
        sViewsWithIds.put(R.id.svgiv_bf_right, 13);
    }

    public FragmentBookExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 through 13, the root plus thirteen child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBookExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (NunitoTextView) bindings[3]
            , (NunitoTextView) bindings[5]
            , (NunitoTextView) bindings[1]
            , (SVGAImageView) bindings[10]
            , (SVGAImageView) bindings[13]
            , (SVGAImageView) bindings[7]
            );
        // These six views were found by tag during mapping, so their tags are cleared now that the
        // views are held in fields.
        this.clAll.setTag(null);
        this.ivImageLeft.setTag(null);
        this.ivImageRight.setTag(null);
        this.ntvLeft.setTag(null);
        this.ntvRight.setTag(null);
        this.ntvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial bit 0x2 is separate from the bean bit 0x1, so the first pass runs
                // even if setBean is never called; both bits fall inside the 0x3 mask that
                // executeBindings checks.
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
        // Only the bean id is handled. Any other id returns false, so a caller can tell this
        // layout does not use that variable.
        if (BR.bean == variableId) {
            setBean((PracticeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable PracticeBean Bean) {
        // The bean is stored before the flag is raised, so the pass that requestRebind triggers
        // reads this bean.
        this.mBean = Bean;
        synchronized(this) {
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
            // Copying and clearing the flags inside the lock means a setBean that lands during the
            // pass sets a fresh bit and schedules another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ntvLeftGetContent = null;
        String questionGet = null;
        String ntvRightGetContent = null;
        ChoiceBean choice0 = null;
        PracticeBean bean = mBean;
        String ivImageLeftImageUrl = null;
        String ivImageRightImageUrl = null;
        List<ChoiceBean> choices = null;
        ChoiceBean choice1 = null;
        int ivImageLeftAndroidDimenImage19Dimension = 0;
        int ivImageRightAndroidDimenImage19Dimension = 0;

        // Mask 0x3 covers both the bean bit and the initial bit. After construction the flags are
        // 0x2, and 0x2 & 0x3 = 2, so the views are bound even while bean is null and get null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.question
                    questionGet = bean.getQuestion();
                    // read bean.choices
                    choices = bean.getChoices();
                }


                // A choice the list does not hold reads as null.
                if (choices != null) {
                    // read choices.get(0)
                    choice0 = getFromList(choices, 0);
                    // read choices.get(1)
                    choice1 = getFromList(choices, 1);
                }


                if (choice0 != null) {
                    // read choice0.content
                    ntvLeftGetContent = choice0.getContent();
                    // read choice0.imageUrl
                    ivImageLeftImageUrl = choice0.getImageUrl();
                }


                // With a one-item choice list, choice1 is null here, so the right text and image
                // URL stay null while the left side is filled.
                if (choice1 != null) {
                    // read choice1.content
                    ntvRightGetContent = choice1.getContent();
                    // read choice1.imageUrl
                    ivImageRightImageUrl = choice1.getImageUrl();
                }

            // This is a dimen resource id, not a pixel size, and both images get the same one.
            ivImageLeftAndroidDimenImage19Dimension = R.dimen.image19;
            ivImageRightAndroidDimenImage19Dimension = R.dimen.image19;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each URL is passed with its dimen id and a null last argument; a null URL is passed
            // through unchanged.
            ImageViewKt.bindImageUrl(this.ivImageLeft, ivImageLeftImageUrl, ivImageLeftAndroidDimenImage19Dimension, (Integer)null);
            ImageViewKt.bindImageUrl(this.ivImageRight, ivImageRightImageUrl, ivImageRightAndroidDimenImage19Dimension, (Integer)null);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, while the title below is set directly on every pass.
            TextViewBindingAdapter.setText(this.ntvLeft, ntvLeftGetContent);
            TextViewBindingAdapter.setText(this.ntvRight, ntvRightGetContent);
            this.ntvTitle.setText(questionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
