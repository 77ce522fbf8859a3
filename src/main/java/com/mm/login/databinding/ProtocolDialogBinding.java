package com.mm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.login.R;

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

  @NonNull
  public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ProtocolDialogBinding>inflateInternal(inflater, R.layout.protocol_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProtocolDialogBinding bind(@NonNull View view) {
    return (ProtocolDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.protocol_dialog);
  }
}
