/*
 * Gives callers typed references to the header and content frames of activity_root_layout. The
 * Impl subclass finds both by id and passes them to the constructor.
 */
package com.smart.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_root_layout: a header frame above the content frame. */
public abstract class ActivityRootLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout header;

  protected ActivityRootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content, FrameLayout header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
  }
}
