/*
 * Exposes an EditText, edExchangeNo, and a TextView, btnSubExchange, so callers can read the
 * entered text and attach handlers; it declares no bindable variables.
 */
package com.mm.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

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
}
