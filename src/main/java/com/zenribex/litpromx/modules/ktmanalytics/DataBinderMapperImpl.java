/*
 * Turns this module's Android layout resource ids into generated data-binding classes, and turns
 * binding tags and variable ids back into layout ids and names. A layout id is first mapped to a
 * dense local number from 1 to 17 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the
 * root view's tag against the expected "layout/<name>_0" string before building the matching
 * binding. getLayoutId does the reverse lookup from tag to layout id, and convertBrIdToString maps
 * binding-variable ids to names. All tables are filled in static initializers, so no call order is
 * required beyond class loading.
 */
package com.zenribex.litpromx.modules.ktmanalytics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.ktmanalytics.databinding.FragmentKtmDetailSessionBindingImpl;
import com.zenribex.litpromx.modules.ktmanalytics.databinding.FragmentKtmFeedBindingImpl;
import com.zenribex.litpromx.modules.ktmanalytics.databinding.FragmentKtmLeaderboardAthleteBindingImpl;
import com.zenribex.litpromx.modules.ktmanalytics.databinding.FragmentKtmLeaderboardBindingImpl;
import com.zenribex.litpromx.modules.ktmanalytics.databinding.FragmentKtmSessionsBindingImpl;
import com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardHeaderItemBindingImpl;
import com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardHiddenBindingImpl;
import com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardItemBindingImpl;
import com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmTitleValuePairBindingImpl;
import com.zenribex.litpromx.modules.ktmanalytics.databinding.ItemKtmFeedHintBindingImpl;
import com.zenribex.litpromx.modules.ktmanalytics.databinding.LayoutFeedListItemImageKtmBindingImpl;
import com.zenribex.litpromx.modules.ktmanalytics.databinding.LayoutKtmHiddenSessionsListItemBindingImpl;
import com.zenribex.litpromx.modules.ktmanalytics.databinding.LayoutKtmSessionsListItemBindingImpl;
import com.zenribex.litpromx.modules.ktmanalytics.databinding.LayoutKtmTwelveWeekTargetDialogBindingImpl;
import com.zenribex.litpromx.modules.ktmanalytics.databinding.ViewCustomSegmentUiOverlayKtmBindingImpl;
import com.zenribex.litpromx.modules.ktmanalytics.databinding.ViewDraggableSpeedKtmBindingImpl;
import com.zenribex.litpromx.modules.ktmanalytics.databinding.ViewLapDetailToolbarKtmBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts of this module; collectDependencies returns the mappers of four other
 * modules, which the data-binding library consults next to this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 17 with no gaps and must stay positive, because
   * getDataBinder reads 0 (the SparseIntArray default for a missing key) as "layout not handled
   * here".
   */
  private static final int LAYOUT_FRAGMENTKTMDETAILSESSION = 1;

  private static final int LAYOUT_FRAGMENTKTMFEED = 2;

  private static final int LAYOUT_FRAGMENTKTMLEADERBOARD = 3;

  private static final int LAYOUT_FRAGMENTKTMLEADERBOARDATHLETE = 4;

  private static final int LAYOUT_FRAGMENTKTMSESSIONS = 5;

  private static final int LAYOUT_INCLUDEKTMLEADERBOARDHEADERITEM = 6;

  private static final int LAYOUT_INCLUDEKTMLEADERBOARDHIDDEN = 7;

  private static final int LAYOUT_INCLUDEKTMLEADERBOARDITEM = 8;

  private static final int LAYOUT_INCLUDEKTMTITLEVALUEPAIR = 9;

  private static final int LAYOUT_ITEMKTMFEEDHINT = 10;

  private static final int LAYOUT_LAYOUTFEEDLISTITEMIMAGEKTM = 11;

  private static final int LAYOUT_LAYOUTKTMHIDDENSESSIONSLISTITEM = 12;

  private static final int LAYOUT_LAYOUTKTMSESSIONSLISTITEM = 13;

  private static final int LAYOUT_LAYOUTKTMTWELVEWEEKTARGETDIALOG = 14;

  private static final int LAYOUT_VIEWCUSTOMSEGMENTUIOVERLAYKTM = 15;

  private static final int LAYOUT_VIEWDRAGGABLESPEEDKTM = 16;

  private static final int LAYOUT_VIEWLAPDETAILTOOLBARKTM = 17;

  /**
   * Capacity 17 equals the number of entries put below; each key is an R.layout id and each value
   * is one of the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Adding a layout needs an entry here, a new case in the switch of getDataBinder and a tag
    // entry in InnerLayoutIdLookup; if any one is missing, lookups return 0 or null or throw for
    // that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ktm_detail_session, LAYOUT_FRAGMENTKTMDETAILSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ktm_feed, LAYOUT_FRAGMENTKTMFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ktm_leaderboard, LAYOUT_FRAGMENTKTMLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ktm_leaderboard_athlete, LAYOUT_FRAGMENTKTMLEADERBOARDATHLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ktm_sessions, LAYOUT_FRAGMENTKTMSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ktm_leaderboard_header_item, LAYOUT_INCLUDEKTMLEADERBOARDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ktm_leaderboard_hidden, LAYOUT_INCLUDEKTMLEADERBOARDHIDDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ktm_leaderboard_item, LAYOUT_INCLUDEKTMLEADERBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ktm_title_value_pair, LAYOUT_INCLUDEKTMTITLEVALUEPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ktm_feed_hint, LAYOUT_ITEMKTMFEEDHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_list_item_image_ktm, LAYOUT_LAYOUTFEEDLISTITEMIMAGEKTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ktm_hidden_sessions_list_item, LAYOUT_LAYOUTKTMHIDDENSESSIONSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ktm_sessions_list_item, LAYOUT_LAYOUTKTMSESSIONSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ktm_twelve_week_target_dialog, LAYOUT_LAYOUTKTMTWELVEWEEKTARGETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_segment_ui_overlay_ktm, LAYOUT_VIEWCUSTOMSEGMENTUIOVERLAYKTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_draggable_speed_ktm, LAYOUT_VIEWDRAGGABLESPEEDKTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lap_detail_toolbar_ktm, LAYOUT_VIEWLAPDETAILTOOLBARKTM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, so such a view skips the tag check and the
    // method returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The generated root tag records which layout variant was inflated, so it is read before any
      // binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root view cannot be matched to a variant, so the method fails at once rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag of its own layout; any other tag throws
      // IllegalArgumentException that names the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTKTMDETAILSESSION: {
          // Example: R.layout.fragment_ktm_feed looks up local id 2; a view tagged
          // "layout/fragment_ktm_feed_0" gets a FragmentKtmFeedBindingImpl, while a view tagged
          // with another layout's tag throws.
          if ("layout/fragment_ktm_detail_session_0".equals(tag)) {
            return new FragmentKtmDetailSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ktm_detail_session is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKTMFEED: {
          if ("layout/fragment_ktm_feed_0".equals(tag)) {
            return new FragmentKtmFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ktm_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKTMLEADERBOARD: {
          if ("layout/fragment_ktm_leaderboard_0".equals(tag)) {
            return new FragmentKtmLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ktm_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKTMLEADERBOARDATHLETE: {
          if ("layout/fragment_ktm_leaderboard_athlete_0".equals(tag)) {
            return new FragmentKtmLeaderboardAthleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ktm_leaderboard_athlete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKTMSESSIONS: {
          if ("layout/fragment_ktm_sessions_0".equals(tag)) {
            return new FragmentKtmSessionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ktm_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKTMLEADERBOARDHEADERITEM: {
          if ("layout/include_ktm_leaderboard_header_item_0".equals(tag)) {
            return new IncludeKtmLeaderboardHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ktm_leaderboard_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKTMLEADERBOARDHIDDEN: {
          if ("layout/include_ktm_leaderboard_hidden_0".equals(tag)) {
            return new IncludeKtmLeaderboardHiddenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ktm_leaderboard_hidden is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKTMLEADERBOARDITEM: {
          if ("layout/include_ktm_leaderboard_item_0".equals(tag)) {
            return new IncludeKtmLeaderboardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ktm_leaderboard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKTMTITLEVALUEPAIR: {
          if ("layout/include_ktm_title_value_pair_0".equals(tag)) {
            return new IncludeKtmTitleValuePairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ktm_title_value_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKTMFEEDHINT: {
          if ("layout/item_ktm_feed_hint_0".equals(tag)) {
            return new ItemKtmFeedHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ktm_feed_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDLISTITEMIMAGEKTM: {
          if ("layout/layout_feed_list_item_image_ktm_0".equals(tag)) {
            return new LayoutFeedListItemImageKtmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_list_item_image_ktm is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKTMHIDDENSESSIONSLISTITEM: {
          if ("layout/layout_ktm_hidden_sessions_list_item_0".equals(tag)) {
            return new LayoutKtmHiddenSessionsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ktm_hidden_sessions_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKTMSESSIONSLISTITEM: {
          if ("layout/layout_ktm_sessions_list_item_0".equals(tag)) {
            return new LayoutKtmSessionsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ktm_sessions_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKTMTWELVEWEEKTARGETDIALOG: {
          if ("layout/layout_ktm_twelve_week_target_dialog_0".equals(tag)) {
            return new LayoutKtmTwelveWeekTargetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ktm_twelve_week_target_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMSEGMENTUIOVERLAYKTM: {
          if ("layout/view_custom_segment_ui_overlay_ktm_0".equals(tag)) {
            return new ViewCustomSegmentUiOverlayKtmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_segment_ui_overlay_ktm is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDRAGGABLESPEEDKTM: {
          if ("layout/view_draggable_speed_ktm_0".equals(tag)) {
            return new ViewDraggableSpeedKtmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_draggable_speed_ktm is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLAPDETAILTOOLBARKTM: {
          if ("layout/view_lap_detail_toolbar_ktm_0".equals(tag)) {
            return new ViewLapDetailToolbarKtmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lap_detail_toolbar_ktm is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0; every local id from 1 to 17 either returns or throws inside
    // the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 instead of being passed to the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // Tags not listed in InnerLayoutIdLookup give a null Integer, which is turned into 0 instead
    // of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before views[0] is read, so there is no index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first root view's tag is checked. No case builds a binding from several root views,
    // so for a known layout the method still returns null once the tag check passes.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first root view has no tag throws here, the same as in the
      // single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 21 are not in the SparseArray, so the result is null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenribex.ktmsync.DataBinderMapperImpl());
    result.add(new com.zenribex.litpromx.modules.lpmain.DataBinderMapperImpl());
    result.add(new com.zenribex.litpromx.modules.sharedanalytics.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is filled the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 21 with no gaps, so capacity 22 holds them all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 maps to "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "airtimeSummaryParams");
      sKeys.put(2, "boundLeaderboardTitle");
      sKeys.put(3, "boundLeaderboardValue");
      sKeys.put(4, "boundMessage");
      sKeys.put(5, "boundTitle");
      sKeys.put(6, "boundValueString");
      sKeys.put(7, "boundValueTitle");
      sKeys.put(8, "feed");
      sKeys.put(9, "helper");
      sKeys.put(10, "isLastUser");
      sKeys.put(11, "isSelected");
      sKeys.put(12, "item");
      sKeys.put(13, "lapSummaryParams");
      sKeys.put(14, "metrics");
      sKeys.put(15, "model");
      sKeys.put(16, "params");
      sKeys.put(17, "segmentSummaryParams");
      sKeys.put(18, "session");
      sKeys.put(19, "sessionsViewModel");
      sKeys.put(20, "targetPotentialParams");
      sKeys.put(21, "viewModel");
    }
  }

  /**
   * Holder class that maps each root tag string to its R.layout id and is loaded the first time
   * getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 17 matches the entries below. Each key must equal the literal compared in the
     * matching case of getDataBinder, or getLayoutId and getDataBinder will disagree about that
     * layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // The "_0" suffix on every key matches the suffix checked in getDataBinder, where each
      // layout has exactly one accepted tag.
      sKeys.put("layout/fragment_ktm_detail_session_0", R.layout.fragment_ktm_detail_session);
      sKeys.put("layout/fragment_ktm_feed_0", R.layout.fragment_ktm_feed);
      sKeys.put("layout/fragment_ktm_leaderboard_0", R.layout.fragment_ktm_leaderboard);
      sKeys.put("layout/fragment_ktm_leaderboard_athlete_0", R.layout.fragment_ktm_leaderboard_athlete);
      sKeys.put("layout/fragment_ktm_sessions_0", R.layout.fragment_ktm_sessions);
      sKeys.put("layout/include_ktm_leaderboard_header_item_0", R.layout.include_ktm_leaderboard_header_item);
      sKeys.put("layout/include_ktm_leaderboard_hidden_0", R.layout.include_ktm_leaderboard_hidden);
      sKeys.put("layout/include_ktm_leaderboard_item_0", R.layout.include_ktm_leaderboard_item);
      sKeys.put("layout/include_ktm_title_value_pair_0", R.layout.include_ktm_title_value_pair);
      sKeys.put("layout/item_ktm_feed_hint_0", R.layout.item_ktm_feed_hint);
      sKeys.put("layout/layout_feed_list_item_image_ktm_0", R.layout.layout_feed_list_item_image_ktm);
      sKeys.put("layout/layout_ktm_hidden_sessions_list_item_0", R.layout.layout_ktm_hidden_sessions_list_item);
      sKeys.put("layout/layout_ktm_sessions_list_item_0", R.layout.layout_ktm_sessions_list_item);
      sKeys.put("layout/layout_ktm_twelve_week_target_dialog_0", R.layout.layout_ktm_twelve_week_target_dialog);
      sKeys.put("layout/view_custom_segment_ui_overlay_ktm_0", R.layout.view_custom_segment_ui_overlay_ktm);
      sKeys.put("layout/view_draggable_speed_ktm_0", R.layout.view_draggable_speed_ktm);
      sKeys.put("layout/view_lap_detail_toolbar_ktm_0", R.layout.view_lap_detail_toolbar_ktm);
    }
  }
}
