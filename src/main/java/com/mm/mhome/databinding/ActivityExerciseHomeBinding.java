/*
 * Declares the binding type for the activity_exercise_home layout. It holds final references to
 * nine of the layout's views and to a BookExerciseViewModel. Its factories either inflate the
 * layout or bind an existing view, and each one casts the result of the ViewDataBinding helpers to
 * this type. setViewModel is left to the concrete subclass, which stores the model and schedules
 * the refresh of the views.
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.common.widget.NoScrollViewPager;
import com.mm.mhome.R;
import com.mm.mhome.exercise.BookExerciseViewModel;

public abstract class ActivityExerciseHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LinearLayout llDetailTitleShare;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final TextView tvLxTip;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final NoScrollViewPager vpCentent;

  /**
   * Read by getViewModel and by the subclass's executeBindings; written through setViewModel.
   */
  @Bindable
  protected BookExerciseViewModel mViewModel;

  /**
   * The subclass passes in views it has already found. _localFieldCount tells the superclass how
   * many observable fields to track.
   */
  protected ActivityExerciseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnLeft, Button btnNext, ConstraintLayout clTitle,
      LinearLayout llDetailTitleShare, ProgressBar pbLevel, TextView tvLxTip, TextView tvProgress,
      NoScrollViewPager vpCentent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLeft = btnLeft;
    this.btnNext = btnNext;
    this.clTitle = clTitle;
    this.llDetailTitleShare = llDetailTitleShare;
    this.pbLevel = pbLevel;
    this.tvLxTip = tvLxTip;
    this.tvProgress = tvProgress;
    this.vpCentent = vpCentent;
  }

  public abstract void setViewModel(@Nullable BookExerciseViewModel viewModel);

  @Nullable
  public BookExerciseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static ActivityExerciseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityExerciseHomeBinding)inflateInternal(inflater, R.layout.activity_exercise_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root view is not attached to any container.
   */
  @NonNull
  public static ActivityExerciseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityExerciseHomeBinding)inflateInternal(inflater, R.layout.activity_exercise_home, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityExerciseHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExerciseHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExerciseHomeBinding)bind(component, view, R.layout.activity_exercise_home);
  }
}
