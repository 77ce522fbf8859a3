/*
 * Registers the web group's two activity routes, one for each orientation activity class. Both
 * have no declared parameters and the same trailing -1 and Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.smart.webview.WebViewLandscapeActivity;
import com.smart.webview.WebViewPortraitActivity;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  /**
   * Load router map.
   *
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path are identical here because both are already lowercase.
    atlas.put("/web/landscape", RouteMeta.build(RouteType.ACTIVITY, WebViewLandscapeActivity.class, "/web/landscape", "web", null, -1, -2147483648));
    atlas.put("/web/portrait", RouteMeta.build(RouteType.ACTIVITY, WebViewPortraitActivity.class, "/web/portrait", "web", null, -1, -2147483648));
  }
}
