/*
 * Registers the single route of the common group with ARouter, mapping one path to
 * CustomWebViewActivity with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mm.common.activity.CustomWebViewActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  /**
   * Load router map.
   *
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the capital W of customWeb, while the path passed to RouteMeta is all
    // lowercase.
    atlas.put("/common/customWeb", RouteMeta.build(RouteType.ACTIVITY, CustomWebViewActivity.class, "/common/customweb", "common", null, -1, -2147483648));
  }
}
