/*
 * Maps the group name login_module to the login group class, matching the group argument in all
 * eleven of its route entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$krlogin implements IRouteRoot {
  /**
   * Load routes to input
   *
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("login_module", ARouter$$Group$$login_module.class);
  }
}
