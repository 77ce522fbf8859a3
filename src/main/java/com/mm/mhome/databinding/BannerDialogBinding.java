/*
 * Typed binding for the banner_dialog layout, exposing its close TextView and its WebView as
 * fields and declaring no data variables. The static inflate and bind overloads all resolve the
 * layout through R.layout.banner_dialog and delegate to ViewDataBinding. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and the returned instance is the concrete
 * subclass.
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.mhome.R;

public abstract class BannerDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes the views in this parameter order, close then webView, regardless of their
   * slot order in the mapped array.
   */
  protected BannerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.webView = webView;
  }

  @NonNull
  public static BannerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only provides layout
    // parameters and may be null.
    return ViewDataBinding.<BannerDialogBinding>inflateInternal(inflater, R.layout.banner_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds binding.getRoot() to a container or
    // dialog itself.
    return ViewDataBinding.<BannerDialogBinding>inflateInternal(inflater, R.layout.banner_dialog, null, false, component);
  }

  public static BannerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the parent bind returns.
    return (BannerDialogBinding)bind(component, view, R.layout.banner_dialog);
  }
}
