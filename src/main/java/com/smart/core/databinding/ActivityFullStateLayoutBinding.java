/*
 * Gives callers typed references to the content frame and the StatusView of
 * activity_full_state_layout. The Impl subclass finds both by id and hands them to the protected
 * constructor.
 */
package com.smart.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.smart.core.base.widget.state.StatusView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_full_state_layout: content and the state view over it. */
public abstract class ActivityFullStateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final StatusView stateView;

  protected ActivityFullStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content, StatusView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.stateView = stateView;
  }
}
