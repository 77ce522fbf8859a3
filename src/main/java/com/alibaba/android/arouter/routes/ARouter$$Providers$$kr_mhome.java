/*
 * Leaves the providers map untouched, because loadInto has an empty body and so the kr_mhome
 * module registers no providers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$kr_mhome implements IProviderGroup {
  /**
   * Load providers map.
   *
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
  }
}
