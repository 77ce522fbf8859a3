/*
 * Keeps the reading screen in step with a BookReadViewModel by using a bit mask of pending
 * changes. setViewModel and the listeners for five LiveData values (bookFy, bookLd, clickLiveData,
 * readBookItem, readBookNumber) each set one bit under the object lock and ask for a rebind.
 * executeBindings later takes the mask, clears it and recomputes only the view properties whose
 * source bits are set. Bit 0x20 (new model) and bit 0x40 (full refresh) are part of every block's
 * mask, so either one re-reads all sources. Each pass also re-registers every LiveData under local
 * ids 0 to 4, which is how later value changes reach onFieldChange.
 */
package com.mm.mhome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.mhome.BR;
import com.mm.mhome.R;

public class ActivityReadHomeBindingImpl extends ActivityReadHomeBinding  {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an ID but no binding tag get array slots 9 to 13 from this table. Tagged views
     * take slots 0 to 8, which mapBindings reads from their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 9);
        sViewsWithIds.put(R.id.flipView, 10);
        sViewsWithIds.put(R.id.cl_bottom_title, 11);
        sViewsWithIds.put(R.id.tv_voice_tip, 12);
        sViewsWithIds.put(R.id.ntv_score, 13);
    }
    // views
    @NonNull
    private final TextView mboundView4;

    /**
     * 14 is the size of the bindings array, indices 0 to 13. mapBindings walks the root once and
     * fills the array from the tags and the ID table.
     */
    public ActivityReadHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * 5 is the number of observed fields, ids 0 to 4 as used in onFieldChange. Each cast takes the
     * slot for one superclass parameter, so the order must follow that constructor's parameter
     * list, for example slot 1 for btnBack1 and slot 0 for the root clAll.
     */
    private ActivityReadHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.mm.common.widget.flipview.FlipView) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.mm.common.widget.NunitoTextView) bindings[5]
            , (com.mm.common.widget.NunitoTextView) bindings[13]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the layout tags that mapBindings used to find these views, which frees each
        // view's tag for other use.
        this.btnBack1.setTag(null);
        this.clAll.setTag(null);
        this.ivBf.setTag(null);
        this.ivFy.setTag(null);
        this.ivLd.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ntvReadTxt.setTag(null);
        this.svgivRecording.setTag(null);
        this.svgivRecordingPlay.setTag(null);
        // Stores this binding on the root so a later bind or DataBindingUtil.getBinding on the
        // same view returns this instance.
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing it also wipes the initial all-ones value. That
                // is enough, because every block mask in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by a LiveData change since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists here. Any other id changes nothing and returns false,
        // so the caller can tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.mm.mhome.reading.BookReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mm.mhome.reading.BookReadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every block mask, so a new model re-reads all five LiveData and
            // re-registers them. Registering a different or null LiveData under the same id drops
            // the observer on the old one.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners on this binding, which is separate from the local rebind
        // requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one passed to updateLiveDataRegistration in executeBindings: 0
        // bookFy, 1 bookLd, 2 clickLiveData, 3 readBookItem, 4 readBookNumber. Returning true
        // makes the superclass request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookFy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBookLd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelClickLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelReadBookItem((androidx.lifecycle.MutableLiveData<com.mm.mhome.bean.LyrBean>) object, fieldId);
            case 4 :
                return onChangeViewModelReadBookNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBookFy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBookFy, int fieldId) {
        // A LiveData value change is reported with BR._all, so it sets bit 0x1, which reruns only
        // the ivFy background block. Any other field id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookLd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBookLd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelClickLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadBookItem(androidx.lifecycle.MutableLiveData<com.mm.mhome.bean.LyrBean> ViewModelReadBookItem, int fieldId) {
        // 0x8 is in both the counter mask 0x78 and the read-text mask 0x68, so an item change
        // refreshes both texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadBookNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReadBookNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 appears only in 0x78, so a number change rebuilds the counter text but
                    // leaves the read text alone.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed under the lock. A change that arrives mid-pass sets a fresh
        // bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsReadingViewModelIsNullViewVISIBLEViewGONEViewGONE = 0;
        java.lang.Boolean viewModelBookFyGetValue = null;
        com.mm.mhome.bean.LyrBean viewModelReadBookItemGetValue = null;
        com.mm.mhome.reading.BookReadViewModel viewModel = mViewModel;
        java.lang.Integer viewModelClickLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelClickLiveData = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableIvFyContextIvFy = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBookFy = null;
        int viewModelIsReadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelReadBookNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBookLd = null;
        int viewModelIsNullViewVISIBLEViewGONE = 0;
        int integerTemp = 0;
        java.lang.String viewModelReadBookItemGetTimeTrim = null;
        boolean viewModelIsReading = false;
        java.lang.StringBuilder viewModelReadBookItemGetIndexToStringViewModelReadBookNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<com.mm.mhome.bean.LyrBean> viewModelReadBookItem = null;
        java.lang.Boolean viewModelBookLdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReadBookNumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBookFyGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBookLdGetValue1 = false;
        boolean viewModelIsNull = false;
        java.lang.String viewModelReadBookItemGetTime = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableIvLdContextIvLd = null;

        // 0x7f covers every source bit. The branch bits OR-ed into the local copy below exist only
        // for this pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs for a bookFy change, a new model or a full refresh. With no model the LiveData
            // stays null and registration 0 is cleared. safeUnbox then turns the missing value
            // into false, so read_auto_pager_close_ic is chosen.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookFy
                        viewModelBookFy = viewModel.bookFy();
                    }
                    // Registering on every pass keeps the observer on whatever LiveData the
                    // current model returns.
                    updateLiveDataRegistration(0, viewModelBookFy);


                    if (viewModelBookFy != null) {
                        // read viewModel.bookFy.getValue()
                        viewModelBookFyGetValue = viewModelBookFy.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bookFy.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBookFyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookFyGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelBookFyGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelBookFyGetValue) {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFy.getContext(), R.drawable.read_auto_pager_ic)
                        androidxAppCompatResourcesGetDrawableIvFyContextIvFy = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFy.getContext(), R.drawable.read_auto_pager_ic);
                    }
                    else {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFy.getContext(), R.drawable.read_auto_pager_close_ic)
                        androidxAppCompatResourcesGetDrawableIvFyContextIvFy = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFy.getContext(), R.drawable.read_auto_pager_close_ic);
                    }
            }
            // Same scheme for bookLd under id 1. True selects read_lead_reading_ic, while false,
            // null or no model selects read_lead_reading_close_ic.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookLd
                        viewModelBookLd = viewModel.bookLd();
                    }
                    updateLiveDataRegistration(1, viewModelBookLd);


                    if (viewModelBookLd != null) {
                        // read viewModel.bookLd.getValue()
                        viewModelBookLdGetValue = viewModelBookLd.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bookLd.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBookLdGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookLdGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelBookLdGetValue1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelBookLdGetValue1) {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLd.getContext(), R.drawable.read_lead_reading_ic)
                        androidxAppCompatResourcesGetDrawableIvLdContextIvLd = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLd.getContext(), R.drawable.read_lead_reading_ic);
                    }
                    else {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLd.getContext(), R.drawable.read_lead_reading_close_ic)
                        androidxAppCompatResourcesGetDrawableIvLdContextIvLd = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLd.getContext(), R.drawable.read_lead_reading_close_ic);
                    }
            }
            // The LiveData object itself is handed to the click binding below. A change of its
            // value therefore sets 0x4 and reapplies mOnClick to all six views.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickLiveData
                        viewModelClickLiveData = viewModel.getClickLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelClickLiveData);


                    if (viewModelClickLiveData != null) {
                        // read viewModel.clickLiveData.getValue()
                        viewModelClickLiveDataGetValue = viewModelClickLiveData.getValue();
                    }
            }
            // isReading is a plain method, not LiveData, so it is re-read only on 0x20 or 0x40. A
            // change in it alone does not refresh the views until the model is set again or
            // everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReading
                        viewModelIsReading = viewModel.isReading();
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    // 0x400 marks the reading case. It is the only branch bit tested later, where
                    // it decides whether isNull must be called.
                    if(viewModelIsReading) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isReading ? View.GONE : View.VISIBLE
                    viewModelIsReadingViewVISIBLEViewGONE = ((viewModelIsReading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Builds the counter text as the current item's index, then "/", then the number
            // string. For example, index 3 and "12" give "3/12". A missing model or item leaves
            // integerTemp at 0, so the text starts with "0/".
            if ((dirtyFlags & 0x78L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readBookItem
                        viewModelReadBookItem = viewModel.getReadBookItem();
                    }
                    updateLiveDataRegistration(3, viewModelReadBookItem);

                    if (viewModel != null) {
                        // read viewModel.readBookNumber
                        viewModelReadBookNumber = viewModel.getReadBookNumber();
                    }
                    // Both LiveData are registered in this one block because a change to either
                    // one (0x8 or 0x10) must rebuild the combined text.
                    updateLiveDataRegistration(4, viewModelReadBookNumber);


                    if (viewModelReadBookItem != null) {
                        // read viewModel.readBookItem.getValue()
                        viewModelReadBookItemGetValue = viewModelReadBookItem.getValue();
                    }
                    if (viewModelReadBookNumber != null) {
                        // read viewModel.readBookNumber.getValue()
                        viewModelReadBookNumberGetValue = viewModelReadBookNumber.getValue();
                    }


                    if (viewModelReadBookItemGetValue != null) {
                        // read viewModel.readBookItem.getValue().getIndex()
                        integerTemp = viewModelReadBookItemGetValue.getIndex();
                    }


                    // read (viewModel.readBookItem.getValue().getIndex()) + ("/")
                    viewModelReadBookItemGetIndexToStringViewModelReadBookNumberGetValue = new java.lang.StringBuilder().append(integerTemp).append("/");
                    // read ((viewModel.readBookItem.getValue().getIndex()) + ("/")) + (viewModel.readBookNumber.getValue())
                    viewModelReadBookItemGetIndexToStringViewModelReadBookNumberGetValue = viewModelReadBookItemGetIndexToStringViewModelReadBookNumberGetValue.append(viewModelReadBookNumberGetValue);
            }
            // Reuses the item value read above. The block above always runs when this one does,
            // because 0x68 is a subset of 0x78.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModelReadBookItemGetValue != null) {
                        // read viewModel.readBookItem.getValue().getTime()
                        viewModelReadBookItemGetTime = viewModelReadBookItemGetValue.getTime();
                    }


                    // A null time leaves the trimmed text null, and setText then shows an empty
                    // field.
                    if (viewModelReadBookItemGetTime != null) {
                        // read viewModel.readBookItem.getValue().getTime().trim()
                        viewModelReadBookItemGetTimeTrim = viewModelReadBookItemGetTime.trim();
                    }
            }
        }

        // Reached only when isReading was true in this pass, so isNull is never called while not
        // reading.
        if ((dirtyFlags & 0x400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isNull()
                    viewModelIsNull = viewModel.isNull();
                }
            if((dirtyFlags & 0x400L) != 0) {
                if(!viewModelIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read !viewModel.isNull() ? View.VISIBLE : View.GONE
                viewModelIsNullViewVISIBLEViewGONE = ((!viewModelIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: reading and not isNull gives VISIBLE; reading and isNull gives GONE; not
        // reading gives GONE without looking at isNull.
        if ((dirtyFlags & 0x60L) != 0) {
                // read viewModel.isReading ? (!viewModel.isNull() ? View.VISIBLE : View.GONE) : View.GONE
                viewModelIsReadingViewModelIsNullViewVISIBLEViewGONEViewGONE = ((viewModelIsReading) ? (viewModelIsNullViewVISIBLEViewGONE) : (android.view.View.GONE));
        }

        // ivFy depends on both checks, while both recording animations are simply hidden while
        // reading and shown otherwise.
        if ((dirtyFlags & 0x60L) != 0) {

            this.ivFy.setVisibility(viewModelIsReadingViewModelIsNullViewVISIBLEViewGONEViewGONE);
            this.svgivRecording.setVisibility(viewModelIsReadingViewVISIBLEViewGONE);
            this.svgivRecordingPlay.setVisibility(viewModelIsReadingViewVISIBLEViewGONE);
        }
        // With no model, null is passed for each of the six views.
        if ((dirtyFlags & 0x64L) != 0) {

            com.smart.view.binding.ClickViewKt.mOnClick(this.btnBack1, viewModelClickLiveData);
            com.smart.view.binding.ClickViewKt.mOnClick(this.ivBf, viewModelClickLiveData);
            com.smart.view.binding.ClickViewKt.mOnClick(this.ivFy, viewModelClickLiveData);
            com.smart.view.binding.ClickViewKt.mOnClick(this.ivLd, viewModelClickLiveData);
            com.smart.view.binding.ClickViewKt.mOnClick(this.svgivRecording, viewModelClickLiveData);
            com.smart.view.binding.ClickViewKt.mOnClick(this.svgivRecordingPlay, viewModelClickLiveData);
        }
        // The chosen icons are set as view backgrounds, not as image sources.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivFy, androidxAppCompatResourcesGetDrawableIvFyContextIvFy);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivLd, androidxAppCompatResourcesGetDrawableIvLdContextIvLd);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // The builder is non-null here because it is built under the same 0x78 mask in this
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelReadBookItemGetIndexToStringViewModelReadBookNumberGetValue.toString());
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ntvReadTxt, viewModelReadBookItemGetTimeTrim);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
