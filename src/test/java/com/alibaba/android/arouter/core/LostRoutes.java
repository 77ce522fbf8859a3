/*
 * Puts this class into ARouter's Warehouse as the DegradeService provider, both in the provider
 * index by interface name and as a route, so navigation that finds no route calls onLost here.
 * onLost keeps the path and the Postcard in statics for the test to read.
 */
package com.alibaba.android.arouter.core;

import android.content.Context;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.DegradeService;

/** Test side: records the path of a route that is not in the build yet. */
public class LostRoutes implements DegradeService {
  public static String lastPath;
  public static Postcard last;

  public static void install() {
    RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, LostRoutes.class, "/test/lost", "test", null, -1, Integer.MIN_VALUE);
    Warehouse.providersIndex.put(DegradeService.class.getName(), meta);
    Warehouse.routes.put("/test/lost", meta);
    // The record is reset on each install, so a test sees only the lost routes it triggers
    // afterwards.
    lastPath = null;
    last = null;
  }

  @Override public void onLost(Context context, Postcard postcard) { lastPath = postcard.getPath(); last = postcard; }

  @Override public void init(Context context) { }
}
