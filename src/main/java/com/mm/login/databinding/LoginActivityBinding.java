package com.mm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mm.login.login.LoginViewModel;

import com.mm.login.R;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvGoNext;

  @Bindable
  protected LoginViewModel mViewModel;

  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave,
      CheckBox cbAgreement,
      EditText etCode,
      EditText etPhone,
      LinearLayout llSms,
      TextView tvAgreement,
      TextView tvCountdown,
      TextView tvGoNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llSms = llSms;
    this.tvAgreement = tvAgreement;
    this.tvCountdown = tvCountdown;
    this.tvGoNext = tvGoNext;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return (LoginActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_activity);
  }
}
