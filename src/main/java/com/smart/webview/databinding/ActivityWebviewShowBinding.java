/*
 * Abstract binding for the activity_webview_show layout that exposes its root LinearLayout and a
 * vm variable, plus static inflate and bind helpers. Every helper passes the fixed layout id
 * either to ViewDataBinding.inflateInternal or to the tag-checked bind path, so the module's
 * mapper chooses the concrete class.
 */
package com.smart.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.webview.R;
import com.smart.webview.WVViewModel;

public abstract class ActivityWebviewShowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected WVViewModel mVm;

  protected ActivityWebviewShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setVm(@Nullable WVViewModel vm);

  @Nullable
  public WVViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component from DataBindingUtil; the deprecated overload below accepts an
   * explicit one.
   */
  @NonNull
  public static ActivityWebviewShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewShowBinding>inflateInternal(inflater, R.layout.activity_webview_show, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityWebviewShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewShowBinding>inflateInternal(inflater, R.layout.activity_webview_show, null, false, component);
  }

  public static ActivityWebviewShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind; a view whose tag does not match this layout makes
    // the mapper throw.
    return (ActivityWebviewShowBinding)bind(component, view, R.layout.activity_webview_show);
  }
}
