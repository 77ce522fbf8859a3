/*
 * Declares the typed handle for a row layout whose one variable is a TestBean. getBean reads back
 * mBean, and the implementing class's setBean is what stores it there.
 */
package com.mm.login.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mm.common.bean.TestBean;

public abstract class ItemTestBinding extends ViewDataBinding {
  @Bindable
  protected TestBean mBean;

  protected ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable TestBean bean);

  @Nullable
  public TestBean getBean() {
    return mBean;
  }
}
