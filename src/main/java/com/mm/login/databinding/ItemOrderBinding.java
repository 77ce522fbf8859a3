package com.mm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mm.login.bean.OrderItemBean;

import com.mm.login.R;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @Bindable
  protected OrderItemBean mBean;

  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable OrderItemBean bean);

  @Nullable
  public OrderItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return (ItemOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order);
  }
}
