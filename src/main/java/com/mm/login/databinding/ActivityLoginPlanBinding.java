/*
 * Holds three spinners, spAge, spGrade and spLevel, and a next button, plus the PlantViewModel
 * whose LiveData fill the spinners. The subclass's setViewModel stores the model and schedules a
 * rebind.
 */
package com.mm.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mm.login.plan.PlantViewModel;

public abstract class ActivityLoginPlanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Spinner spAge;

  @NonNull
  public final Spinner spGrade;

  @NonNull
  public final Spinner spLevel;

  /**
   * The last model passed to setViewModel, or null; each rebind reads it fresh.
   */
  @Bindable
  protected PlantViewModel mViewModel;

  protected ActivityLoginPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      Spinner spAge,
      Spinner spGrade,
      Spinner spLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.spAge = spAge;
    this.spGrade = spGrade;
    this.spLevel = spLevel;
  }

  public abstract void setViewModel(@Nullable PlantViewModel viewModel);

  @Nullable
  public PlantViewModel getViewModel() {
    return mViewModel;
  }
}
