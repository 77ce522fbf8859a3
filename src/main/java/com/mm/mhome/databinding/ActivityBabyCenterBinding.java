/*
 * Declares the typed binding for the activity_baby_center layout. It carries two bindable
 * variables: a nullable UserInfoBean and a nullable Boolean login flag. Subclasses supply the
 * setters, and each getter returns the field as last stored, or null before any set. The overloads
 * without a component argument fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_baby_center.
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.common.bean.UserInfoBean;
import com.mm.mhome.R;

public abstract class ActivityBabyCenterBinding extends ViewDataBinding {
  @Bindable
  protected UserInfoBean mBean;

  @Bindable
  protected Boolean mIsLogin;

  protected ActivityBabyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable UserInfoBean bean);

  @Nullable
  public UserInfoBean getBean() {
    return mBean;
  }

  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  @NonNull
  public static ActivityBabyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBabyCenterBinding>inflateInternal(inflater, R.layout.activity_baby_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityBabyCenterBinding>inflateInternal(inflater, R.layout.activity_baby_center, null, false, component);
  }

  public static ActivityBabyCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBabyCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_baby_center layout.
    return (ActivityBabyCenterBinding)bind(component, view, R.layout.activity_baby_center);
  }
}
