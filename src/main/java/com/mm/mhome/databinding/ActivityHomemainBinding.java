/*
 * Declares the typed binding for the activity_homemain layout: one final field per view it
 * exposes, a bindable HomeViewModel slot, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_homemain, while bind wraps a view that is
 * already inflated. The overloads without a component argument fill in DataBindingUtil's default
 * component. The two concrete subclasses pass their located views up through the constructor in
 * one fixed order. They also supply setViewModel, which decides whether assigning a model triggers
 * a rebind.
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.common.widget.NunitoTextView;
import com.mm.mhome.R;
import com.mm.mhome.home.HomeViewModel;
import com.smart.view.widget.iv.round.RoundImageView;
import com.smart.view.widget.nestlistview.NestFullListView;

/**
 * Callers hold this abstract type and read views through its fields, whichever subclass the
 * library created for the inflated view.
 */
public abstract class ActivityHomemainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final RelativeLayout clSelf;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RoundImageView ivWeeklyPlanBottom;

  @NonNull
  public final RoundImageView ivWeeklyPlanTop;

  @NonNull
  public final LinearLayout llHomeTitleBook;

  @NonNull
  public final LinearLayout llHomeTitleOpenVip;

  /**
   * Typed as plain View; ActivityHomemainBindingLandImpl casts it to LinearLayout when attaching a
   * click handler, so in that layout it has to be one.
   */
  @NonNull
  public final View llHomeTitleParentCenter;

  @NonNull
  public final LinearLayout llHomeTitlePictureBook;

  @NonNull
  public final LinearLayout llHomeTitleSearch;

  @NonNull
  public final NestFullListView nflistView;

  @NonNull
  public final NestFullListView nflistViewjd;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final NunitoTextView tvHomeLevelNumber;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeStar;

  @NonNull
  public final TextView tvHomeStarNumber;

  @NonNull
  public final NunitoTextView tvLearnedNumber;

  @NonNull
  public final TextView tvLevelSet;

  @NonNull
  public final NunitoTextView tvNewworkNumber;

  @NonNull
  public final NunitoTextView tvReadNumber;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the field of the same name, so subclasses must pass
   * views in exactly this parameter order: eleven TextViews sit side by side, and a swap would
   * compile but wire the wrong view. ActivityHomemainBindingImpl passes null for all but
   * llHomeTitleParentCenter.
   */
  protected ActivityHomemainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLevel, RelativeLayout clSelf, ConstraintLayout clTitle, ImageView ivLogo,
      RoundImageView ivWeeklyPlanBottom, RoundImageView ivWeeklyPlanTop,
      LinearLayout llHomeTitleBook, LinearLayout llHomeTitleOpenVip, View llHomeTitleParentCenter,
      LinearLayout llHomeTitlePictureBook, LinearLayout llHomeTitleSearch,
      NestFullListView nflistView, NestFullListView nflistViewjd, ProgressBar pbLevel,
      TextView textView10, TextView textView12, TextView textView13, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9,
      NunitoTextView tvHomeLevelNumber, TextView tvHomeName, TextView tvHomeStar,
      TextView tvHomeStarNumber, NunitoTextView tvLearnedNumber, TextView tvLevelSet,
      NunitoTextView tvNewworkNumber, NunitoTextView tvReadNumber) {
    // The local field count tells ViewDataBinding how many observable slots to reserve for later
    // updateLiveDataRegistration calls.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLevel = clLevel;
    this.clSelf = clSelf;
    this.clTitle = clTitle;
    this.ivLogo = ivLogo;
    this.ivWeeklyPlanBottom = ivWeeklyPlanBottom;
    this.ivWeeklyPlanTop = ivWeeklyPlanTop;
    this.llHomeTitleBook = llHomeTitleBook;
    this.llHomeTitleOpenVip = llHomeTitleOpenVip;
    this.llHomeTitleParentCenter = llHomeTitleParentCenter;
    this.llHomeTitlePictureBook = llHomeTitlePictureBook;
    this.llHomeTitleSearch = llHomeTitleSearch;
    this.nflistView = nflistView;
    this.nflistViewjd = nflistViewjd;
    this.pbLevel = pbLevel;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvHomeLevelNumber = tvHomeLevelNumber;
    this.tvHomeName = tvHomeName;
    this.tvHomeStar = tvHomeStar;
    this.tvHomeStarNumber = tvHomeStarNumber;
    this.tvLearnedNumber = tvLearnedNumber;
    this.tvLevelSet = tvLevelSet;
    this.tvNewworkNumber = tvNewworkNumber;
    this.tvReadNumber = tvReadNumber;
  }

  /**
   * Abstract because the subclasses differ: one only stores the model, the other also marks it
   * dirty, notifies observers and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set on DataBindingUtil, which is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_homemain into root, attaching it only if attachToRoot is true, and casts
    // the binding the library returns to this type.
    return ViewDataBinding.<ActivityHomemainBinding>inflateInternal(inflater, R.layout.activity_homemain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomemainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityHomemainBinding>inflateInternal(inflater, R.layout.activity_homemain, null, false, component);
  }

  @NonNull
  public static ActivityHomemainBinding bind(@NonNull View view) {
    // Does not inflate anything: it builds a binding over a view already inflated from
    // activity_homemain.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomemainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_homemain; any other layout yields a different
    // binding type.
    return (ActivityHomemainBinding)bind(component, view, R.layout.activity_homemain);
  }
}
