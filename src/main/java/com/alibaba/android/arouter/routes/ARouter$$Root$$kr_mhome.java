/*
 * Maps the group name home_module to the class whose loadInto fills that group's routes. This is
 * the same string that each of its RouteMeta entries carries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$kr_mhome implements IRouteRoot {
  /**
   * Load routes to input
   *
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("home_module", ARouter$$Group$$home_module.class);
  }
}
