package com.mm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.login.R;

public abstract class ActivityCardExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubExchange;

  @NonNull
  public final EditText edExchangeNo;

  protected ActivityCardExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubExchange,
      EditText edExchangeNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubExchange = btnSubExchange;
    this.edExchangeNo = edExchangeNo;
  }

  @NonNull
  public static ActivityCardExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCardExchangeBinding>inflateInternal(inflater, R.layout.activity_card_exchange, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCardExchangeBinding bind(@NonNull View view) {
    return (ActivityCardExchangeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_card_exchange);
  }
}
