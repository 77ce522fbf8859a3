/*
 * Holds a screen's views: three PayTypeView entries, the llStatement, llRights and llProblem
 * sections, the clProtocol and clPrivacy rows, a price TextView and a btnPay TextView. A
 * PayDescBean is the only bindable value. The subclass's setBean stores it and schedules a rebind
 * that shows the bean's slogan.
 */
package com.mm.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mm.common.bean.PayDescBean;
import com.mm.login.widget.PayTypeView;

public abstract class ActivityPayDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clProtocol;

  /**
   * The first of three PayTypeView instances, which the layout declares under the ids include,
   * include2 and include3.
   */
  @NonNull
  public final PayTypeView include;

  @NonNull
  public final PayTypeView include2;

  @NonNull
  public final PayTypeView include3;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final LinearLayout llRights;

  @NonNull
  public final LinearLayout llStatement;

  @NonNull
  public final TextView tvPrice;

  /**
   * The bean from the last setBean call, or null. Only its slogan is bound; nothing else in the
   * bean reaches these views through binding.
   */
  @Bindable
  protected PayDescBean mBean;

  protected ActivityPayDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay,
      ConstraintLayout clPrivacy,
      ConstraintLayout clProtocol,
      PayTypeView include,
      PayTypeView include2,
      PayTypeView include3,
      LinearLayout llProblem,
      LinearLayout llRights,
      LinearLayout llStatement,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.clPrivacy = clPrivacy;
    this.clProtocol = clProtocol;
    this.include = include;
    this.include2 = include2;
    this.include3 = include3;
    this.llProblem = llProblem;
    this.llRights = llRights;
    this.llStatement = llStatement;
    this.tvPrice = tvPrice;
  }

  public abstract void setBean(@Nullable PayDescBean bean);

  @Nullable
  public PayDescBean getBean() {
    return mBean;
  }
}
