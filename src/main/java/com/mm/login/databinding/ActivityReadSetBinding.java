/*
 * Holds direct references to five views of a reading-settings screen: two image views, a
 * LinearLayout and two text views. The subclass constructor hands them in once and they are stored
 * in final fields. There are no bindable variables, so callers reach and update these views only
 * through the fields.
 */
package com.mm.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReadSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llSetMore;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvReadNum;

  /**
   * Passes the component, root and local field count up to ViewDataBinding first, then stores each
   * view in the field of the same name.
   */
  protected ActivityReadSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMinus,
      ImageView ivPlus,
      LinearLayout llSetMore,
      TextView tvLevel1,
      TextView tvReadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llSetMore = llSetMore;
    this.tvLevel1 = tvLevel1;
    this.tvReadNum = tvReadNum;
  }
}
