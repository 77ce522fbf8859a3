/*
 * Handles no layouts of its own: both getDataBinder overloads return null and getLayoutId returns
 * 0 for any tag. Its only contribution is collectDependencies, which makes the base-adapters
 * mapper and com.smart.core's mapper available when this mapper is merged.
 */
package com.smart.view;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/** This module's dialogs use plain layouts: no binding of its own, only its dependencies. */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; any other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Listing com.smart.core's mapper here makes it a dependency, so its four layouts can be bound
    // wherever this module's mapper is added.
    result.add(new com.smart.core.DataBinderMapperImpl());
    return result;
  }
}
