/*
 * Keeps the book-detail screen's views in step with a BookDetailViewModel. The constructor finds
 * the views once. After that, changes to the view model or to either of its two LiveData fields
 * set bits in a shared dirty mask. A rebind request leads to executeBindings, which copies and
 * clears that mask and reads only the values whose bits are set. It then pushes click handlers,
 * the cover image, the video icon's visibility and the text fields into the views. Bit 0x8 stands
 * for a full refresh, so the first pass after construction writes every bound view.
 */
package com.mm.mhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.mhome.BR;
import com.mm.mhome.R;

public class ActivityDetailHomeBindingImpl extends ActivityDetailHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 18 of the bindings array. These views have ids but no
     * expressions, so they are only handed to the superclass and executeBindings never writes
     * them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 11);
        sViewsWithIds.put(R.id.cl_book, 12);
        sViewsWithIds.put(R.id.ntv_vip, 13);
        sViewsWithIds.put(R.id.textView3, 14);
        sViewsWithIds.put(R.id.textView6, 15);
        sViewsWithIds.put(R.id.nfkeywork, 16);
        sViewsWithIds.put(R.id.csl_bottom, 17);
        sViewsWithIds.put(R.id.nfCheckpoint, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the layout under root and fills a 19-slot array, with slot 0 holding the
     * root ConstraintLayout.
     */
    public ActivityDetailHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDetailHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields. It matches the two LiveData slots
        // watched through updateLiveDataRegistration and dispatched in onFieldChange. Each
        // bindings index must match the layout's tags and sViewsWithIds, or a cast fails or two
        // views are swapped.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.smart.view.widget.nestlistview.NestFullListView) bindings[18]
            , (com.smart.view.widget.nestlistview.NestFullListView) bindings[16]
            , (com.mm.common.widget.NunitoTextView) bindings[13]
            , (com.mm.common.widget.NunitoTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // The views that carry expressions have the tags that mapBindings used to find them
        // cleared.
        this.btnBack.setTag(null);
        this.constraintLayout.setTag(null);
        this.ivImageTop.setTag(null);
        this.ivVideo1.setTag(null);
        this.llDetailTitleShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nunitoTextView.setTag(null);
        this.text2.setTag(null);
        this.textView20.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        // Marks root as belonging to this binding before invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x8 instead of OR-ing into it. 0x8 alone already passes both
     * section masks in executeBindings (0xd and 0xe). During construction this also overwrites the
     * all-ones starting value of the field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero mask, including a lone 0x8, means executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than viewModel, which tells the caller the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.mm.mhome.bookdetail.BookDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which both section masks include, so the next pass re-reads clickLiveData and
     * bookBean from the new model. With a null model both registrations move to null and the book
     * views get default values.
     */
    @Override
    public void setViewModel(@Nullable com.mm.mhome.bookdetail.BookDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs when a watched LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration: slot 0 marks the click bindings (0x1) and slot 1 marks the book
     * data (0x2). Returning true asks for a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBookBean((androidx.lifecycle.MutableLiveData<com.mm.mhome.bean.BookBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object id BR._all counts. Any other fieldId is ignored and triggers no
     * rebind.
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
    /**
     * Same rule as for clickLiveData, but the change marks bit 0x2, so only the book section
     * reruns.
     */
    private boolean onChangeViewModelBookBean(androidx.lifecycle.MutableLiveData<com.mm.mhome.bean.BookBean> ViewModelBookBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed inside the lock. A change that arrives mid-pass then sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBookBeanCoverPictureUrl = null;
        java.lang.String viewModelBookBeanTitle = null;
        com.mm.mhome.bookdetail.BookDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelBookBeanTheme = null;
        int viewModelBookBeanLevel = 0;
        java.util.List<com.mm.common.bean.CoreKnowledgePointsBean> viewModelBookBeanCoreKnowledgePoints = null;
        java.lang.String viewModelBookBeanCopyrightInformation = null;
        int viewModelBookBeanCoreKnowledgePointsSize = 0;
        int viewModelBookBeanTypeInt = 0;
        boolean viewModelBookBeanTypeInt1 = false;
        int viewModelBookBeanTypeInt1ViewGONEViewVISIBLE = 0;
        java.lang.String textView20LevelText = null;
        java.lang.String textView5WorkText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelClickLiveData = null;
        java.lang.Integer viewModelClickLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.mm.mhome.bean.BookBean> viewModelBookBean = null;
        com.mm.mhome.bean.BookBean viewModelBookBeanGetValue = null;
        java.lang.Integer viewModelBookBeanType = null;
        // The image dimension resource id is needed only when the book section runs; otherwise it
        // stays 0 and is not used.
        int dimensionImage12 = ((dirtyFlags & 0xeL) != 0) ? R.dimen.image12 : 0;

        // 0xf covers the four tracked bits. For example, a clickLiveData change (0x1) passes 0xd
        // but not 0xe, so only the click handlers are refreshed. A bookBean change (0x2) passes
        // only 0xe.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickLiveData
                    viewModelClickLiveData = viewModel.getClickLiveData();
                }
                // Points slot 0 at the current clickLiveData, or at null when there is no view
                // model, so later value changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelClickLiveData);

                if (viewModelClickLiveData != null) {
                    // read viewModel.clickLiveData.getValue()
                    viewModelClickLiveDataGetValue = viewModelClickLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.bookBean
                    viewModelBookBean = viewModel.getBookBean();
                }
                // Slot 1 is re-pointed at bookBean every time this section runs, because the view
                // model may have been replaced since the last pass.
                updateLiveDataRegistration(1, viewModelBookBean);

                if (viewModelBookBean != null) {
                    // read viewModel.bookBean.getValue()
                    viewModelBookBeanGetValue = viewModelBookBean.getValue();
                }

                // Without a BookBean value every field keeps its default: null strings, level 0, a
                // null type and no knowledge points.
                if (viewModelBookBeanGetValue != null) {
                    viewModelBookBeanCoverPictureUrl = viewModelBookBeanGetValue.getCoverPictureUrl();
                    viewModelBookBeanTheme = viewModelBookBeanGetValue.getTheme();
                    viewModelBookBeanLevel = viewModelBookBeanGetValue.getLevel();
                    viewModelBookBeanCoreKnowledgePoints = viewModelBookBeanGetValue.getCoreKnowledgePoints();
                    viewModelBookBeanCopyrightInformation = viewModelBookBeanGetValue.getCopyrightInformation();
                    viewModelBookBeanType = viewModelBookBeanGetValue.getType();
                    viewModelBookBeanTitle = viewModelBookBeanGetValue.getTitle();
                }

                // level label followed by the level number
                textView20LevelText = textView20.getResources().getString(R.string.home_detail_level) + viewModelBookBeanLevel;
                // A null type unboxes to 0, which is not 1, so the video icon stays visible.
                viewModelBookBeanTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookBeanType);
                // A null list counts as 0. Three points, for example, give the work1 text + "3" +
                // the work2 text.
                viewModelBookBeanCoreKnowledgePointsSize = viewModelBookBeanCoreKnowledgePoints != null ? viewModelBookBeanCoreKnowledgePoints.size() : 0;
                viewModelBookBeanTypeInt1 = viewModelBookBeanTypeInt == 1;
                // Records in the local mask which branch of the type test was taken: 0x20 for type
                // 1, 0x10 otherwise. These bits are not stored back into mDirtyFlags.
                if (viewModelBookBeanTypeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // the video icon is hidden for type 1
                viewModelBookBeanTypeInt1ViewGONEViewVISIBLE = viewModelBookBeanTypeInt1 ? View.GONE : View.VISIBLE;
                // knowledge point count wrapped between the two label parts
                textView5WorkText = textView5.getResources().getString(R.string.home_detail_work1) + viewModelBookBeanCoreKnowledgePointsSize
                        + textView5.getResources().getString(R.string.home_detail_work2);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // mOnClick receives the LiveData itself, or null when there is no view model. All
            // three clickable views get the same LiveData.
            com.smart.view.binding.ClickViewKt.mOnClick(this.btnBack, viewModelClickLiveData);
            com.smart.view.binding.ClickViewKt.mOnClick(this.constraintLayout, viewModelClickLiveData);
            com.smart.view.binding.ClickViewKt.mOnClick(this.llDetailTitleShare, viewModelClickLiveData);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Loads the cover from the book's URL, passing the image12 dimension resource id
            // chosen above and null as the last argument.
            com.smart.view.binding.ImageViewKt.bindImageUrl(this.ivImageTop, viewModelBookBeanCoverPictureUrl, dimensionImage12, (java.lang.Integer) null);
            this.ivVideo1.setVisibility(viewModelBookBeanTypeInt1ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nunitoTextView, viewModelBookBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, viewModelBookBeanCopyrightInformation);
            // With no book loaded, this shows the level label followed by 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, textView20LevelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, viewModelBookBeanTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, textView5WorkText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clickLiveData
        flag 1 (0x2L): viewModel.bookBean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.bookBean.getValue().type != 1
        flag 5 (0x20L): viewModel.bookBean.getValue().type == 1
    flag mapping end*/
}
