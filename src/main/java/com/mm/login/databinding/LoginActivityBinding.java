/*
 * Typed handle for the login layout: the phone and code inputs, the llSms row with its countdown
 * text, the save and go-next views, and the agreement checkbox with its text. The views are public
 * final fields for callers to drive directly. mViewModel is the one bindable variable;
 * getViewModel returns whatever the implementing class's setViewModel stored.
 */
package com.mm.login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mm.login.login.LoginViewModel;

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

  /**
   * Stays null until setViewModel is called.
   */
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
}
