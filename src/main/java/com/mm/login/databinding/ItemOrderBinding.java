/*
 * Row binding for an order item that holds one bindable OrderItemBean. setBean is left abstract
 * for the implementation, which fills four text views from the bean. getBean returns the last
 * value stored, possibly null.
 */
package com.mm.login.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mm.login.bean.OrderItemBean;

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
}
