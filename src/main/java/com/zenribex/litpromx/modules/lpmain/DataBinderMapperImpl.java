/*
 * Maps Android layout resource ids and view tags to this module's data binding classes, for the
 * androidx data binding runtime. A static table turns each of 24 layout resource ids into a local
 * index from 1 to 24. getDataBinder switches on that index, checks that the root view carries the
 * matching tag string, and builds the binding class for that layout. getLayoutId goes the other
 * way, from tag string to layout resource id, and convertBrIdToString turns a binding variable
 * index into its name. The lookup tables are filled once, when their classes are first loaded, and
 * are only read after that.
 */
package com.zenribex.litpromx.modules.lpmain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.databinding.CardSubscriptionBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.DialogKtmContentBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmHotLapProfileBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLeaderboardHeaderBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLeaderboardRiderBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLeaderboardRiderLap99BindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLoadingBgBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmSpinnerBkgdBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeLpLeaderboardHeaderBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeLpLeaderboardRiderBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeLpLeaderboardRiderLap99BindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeProfilePicWithIconBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeTitleValuePairBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.ItemKtmHotlapRiderBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.ItemKtmTextViewBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.ItemLpTextViewBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.LayoutKtmBottomSheetFragmentItemBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.LayoutKtmBottomSheetFragmentTitleBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.LayoutLpBottomSheetFragmentItemBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.LayoutLpBottomSheetFragmentTitleBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.ViewHotLapPanelBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.ViewPrivateHotLapPanelBindingImpl;
import com.zenribex.litpromx.modules.lpmain.databinding.ViewSwipableRecyclerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For layout ids and tags outside its tables, it returns null or 0 instead of throwing. The extra
 * mapper returned by collectDependencies is listed so that the runtime can search it as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices, dense from 1 to 24 and used only as switch labels. None of them may be 0,
   * because SparseIntArray.get returns 0 for an absent layout id, and getDataBinder treats 0 as an
   * unknown layout.
   */
  private static final int LAYOUT_CARDSUBSCRIPTION = 1;

  private static final int LAYOUT_DIALOGKTMCONTENT = 2;

  private static final int LAYOUT_INCLUDEKTMHOTLAPPROFILE = 3;

  private static final int LAYOUT_INCLUDEKTMLEADERBOARDHEADER = 4;

  private static final int LAYOUT_INCLUDEKTMLEADERBOARDRIDER = 5;

  private static final int LAYOUT_INCLUDEKTMLEADERBOARDRIDERLAP99 = 6;

  private static final int LAYOUT_INCLUDEKTMLOADINGBG = 7;

  private static final int LAYOUT_INCLUDEKTMSPINNERBKGD = 8;

  private static final int LAYOUT_INCLUDELOADINGBG = 9;

  private static final int LAYOUT_INCLUDELPLEADERBOARDHEADER = 10;

  private static final int LAYOUT_INCLUDELPLEADERBOARDRIDER = 11;

  private static final int LAYOUT_INCLUDELPLEADERBOARDRIDERLAP99 = 12;

  private static final int LAYOUT_INCLUDEPROFILEPICWITHICON = 13;

  private static final int LAYOUT_INCLUDETITLEVALUEPAIR = 14;

  private static final int LAYOUT_ITEMKTMHOTLAPRIDER = 15;

  private static final int LAYOUT_ITEMKTMTEXTVIEW = 16;

  private static final int LAYOUT_ITEMLPTEXTVIEW = 17;

  private static final int LAYOUT_LAYOUTKTMBOTTOMSHEETFRAGMENTITEM = 18;

  private static final int LAYOUT_LAYOUTKTMBOTTOMSHEETFRAGMENTTITLE = 19;

  private static final int LAYOUT_LAYOUTLPBOTTOMSHEETFRAGMENTITEM = 20;

  private static final int LAYOUT_LAYOUTLPBOTTOMSHEETFRAGMENTTITLE = 21;

  private static final int LAYOUT_VIEWHOTLAPPANEL = 22;

  private static final int LAYOUT_VIEWPRIVATEHOTLAPPANEL = 23;

  private static final int LAYOUT_VIEWSWIPABLERECYCLER = 24;

  /**
   * The capacity 24 matches the number of entries put below. Adding a layout needs a new constant,
   * an entry here, a case in getDataBinder and an entry in InnerLayoutIdLookup. If the entry here
   * is missing, or the case is missing, the layout falls through to a null binding without any
   * error.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Keys are the app's layout resource ids and values are the local indices. Each resource id is
    // put once, so no put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_subscription, LAYOUT_CARDSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ktm_content, LAYOUT_DIALOGKTMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ktm_hot_lap_profile, LAYOUT_INCLUDEKTMHOTLAPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ktm_leaderboard_header, LAYOUT_INCLUDEKTMLEADERBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ktm_leaderboard_rider, LAYOUT_INCLUDEKTMLEADERBOARDRIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ktm_leaderboard_rider_lap99, LAYOUT_INCLUDEKTMLEADERBOARDRIDERLAP99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ktm_loading_bg, LAYOUT_INCLUDEKTMLOADINGBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ktm_spinner_bkgd, LAYOUT_INCLUDEKTMSPINNERBKGD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_loading_bg, LAYOUT_INCLUDELOADINGBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lp_leaderboard_header, LAYOUT_INCLUDELPLEADERBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lp_leaderboard_rider, LAYOUT_INCLUDELPLEADERBOARDRIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lp_leaderboard_rider_lap99, LAYOUT_INCLUDELPLEADERBOARDRIDERLAP99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_pic_with_icon, LAYOUT_INCLUDEPROFILEPICWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_value_pair, LAYOUT_INCLUDETITLEVALUEPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ktm_hotlap_rider, LAYOUT_ITEMKTMHOTLAPRIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ktm_text_view, LAYOUT_ITEMKTMTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lp_text_view, LAYOUT_ITEMLPTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ktm_bottom_sheet_fragment_item, LAYOUT_LAYOUTKTMBOTTOMSHEETFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ktm_bottom_sheet_fragment_title, LAYOUT_LAYOUTKTMBOTTOMSHEETFRAGMENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lp_bottom_sheet_fragment_item, LAYOUT_LAYOUTLPBOTTOMSHEETFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lp_bottom_sheet_fragment_title, LAYOUT_LAYOUTLPBOTTOMSHEETFRAGMENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hot_lap_panel, LAYOUT_VIEWHOTLAPPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_private_hot_lap_panel, LAYOUT_VIEWPRIVATEHOTLAPPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_swipable_recycler, LAYOUT_VIEWSWIPABLERECYCLER);
  }

  /**
   * Builds the binding for a layout that has a single root view, after checking that the view's
   * tag names the same layout as layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_lp_text_view yields 17, so the view's tag must be
    // "layout/item_lp_text_view_0" and an ItemLpTextViewBindingImpl is returned. Any layout id not
    // in the table yields 0, and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view from some other layout still
      // gets null rather than this exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout name with a "layout/" prefix and a
      // "_0" suffix. Any other tag throws IllegalArgumentException naming the expected layout and
      // the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_CARDSUBSCRIPTION: {
          // equals is called on the literal, so a tag that is not a String is simply unequal and
          // leads to the exception below.
          if ("layout/card_subscription_0".equals(tag)) {
            // The binding is built on the tagged view itself, and component is handed on
            // unchecked.
            return new CardSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKTMCONTENT: {
          if ("layout/dialog_ktm_content_0".equals(tag)) {
            return new DialogKtmContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ktm_content is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKTMHOTLAPPROFILE: {
          if ("layout/include_ktm_hot_lap_profile_0".equals(tag)) {
            return new IncludeKtmHotLapProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ktm_hot_lap_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKTMLEADERBOARDHEADER: {
          if ("layout/include_ktm_leaderboard_header_0".equals(tag)) {
            return new IncludeKtmLeaderboardHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ktm_leaderboard_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKTMLEADERBOARDRIDER: {
          if ("layout/include_ktm_leaderboard_rider_0".equals(tag)) {
            return new IncludeKtmLeaderboardRiderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ktm_leaderboard_rider is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKTMLEADERBOARDRIDERLAP99: {
          if ("layout/include_ktm_leaderboard_rider_lap99_0".equals(tag)) {
            return new IncludeKtmLeaderboardRiderLap99BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ktm_leaderboard_rider_lap99 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKTMLOADINGBG: {
          if ("layout/include_ktm_loading_bg_0".equals(tag)) {
            return new IncludeKtmLoadingBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ktm_loading_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKTMSPINNERBKGD: {
          if ("layout/include_ktm_spinner_bkgd_0".equals(tag)) {
            return new IncludeKtmSpinnerBkgdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ktm_spinner_bkgd is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOADINGBG: {
          if ("layout/include_loading_bg_0".equals(tag)) {
            return new IncludeLoadingBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_loading_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELPLEADERBOARDHEADER: {
          if ("layout/include_lp_leaderboard_header_0".equals(tag)) {
            return new IncludeLpLeaderboardHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lp_leaderboard_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELPLEADERBOARDRIDER: {
          if ("layout/include_lp_leaderboard_rider_0".equals(tag)) {
            return new IncludeLpLeaderboardRiderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lp_leaderboard_rider is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELPLEADERBOARDRIDERLAP99: {
          if ("layout/include_lp_leaderboard_rider_lap99_0".equals(tag)) {
            return new IncludeLpLeaderboardRiderLap99BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lp_leaderboard_rider_lap99 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROFILEPICWITHICON: {
          if ("layout/include_profile_pic_with_icon_0".equals(tag)) {
            return new IncludeProfilePicWithIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_profile_pic_with_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEVALUEPAIR: {
          if ("layout/include_title_value_pair_0".equals(tag)) {
            return new IncludeTitleValuePairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_value_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKTMHOTLAPRIDER: {
          if ("layout/item_ktm_hotlap_rider_0".equals(tag)) {
            return new ItemKtmHotlapRiderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ktm_hotlap_rider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKTMTEXTVIEW: {
          if ("layout/item_ktm_text_view_0".equals(tag)) {
            return new ItemKtmTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ktm_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLPTEXTVIEW: {
          if ("layout/item_lp_text_view_0".equals(tag)) {
            return new ItemLpTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lp_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKTMBOTTOMSHEETFRAGMENTITEM: {
          if ("layout/layout_ktm_bottom_sheet_fragment_item_0".equals(tag)) {
            return new LayoutKtmBottomSheetFragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ktm_bottom_sheet_fragment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKTMBOTTOMSHEETFRAGMENTTITLE: {
          if ("layout/layout_ktm_bottom_sheet_fragment_title_0".equals(tag)) {
            return new LayoutKtmBottomSheetFragmentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ktm_bottom_sheet_fragment_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLPBOTTOMSHEETFRAGMENTITEM: {
          if ("layout/layout_lp_bottom_sheet_fragment_item_0".equals(tag)) {
            return new LayoutLpBottomSheetFragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lp_bottom_sheet_fragment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLPBOTTOMSHEETFRAGMENTTITLE: {
          if ("layout/layout_lp_bottom_sheet_fragment_title_0".equals(tag)) {
            return new LayoutLpBottomSheetFragmentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lp_bottom_sheet_fragment_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOTLAPPANEL: {
          if ("layout/view_hot_lap_panel_0".equals(tag)) {
            return new ViewHotLapPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hot_lap_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRIVATEHOTLAPPANEL: {
          if ("layout/view_private_hot_lap_panel_0".equals(tag)) {
            return new ViewPrivateHotLapPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_private_hot_lap_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSWIPABLERECYCLER: {
          if ("layout/view_swipable_recycler_0".equals(tag)) {
            return new ViewSwipableRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_swipable_recycler is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. Every index from 1 to
    // 24 has a case that either returns or throws.
    return null;
  }

  /**
   * Resolves a tag string through InnerLayoutIdLookup to a layout resource id, using 0 to mean no
   * match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is consulted. 0 also covers any string that is
    // not one of the 24 keys; for example "layout/card_subscription_1" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, so a miss returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout inflated as several root views, keyed on the same layout ids as the
   * single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For a known layout, an untagged first view throws.
      // Every other path, including a known layout with a tagged first view, ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a binding variable index into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an index outside 0 to 6, so an unknown id gives null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the further mappers that belong alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 1 matches the single dependency added. Each call creates a new list and a new
    // mapper instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class has the same simple name as the
    // current one but lives in the androidx base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names by index, with "_all" first and the rest in alphabetical order. The
   * capacity 7 equals the number of entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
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
   * Inverse of the tag checks in getDataBinder. Each key is the exact tag string accepted there
   * for a layout, and each value is that layout's resource id, so getLayoutId and getDataBinder
   * agree on every pairing.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 24 rounds up to a 32-slot table. With the default load factor of
     * 0.75, the resize threshold is 24, so the 24 entries below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/card_subscription_0", R.layout.card_subscription);
      sKeys.put("layout/dialog_ktm_content_0", R.layout.dialog_ktm_content);
      sKeys.put("layout/include_ktm_hot_lap_profile_0", R.layout.include_ktm_hot_lap_profile);
      sKeys.put("layout/include_ktm_leaderboard_header_0", R.layout.include_ktm_leaderboard_header);
      sKeys.put("layout/include_ktm_leaderboard_rider_0", R.layout.include_ktm_leaderboard_rider);
      sKeys.put("layout/include_ktm_leaderboard_rider_lap99_0", R.layout.include_ktm_leaderboard_rider_lap99);
      sKeys.put("layout/include_ktm_loading_bg_0", R.layout.include_ktm_loading_bg);
      sKeys.put("layout/include_ktm_spinner_bkgd_0", R.layout.include_ktm_spinner_bkgd);
      sKeys.put("layout/include_loading_bg_0", R.layout.include_loading_bg);
      sKeys.put("layout/include_lp_leaderboard_header_0", R.layout.include_lp_leaderboard_header);
      sKeys.put("layout/include_lp_leaderboard_rider_0", R.layout.include_lp_leaderboard_rider);
      sKeys.put("layout/include_lp_leaderboard_rider_lap99_0", R.layout.include_lp_leaderboard_rider_lap99);
      sKeys.put("layout/include_profile_pic_with_icon_0", R.layout.include_profile_pic_with_icon);
      sKeys.put("layout/include_title_value_pair_0", R.layout.include_title_value_pair);
      sKeys.put("layout/item_ktm_hotlap_rider_0", R.layout.item_ktm_hotlap_rider);
      sKeys.put("layout/item_ktm_text_view_0", R.layout.item_ktm_text_view);
      sKeys.put("layout/item_lp_text_view_0", R.layout.item_lp_text_view);
      sKeys.put("layout/layout_ktm_bottom_sheet_fragment_item_0", R.layout.layout_ktm_bottom_sheet_fragment_item);
      sKeys.put("layout/layout_ktm_bottom_sheet_fragment_title_0", R.layout.layout_ktm_bottom_sheet_fragment_title);
      sKeys.put("layout/layout_lp_bottom_sheet_fragment_item_0", R.layout.layout_lp_bottom_sheet_fragment_item);
      sKeys.put("layout/layout_lp_bottom_sheet_fragment_title_0", R.layout.layout_lp_bottom_sheet_fragment_title);
      sKeys.put("layout/view_hot_lap_panel_0", R.layout.view_hot_lap_panel);
      sKeys.put("layout/view_private_hot_lap_panel_0", R.layout.view_private_hot_lap_panel);
      sKeys.put("layout/view_swipable_recycler_0", R.layout.view_swipable_recycler);
    }
  }
}
