/*
 * Holds the three text views of the protocol dialog layout, tvAgree, tvProtocol and tvRefuse,
 * which the constructor stores in that parameter order. No variable is declared, so callers set
 * text and click handling on these fields directly.
 */
package com.mm.login.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProtocolDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRefuse;

  protected ProtocolDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree,
      TextView tvProtocol,
      TextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvProtocol = tvProtocol;
    this.tvRefuse = tvRefuse;
  }
}
