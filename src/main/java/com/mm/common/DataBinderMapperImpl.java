/*
 * Maps this module's four layout resource ids to their binding classes and back from tag strings.
 * The static block walks the parallel TAGS and LAYOUTS arrays once, filling one lookup from
 * resource id to a 1-based position and one from tag to resource id. getDataBinder turns a layout
 * id into that position, uses it to check the view's tag against TAGS, and then picks the binding
 * constructor from it.
 */
package com.mm.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.common.databinding.LayoutShareDialogBindingImpl;
import com.mm.common.databinding.LayoutShareDialogLandBindingImpl;
import com.mm.common.databinding.LayoutToolbar2BindingImpl;
import com.mm.common.databinding.PayResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Maps com.mm.common's layouts to their bindings; the root tag must name the layout. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Entry i of TAGS and entry i of LAYOUTS describe the same layout, and position i + 1 is the
   * switch case in getDataBinder, so the arrays and the cases must be kept in the same order.
   */
  private static final String[] TAGS = {
      "layout/layout_share_dialog_0", "layout/layout_share_dialog_land_0", "layout/layout_toolbar2_0", "layout/pay_result_0"};

  private static final int[] LAYOUTS = {
      R.layout.layout_share_dialog, R.layout.layout_share_dialog_land, R.layout.layout_toolbar2, R.layout.pay_result};

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(LAYOUTS.length);

  private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>();

  static {
    for (int i = 0; i < LAYOUTS.length; i++) {
      // Stores i + 1 rather than i because SparseIntArray.get returns 0 for an absent key, so 0
      // can only mean "not one of these layouts"; for example pay_result, at index 3, is stored as
      // 4.
      INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUTS[i], i + 1);
      LAYOUT_ID_BY_TAG.put(TAGS[i], LAYOUTS[i]);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 turns the stored 1-based position back into a TAGS index, so case 4 is
      // checked against "layout/pay_result_0".
      if (!TAGS[localizedLayoutId - 1].equals(tag)) {
        throw new IllegalArgumentException("The tag for " + TAGS[localizedLayoutId - 1] + " is invalid. Received: " + tag);
      }
      switch (localizedLayoutId) {
        case 1: return new LayoutShareDialogBindingImpl(component, view);
        case 2: return new LayoutShareDialogLandBindingImpl(component, view);
        case 3: return new LayoutToolbar2BindingImpl(component, view);
        case 4: return new PayResultBindingImpl(component, view);
      }
    }
    // Reached only when the layout id is not in the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = tag == null ? null : LAYOUT_ID_BY_TAG.get(tag);
    // Both a null tag and an unknown tag give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
