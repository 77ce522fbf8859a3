package com.mm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mm.common.bean.UserInfoBean;

import com.mm.login.R;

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

  @Bindable
  protected Boolean mIsLogin;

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

  @NonNull
  public static ActivityParentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityParentHomeBinding>inflateInternal(inflater, R.layout.activity_parent_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityParentHomeBinding bind(@NonNull View view) {
    return (ActivityParentHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_parent_home);
  }
}
