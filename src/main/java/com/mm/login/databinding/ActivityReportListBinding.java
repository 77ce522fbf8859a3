/*
 * Exposes the single RecyclerView of a report list screen as a final field, set once by the
 * subclass constructor. The layout has no bindable variables, so list content must be attached
 * through this field.
 */
package com.mm.login.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityReportListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  protected ActivityReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }
}
