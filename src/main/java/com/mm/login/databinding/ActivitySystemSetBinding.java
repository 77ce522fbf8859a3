/*
 * Keeps the system settings screen's four ConstraintLayout rows and one TextView as final fields,
 * assigned once by the subclass constructor. The layout declares no bindable variables, so any
 * text or click handling for these views goes through the fields.
 */
package com.mm.login.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySystemSetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAboutUs;

  @NonNull
  public final ConstraintLayout clClear;

  @NonNull
  public final ConstraintLayout clGoScore;

  @NonNull
  public final ConstraintLayout clOutLogin;

  @NonNull
  public final TextView tvSpace;

  /**
   * The parent receives the component, root and field count before the five views are stored.
   */
  protected ActivitySystemSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAboutUs,
      ConstraintLayout clClear,
      ConstraintLayout clGoScore,
      ConstraintLayout clOutLogin,
      TextView tvSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAboutUs = clAboutUs;
    this.clClear = clClear;
    this.clGoScore = clGoScore;
    this.clOutLogin = clOutLogin;
    this.tvSpace = tvSpace;
  }
}
