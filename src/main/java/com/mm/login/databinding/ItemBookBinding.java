package com.mm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mm.common.bean.RecordBeanItem;

import com.mm.login.R;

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

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemBookBinding>inflateInternal(inflater, R.layout.item_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBookBinding bind(@NonNull View view) {
    return (ItemBookBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_book);
  }
}
