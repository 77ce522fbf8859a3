/*
 * Gives callers typed references to the header frame, the content frame and the StatusView of
 * activity_root_state_layout. The Impl subclass finds all three by id and passes them to the
 * constructor.
 */
package com.smart.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.smart.core.base.widget.state.StatusView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_root_state_layout: header, content and the state view over the content. */
public abstract class ActivityRootStateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final StatusView stateView;

  protected ActivityRootStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content, FrameLayout header, StatusView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
    this.stateView = stateView;
  }
}
