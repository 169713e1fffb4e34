/*
 * Maps this module's layout resource ids to the binding classes that wrap inflated views of those
 * layouts, and maps tag strings and binding ids back the other way. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1 to 23. That number picks a switch case
 * in getDataBinder, which checks the root view's tag against the expected string before
 * constructing the binding. getLayoutId resolves those same tag strings to layout ids through a
 * lazily built map, and convertBrIdToString turns numeric binding ids into variable names. Every
 * table is static, filled once in a static initializer and only read afterwards.
 */
package com.zenribex.litpromx.modules.sharedanalytics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sharedanalytics.databinding.DialogFragmentLapDetailOptionsBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.FragmentLapDetailBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeAirtimeSummaryBlockBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionLapItemBikeSummaryBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionLapsTabBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionNotesTabBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionSegmentsTabBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionSummaryTabBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeSummaryBlockBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeTargetPotentialBlockBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ItemDataModeBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ItemDetailSessionLapTimeBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ItemDetailSessionLapTimeHeaderBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ItemKtmSegmentDataBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ItemKtmSegmentLapDataBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ItemKtmSummaryDataBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ItemKtmSummarySegmentDataBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ItemLpSegmentLapDataBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.LayoutDetailSessionListItemKtmBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.LayoutDriftHintsKtmDialogBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.LayoutFeedListItemUserBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ViewDriftCorrectionOverlayBindingImpl;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ViewSegmentLapRecyclerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper for this module's layouts. collectDependencies returns two further mappers
 * that are consulted alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps to 23. SparseIntArray.get returns 0 for a
   * key it does not hold, so 0 means "not one of these layouts" in getDataBinder, and no constant
   * may ever be 0. Adding a layout needs four matching edits: a fresh number here, a put in the
   * static block below, an entry in InnerLayoutIdLookup, and a switch case in getDataBinder.
   */
  private static final int LAYOUT_DIALOGFRAGMENTLAPDETAILOPTIONS = 1;

  private static final int LAYOUT_FRAGMENTLAPDETAIL = 2;

  private static final int LAYOUT_INCLUDEAIRTIMESUMMARYBLOCK = 3;

  private static final int LAYOUT_INCLUDEKTMDETAILSESSIONLAPITEMBIKESUMMARY = 4;

  private static final int LAYOUT_INCLUDEKTMDETAILSESSIONLAPSTAB = 5;

  private static final int LAYOUT_INCLUDEKTMDETAILSESSIONNOTESTAB = 6;

  private static final int LAYOUT_INCLUDEKTMDETAILSESSIONSEGMENTSTAB = 7;

  private static final int LAYOUT_INCLUDEKTMDETAILSESSIONSUMMARYTAB = 8;

  private static final int LAYOUT_INCLUDESUMMARYBLOCK = 9;

  private static final int LAYOUT_INCLUDETARGETPOTENTIALBLOCK = 10;

  private static final int LAYOUT_ITEMDATAMODE = 11;

  private static final int LAYOUT_ITEMDETAILSESSIONLAPTIME = 12;

  private static final int LAYOUT_ITEMDETAILSESSIONLAPTIMEHEADER = 13;

  private static final int LAYOUT_ITEMKTMSEGMENTDATA = 14;

  private static final int LAYOUT_ITEMKTMSEGMENTLAPDATA = 15;

  private static final int LAYOUT_ITEMKTMSUMMARYDATA = 16;

  private static final int LAYOUT_ITEMKTMSUMMARYSEGMENTDATA = 17;

  private static final int LAYOUT_ITEMLPSEGMENTLAPDATA = 18;

  private static final int LAYOUT_LAYOUTDETAILSESSIONLISTITEMKTM = 19;

  private static final int LAYOUT_LAYOUTDRIFTHINTSKTMDIALOG = 20;

  private static final int LAYOUT_LAYOUTFEEDLISTITEMUSER = 21;

  private static final int LAYOUT_VIEWDRIFTCORRECTIONOVERLAY = 22;

  private static final int LAYOUT_VIEWSEGMENTLAPRECYCLER = 23;

  /**
   * Keyed by the resource id from R.layout and valued by the local number above. The capacity of
   * 23 equals the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each resource id is put once. If two entries shared an id, the later put would overwrite the
    // earlier one, and that layout could no longer reach its switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.dialog_fragment_lap_detail_options, LAYOUT_DIALOGFRAGMENTLAPDETAILOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.fragment_lap_detail, LAYOUT_FRAGMENTLAPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_airtime_summary_block, LAYOUT_INCLUDEAIRTIMESUMMARYBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_ktm_detail_session_lap_item_bike_summary, LAYOUT_INCLUDEKTMDETAILSESSIONLAPITEMBIKESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_ktm_detail_session_laps_tab, LAYOUT_INCLUDEKTMDETAILSESSIONLAPSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_ktm_detail_session_notes_tab, LAYOUT_INCLUDEKTMDETAILSESSIONNOTESTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_ktm_detail_session_segments_tab, LAYOUT_INCLUDEKTMDETAILSESSIONSEGMENTSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_ktm_detail_session_summary_tab, LAYOUT_INCLUDEKTMDETAILSESSIONSUMMARYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_summary_block, LAYOUT_INCLUDESUMMARYBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_target_potential_block, LAYOUT_INCLUDETARGETPOTENTIALBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.item_data_mode, LAYOUT_ITEMDATAMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.item_detail_session_lap_time, LAYOUT_ITEMDETAILSESSIONLAPTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.item_detail_session_lap_time_header, LAYOUT_ITEMDETAILSESSIONLAPTIMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.item_ktm_segment_data, LAYOUT_ITEMKTMSEGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.item_ktm_segment_lap_data, LAYOUT_ITEMKTMSEGMENTLAPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.item_ktm_summary_data, LAYOUT_ITEMKTMSUMMARYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.item_ktm_summary_segment_data, LAYOUT_ITEMKTMSUMMARYSEGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.item_lp_segment_lap_data, LAYOUT_ITEMLPSEGMENTLAPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.layout_detail_session_list_item_ktm, LAYOUT_LAYOUTDETAILSESSIONLISTITEMKTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.layout_drift_hints_ktm_dialog, LAYOUT_LAYOUTDRIFTHINTSKTMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.layout_feed_list_item_user, LAYOUT_LAYOUTFEEDLISTITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.view_drift_correction_overlay, LAYOUT_VIEWDRIFTCORRECTIONOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.litpromx.modules.sharedanalytics.R.layout.view_segment_lap_recycler, LAYOUT_VIEWSEGMENTLAPRECYCLER);
  }

  /**
   * Holder class: the JVM initializes a nested class on its first active use, so this table is
   * only built when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 matches the 17 puts below, for binding ids 0 through 16.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 holds "_all". Ids 1 to 16 hold variable names in alphabetical order, and
      // convertBrIdToString returns exactly these strings, so renaming one changes what callers
      // receive for that id.
      sKeys.put(0, "_all");
      sKeys.put(1, "airtimeSummaryParams");
      sKeys.put(2, "boundMessage");
      sKeys.put(3, "boundTitle");
      sKeys.put(4, "boundValueString");
      sKeys.put(5, "boundValueTitle");
      sKeys.put(6, "feed");
      sKeys.put(7, "isLastUser");
      sKeys.put(8, "isSelected");
      sKeys.put(9, "item");
      sKeys.put(10, "lapSummaryParams");
      sKeys.put(11, "metrics");
      sKeys.put(12, "model");
      sKeys.put(13, "params");
      sKeys.put(14, "segmentSummaryParams");
      sKeys.put(15, "targetPotentialParams");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Second holder class, built on the first getLayoutId call with a non-null tag. It inverts the
   * tag strings that getDataBinder expects, so each key here must stay character-for-character
   * identical to the literal compared in the matching switch case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string and valued by the layout resource id; lookups go through get, so a
     * missing key yields null.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Example: the tag "layout/item_data_mode_0" maps to R.layout.item_data_mode, which
      // INTERNAL_LAYOUT_ID_LOOKUP in turn maps to local number 11.
      sKeys.put("layout/dialog_fragment_lap_detail_options_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.dialog_fragment_lap_detail_options);
      sKeys.put("layout/fragment_lap_detail_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.fragment_lap_detail);
      sKeys.put("layout/include_airtime_summary_block_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_airtime_summary_block);
      sKeys.put("layout/include_ktm_detail_session_lap_item_bike_summary_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_ktm_detail_session_lap_item_bike_summary);
      sKeys.put("layout/include_ktm_detail_session_laps_tab_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_ktm_detail_session_laps_tab);
      sKeys.put("layout/include_ktm_detail_session_notes_tab_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_ktm_detail_session_notes_tab);
      sKeys.put("layout/include_ktm_detail_session_segments_tab_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_ktm_detail_session_segments_tab);
      sKeys.put("layout/include_ktm_detail_session_summary_tab_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_ktm_detail_session_summary_tab);
      sKeys.put("layout/include_summary_block_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_summary_block);
      sKeys.put("layout/include_target_potential_block_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_target_potential_block);
      sKeys.put("layout/item_data_mode_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.item_data_mode);
      sKeys.put("layout/item_detail_session_lap_time_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.item_detail_session_lap_time);
      sKeys.put("layout/item_detail_session_lap_time_header_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.item_detail_session_lap_time_header);
      sKeys.put("layout/item_ktm_segment_data_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.item_ktm_segment_data);
      sKeys.put("layout/item_ktm_segment_lap_data_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.item_ktm_segment_lap_data);
      sKeys.put("layout/item_ktm_summary_data_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.item_ktm_summary_data);
      sKeys.put("layout/item_ktm_summary_segment_data_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.item_ktm_summary_segment_data);
      sKeys.put("layout/item_lp_segment_lap_data_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.item_lp_segment_lap_data);
      sKeys.put("layout/layout_detail_session_list_item_ktm_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.layout_detail_session_list_item_ktm);
      sKeys.put("layout/layout_drift_hints_ktm_dialog_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.layout_drift_hints_ktm_dialog);
      sKeys.put("layout/layout_feed_list_item_user_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.layout_feed_list_item_user);
      sKeys.put("layout/view_drift_correction_overlay_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.view_drift_correction_overlay);
      sKeys.put("layout/view_segment_lap_recycler_0", com.zenribex.litpromx.modules.sharedanalytics.R.layout.view_segment_lap_recycler);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list with two new mapper instances is built on every call; the capacity of 2 matches
    // the two adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper shipped with the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of this app's lpmain module, returned so it is consulted in addition to this one.
    result.add(new com.zenribex.litpromx.modules.lpmain.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-view path. It returns a new binding for a listed layout whose root view carries the
   * expected tag, and returns null for a layout id this module does not list. It throws when the
   * tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside the table yields 0 rather than an exception. The check below turns that 0 into
    // the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed here. Views from unlisted
      // layouts therefore never reach the tag checks.
      final Object tag = view.getTag();
      // For a listed layout, an untagged root view throws a RuntimeException instead of returning
      // null, so callers see the failure at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local number from 1 to 23 has a case, and each case either returns or throws. No
      // listed layout can fall through to the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRAGMENTLAPDETAILOPTIONS: {
          // The comparison calls equals on the String literal. A tag that is not a String, or that
          // differs in any character, fails and reaches the throw below.
          if ("layout/dialog_fragment_lap_detail_options_0".equals(tag)) {
            return new DialogFragmentLapDetailOptionsBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which uses the
          // tag's toString.
          throw new IllegalArgumentException("The tag for dialog_fragment_lap_detail_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAPDETAIL: {
          if ("layout/fragment_lap_detail_0".equals(tag)) {
            return new FragmentLapDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lap_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAIRTIMESUMMARYBLOCK: {
          if ("layout/include_airtime_summary_block_0".equals(tag)) {
            return new IncludeAirtimeSummaryBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_airtime_summary_block is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKTMDETAILSESSIONLAPITEMBIKESUMMARY: {
          if ("layout/include_ktm_detail_session_lap_item_bike_summary_0".equals(tag)) {
            return new IncludeKtmDetailSessionLapItemBikeSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ktm_detail_session_lap_item_bike_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKTMDETAILSESSIONLAPSTAB: {
          if ("layout/include_ktm_detail_session_laps_tab_0".equals(tag)) {
            return new IncludeKtmDetailSessionLapsTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ktm_detail_session_laps_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKTMDETAILSESSIONNOTESTAB: {
          if ("layout/include_ktm_detail_session_notes_tab_0".equals(tag)) {
            return new IncludeKtmDetailSessionNotesTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ktm_detail_session_notes_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKTMDETAILSESSIONSEGMENTSTAB: {
          if ("layout/include_ktm_detail_session_segments_tab_0".equals(tag)) {
            return new IncludeKtmDetailSessionSegmentsTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ktm_detail_session_segments_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKTMDETAILSESSIONSUMMARYTAB: {
          if ("layout/include_ktm_detail_session_summary_tab_0".equals(tag)) {
            return new IncludeKtmDetailSessionSummaryTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ktm_detail_session_summary_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESUMMARYBLOCK: {
          if ("layout/include_summary_block_0".equals(tag)) {
            return new IncludeSummaryBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_summary_block is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETARGETPOTENTIALBLOCK: {
          if ("layout/include_target_potential_block_0".equals(tag)) {
            return new IncludeTargetPotentialBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_target_potential_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATAMODE: {
          // Example: layoutId R.layout.item_data_mode gives local number 11. A root tagged
          // "layout/item_data_mode_0" yields an ItemDataModeBindingImpl. A root tagged
          // "layout/fragment_lap_detail_0" throws "The tag for item_data_mode is invalid.
          // Received: layout/fragment_lap_detail_0".
          if ("layout/item_data_mode_0".equals(tag)) {
            return new ItemDataModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSESSIONLAPTIME: {
          if ("layout/item_detail_session_lap_time_0".equals(tag)) {
            return new ItemDetailSessionLapTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_session_lap_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSESSIONLAPTIMEHEADER: {
          if ("layout/item_detail_session_lap_time_header_0".equals(tag)) {
            return new ItemDetailSessionLapTimeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_session_lap_time_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKTMSEGMENTDATA: {
          if ("layout/item_ktm_segment_data_0".equals(tag)) {
            return new ItemKtmSegmentDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ktm_segment_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKTMSEGMENTLAPDATA: {
          if ("layout/item_ktm_segment_lap_data_0".equals(tag)) {
            return new ItemKtmSegmentLapDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ktm_segment_lap_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKTMSUMMARYDATA: {
          if ("layout/item_ktm_summary_data_0".equals(tag)) {
            return new ItemKtmSummaryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ktm_summary_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKTMSUMMARYSEGMENTDATA: {
          if ("layout/item_ktm_summary_segment_data_0".equals(tag)) {
            return new ItemKtmSummarySegmentDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ktm_summary_segment_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLPSEGMENTLAPDATA: {
          if ("layout/item_lp_segment_lap_data_0".equals(tag)) {
            return new ItemLpSegmentLapDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lp_segment_lap_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILSESSIONLISTITEMKTM: {
          if ("layout/layout_detail_session_list_item_ktm_0".equals(tag)) {
            return new LayoutDetailSessionListItemKtmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_session_list_item_ktm is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRIFTHINTSKTMDIALOG: {
          if ("layout/layout_drift_hints_ktm_dialog_0".equals(tag)) {
            return new LayoutDriftHintsKtmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_drift_hints_ktm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDLISTITEMUSER: {
          if ("layout/layout_feed_list_item_user_0".equals(tag)) {
            return new LayoutFeedListItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_list_item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDRIFTCORRECTIONOVERLAY: {
          if ("layout/view_drift_correction_overlay_0".equals(tag)) {
            return new ViewDriftCorrectionOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_drift_correction_overlay is invalid. Received: " + tag);
        }
        // Last case, for local number 23; a new layout's case would follow it, using the next free
        // number.
        case  LAYOUT_VIEWSEGMENTLAPRECYCLER: {
          if ("layout/view_segment_lap_recycler_0".equals(tag)) {
            return new ViewSegmentLapRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_segment_lap_recycler is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP; every listed
    // layout has already returned or thrown.
    return null;
  }

  /**
   * Maps a tag string to its layout resource id. It returns 0 for null and for any string not
   * listed in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never triggers initialization of InnerLayoutIdLookup. A
    // HashMap lookup with a null key would in any case find no entry in this table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a miss yields 0 instead of a
    // NullPointerException. Android resource ids are never 0, so callers can test the result
    // against 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view path. Null or empty arrays return null before any lookup. For a listed layout, the
   * first view's tag must be non-null or a RuntimeException is thrown. Since no switch follows the
   * tag check, the method returns null in every case that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view path, so an unlisted id gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the tags of later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the variable name for a binding id, or null when the id is not among 0 to 16. For
   * example, 9 gives "item", 0 gives "_all" and 17 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key rather than throwing, and that null is passed
    // straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
}
