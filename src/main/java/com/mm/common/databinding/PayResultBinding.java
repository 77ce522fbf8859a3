/*
 * Exposes the payment result screen's success block clSuccess with tvPrice and tvOk, and the
 * failure row llFaile with tvFail, as final fields set once by the protected constructor. The
 * inflate overloads pass pay_result and the default component to ViewDataBinding.inflateInternal,
 * which builds the concrete subclass; bind wraps an already inflated tree. Which block is visible
 * is left to the caller.
 */
package com.mm.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.common.R;

/** Binding for pay_result: its views with ids, no variables. */
public abstract class PayResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSuccess;

  @NonNull
  public final LinearLayout llFaile;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameters follow the field names alphabetically; the subclass maps its slots onto this order.
   */
  protected PayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSuccess, LinearLayout llFaile, TextView tvFail, TextView tvOk, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSuccess = clSuccess;
    this.llFaile = llFaile;
    this.tvFail = tvFail;
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PayResultBinding>inflateInternal(inflater, R.layout.pay_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to a parent; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  public static PayResultBinding bind(@NonNull View view) {
    return (PayResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pay_result);
  }
}
