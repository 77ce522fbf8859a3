/*
 * Typed binding for the dialog_film_detail_item_layout layout, which holds a single VideoItem
 * variable and exposes no view fields. The static inflate and bind overloads resolve
 * R.layout.dialog_film_detail_item_layout and delegate to ViewDataBinding. Those without a
 * component use the default one. setVideoItem is left to the concrete subclass, while getVideoItem
 * reads back the stored field.
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.mhome.R;
import com.mm.mhome.home.bena.VideoItem;

public abstract class DialogFilmDetailItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected VideoItem mVideoItem;

  /**
   * Takes no view parameters because the layout declares no views that the binding exposes.
   */
  protected DialogFilmDetailItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVideoItem(@Nullable VideoItem videoItem);

  @Nullable
  public VideoItem getVideoItem() {
    return mVideoItem;
  }

  @NonNull
  public static DialogFilmDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilmDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root just provides layout
    // parameters.
    return ViewDataBinding.<DialogFilmDetailItemLayoutBinding>inflateInternal(inflater, R.layout.dialog_film_detail_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilmDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form, inflating without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilmDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places binding.getRoot() itself.
    return ViewDataBinding.<DialogFilmDetailItemLayoutBinding>inflateInternal(inflater, R.layout.dialog_film_detail_item_layout, null, false, component);
  }

  public static DialogFilmDetailItemLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilmDetailItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast narrows the parent bind result to this layout's type.
    return (DialogFilmDetailItemLayoutBinding)bind(component, view, R.layout.dialog_film_detail_item_layout);
  }
}
