/*
 * Wraps a layout made of a single TextView, exposed as tvShare so callers can set its text and
 * clicks directly.
 */
package com.mm.login.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ShareTextviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShare;

  protected ShareTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShare = tvShare;
  }
}
