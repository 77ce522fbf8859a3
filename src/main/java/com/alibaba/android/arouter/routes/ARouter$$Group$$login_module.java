/*
 * Fills the router map for the login_module group with eleven activity routes. Each is built by
 * RouteMeta.build with group login_module and the same trailing -1 and Integer.MIN_VALUE. Only the
 * share route declares parameters; every other entry passes null, so no extra names are registered
 * for those routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mm.login.about.AboutUsActivity;
import com.mm.login.exchange.ExChargeActivity;
import com.mm.login.login.LoginActivity;
import com.mm.login.parent.ParentActivity;
import com.mm.login.pay.PayDescActivity;
import com.mm.login.perfectinfo.LoginPerfectInfoActivity;
import com.mm.login.plan.PlanActivity;
import com.mm.login.readset.ReadSetActivity;
import com.mm.login.report.detail.ReportDetailWebActivity;
import com.mm.login.share.ShareCustomActivity;
import com.mm.login.systemset.SystemSetActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login_module implements IRouteGroup {
  /**
   * Load router map.
   *
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any value already stored under the same key, so a path repeated anywhere in
    // the map would keep only the last registration.
    atlas.put("/login_module/about_us", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/login_module/about_us", "login_module", null, -1, -2147483648));
    // The entries are independent, so their order in this method does not change the resulting map
    // unless two keys collide.
    atlas.put("/login_module/card_exchange", RouteMeta.build(RouteType.ACTIVITY, ExChargeActivity.class, "/login_module/card_exchange", "login_module", null, -1, -2147483648));
    atlas.put("/login_module/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login_module/login", "login_module", null, -1, -2147483648));
    // The key openVip differs from its path argument openvip only in case. All other keys here are
    // already lowercase, so their key and path match.
    atlas.put("/login_module/openVip", RouteMeta.build(RouteType.ACTIVITY, PayDescActivity.class, "/login_module/openvip", "login_module", null, -1, -2147483648));
    atlas.put("/login_module/parent", RouteMeta.build(RouteType.ACTIVITY, ParentActivity.class, "/login_module/parent", "login_module", null, -1, -2147483648));
    atlas.put("/login_module/perfectinfo", RouteMeta.build(RouteType.ACTIVITY, LoginPerfectInfoActivity.class, "/login_module/perfectinfo", "login_module", null, -1, -2147483648));
    atlas.put("/login_module/plan", RouteMeta.build(RouteType.ACTIVITY, PlanActivity.class, "/login_module/plan", "login_module", null, -1, -2147483648));
    atlas.put("/login_module/readset", RouteMeta.build(RouteType.ACTIVITY, ReadSetActivity.class, "/login_module/readset", "login_module", null, -1, -2147483648));
    atlas.put("/login_module/report_detail_web", RouteMeta.build(RouteType.ACTIVITY, ReportDetailWebActivity.class, "/login_module/report_detail_web", "login_module", null, -1, -2147483648));
    // Declares six share extras, mapping each name to an integer code. The anonymous HashMap built
    // here belongs to this entry alone and is not shared with other routes.
    atlas.put("/login_module/share", RouteMeta.build(RouteType.ACTIVITY, ShareCustomActivity.class, "/login_module/share", "login_module", new HashMap<String, Integer>() {{put("SHARE_BIG_PIC_URL", 8); put("SHARE_CHANNEL", 3); put("SHARE_TITLE", 8); put("SHARE_BIG_PIC_byte_array", 9); put("SHOW_VIDEO_ICON", 3); put("SHARE_QR_PIC_URL", 3); }}, -1, -2147483648));
    atlas.put("/login_module/systemset", RouteMeta.build(RouteType.ACTIVITY, SystemSetActivity.class, "/login_module/systemset", "login_module", null, -1, -2147483648));
  }
}
