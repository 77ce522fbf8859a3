/*
 * Typed binding for the item_word layout, holding one CoreKnowledgePointsBean variable named bean
 * and exposing no view fields. Every static inflate and bind overload resolves R.layout.item_word
 * and delegates to ViewDataBinding. Those without a component use
 * DataBindingUtil.getDefaultComponent(). setBean is left abstract, so the concrete subclass
 * decides how the bean reaches the views.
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

import com.mm.common.bean.CoreKnowledgePointsBean;
import com.mm.mhome.R;

public abstract class ItemWordBinding extends ViewDataBinding {
  @Bindable
  protected CoreKnowledgePointsBean mBean;

  protected ItemWordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount sizes the parent's table of observed fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable CoreKnowledgePointsBean bean);

  @Nullable
  public CoreKnowledgePointsBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree joins root or root only provides layout parameters.
    return ViewDataBinding.<ItemWordBinding>inflateInternal(inflater, R.layout.item_word, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ItemWordBinding>inflateInternal(inflater, R.layout.item_word, null, false, component);
  }

  public static ItemWordBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the parent bind.
    return (ItemWordBinding)bind(component, view, R.layout.item_word);
  }
}
