/*
 * Gives callers typed references to the root ConstraintLayout, back icon, right-hand text and
 * title of view_navigation_bar. The Impl subclass finds the three inner views by id and passes the
 * root itself as clViewNavigationBackground, so that field is the bar's outer view.
 */
package com.smart.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for view_navigation_bar: back icon, title and right-hand text. */
public abstract class ViewNavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clViewNavigationBackground;

  @NonNull
  public final ImageView ivViewNavigationBarBack;

  @NonNull
  public final TextView tvViewNavigationBarRight;

  @NonNull
  public final TextView tvViewNavigationBarTitle;

  /**
   * Argument order matters: the Impl passes its array slots 0 to 3 in exactly this order.
   */
  protected ViewNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clViewNavigationBackground, ImageView ivViewNavigationBarBack, TextView tvViewNavigationBarRight, TextView tvViewNavigationBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clViewNavigationBackground = clViewNavigationBackground;
    this.ivViewNavigationBarBack = ivViewNavigationBarBack;
    this.tvViewNavigationBarRight = tvViewNavigationBarRight;
    this.tvViewNavigationBarTitle = tvViewNavigationBarTitle;
  }
}
