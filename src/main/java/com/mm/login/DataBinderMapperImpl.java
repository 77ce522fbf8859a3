/*
 * Maps this module's layout resources to generated binding classes, and back. A layout's R.layout
 * id is first turned into a small local id from 1 to 24 by a sparse table. A switch on that local
 * id then checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching binding. getLayoutId runs the other way, from that same tag string to the R.layout id,
 * and convertBrIdToString turns BR ids into property names. Both name tables sit in nested holder
 * classes filled by static initializers, and collectDependencies returns mappers from five other
 * packages.
 */
package com.mm.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table in this class is filled only in static blocks and never written afterwards, so after
 * class initialization the lookups below only read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 24 and each value is used once. None may be 0, because getDataBinder
   * treats a lookup result of 0 as an unknown layout and returns null.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYLOGINPERFECTINFO = 2;

  private static final int LAYOUT_ACTIVITYLOGINPLAN = 3;

  private static final int LAYOUT_ACTIVITYORDERLIST = 4;

  private static final int LAYOUT_ACTIVITYPARENTHOME = 5;

  private static final int LAYOUT_ACTIVITYPAYDESC = 6;

  private static final int LAYOUT_ACTIVITYREADSET = 7;

  private static final int LAYOUT_ACTIVITYREPORTLIST = 9;

  private static final int LAYOUT_ACTIVITYSOUNDLIST = 10;

  private static final int LAYOUT_ACTIVITYSYSTEMSET = 11;

  private static final int LAYOUT_ACTIVITYTEST = 12;

  private static final int LAYOUT_ITEMORDER = 13;

  private static final int LAYOUT_ITEMREPORT = 14;

  private static final int LAYOUT_ITEMSOUND = 15;

  private static final int LAYOUT_ITEMTEST = 16;

  private static final int LAYOUT_LAYOUTPRIVACYITEM = 17;

  private static final int LAYOUT_LAYOUTVIPTYPE = 18;

  private static final int LAYOUT_LOGINACTIVITY = 19;

  private static final int LAYOUT_PROTOCOLDIALOG = 20;

  private static final int LAYOUT_SHARELAYOUT = 21;

  private static final int LAYOUT_SHARETEXTVIEW = 22;

  /**
   * Takes 8, the one gap in the sequence above, so values stay unique even though this constant is
   * declared out of order. A new layout needs the next unused value, 25, plus a case in the switch
   * below.
   */
  private static final int LAYOUT_ACTIVITYCARDEXCHANGE = 8;

  private static final int LAYOUT_ACTIVITYBOOKLIST = 23;

  private static final int LAYOUT_ITEMBOOK = 24;

  /**
   * Capacity 24 equals the number of entries, so filling the table never grows it. Keys are
   * R.layout ids and values are the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // SparseIntArray keeps its keys sorted, so the order of these puts has no effect on lookup.
    // Each R.layout id here also needs a tag entry in InnerLayoutIdLookup and a case in
    // getDataBinder. Without the case, the switch falls through and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.activity_login_perfect_info, LAYOUT_ACTIVITYLOGINPERFECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.activity_login_plan, LAYOUT_ACTIVITYLOGINPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.activity_parent_home, LAYOUT_ACTIVITYPARENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.activity_pay_desc, LAYOUT_ACTIVITYPAYDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.activity_read_set, LAYOUT_ACTIVITYREADSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.activity_report_list, LAYOUT_ACTIVITYREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.activity_sound_list, LAYOUT_ACTIVITYSOUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.activity_system_set, LAYOUT_ACTIVITYSYSTEMSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.item_sound, LAYOUT_ITEMSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.layout_privacy_item, LAYOUT_LAYOUTPRIVACYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.layout_vip_type, LAYOUT_LAYOUTVIPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.protocol_dialog, LAYOUT_PROTOCOLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.share_layout, LAYOUT_SHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.share_textview, LAYOUT_SHARETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.activity_card_exchange, LAYOUT_ACTIVITYCARDEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.activity_book_list, LAYOUT_ACTIVITYBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.login.R.layout.item_book, LAYOUT_ITEMBOOK);
  }

  /**
   * Builds the binding for a single-root layout. Returns null when layoutId is not one of this
   * module's 24 layouts. Throws when the view has no tag, or when its tag names a different
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, which is why 0 is never used as a local id.
    // For example, R.layout.activity_card_exchange yields 8 and selects
    // LAYOUT_ACTIVITYCARDEXCHANGE.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout with an untagged root ends in the
      // RuntimeException below rather than in null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string written for its layout, including the _0
      // suffix. A tag such as "layout/item_book_1" fails the equals test and reaches the
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the literal, so a tag that is not a String fails the test and
          // leads to the IllegalArgumentException, not a ClassCastException.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new com.mm.login.databinding.ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPERFECTINFO: {
          if ("layout/activity_login_perfect_info_0".equals(tag)) {
            return new com.mm.login.databinding.ActivityLoginPerfectInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_perfect_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPLAN: {
          if ("layout/activity_login_plan_0".equals(tag)) {
            return new com.mm.login.databinding.ActivityLoginPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new com.mm.login.databinding.ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARENTHOME: {
          if ("layout/activity_parent_home_0".equals(tag)) {
            return new com.mm.login.databinding.ActivityParentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parent_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYDESC: {
          if ("layout/activity_pay_desc_0".equals(tag)) {
            return new com.mm.login.databinding.ActivityPayDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADSET: {
          if ("layout/activity_read_set_0".equals(tag)) {
            return new com.mm.login.databinding.ActivityReadSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTLIST: {
          if ("layout/activity_report_list_0".equals(tag)) {
            return new com.mm.login.databinding.ActivityReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDLIST: {
          if ("layout/activity_sound_list_0".equals(tag)) {
            return new com.mm.login.databinding.ActivitySoundListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sound_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMSET: {
          if ("layout/activity_system_set_0".equals(tag)) {
            return new com.mm.login.databinding.ActivitySystemSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new com.mm.login.databinding.ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new com.mm.login.databinding.ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if ("layout/item_report_0".equals(tag)) {
            return new com.mm.login.databinding.ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOUND: {
          if ("layout/item_sound_0".equals(tag)) {
            return new com.mm.login.databinding.ItemSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new com.mm.login.databinding.ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRIVACYITEM: {
          if ("layout/layout_privacy_item_0".equals(tag)) {
            return new com.mm.login.databinding.LayoutPrivacyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_privacy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIPTYPE: {
          if ("layout/layout_vip_type_0".equals(tag)) {
            return new com.mm.login.databinding.LayoutVipTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vip_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new com.mm.login.databinding.LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROTOCOLDIALOG: {
          if ("layout/protocol_dialog_0".equals(tag)) {
            return new com.mm.login.databinding.ProtocolDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for protocol_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARELAYOUT: {
          if ("layout/share_layout_0".equals(tag)) {
            return new com.mm.login.databinding.ShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARETEXTVIEW: {
          if ("layout/share_textview_0".equals(tag)) {
            return new com.mm.login.databinding.ShareTextviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_textview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDEXCHANGE: {
          if ("layout/activity_card_exchange_0".equals(tag)) {
            return new com.mm.login.databinding.ActivityCardExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKLIST: {
          if ("layout/activity_book_list_0".equals(tag)) {
            return new com.mm.login.databinding.ActivityBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_list is invalid. Received: " + tag);
        }
        // Example trace: layoutId R.layout.item_book looks up local id 24, the root tag
        // "layout/item_book_0" matches, and an ItemBookBindingImpl is built from component and
        // view.
        case  LAYOUT_ITEMBOOK: {
          if ("layout/item_book_0".equals(tag)) {
            return new com.mm.login.databinding.ItemBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
        }
      }
    }
    // With the current table, reached only when the lookup gave 0, meaning layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Every local id from 1 to 24 has a case that either returns or
    // throws.
    return null;
  }

  /**
   * Variant for a binding given several root views. Only views[0] supplies the tag that is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below never goes
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an unknown layoutId gives 0 and skips straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any of this module's layouts a tagged first view still
      // ends at the null return below. A layout bound through this overload would need a case
      // added here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string such as "layout/item_book_0"
   * into R.layout.item_book. A null or unknown tag gives 0, the same value this class uses for a
   * layout it does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first triggers that holder's static initializer, so
    // the tag table is built on the first call rather than when this class loads. The unboxing is
    // guarded by the null check on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, or null when the id is absent, since SparseArray.get
   * returns null for a missing key. Only 8 of BR's 12 ids are listed in InnerBrLookup, so for
   * example BR.showMicro (8) yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one mapper from each of five other packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below, so the list never grows while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mm.common.DataBinderMapperImpl());
    result.add(new com.smart.core.DataBinderMapperImpl());
    result.add(new com.smart.view.DataBinderMapperImpl());
    result.add(new com.smart.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class initialized on first use in convertBrIdToString. Its keys come from the BR
   * constants and its values are the same names as strings.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 matches the eight puts below. _all is id 0, so a lookup of 0 returns "_all"
     * rather than null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.RvLayoutManager, "RvLayoutManager");
      sKeys.put(BR.bean, "bean");
      sKeys.put(BR.isLogin, "isLogin");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.rvAdapter, "rvAdapter");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. Its 24 keys are exactly the tag
   * strings the getDataBinder cases compare against, so a tag accepted there also resolves here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key is the layout name written as layout/<name>_0 and each value is the matching
      // R.layout id. A new layout needs the same string here and in its getDataBinder case, or
      // getLayoutId and getDataBinder disagree on that layout.
      sKeys.put("layout/activity_about_us_0", com.mm.login.R.layout.activity_about_us);
      sKeys.put("layout/activity_login_perfect_info_0", com.mm.login.R.layout.activity_login_perfect_info);
      sKeys.put("layout/activity_login_plan_0", com.mm.login.R.layout.activity_login_plan);
      sKeys.put("layout/activity_order_list_0", com.mm.login.R.layout.activity_order_list);
      sKeys.put("layout/activity_parent_home_0", com.mm.login.R.layout.activity_parent_home);
      sKeys.put("layout/activity_pay_desc_0", com.mm.login.R.layout.activity_pay_desc);
      sKeys.put("layout/activity_read_set_0", com.mm.login.R.layout.activity_read_set);
      sKeys.put("layout/activity_report_list_0", com.mm.login.R.layout.activity_report_list);
      sKeys.put("layout/activity_sound_list_0", com.mm.login.R.layout.activity_sound_list);
      sKeys.put("layout/activity_system_set_0", com.mm.login.R.layout.activity_system_set);
      sKeys.put("layout/activity_test_0", com.mm.login.R.layout.activity_test);
      sKeys.put("layout/item_order_0", com.mm.login.R.layout.item_order);
      sKeys.put("layout/item_report_0", com.mm.login.R.layout.item_report);
      sKeys.put("layout/item_sound_0", com.mm.login.R.layout.item_sound);
      sKeys.put("layout/item_test_0", com.mm.login.R.layout.item_test);
      sKeys.put("layout/layout_privacy_item_0", com.mm.login.R.layout.layout_privacy_item);
      sKeys.put("layout/layout_vip_type_0", com.mm.login.R.layout.layout_vip_type);
      sKeys.put("layout/login_activity_0", com.mm.login.R.layout.login_activity);
      sKeys.put("layout/protocol_dialog_0", com.mm.login.R.layout.protocol_dialog);
      sKeys.put("layout/share_layout_0", com.mm.login.R.layout.share_layout);
      sKeys.put("layout/share_textview_0", com.mm.login.R.layout.share_textview);
      sKeys.put("layout/activity_card_exchange_0", com.mm.login.R.layout.activity_card_exchange);
      sKeys.put("layout/activity_book_list_0", com.mm.login.R.layout.activity_book_list);
      sKeys.put("layout/item_book_0", com.mm.login.R.layout.item_book);
    }
  }
}
