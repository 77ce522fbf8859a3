/*
 * Binds the activity_homemain variant whose views are filled from a HomeViewModel: two cover
 * images, a progress bar, several counts, a nickname, a star count, a background chosen by isVip,
 * and click handlers on nine views. Three MutableLiveData values from the model are observed in
 * slots 0 to 2. Their change callbacks, setViewModel and invalidateAll each set a bit in
 * mDirtyFlags and lead to executeBindings. executeBindings swaps the flags out under the lock and
 * walks the null-guarded getter chains only for groups whose bits are set, re-registering each
 * LiveData it reads before writing to the views. The bits are 0x1 banner/week plan, 0x2 user and
 * level, 0x4 click LiveData, 0x8 model replaced, and 0x10 full invalidation.
 */
package com.mm.mhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mm.mhome.BR;
import com.mm.mhome.R;

public class ActivityHomemainBindingLandImpl extends ActivityHomemainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression are found by id into slots 18 to 34. Slots 0
        // to 17 hold the views mapBindings finds through their binding tags, 35 slots in all.
        sViewsWithIds.put(R.id.clTitle, 18);
        sViewsWithIds.put(R.id.tv_home_star, 19);
        sViewsWithIds.put(R.id.iv_logo, 20);
        sViewsWithIds.put(R.id.textView2, 21);
        sViewsWithIds.put(R.id.textView3, 22);
        sViewsWithIds.put(R.id.textView4, 23);
        sViewsWithIds.put(R.id.textView5, 24);
        sViewsWithIds.put(R.id.textView6, 25);
        sViewsWithIds.put(R.id.textView7, 26);
        sViewsWithIds.put(R.id.textView8, 27);
        sViewsWithIds.put(R.id.textView9, 28);
        sViewsWithIds.put(R.id.tv_level_set, 29);
        sViewsWithIds.put(R.id.textView10, 30);
        sViewsWithIds.put(R.id.textView12, 31);
        sViewsWithIds.put(R.id.nflistView, 32);
        sViewsWithIds.put(R.id.textView13, 33);
        sViewsWithIds.put(R.id.nflistViewjd, 34);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * ImageView in slot 4 with no public field; only its background is bound.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x10 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomemainBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityHomemainBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves one observer slot per LiveData: 0 banner/week plan, 1
        // user and level, 2 clicks. The array index cast for each argument must line up with the
        // base constructor's parameter order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (android.widget.RelativeLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[18], (android.widget.ImageView) bindings[20], (com.smart.view.widget.iv.round.RoundImageView) bindings[17]
            , (com.smart.view.widget.iv.round.RoundImageView) bindings[16], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[8], (android.view.View) bindings[7], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[9]
            , (com.smart.view.widget.nestlistview.NestFullListView) bindings[32], (com.smart.view.widget.nestlistview.NestFullListView) bindings[34], (android.widget.ProgressBar) bindings[12], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[28], (com.mm.common.widget.NunitoTextView) bindings[11], (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[3], (com.mm.common.widget.NunitoTextView) bindings[15], (android.widget.TextView) bindings[29], (com.mm.common.widget.NunitoTextView) bindings[13]
            , (com.mm.common.widget.NunitoTextView) bindings[14]);
        // Clears the binding tags mapBindings used to locate slots 0 to 17, from here through
        // mboundView4 and the fields below.
        this.clLevel.setTag(null);
        this.clSelf.setTag(null);
        this.ivWeeklyPlanBottom.setTag(null);
        this.ivWeeklyPlanTop.setTag(null);
        this.llHomeTitleBook.setTag(null);
        this.llHomeTitleOpenVip.setTag(null);
        this.llHomeTitleParentCenter.setTag(null);
        this.llHomeTitlePictureBook.setTag(null);
        this.llHomeTitleSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.pbLevel.setTag(null);
        this.tvHomeLevelNumber.setTag(null);
        this.tvHomeName.setTag(null);
        this.tvHomeStarNumber.setTag(null);
        this.tvLearnedNumber.setTag(null);
        this.tvNewworkNumber.setTag(null);
        this.tvReadNumber.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind with flag 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough: each group mask (0x19, 0x1a, 0x1c) includes it, and the
                // constant-argument bindImageUrlRightRadius call tests only it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any flag-setting call until executeBindings takes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and the cast throws ClassCastException for a value of
        // another type; any other id returns false and leaves state unchanged.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every group mask, so a new model refreshes all three groups and
            // re-registers all three LiveData slots.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // are handled in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, and
        // each cast matches the LiveData kept in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBannerPopWeekPlan((androidx.lifecycle.MutableLiveData<com.mm.mhome.bean.BannerPopAndWeekPlanBean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserAndLevel((androidx.lifecycle.MutableLiveData<com.mm.common.bean.HomeUserAndLevelBean>) object, fieldId);
            case 2 :
                return onChangeViewModelClickLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBannerPopWeekPlan(androidx.lifecycle.MutableLiveData<com.mm.mhome.bean.BannerPopAndWeekPlanBean> ViewModelBannerPopWeekPlan, int fieldId) {
        // LiveData changes arrive as BR._all; setting 0x1 and returning true makes the base class
        // schedule a rebind that touches only the cover-image group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAndLevel(androidx.lifecycle.MutableLiveData<com.mm.common.bean.HomeUserAndLevelBean> ViewModelUserAndLevel, int fieldId) {
        // Same pattern with bit 0x2, which selects the text, progress and background group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelClickLiveData, int fieldId) {
        // Same pattern with bit 0x4, which selects the click-handler group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change arriving mid-bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults hold whenever a link in a getter chain is null: strings stay null, numbers 0,
        // VIP false.
        java.lang.String viewModelPartCumulativeReading = null;
        com.mm.mhome.home.HomeViewModel viewModel = mViewModel;
        com.mm.mhome.bean.BannerPopAndWeekPlanBean viewModelBannerPopWeekPlanGetValue = null;
        androidx.lifecycle.MutableLiveData<com.mm.mhome.bean.BannerPopAndWeekPlanBean> viewModelBannerPopWeekPlan = null;
        java.lang.String viewModelPartLevel = null;
        double viewModelUpgradeProgressInt100 = 0;
        android.graphics.drawable.Drawable viewModelVipBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelClickLiveData = null;
        com.mm.mhome.bean.BannerBean viewModelBannerPopWeekPlanBanner = null;
        com.mm.mhome.bean.WeekPlanBean viewModelBannerPopWeekPlanWeekPlan = null;
        androidx.lifecycle.MutableLiveData<com.mm.common.bean.HomeUserAndLevelBean> viewModelUserAndLevel = null;
        com.mm.common.bean.HomeUserAndLevelBean viewModelUserAndLevelGetValue = null;
        java.lang.String viewModelUserAndLevelUserInfoStarsNum = null;
        java.lang.String viewModelUserAndLevelUserInfoNickname = null;
        com.mm.common.bean.LevelInfoBean viewModelUserAndLevelLevelInfo = null;
        int viewModelUserAndLevelLevelInfoLevel = 0;
        java.lang.String viewModelPartNewWords = null;
        int viewModelUserAndLevelLevelInfoCoursesLearned = 0;
        com.mm.common.bean.UserInfoBean viewModelUserAndLevelUserInfo = null;
        java.lang.String viewModelPartCoursesLearned = null;
        boolean viewModelUserAndLevelUserInfoVip = false;
        int viewModelUserAndLevelLevelInfoCumulativeReading = 0;
        java.lang.Integer viewModelClickLiveDataGetValue = null;
        int viewModelUserAndLevelLevelInfoNewWords = 0;
        double viewModelUserAndLevelLevelInfoUpgradeProgress = 0;
        java.lang.String viewModelBannerPopWeekPlanBannerCoverPictureUrl = null;
        java.lang.String viewModelBannerPopWeekPlanWeekPlanCoverPictureUrl = null;

        // 0x19 = 0x10 | 0x8 | 0x1: a full invalidation, a new model, or a banner/week plan change.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.bannerPopWeekPlan()
                    viewModelBannerPopWeekPlan = viewModel.bannerPopWeekPlan();
                }
            // Observes whichever LiveData the model returns now; with no model, null is passed and
            // the observer in slot 0 is dropped.
            updateLiveDataRegistration(0, viewModelBannerPopWeekPlan);


                if (viewModelBannerPopWeekPlan != null) {
                    // read viewModel.bannerPopWeekPlan().getValue()
                    viewModelBannerPopWeekPlanGetValue = viewModelBannerPopWeekPlan.getValue();
                }


                if (viewModelBannerPopWeekPlanGetValue != null) {
                    // read viewModel.bannerPopWeekPlan().getValue().getWeekPlan()
                    viewModelBannerPopWeekPlanWeekPlan = viewModelBannerPopWeekPlanGetValue.getWeekPlan();
                    // read viewModel.bannerPopWeekPlan().getValue().getBanner()
                    viewModelBannerPopWeekPlanBanner = viewModelBannerPopWeekPlanGetValue.getBanner();
                }


                if (viewModelBannerPopWeekPlanWeekPlan != null) {
                    // read viewModel.bannerPopWeekPlan().getValue().getWeekPlan().getCoverPictureUrl()
                    viewModelBannerPopWeekPlanWeekPlanCoverPictureUrl = viewModelBannerPopWeekPlanWeekPlan.getCoverPictureUrl();
                }


                if (viewModelBannerPopWeekPlanBanner != null) {
                    // read viewModel.bannerPopWeekPlan().getValue().getBanner().getCoverPictureUrl()
                    viewModelBannerPopWeekPlanBannerCoverPictureUrl = viewModelBannerPopWeekPlanBanner.getCoverPictureUrl();
                }
        }
        // 0x1a = 0x10 | 0x8 | 0x2. For example, a userAndLevel change alone gives 0x2, and 0x2 &
        // 0x19 and 0x2 & 0x1c are both 0, so only this group is recomputed and rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.userAndLevel()
                    viewModelUserAndLevel = viewModel.userAndLevel();
                }
            updateLiveDataRegistration(1, viewModelUserAndLevel);


                if (viewModelUserAndLevel != null) {
                    // read viewModel.userAndLevel().getValue()
                    viewModelUserAndLevelGetValue = viewModelUserAndLevel.getValue();
                }


                if (viewModelUserAndLevelGetValue != null) {
                    // read viewModel.userAndLevel().getValue().getLevelInfo()
                    viewModelUserAndLevelLevelInfo = viewModelUserAndLevelGetValue.getLevelInfo();
                    // read viewModel.userAndLevel().getValue().getUserInfo()
                    viewModelUserAndLevelUserInfo = viewModelUserAndLevelGetValue.getUserInfo();
                }


                if (viewModelUserAndLevelLevelInfo != null) {
                    // read viewModel.userAndLevel().getValue().getLevelInfo().getCumulativeReading()
                    viewModelUserAndLevelLevelInfoCumulativeReading = viewModelUserAndLevelLevelInfo.getCumulativeReading();
                    // read viewModel.userAndLevel().getValue().getLevelInfo().getNewWords()
                    viewModelUserAndLevelLevelInfoNewWords = viewModelUserAndLevelLevelInfo.getNewWords();
                    // read viewModel.userAndLevel().getValue().getLevelInfo().getLevel()
                    viewModelUserAndLevelLevelInfoLevel = viewModelUserAndLevelLevelInfo.getLevel();
                    // read viewModel.userAndLevel().getValue().getLevelInfo().getCoursesLearned()
                    viewModelUserAndLevelLevelInfoCoursesLearned = viewModelUserAndLevelLevelInfo.getCoursesLearned();
                    // read viewModel.userAndLevel().getValue().getLevelInfo().getUpgradeProgress()
                    viewModelUserAndLevelLevelInfoUpgradeProgress = viewModelUserAndLevelLevelInfo.getUpgradeProgress();
                }


                if (viewModelUserAndLevelUserInfo != null) {
                    // read viewModel.userAndLevel().getValue().getUserInfo().getNickname()
                    viewModelUserAndLevelUserInfoNickname = viewModelUserAndLevelUserInfo.getNickname();
                    // read viewModel.userAndLevel().getValue().getUserInfo().isVip()
                    viewModelUserAndLevelUserInfoVip = viewModelUserAndLevelUserInfo.isVip();
                    // read viewModel.userAndLevel().getValue().getUserInfo().getStarsNum()
                    viewModelUserAndLevelUserInfoStarsNum = viewModelUserAndLevelUserInfo.getStarsNum();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelUserAndLevelUserInfoVip) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // part is applied only when a model exists; with a model but null level info it is
                // still called, with 0 for each count.
                if (viewModel != null) {
                    // read viewModel.part(viewModel.userAndLevel().getValue().getLevelInfo().getCumulativeReading())
                    viewModelPartCumulativeReading = viewModel.part(viewModelUserAndLevelLevelInfoCumulativeReading);
                    // read viewModel.part(viewModel.userAndLevel().getValue().getLevelInfo().getNewWords())
                    viewModelPartNewWords = viewModel.part(viewModelUserAndLevelLevelInfoNewWords);
                    // read viewModel.part(viewModel.userAndLevel().getValue().getLevelInfo().getLevel())
                    viewModelPartLevel = viewModel.part(viewModelUserAndLevelLevelInfoLevel);
                    // read viewModel.part(viewModel.userAndLevel().getValue().getLevelInfo().getCoursesLearned())
                    viewModelPartCoursesLearned = viewModel.part(viewModelUserAndLevelLevelInfoCoursesLearned);
                }

                // read (double)(viewModel.userAndLevel().getValue().getLevelInfo().getUpgradeProgress()) * (100)
                viewModelUpgradeProgressInt100 = 100.0 * viewModelUserAndLevelLevelInfoUpgradeProgress;

                // read viewModel.userAndLevel().getValue().getUserInfo().isVip() ? @drawable/home_title_vip_on_ic : @drawable/home_title_vip_off_ic
                viewModelVipBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), viewModelUserAndLevelUserInfoVip ? R.drawable.home_title_vip_on_ic : R.drawable.home_title_vip_off_ic);
        }
        // 0x1c = 0x10 | 0x8 | 0x4: a full invalidation, a new model, or a change of the click
        // LiveData.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getClickLiveData()
                    viewModelClickLiveData = viewModel.getClickLiveData();
                }
            updateLiveDataRegistration(2, viewModelClickLiveData);


                if (viewModelClickLiveData != null) {
                    // read viewModel.getClickLiveData().getValue()
                    viewModelClickLiveDataGetValue = viewModelClickLiveData.getValue();
                }
        }
        // The banner cover goes to the bottom image and the week-plan cover to the top one, each
        // with the same placeholder resource; a URL is null when the bean or that part of it is
        // missing.
        if ((dirtyFlags & 0x19L) != 0) {
            com.smart.view.binding.ImageViewKt.bindImageUrl(this.ivWeeklyPlanBottom, viewModelBannerPopWeekPlanBannerCoverPictureUrl, null, R.mipmap.home_placeholder_book_c);
            com.smart.view.binding.ImageViewKt.bindImageUrl(this.ivWeeklyPlanTop, viewModelBannerPopWeekPlanWeekPlanCoverPictureUrl, null, R.mipmap.home_placeholder_book_c);
        }
        // Only a full invalidation sets 0x10, so this call runs on the first bind and after
        // invalidateAll, never for model or LiveData changes; within a pass it follows the URL
        // binding of ivWeeklyPlanTop.
        if ((dirtyFlags & 0x10L) != 0) {
            com.smart.view.binding.ImageViewKt.bindImageUrlRightRadius(this.ivWeeklyPlanTop, null, 8f, null);
        }
        // Each of the nine views is handed the click LiveData, which is null when there is no
        // model.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.smart.view.binding.ClickViewKt.mOnClick(this.clLevel, viewModelClickLiveData);
            com.smart.view.binding.ClickViewKt.mOnClick(this.clSelf, viewModelClickLiveData);
            com.smart.view.binding.ClickViewKt.mOnClick(this.ivWeeklyPlanBottom, viewModelClickLiveData);
            com.smart.view.binding.ClickViewKt.mOnClick(this.ivWeeklyPlanTop, viewModelClickLiveData);
            com.smart.view.binding.ClickViewKt.mOnClick(this.llHomeTitleBook, viewModelClickLiveData);
            com.smart.view.binding.ClickViewKt.mOnClick(this.llHomeTitleOpenVip, viewModelClickLiveData);
            // The field is typed View, so this cast throws ClassCastException unless the layout's
            // view is a LinearLayout.
            com.smart.view.binding.ClickViewKt.mOnClick((android.widget.LinearLayout) this.llHomeTitleParentCenter, viewModelClickLiveData);
            com.smart.view.binding.ClickViewKt.mOnClick(this.llHomeTitlePictureBook, viewModelClickLiveData);
            com.smart.view.binding.ClickViewKt.mOnClick(this.llHomeTitleSearch, viewModelClickLiveData);
        }
        // Everything written here was computed in the 0x1a block above, so both blocks test the
        // same mask.
        if ((dirtyFlags & 0x1aL) != 0) {
            // The drawable was loaded with this view's context, choosing the on or off resource
            // from isVip.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelVipBackground);
            // The cast truncates: an upgrade progress of 0.456 becomes 45.6 after scaling, then
            // 45; missing level info gives 0.
            this.pbLevel.setProgress((int) viewModelUpgradeProgressInt100);
            // The four counts show part() results, which are null when no model is set; the
            // nickname and star count are shown as read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeLevelNumber, viewModelPartLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeName, viewModelUserAndLevelUserInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeStarNumber, viewModelUserAndLevelUserInfoStarsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLearnedNumber, viewModelPartCoursesLearned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewworkNumber, viewModelPartNewWords);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadNumber, viewModelPartCumulativeReading);
        }
    }
}
