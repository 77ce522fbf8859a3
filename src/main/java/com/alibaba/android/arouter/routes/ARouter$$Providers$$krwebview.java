/*
 * Contributes no providers, since loadInto has an empty body and the krwebview module leaves the
 * given map untouched.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$krwebview implements IProviderGroup {
  /**
   * Load providers map.
   *
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
  }
}
