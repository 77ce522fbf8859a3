/*
 * Holds a form's views: a name EditText, a birthday TextView, two RadioButtons, the llGrade layout
 * and a next button, plus the PerfectinfoViewModel that feeds them. The subclass's setViewModel
 * stores the model and schedules a rebind. That rebind links etName and tvMbirthday to the model's
 * LiveData in both directions.
 */
package com.mm.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mm.login.perfectinfo.PerfectinfoViewModel;

public abstract class ActivityLoginPerfectInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final TextView tvMbirthday;

  /**
   * The last model given to setViewModel, or null. Both the rebind and the text listeners read
   * this field at call time instead of caching its LiveData.
   */
  @Bindable
  protected PerfectinfoViewModel mViewModel;

  protected ActivityLoginPerfectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      EditText etName,
      LinearLayout llGrade,
      RadioButton rbBoy,
      RadioButton rbGirl,
      TextView tvMbirthday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etName = etName;
    this.llGrade = llGrade;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.tvMbirthday = tvMbirthday;
  }

  public abstract void setViewModel(@Nullable PerfectinfoViewModel viewModel);

  @Nullable
  public PerfectinfoViewModel getViewModel() {
    return mViewModel;
  }
}
