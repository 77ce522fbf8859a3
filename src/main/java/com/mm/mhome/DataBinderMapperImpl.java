/*
 * Maps this module's layout resources to their binding classes for the Android data binding
 * library, and resolves binding-variable ids and root-view tags. A layout resource id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder
 * uses that number, then checks the root view's tag string to pick the binding class; the tag's
 * folder part tells the default "layout/" variant from the "layout-land/" one. getLayoutId goes
 * the other way, from tag string to layout resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. All tables are static and filled once by
 * static initializers, so instances hold no state of their own.
 */
package com.mm.mhome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.mhome.databinding.ActivityBabyCenterBindingImpl;
import com.mm.mhome.databinding.ActivityBookHomeBindingImpl;
import com.mm.mhome.databinding.ActivityDetailHomeBindingImpl;
import com.mm.mhome.databinding.ActivityExerciseHomeBindingImpl;
import com.mm.mhome.databinding.ActivityHomemainBindingImpl;
import com.mm.mhome.databinding.ActivityHomemainBindingLandImpl;
import com.mm.mhome.databinding.ActivityReadHomeBindingImpl;
import com.mm.mhome.databinding.ActivitySearchBindingImpl;
import com.mm.mhome.databinding.ActivityUpdateLevelBindingImpl;
import com.mm.mhome.databinding.ActivityVideoPlayBindingImpl;
import com.mm.mhome.databinding.ActivityWeekBookBindingImpl;
import com.mm.mhome.databinding.BannerDialogBindingImpl;
import com.mm.mhome.databinding.DialogFilmDetailItemLayoutBindingImpl;
import com.mm.mhome.databinding.DialogShareSuccBindingImpl;
import com.mm.mhome.databinding.DialogUpdateLevelBindingImpl;
import com.mm.mhome.databinding.FragmentBookBindingImpl;
import com.mm.mhome.databinding.FragmentBookExerciseBindingImpl;
import com.mm.mhome.databinding.FragmentUpdateLevelBindingImpl;
import com.mm.mhome.databinding.ItemKeyWordBindingImpl;
import com.mm.mhome.databinding.ItemWordBindingImpl;
import com.mm.mhome.databinding.KeyworkDialogBindingImpl;
import com.mm.mhome.databinding.LevelDialogBindingImpl;
import com.mm.mhome.databinding.LevelTranslateDialogBindingImpl;
import com.mm.mhome.databinding.LevelVerificationBindingImpl;
import com.mm.mhome.databinding.ReadBookEndAnimationDialogBindingImpl;
import com.mm.mhome.databinding.ReadBookExitDialogBindingImpl;
import com.mm.mhome.databinding.ReadBookExitDialogBindingLandImpl;
import com.mm.mhome.databinding.ReadBookFollowEveryEndAnimationDialogBindingImpl;
import com.mm.mhome.databinding.ReadBookZfAnimationDialogBindingImpl;
import com.mm.mhome.databinding.ReadVideoEndAnimationDialogBindingImpl;
import com.mm.mhome.databinding.RecordDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module". Every number must stay positive and
   * distinct, since each one is also a switch case label.
   */
  private static final int LAYOUT_ACTIVITYBABYCENTER = 1;

  private static final int LAYOUT_ACTIVITYBOOKHOME = 2;

  private static final int LAYOUT_ACTIVITYDETAILHOME = 3;

  private static final int LAYOUT_ACTIVITYEXERCISEHOME = 4;

  private static final int LAYOUT_ACTIVITYHOMEMAIN = 5;

  private static final int LAYOUT_ACTIVITYREADHOME = 6;

  private static final int LAYOUT_ACTIVITYSEARCH = 7;

  private static final int LAYOUT_ACTIVITYUPDATELEVEL = 8;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 9;

  private static final int LAYOUT_ACTIVITYWEEKBOOK = 10;

  private static final int LAYOUT_BANNERDIALOG = 11;

  private static final int LAYOUT_DIALOGFILMDETAILITEMLAYOUT = 12;

  private static final int LAYOUT_DIALOGUPDATELEVEL = 13;

  private static final int LAYOUT_FRAGMENTBOOK = 14;

  private static final int LAYOUT_FRAGMENTBOOKEXERCISE = 15;

  private static final int LAYOUT_FRAGMENTUPDATELEVEL = 16;

  private static final int LAYOUT_ITEMKEYWORD = 17;

  private static final int LAYOUT_ITEMWORD = 18;

  private static final int LAYOUT_KEYWORKDIALOG = 19;

  private static final int LAYOUT_LEVELDIALOG = 20;

  private static final int LAYOUT_LEVELVERIFICATION = 21;

  private static final int LAYOUT_READBOOKENDANIMATIONDIALOG = 22;

  private static final int LAYOUT_READBOOKEXITDIALOG = 23;

  private static final int LAYOUT_READBOOKFOLLOWEVERYENDANIMATIONDIALOG = 24;

  private static final int LAYOUT_READBOOKZFANIMATIONDIALOG = 25;

  private static final int LAYOUT_READVIDEOENDANIMATIONDIALOG = 26;

  private static final int LAYOUT_RECORDDIALOG = 27;

  /**
   * These last two numbers come after 27 rather than in name order. That is harmless, because the
   * numbers only need to be distinct and match the switch cases; their order means nothing.
   */
  private static final int LAYOUT_DIALOGSHARESUCC = 28;

  private static final int LAYOUT_LEVELTRANSLATEDIALOG = 29;

  /**
   * The capacity of 29 equals the number of layouts registered below. A new layout needs a
   * constant, a put here, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Keys are R.layout resource ids and values are the local numbers above. For example,
    // R.layout.item_word is stored with value 18, which later selects the LAYOUT_ITEMWORD case.
    // Insertion order has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_center, LAYOUT_ACTIVITYBABYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_home, LAYOUT_ACTIVITYBOOKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_home, LAYOUT_ACTIVITYDETAILHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_home, LAYOUT_ACTIVITYEXERCISEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homemain, LAYOUT_ACTIVITYHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_home, LAYOUT_ACTIVITYREADHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_level, LAYOUT_ACTIVITYUPDATELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_week_book, LAYOUT_ACTIVITYWEEKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_dialog, LAYOUT_BANNERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_film_detail_item_layout, LAYOUT_DIALOGFILMDETAILITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_level, LAYOUT_DIALOGUPDATELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book, LAYOUT_FRAGMENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_exercise, LAYOUT_FRAGMENTBOOKEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_level, LAYOUT_FRAGMENTUPDATELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_word, LAYOUT_ITEMKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word, LAYOUT_ITEMWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keywork_dialog, LAYOUT_KEYWORKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_dialog, LAYOUT_LEVELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_verification, LAYOUT_LEVELVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.read_book_end_animation_dialog, LAYOUT_READBOOKENDANIMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.read_book_exit_dialog, LAYOUT_READBOOKEXITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.read_book_follow_every_end_animation_dialog, LAYOUT_READBOOKFOLLOWEVERYENDANIMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.read_book_zf_animation_dialog, LAYOUT_READBOOKZFANIMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.read_video_end_animation_dialog, LAYOUT_READVIDEOENDANIMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_dialog, LAYOUT_RECORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_succ, LAYOUT_DIALOGSHARESUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_translate_dialog, LAYOUT_LEVELTRANSLATEDIALOG);
  }

  /**
   * Builds the binding for one inflated root view. It returns null when layoutId belongs to no
   * layout of this module. It throws when the layout is known but the view's tag is missing or
   * names a variant this module does not bind.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from the table, so get yields 0. Control then
    // skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the resource folder and layout the view was inflated from, such
      // as "layout/item_word_0". Each case compares it as an exact string.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to any variant. This is
      // reported as a RuntimeException rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 29 has a case, and each case either returns a binding or
      // throws. So for a registered layout, control never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBABYCENTER: {
          // Only the landscape tag is accepted here. A view tagged "layout/activity_baby_center_0"
          // would reach the IllegalArgumentException below, because no default-folder variant is
          // bound for this layout.
          if ("layout-land/activity_baby_center_0".equals(tag)) {
            return new ActivityBabyCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKHOME: {
          if ("layout-land/activity_book_home_0".equals(tag)) {
            return new ActivityBookHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILHOME: {
          if ("layout-land/activity_detail_home_0".equals(tag)) {
            return new ActivityDetailHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXERCISEHOME: {
          if ("layout-land/activity_exercise_home_0".equals(tag)) {
            return new ActivityExerciseHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercise_home is invalid. Received: " + tag);
        }
        // One of two layouts with both folder variants. The same layout id gives a different
        // binding class depending on which folder the inflated view came from.
        case  LAYOUT_ACTIVITYHOMEMAIN: {
          if ("layout/activity_homemain_0".equals(tag)) {
            return new ActivityHomemainBindingImpl(component, view);
          }
          // For example, a view tagged "layout-land/activity_homemain_0" fails the first test and
          // gets ActivityHomemainBindingLandImpl. The same view tagged
          // "layout/activity_homemain_0" would get ActivityHomemainBindingImpl instead.
          if ("layout-land/activity_homemain_0".equals(tag)) {
            return new ActivityHomemainBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homemain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADHOME: {
          if ("layout-land/activity_read_home_0".equals(tag)) {
            return new ActivityReadHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout-land/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // The reverse of the landscape-only cases: only the default "layout/" tag is bound for
        // activity_update_level. A "layout-land/" tag throws.
        case  LAYOUT_ACTIVITYUPDATELEVEL: {
          if ("layout/activity_update_level_0".equals(tag)) {
            return new ActivityUpdateLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout-land/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEEKBOOK: {
          if ("layout-land/activity_week_book_0".equals(tag)) {
            return new ActivityWeekBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_week_book is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERDIALOG: {
          if ("layout/banner_dialog_0".equals(tag)) {
            return new BannerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILMDETAILITEMLAYOUT: {
          if ("layout-land/dialog_film_detail_item_layout_0".equals(tag)) {
            return new DialogFilmDetailItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_film_detail_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATELEVEL: {
          if ("layout/dialog_update_level_0".equals(tag)) {
            return new DialogUpdateLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOK: {
          if ("layout-land/fragment_book_0".equals(tag)) {
            return new FragmentBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKEXERCISE: {
          if ("layout-land/fragment_book_exercise_0".equals(tag)) {
            return new FragmentBookExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATELEVEL: {
          if ("layout/fragment_update_level_0".equals(tag)) {
            return new FragmentUpdateLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYWORD: {
          if ("layout/item_key_word_0".equals(tag)) {
            return new ItemKeyWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORD: {
          if ("layout/item_word_0".equals(tag)) {
            return new ItemWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_word is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYWORKDIALOG: {
          if ("layout-land/keywork_dialog_0".equals(tag)) {
            return new KeyworkDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keywork_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LEVELDIALOG: {
          if ("layout/level_dialog_0".equals(tag)) {
            return new LevelDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for level_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LEVELVERIFICATION: {
          if ("layout/level_verification_0".equals(tag)) {
            return new LevelVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for level_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_READBOOKENDANIMATIONDIALOG: {
          if ("layout-land/read_book_end_animation_dialog_0".equals(tag)) {
            return new ReadBookEndAnimationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for read_book_end_animation_dialog is invalid. Received: " + tag);
        }
        // The second layout bound in both folders. The "layout/" tag is checked first and yields
        // ReadBookExitDialogBindingImpl; the "layout-land/" tag yields
        // ReadBookExitDialogBindingLandImpl.
        case  LAYOUT_READBOOKEXITDIALOG: {
          if ("layout/read_book_exit_dialog_0".equals(tag)) {
            return new ReadBookExitDialogBindingImpl(component, view);
          }
          if ("layout-land/read_book_exit_dialog_0".equals(tag)) {
            return new ReadBookExitDialogBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for read_book_exit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_READBOOKFOLLOWEVERYENDANIMATIONDIALOG: {
          if ("layout-land/read_book_follow_every_end_animation_dialog_0".equals(tag)) {
            return new ReadBookFollowEveryEndAnimationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for read_book_follow_every_end_animation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_READBOOKZFANIMATIONDIALOG: {
          if ("layout-land/read_book_zf_animation_dialog_0".equals(tag)) {
            return new ReadBookZfAnimationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for read_book_zf_animation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_READVIDEOENDANIMATIONDIALOG: {
          if ("layout-land/read_video_end_animation_dialog_0".equals(tag)) {
            return new ReadVideoEndAnimationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for read_video_end_animation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDDIALOG: {
          if ("layout/record_dialog_0".equals(tag)) {
            return new RecordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARESUCC: {
          if ("layout/dialog_share_succ_0".equals(tag)) {
            return new DialogShareSuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_succ is invalid. Received: " + tag);
        }
        case  LAYOUT_LEVELTRANSLATEDIALOG: {
          if ("layout/level_translate_dialog_0".equals(tag)) {
            return new LevelTranslateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for level_translate_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. The null result lets callers
    // treat the layout as unknown to this mapper.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. Every path returns null; a known layout only
   * adds the tag requirement on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any indexing, so an empty or null array gives null rather than an
    // ArrayIndexOutOfBoundsException or NullPointerException on views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of the other views in the array are not
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and for known ones whose first view has a tag alike, since no
    // case here builds a binding.
    return null;
  }

  /**
   * Turns a root-view tag string into its layout resource id, using the same tag strings that
   * getDataBinder compares against.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched. This is the same value an unknown
    // tag gets, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag not in the table. The Integer is held boxed so that null
    // can be turned into 0 instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Both folder variants give the same id. For example, "layout/read_book_exit_dialog_0" and
    // "layout-land/read_book_exit_dialog_0" each return R.layout.read_book_exit_dialog.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding-variable id to its name. SparseArray.get returns null for an id outside
   * 0..11, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the binding mappers of five other modules so the data binding library can also reach
   * their layouts and variable ids. A fresh list and fresh mapper instances are built on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 matches the five adds below. Adding a module dependency only grows
    // the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // First comes the androidx base adapters mapper, then the mappers of the com.mm.common and
    // com.smart modules, in a fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mm.common.DataBinderMapperImpl());
    result.add(new com.smart.core.DataBinderMapperImpl());
    result.add(new com.smart.view.DataBinderMapperImpl());
    result.add(new com.smart.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of data binding variables, keyed by their numeric ids. Read only through
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Twelve entries, ids 0 to 11, the same numbers as BR. Ids are dense and start at 0, with
     * "_all" at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Each name must stay under the same number as its BR constant. If a number moves,
      // convertBrIdToString would return a different variable's name for that id.
      sKeys.put(0, "_all");
      sKeys.put(1, "RvLayoutManager");
      sKeys.put(2, "bean");
      sKeys.put(3, "homeUserAndLevelBean");
      sKeys.put(4, "isLogin");
      sKeys.put(5, "levelBeanItem");
      sKeys.put(6, "listener");
      sKeys.put(7, "rvAdapter");
      sKeys.put(8, "showMicro");
      sKeys.put(9, "videoItem");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "vm");
    }
  }

  /**
   * Holds the reverse tag table used by getLayoutId. It is kept in step with the switch in
   * getDataBinder, which accepts exactly the same tag strings.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full root-view tags, resource folder plus layout name plus "_0". The 31 entries
     * are two more than the 29 layouts because activity_homemain and read_book_exit_dialog each
     * have a "layout/" and a "layout-land/" tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Values use the fully qualified com.mm.mhome.R, which is the same R that the unqualified
      // references above resolve to inside this package.
      sKeys.put("layout-land/activity_baby_center_0", com.mm.mhome.R.layout.activity_baby_center);
      sKeys.put("layout-land/activity_book_home_0", com.mm.mhome.R.layout.activity_book_home);
      sKeys.put("layout-land/activity_detail_home_0", com.mm.mhome.R.layout.activity_detail_home);
      sKeys.put("layout-land/activity_exercise_home_0", com.mm.mhome.R.layout.activity_exercise_home);
      // Two keys, this line and the next, map to one resource id, so the map has more keys than
      // there are distinct values.
      sKeys.put("layout/activity_homemain_0", com.mm.mhome.R.layout.activity_homemain);
      sKeys.put("layout-land/activity_homemain_0", com.mm.mhome.R.layout.activity_homemain);
      sKeys.put("layout-land/activity_read_home_0", com.mm.mhome.R.layout.activity_read_home);
      sKeys.put("layout-land/activity_search_0", com.mm.mhome.R.layout.activity_search);
      sKeys.put("layout/activity_update_level_0", com.mm.mhome.R.layout.activity_update_level);
      sKeys.put("layout-land/activity_video_play_0", com.mm.mhome.R.layout.activity_video_play);
      sKeys.put("layout-land/activity_week_book_0", com.mm.mhome.R.layout.activity_week_book);
      sKeys.put("layout/banner_dialog_0", com.mm.mhome.R.layout.banner_dialog);
      sKeys.put("layout-land/dialog_film_detail_item_layout_0", com.mm.mhome.R.layout.dialog_film_detail_item_layout);
      sKeys.put("layout/dialog_update_level_0", com.mm.mhome.R.layout.dialog_update_level);
      sKeys.put("layout-land/fragment_book_0", com.mm.mhome.R.layout.fragment_book);
      sKeys.put("layout-land/fragment_book_exercise_0", com.mm.mhome.R.layout.fragment_book_exercise);
      sKeys.put("layout/fragment_update_level_0", com.mm.mhome.R.layout.fragment_update_level);
      sKeys.put("layout/item_key_word_0", com.mm.mhome.R.layout.item_key_word);
      sKeys.put("layout/item_word_0", com.mm.mhome.R.layout.item_word);
      sKeys.put("layout-land/keywork_dialog_0", com.mm.mhome.R.layout.keywork_dialog);
      sKeys.put("layout/level_dialog_0", com.mm.mhome.R.layout.level_dialog);
      sKeys.put("layout/level_verification_0", com.mm.mhome.R.layout.level_verification);
      sKeys.put("layout-land/read_book_end_animation_dialog_0", com.mm.mhome.R.layout.read_book_end_animation_dialog);
      sKeys.put("layout/read_book_exit_dialog_0", com.mm.mhome.R.layout.read_book_exit_dialog);
      sKeys.put("layout-land/read_book_exit_dialog_0", com.mm.mhome.R.layout.read_book_exit_dialog);
      sKeys.put("layout-land/read_book_follow_every_end_animation_dialog_0", com.mm.mhome.R.layout.read_book_follow_every_end_animation_dialog);
      sKeys.put("layout-land/read_book_zf_animation_dialog_0", com.mm.mhome.R.layout.read_book_zf_animation_dialog);
      sKeys.put("layout-land/read_video_end_animation_dialog_0", com.mm.mhome.R.layout.read_video_end_animation_dialog);
      sKeys.put("layout/record_dialog_0", com.mm.mhome.R.layout.record_dialog);
      sKeys.put("layout/dialog_share_succ_0", com.mm.mhome.R.layout.dialog_share_succ);
      sKeys.put("layout/level_translate_dialog_0", com.mm.mhome.R.layout.level_translate_dialog);
    }
  }
}
