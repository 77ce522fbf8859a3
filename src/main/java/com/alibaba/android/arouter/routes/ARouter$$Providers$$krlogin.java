/*
 * Leaves the providers map unchanged; with an empty loadInto body, the krlogin module registers no
 * provider routes at all.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$krlogin implements IProviderGroup {
  /**
   * Load providers map.
   *
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
  }
}
