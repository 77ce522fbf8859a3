/*
 * Holds a screen's views: a back ImageView, the tvVip TextView and eight ConstraintLayout rows,
 * clAccount through clVip. Two bindable values, a login flag and a UserInfoBean, decide one header
 * text. The subclass implements their setters to store the value and schedule a rebind.
 */
package com.mm.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mm.common.bean.UserInfoBean;

public abstract class ActivityParentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clReadSet;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clSet;

  @NonNull
  public final ConstraintLayout clSound;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvVip;

  /**
   * Login state as a boxed Boolean. When the header text is chosen, null counts the same as false.
   */
  @Bindable
  protected Boolean mIsLogin;

  /**
   * The user data whose nickname is shown in the header when logged in. If it is null, that text
   * is set to null.
   */
  @Bindable
  protected UserInfoBean mBean;

  protected ActivityParentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccount,
      ConstraintLayout clInfo,
      ConstraintLayout clOrder,
      ConstraintLayout clReadSet,
      ConstraintLayout clReport,
      ConstraintLayout clSet,
      ConstraintLayout clSound,
      ConstraintLayout clVip,
      ImageView ivBack,
      TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccount = clAccount;
    this.clInfo = clInfo;
    this.clOrder = clOrder;
    this.clReadSet = clReadSet;
    this.clReport = clReport;
    this.clSet = clSet;
    this.clSound = clSound;
    this.clVip = clVip;
    this.ivBack = ivBack;
    this.tvVip = tvVip;
  }

  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  public abstract void setBean(@Nullable UserInfoBean bean);

  @Nullable
  public UserInfoBean getBean() {
    return mBean;
  }
}
