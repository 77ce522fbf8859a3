/*
 * Adds nothing to the providers map: the empty loadInto body means the krcommon module contributes
 * no provider entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$krcommon implements IProviderGroup {
  /**
   * Load providers map.
   *
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
  }
}
