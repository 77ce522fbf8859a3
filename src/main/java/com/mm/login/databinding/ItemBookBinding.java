/*
 * Row binding for a book item that holds one bindable RecordBeanItem. setBean is left abstract for
 * the implementation, which shows the bean's title. getBean returns the last value stored, which
 * may be null.
 */
package com.mm.login.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mm.common.bean.RecordBeanItem;

public abstract class ItemBookBinding extends ViewDataBinding {
  @Bindable
  protected RecordBeanItem mBean;

  protected ItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable RecordBeanItem bean);

  @Nullable
  public RecordBeanItem getBean() {
    return mBean;
  }
}
