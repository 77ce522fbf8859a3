/*
 * Fills the router map for the home_module group. Each of the ten put calls binds a path string to
 * an activity class through RouteMeta.build. Every entry gets the route type ACTIVITY, the group
 * name home_module and the same last two arguments, -1 and Integer.MIN_VALUE. Routes that take
 * inputs carry a map from extra names to integer codes, and the rest pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mm.mhome.ad.AdWebActivity;
import com.mm.mhome.babycenter.BabeCenterActivity;
import com.mm.mhome.bookdetail.BookDetailActivity;
import com.mm.mhome.bookhome.BookHomeActivity;
import com.mm.mhome.bookhome.WeekBookActivity;
import com.mm.mhome.exercise.BookExerciseActivity;
import com.mm.mhome.home.HomeMainActivity;
import com.mm.mhome.reading.BookReadActivity;
import com.mm.mhome.setlevel.UpdateLevelActivity;
import com.mm.mhome.video.VideoPlayActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$home_module implements IRouteGroup {
  /**
   * Load router map.
   *
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Double-brace initialization creates an anonymous HashMap subclass per entry, so each route
    // gets its own parameter map. The key keeps upper case, while the path argument is its
    // lowercase form.
    atlas.put("/home_module/BOOK_DEAIL_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, BookDetailActivity.class, "/home_module/book_deail_activity", "home_module", new HashMap<String, Integer>() {{put("KEY_BOOK_ID", 8); put("BOOK_DATA_ITEM", 10); }}, -1, -2147483648));
    // Uses the same seven parameter names and codes as the video route below, so changing one list
    // without the other makes the two screens declare different inputs.
    atlas.put("/home_module/BOOK_EXERCISE_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, BookExerciseActivity.class, "/home_module/book_exercise_activity", "home_module", new HashMap<String, Integer>() {{put("HOME_BOOK_URL", 8); put("HOME_BOOK_LEVEL", 3); put("HOME_BOOK_NAME", 8); put("READ_BOOK_ID", 8); put("READ_BOOK_DATA", 10); put("HOME_BOOK_TOTALSTEPS", 3); put("HOME_BOOK_TYPE", 3); }}, -1, -2147483648));
    // Extends the exercise set with HOME_BOOK_KEYWORKS, HOME_BOOK_FOLLOW_DATE and HOME_BOOK_TITLE,
    // giving ten parameters in all, with the shared names keeping the same codes.
    atlas.put("/home_module/BOOK_READ_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, BookReadActivity.class, "/home_module/book_read_activity", "home_module", new HashMap<String, Integer>() {{put("HOME_BOOK_URL", 8); put("HOME_BOOK_KEYWORKS", 9); put("HOME_BOOK_LEVEL", 3); put("HOME_BOOK_FOLLOW_DATE", 10); put("HOME_BOOK_NAME", 8); put("READ_BOOK_ID", 8); put("READ_BOOK_DATA", 10); put("HOME_BOOK_TITLE", 8); put("HOME_BOOK_TOTALSTEPS", 3); put("HOME_BOOK_TYPE", 3); }}, -1, -2147483648));
    atlas.put("/home_module/HOME_AD", RouteMeta.build(RouteType.ACTIVITY, AdWebActivity.class, "/home_module/home_ad", "home_module", null, -1, -2147483648));
    atlas.put("/home_module/UPDATE_LEVEL", RouteMeta.build(RouteType.ACTIVITY, UpdateLevelActivity.class, "/home_module/update_level", "home_module", null, -1, -2147483648));
    atlas.put("/home_module/WEEK_BOOK_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, WeekBookActivity.class, "/home_module/week_book_activity", "home_module", null, -1, -2147483648));
    // The key and the path are identical here because the key is already lowercase.
    atlas.put("/home_module/baby_center", RouteMeta.build(RouteType.ACTIVITY, BabeCenterActivity.class, "/home_module/baby_center", "home_module", null, -1, -2147483648));
    // The parameter names here end in _KEY and do not overlap with the book-reading set above.
    atlas.put("/home_module/book_home_activity", RouteMeta.build(RouteType.ACTIVITY, BookHomeActivity.class, "/home_module/book_home_activity", "home_module", new HashMap<String, Integer>() {{put("HOME_BOOK_TYPE_KEY", 3); put("HOME_STARSNUM_KEY", 8); put("HOME_BOOK_TAG_KEY", 8); }}, -1, -2147483648));
    atlas.put("/home_module/home", RouteMeta.build(RouteType.ACTIVITY, HomeMainActivity.class, "/home_module/home", "home_module", null, -1, -2147483648));
    atlas.put("/home_module/video", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/home_module/video", "home_module", new HashMap<String, Integer>() {{put("HOME_BOOK_URL", 8); put("HOME_BOOK_LEVEL", 3); put("HOME_BOOK_NAME", 8); put("READ_BOOK_ID", 8); put("READ_BOOK_DATA", 10); put("HOME_BOOK_TOTALSTEPS", 3); put("HOME_BOOK_TYPE", 3); }}, -1, -2147483648));
  }
}
