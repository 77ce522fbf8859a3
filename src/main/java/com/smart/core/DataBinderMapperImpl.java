/*
 * Maps four base layouts to their binding classes, doing the same job as a table-driven mapper but
 * with a named constant per layout and the expected tag written out in each switch case. The
 * static block maps each resource id to its constant, and getDataBinder uses that constant to
 * choose which tag to require and which binding to build. The reverse map from tag to resource id
 * sits in a nested holder class, so it is built only on the first non-null getLayoutId call.
 */
package com.smart.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.core.databinding.ActivityFullStateLayoutBindingImpl;
import com.smart.core.databinding.ActivityRootLayoutBindingImpl;
import com.smart.core.databinding.ActivityRootStateLayoutBindingImpl;
import com.smart.core.databinding.ViewNavigationBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The base layouts' bindings: the root layouts a screen's content goes into, and the navigation bar. */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for an unknown id, and
   * getDataBinder treats anything not above 0 as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYFULLSTATELAYOUT = 1;

  private static final int LAYOUT_ACTIVITYROOTLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYROOTSTATELAYOUT = 3;

  private static final int LAYOUT_VIEWNAVIGATIONBAR = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_state_layout, LAYOUT_ACTIVITYFULLSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_root_layout, LAYOUT_ACTIVITYROOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_root_state_layout, LAYOUT_ACTIVITYROOTSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_bar, LAYOUT_VIEWNAVIGATIONBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag fails with RuntimeException before the switch; a wrong tag fails with
      // IllegalArgumentException inside the matching case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFULLSTATELAYOUT: {
          // Only this exact string is accepted, so a view carrying another layout's tag, such as
          // "layout/activity_root_layout_0", is rejected even though that layout is also known
          // here.
          if ("layout/activity_full_state_layout_0".equals(tag)) {
            return new ActivityFullStateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_state_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOTLAYOUT: {
          if ("layout/activity_root_layout_0".equals(tag)) {
            return new ActivityRootLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_root_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOTSTATELAYOUT: {
          if ("layout/activity_root_state_layout_0".equals(tag)) {
            return new ActivityRootStateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_root_state_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAVIGATIONBAR: {
          if ("layout/view_navigation_bar_0".equals(tag)) {
            return new ViewNavigationBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_navigation_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every stored
    // constant has its own case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returning before sKeys is touched means a null tag never triggers loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access here initialises InnerLayoutIdLookup, which runs its static block and fills
    // sKeys with all four tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * The base-adapters mapper is the only dependency, so it is added alongside this one when this
   * mapper is merged.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nesting the map in its own class keeps it unbuilt until getLayoutId needs it, because a
   * class's static block runs on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_full_state_layout_0", R.layout.activity_full_state_layout);
      sKeys.put("layout/activity_root_layout_0", R.layout.activity_root_layout);
      sKeys.put("layout/activity_root_state_layout_0", R.layout.activity_root_state_layout);
      sKeys.put("layout/view_navigation_bar_0", R.layout.view_navigation_bar);
    }
  }
}
