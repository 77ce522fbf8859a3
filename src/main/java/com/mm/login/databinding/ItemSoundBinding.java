/*
 * Row binding whose single bindable variable is typed Object, so one layout can carry beans of
 * different types. setBean is left abstract for an implementation, and getBean returns the stored
 * value as a plain Object. Callers must cast it back to whatever type they put in.
 */
package com.mm.login.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSoundBinding extends ViewDataBinding {
  /** A RecordBeanItem (sound/) or a Record (sound/booksound/): both lists use this row. */
  @Bindable
  protected Object mBean;

  protected ItemSoundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable Object bean);

  @Nullable
  public Object getBean() {
    return mBean;
  }
}
