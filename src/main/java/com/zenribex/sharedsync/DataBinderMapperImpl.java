/*
 * Routes this module's layout ids and root-view tags to the binding classes that wrap those
 * layouts. A caller passes a layout id, and the static SparseIntArray turns it into a small local
 * index. A switch on that index checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching binding. Layout ids not in the table yield null, leaving them to
 * other mappers such as those returned by collectDependencies. Two lookup tables, loaded on first
 * use, give the reverse mappings: tag string to layout id, and variable index to variable name.
 */
package com.zenribex.sharedsync;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenribex.sharedsync.databinding.DialogKtmConfirmLeaderboardBindingImpl;
import com.zenribex.sharedsync.databinding.DialogLpConfirmLeaderboardBindingImpl;
import com.zenribex.sharedsync.databinding.IncludeConnectingDeviceBgBindingImpl;
import com.zenribex.sharedsync.databinding.LayoutKtmSaveTrackNameListItemBindingImpl;
import com.zenribex.sharedsync.databinding.LayoutLpSaveTrackNameListItemBindingImpl;
import com.zenribex.sharedsync.databinding.ViewGateExpandedBindingImpl;
import com.zenribex.sharedsync.databinding.ViewKtmExpandedGateErrorBindingImpl;
import com.zenribex.sharedsync.databinding.ViewKtmExpandedHowtoBindingImpl;
import com.zenribex.sharedsync.databinding.ViewKtmExpandedValidBindingImpl;
import com.zenribex.sharedsync.databinding.ViewKtmGateHelperBindingImpl;
import com.zenribex.sharedsync.databinding.ViewKtmValidGateBindingImpl;
import com.zenribex.sharedsync.databinding.ViewLpExpandedHowtoBindingImpl;
import com.zenribex.sharedsync.databinding.ViewLpValidGateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table is static and filled once, so all instances share them and no instance holds state
 * of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not a layout of this module" in both getDataBinder overloads.
   */
  private static final int LAYOUT_DIALOGKTMCONFIRMLEADERBOARD = 1;

  private static final int LAYOUT_DIALOGLPCONFIRMLEADERBOARD = 2;

  private static final int LAYOUT_INCLUDECONNECTINGDEVICEBG = 3;

  private static final int LAYOUT_LAYOUTKTMSAVETRACKNAMELISTITEM = 4;

  private static final int LAYOUT_LAYOUTLPSAVETRACKNAMELISTITEM = 5;

  private static final int LAYOUT_VIEWGATEEXPANDED = 6;

  private static final int LAYOUT_VIEWKTMEXPANDEDGATEERROR = 7;

  private static final int LAYOUT_VIEWKTMEXPANDEDHOWTO = 8;

  private static final int LAYOUT_VIEWKTMEXPANDEDVALID = 9;

  private static final int LAYOUT_VIEWKTMGATEHELPER = 10;

  private static final int LAYOUT_VIEWKTMVALIDGATE = 11;

  private static final int LAYOUT_VIEWLPEXPANDEDHOWTO = 12;

  private static final int LAYOUT_VIEWLPVALIDGATE = 13;

  /**
   * Maps each layout id to its local index. The capacity 13 equals the thirteen entries put below,
   * so the array does not need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each line pairs a layout with the index the switch in getDataBinder tests. A new layout
    // needs an entry here, a case in that switch and a tag entry in InnerLayoutIdLookup, or the
    // lookups disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.sharedsync.R.layout.dialog_ktm_confirm_leaderboard, LAYOUT_DIALOGKTMCONFIRMLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.sharedsync.R.layout.dialog_lp_confirm_leaderboard, LAYOUT_DIALOGLPCONFIRMLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.sharedsync.R.layout.include_connecting_device_bg, LAYOUT_INCLUDECONNECTINGDEVICEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.sharedsync.R.layout.layout_ktm_save_track_name_list_item, LAYOUT_LAYOUTKTMSAVETRACKNAMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.sharedsync.R.layout.layout_lp_save_track_name_list_item, LAYOUT_LAYOUTLPSAVETRACKNAMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.sharedsync.R.layout.view_gate_expanded, LAYOUT_VIEWGATEEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.sharedsync.R.layout.view_ktm_expanded_gate_error, LAYOUT_VIEWKTMEXPANDEDGATEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.sharedsync.R.layout.view_ktm_expanded_howto, LAYOUT_VIEWKTMEXPANDEDHOWTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.sharedsync.R.layout.view_ktm_expanded_valid, LAYOUT_VIEWKTMEXPANDEDVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.sharedsync.R.layout.view_ktm_gate_helper, LAYOUT_VIEWKTMGATEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.sharedsync.R.layout.view_ktm_valid_gate, LAYOUT_VIEWKTMVALIDGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.sharedsync.R.layout.view_lp_expanded_howto, LAYOUT_VIEWLPEXPANDEDHOWTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenribex.sharedsync.R.layout.view_lp_valid_gate, LAYOUT_VIEWLPVALIDGATE);
  }

  /**
   * Returns the mappers this one depends on: the data binding library's base-adapters mapper and
   * the lpmain module's mapper, whose view and helper classes the bindings here reference. A new
   * list is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenribex.litpromx.modules.lpmain.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. A layout id absent from the table gives local index 0,
   * skips the block and returns null. A listed id whose root is tagged
   * "layout/view_gate_expanded_0" returns a new ViewGateExpandedBindingImpl. The same id with any
   * other tag throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag ties the view to the layout it was inflated from, so an untagged view is
      // rejected before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and local indices are only 1 to 13.
      // Control therefore reaches the final return only for layouts that are not listed.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGKTMCONFIRMLEADERBOARD: {
          if ("layout/dialog_ktm_confirm_leaderboard_0".equals(tag)) {
            return new DialogKtmConfirmLeaderboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ktm_confirm_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLPCONFIRMLEADERBOARD: {
          if ("layout/dialog_lp_confirm_leaderboard_0".equals(tag)) {
            return new DialogLpConfirmLeaderboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lp_confirm_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECONNECTINGDEVICEBG: {
          if ("layout/include_connecting_device_bg_0".equals(tag)) {
            return new IncludeConnectingDeviceBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_connecting_device_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKTMSAVETRACKNAMELISTITEM: {
          if ("layout/layout_ktm_save_track_name_list_item_0".equals(tag)) {
            return new LayoutKtmSaveTrackNameListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ktm_save_track_name_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLPSAVETRACKNAMELISTITEM: {
          if ("layout/layout_lp_save_track_name_list_item_0".equals(tag)) {
            return new LayoutLpSaveTrackNameListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_lp_save_track_name_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGATEEXPANDED: {
          if ("layout/view_gate_expanded_0".equals(tag)) {
            return new ViewGateExpandedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_gate_expanded is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKTMEXPANDEDGATEERROR: {
          if ("layout/view_ktm_expanded_gate_error_0".equals(tag)) {
            return new ViewKtmExpandedGateErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_ktm_expanded_gate_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKTMEXPANDEDHOWTO: {
          if ("layout/view_ktm_expanded_howto_0".equals(tag)) {
            return new ViewKtmExpandedHowtoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_ktm_expanded_howto is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKTMEXPANDEDVALID: {
          if ("layout/view_ktm_expanded_valid_0".equals(tag)) {
            return new ViewKtmExpandedValidBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_ktm_expanded_valid is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKTMGATEHELPER: {
          if ("layout/view_ktm_gate_helper_0".equals(tag)) {
            return new ViewKtmGateHelperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_ktm_gate_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKTMVALIDGATE: {
          if ("layout/view_ktm_valid_gate_0".equals(tag)) {
            return new ViewKtmValidGateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_ktm_valid_gate is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLPEXPANDEDHOWTO: {
          if ("layout/view_lp_expanded_howto_0".equals(tag)) {
            return new ViewLpExpandedHowtoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_lp_expanded_howto is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLPVALIDGATE: {
          if ("layout/view_lp_valid_gate_0".equals(tag)) {
            return new ViewLpValidGateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_lp_valid_gate is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout id; for example, "layout/view_lp_valid_gate_0"
   * gives the view_lp_valid_gate layout. A null or unknown tag gives 0. Reading
   * InnerLayoutIdLookup here is what first loads that table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing tag, so the value is checked before unboxing to avoid
    // a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant. A null or empty array yields null, and for a listed layout the first view
   * must carry a tag or a RuntimeException is thrown. No binding is built on any path, so the
   * result is null unless that exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the variable name for a local variable index; for example, 4 gives "item".
   * SparseArray.get returns null for any index outside 0 to 6.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the variable names keyed by their local ids. As a nested class, it is initialized only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Index 0 is "_all", the name the data binding library uses for a change to every property
      // at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "boundMessage");
      sKeys.put(2, "boundTitle");
      sKeys.put(3, "boundValueString");
      sKeys.put(4, "item");
      sKeys.put(5, "model");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. Its keys must equal the tag strings checked
   * in getDataBinder, or getLayoutId returns 0 for a layout that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/dialog_ktm_confirm_leaderboard_0", com.zenribex.sharedsync.R.layout.dialog_ktm_confirm_leaderboard);
      sKeys.put("layout/dialog_lp_confirm_leaderboard_0", com.zenribex.sharedsync.R.layout.dialog_lp_confirm_leaderboard);
      sKeys.put("layout/include_connecting_device_bg_0", com.zenribex.sharedsync.R.layout.include_connecting_device_bg);
      sKeys.put("layout/layout_ktm_save_track_name_list_item_0", com.zenribex.sharedsync.R.layout.layout_ktm_save_track_name_list_item);
      sKeys.put("layout/layout_lp_save_track_name_list_item_0", com.zenribex.sharedsync.R.layout.layout_lp_save_track_name_list_item);
      sKeys.put("layout/view_gate_expanded_0", com.zenribex.sharedsync.R.layout.view_gate_expanded);
      sKeys.put("layout/view_ktm_expanded_gate_error_0", com.zenribex.sharedsync.R.layout.view_ktm_expanded_gate_error);
      sKeys.put("layout/view_ktm_expanded_howto_0", com.zenribex.sharedsync.R.layout.view_ktm_expanded_howto);
      sKeys.put("layout/view_ktm_expanded_valid_0", com.zenribex.sharedsync.R.layout.view_ktm_expanded_valid);
      sKeys.put("layout/view_ktm_gate_helper_0", com.zenribex.sharedsync.R.layout.view_ktm_gate_helper);
      sKeys.put("layout/view_ktm_valid_gate_0", com.zenribex.sharedsync.R.layout.view_ktm_valid_gate);
      sKeys.put("layout/view_lp_expanded_howto_0", com.zenribex.sharedsync.R.layout.view_lp_expanded_howto);
      sKeys.put("layout/view_lp_valid_gate_0", com.zenribex.sharedsync.R.layout.view_lp_valid_gate);
    }
  }
}
