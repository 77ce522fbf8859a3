/*
 * Holds the about-us screen's five views with ids as final fields, filled once through the
 * protected constructor by a subclass that has already found them in the view tree. It offers no
 * inflate or bind helpers, so instances come only from such a subclass.
 */
package com.mm.login.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clPrivacyChild;

  @NonNull
  public final ConstraintLayout clProtocol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVersion;

  /**
   * Argument order is alphabetical by field, not by binding slot, and subclasses must match it.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPrivacy,
      ConstraintLayout clPrivacyChild,
      ConstraintLayout clProtocol,
      TextView tvTime,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrivacy = clPrivacy;
    this.clPrivacyChild = clPrivacyChild;
    this.clProtocol = clProtocol;
    this.tvTime = tvTime;
    this.tvVersion = tvVersion;
  }
}
