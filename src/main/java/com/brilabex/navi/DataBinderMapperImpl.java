/*
 * Maps Android layout resource ids and root-view tags to concrete ViewDataBinding classes for this
 * package's layouts, following the androidx DataBinderMapper contract. getDataBinder turns an
 * R.layout id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the
 * root view's tag and builds the binding whose expected tag string equals it exactly, throwing
 * when the tag is missing or different. getLayoutId runs the other way, from a tag string to the
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a binding property id
 * into its name through InnerBrLookup. All three tables are static, filled once in static
 * initializers and only read afterwards, so the methods keep no per-instance state and can be
 * called in any order.
 */
package com.brilabex.navi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.databinding.ActivityManageMapsBindingImpl;
import com.brilabex.navi.databinding.ActivityMapBindingImpl;
import com.brilabex.navi.databinding.ActivityMultidayListBindingImpl;
import com.brilabex.navi.databinding.ActivityMultidayPlannerBindingImpl;
import com.brilabex.navi.databinding.ActivitySplashBindingImpl;
import com.brilabex.navi.databinding.ActivityVoiceLanguagesBindingImpl;
import com.brilabex.navi.databinding.ActivityVoicesManagementBindingImpl;
import com.brilabex.navi.databinding.FavoriteContactsLetterItemBindingImpl;
import com.brilabex.navi.databinding.FragmentAboutBindingImpl;
import com.brilabex.navi.databinding.FragmentAvoidsBindingImpl;
import com.brilabex.navi.databinding.FragmentBrowseMapBindingImpl;
import com.brilabex.navi.databinding.FragmentCategoriesBindingImpl;
import com.brilabex.navi.databinding.FragmentContactsBindingImpl;
import com.brilabex.navi.databinding.FragmentContinentsBindingImpl;
import com.brilabex.navi.databinding.FragmentCountrySplitMapBindingImpl;
import com.brilabex.navi.databinding.FragmentDriveWithRouteBindingImpl;
import com.brilabex.navi.databinding.FragmentFavoriteRoutesListBindingImpl;
import com.brilabex.navi.databinding.FragmentFavoritesBindingImpl;
import com.brilabex.navi.databinding.FragmentFavoritesListBindingImpl;
import com.brilabex.navi.databinding.FragmentLanguagesBindingImpl;
import com.brilabex.navi.databinding.FragmentMultidayListBindingImpl;
import com.brilabex.navi.databinding.FragmentMultidayPlannerBindingImpl;
import com.brilabex.navi.databinding.FragmentOfflineCountrySplitMapBindingImpl;
import com.brilabex.navi.databinding.FragmentOfflineMapsBindingImpl;
import com.brilabex.navi.databinding.FragmentOnlineMapsBindingImpl;
import com.brilabex.navi.databinding.FragmentRestoreRouteBindingImpl;
import com.brilabex.navi.databinding.FragmentResultBindingImpl;
import com.brilabex.navi.databinding.FragmentRoutePlannerBindingImpl;
import com.brilabex.navi.databinding.FragmentSearchBindingImpl;
import com.brilabex.navi.databinding.FragmentSearchResultsListBindingImpl;
import com.brilabex.navi.databinding.FragmentSelectPinBindingImpl;
import com.brilabex.navi.databinding.FragmentSelectPoiDataBindingImpl;
import com.brilabex.navi.databinding.FragmentTrackPlannerBindingImpl;
import com.brilabex.navi.databinding.FragmentVoicesManagementBindingImpl;
import com.brilabex.navi.databinding.FragmentWalkWithRouteBindingImpl;
import com.brilabex.navi.databinding.InfobarOffroadSlotsBindingImpl;
import com.brilabex.navi.databinding.InfobarSlotsBindingImpl;
import com.brilabex.navi.databinding.ItemAvoidsBindingImpl;
import com.brilabex.navi.databinding.ItemAvoidsHeaderBindingImpl;
import com.brilabex.navi.databinding.ItemCategoryPoiGroupBindingImpl;
import com.brilabex.navi.databinding.ItemContactBindingImpl;
import com.brilabex.navi.databinding.ItemContinentBindingImpl;
import com.brilabex.navi.databinding.ItemDashboardMenuGridBindingImpl;
import com.brilabex.navi.databinding.ItemEmptySpacerBindingImpl;
import com.brilabex.navi.databinding.ItemFavoriteBindingImpl;
import com.brilabex.navi.databinding.ItemFavoriteHomeWorkBindingImpl;
import com.brilabex.navi.databinding.ItemLangBindingImpl;
import com.brilabex.navi.databinding.ItemLanguageBindingImpl;
import com.brilabex.navi.databinding.ItemLineDividerBindingImpl;
import com.brilabex.navi.databinding.ItemLineDividerTitleBindingImpl;
import com.brilabex.navi.databinding.ItemListHandleBindingImpl;
import com.brilabex.navi.databinding.ItemMapEntryBindingImpl;
import com.brilabex.navi.databinding.ItemMultidayBindingImpl;
import com.brilabex.navi.databinding.ItemPoiDetailRowSimpleBindingImpl;
import com.brilabex.navi.databinding.ItemRouteplannerRouteButtonsBindingImpl;
import com.brilabex.navi.databinding.ItemRouteplannerRouteInfoBindingImpl;
import com.brilabex.navi.databinding.ItemRouteplannerRouteWaypointBindingImpl;
import com.brilabex.navi.databinding.ItemRouteplannerRouteWaypointInfoBindingImpl;
import com.brilabex.navi.databinding.ItemSearchHomeWorkBindingImpl;
import com.brilabex.navi.databinding.ItemSearchMyPositionBindingImpl;
import com.brilabex.navi.databinding.ItemSearchPoiPanelBindingImpl;
import com.brilabex.navi.databinding.ItemSearchResultBindingImpl;
import com.brilabex.navi.databinding.ItemSearchSelectFromMapBindingImpl;
import com.brilabex.navi.databinding.ItemSimpleLaneBindingImpl;
import com.brilabex.navi.databinding.ItemTextEntryBindingImpl;
import com.brilabex.navi.databinding.ItemTripTabBindingImpl;
import com.brilabex.navi.databinding.ItemTwistyRoadBindingImpl;
import com.brilabex.navi.databinding.LayoutActionMenuInternalBindingImpl;
import com.brilabex.navi.databinding.LayoutActionMenuItemBindingImpl;
import com.brilabex.navi.databinding.LayoutActionMenuItemBindingLandImpl;
import com.brilabex.navi.databinding.LayoutAdvanceInfoViewBindingImpl;
import com.brilabex.navi.databinding.LayoutBottomsheetRoutePlannerBindingImpl;
import com.brilabex.navi.databinding.LayoutBottomsheetTrackPlannerBindingImpl;
import com.brilabex.navi.databinding.LayoutCircleProgressButtonBindingImpl;
import com.brilabex.navi.databinding.LayoutCompassViewBindingImpl;
import com.brilabex.navi.databinding.LayoutConfirmBottomSheetViewBindingImpl;
import com.brilabex.navi.databinding.LayoutCurrentStreetBindingImpl;
import com.brilabex.navi.databinding.LayoutCustomPreferenceItemBindingImpl;
import com.brilabex.navi.databinding.LayoutDescriptionPreferenceItemBindingImpl;
import com.brilabex.navi.databinding.LayoutDialogTextinputVerticalButtonsBindingImpl;
import com.brilabex.navi.databinding.LayoutFavoritesEmptyStateBindingImpl;
import com.brilabex.navi.databinding.LayoutInaccurateGpsBindingImpl;
import com.brilabex.navi.databinding.LayoutInfobarBindingImpl;
import com.brilabex.navi.databinding.LayoutJunctionViewBindingImpl;
import com.brilabex.navi.databinding.LayoutManageMapsEmptyBindingImpl;
import com.brilabex.navi.databinding.LayoutManageMapsUpdateBindingImpl;
import com.brilabex.navi.databinding.LayoutMapNavigateToolbarBindingImpl;
import com.brilabex.navi.databinding.LayoutMapToolbarBindingImpl;
import com.brilabex.navi.databinding.LayoutNavigationViewBindingImpl;
import com.brilabex.navi.databinding.LayoutNotificationCenterCollapseExpandBindingImpl;
import com.brilabex.navi.databinding.LayoutNotificationCenterCollapseExpandHorizontalBindingImpl;
import com.brilabex.navi.databinding.LayoutNotificationCenterItemBindingImpl;
import com.brilabex.navi.databinding.LayoutPreferenceCategoryItemBindingImpl;
import com.brilabex.navi.databinding.LayoutPreferenceItemBindingImpl;
import com.brilabex.navi.databinding.LayoutPreviewControlsBindingImpl;
import com.brilabex.navi.databinding.LayoutProgressButtonBindingImpl;
import com.brilabex.navi.databinding.LayoutResumeButtonBindingImpl;
import com.brilabex.navi.databinding.LayoutSearchNoResultsBindingImpl;
import com.brilabex.navi.databinding.LayoutSearchToolbarBindingImpl;
import com.brilabex.navi.databinding.LayoutSearchToolbarInternalBindingImpl;
import com.brilabex.navi.databinding.LayoutSignpostBindingImpl;
import com.brilabex.navi.databinding.LayoutSignpostBindingLandImpl;
import com.brilabex.navi.databinding.LayoutSimpleArrowBindingImpl;
import com.brilabex.navi.databinding.LayoutBrilabexPoiDetailBindingImpl;
import com.brilabex.navi.databinding.LayoutTextInputAlertBindingImpl;
import com.brilabex.navi.databinding.LayoutToolbarPlacesBindingImpl;
import com.brilabex.navi.databinding.LayoutToolbarSearchBindingImpl;
import com.brilabex.navi.databinding.LayoutVoiceEntryItemBindingImpl;
import com.brilabex.navi.databinding.LayoutZoomControlsMenuBindingImpl;
import com.brilabex.navi.databinding.LayoutZoomControlsMenuBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every field is static and no method writes to any table after initialization, so all instances
 * behave the same and hold no state of their own. The class answers two kinds of question: which
 * binding to build for a layout and view, and how ids translate to tags and property names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run without gaps from 1 to 107, one per layout. None may be 0, because
   * INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an R.layout id it does not hold, and both
   * getDataBinder methods read 0 as "not a layout of this mapper". Each number must also stay
   * unique, because the switch statements use these constants as case labels and Java rejects
   * duplicate labels. Adding a layout takes four matching edits: a constant here, a put in the
   * static block, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYMANAGEMAPS = 1;

  private static final int LAYOUT_ACTIVITYMAP = 2;

  private static final int LAYOUT_ACTIVITYMULTIDAYLIST = 3;

  private static final int LAYOUT_ACTIVITYMULTIDAYPLANNER = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYVOICELANGUAGES = 6;

  private static final int LAYOUT_ACTIVITYVOICESMANAGEMENT = 7;

  private static final int LAYOUT_FAVORITECONTACTSLETTERITEM = 8;

  private static final int LAYOUT_FRAGMENTABOUT = 9;

  private static final int LAYOUT_FRAGMENTAVOIDS = 10;

  private static final int LAYOUT_FRAGMENTBROWSEMAP = 11;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 12;

  private static final int LAYOUT_FRAGMENTCONTACTS = 13;

  private static final int LAYOUT_FRAGMENTCONTINENTS = 14;

  private static final int LAYOUT_FRAGMENTCOUNTRYSPLITMAP = 15;

  private static final int LAYOUT_FRAGMENTDRIVEWITHROUTE = 16;

  private static final int LAYOUT_FRAGMENTFAVORITEROUTESLIST = 17;

  private static final int LAYOUT_FRAGMENTFAVORITES = 18;

  private static final int LAYOUT_FRAGMENTFAVORITESLIST = 19;

  private static final int LAYOUT_FRAGMENTLANGUAGES = 20;

  private static final int LAYOUT_FRAGMENTMULTIDAYLIST = 21;

  private static final int LAYOUT_FRAGMENTMULTIDAYPLANNER = 22;

  private static final int LAYOUT_FRAGMENTOFFLINECOUNTRYSPLITMAP = 23;

  private static final int LAYOUT_FRAGMENTOFFLINEMAPS = 24;

  private static final int LAYOUT_FRAGMENTONLINEMAPS = 25;

  private static final int LAYOUT_FRAGMENTRESTOREROUTE = 26;

  private static final int LAYOUT_FRAGMENTRESULT = 27;

  private static final int LAYOUT_FRAGMENTROUTEPLANNER = 28;

  private static final int LAYOUT_FRAGMENTSEARCH = 29;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTSLIST = 30;

  private static final int LAYOUT_FRAGMENTSELECTPIN = 31;

  private static final int LAYOUT_FRAGMENTSELECTPOIDATA = 32;

  private static final int LAYOUT_FRAGMENTTRACKPLANNER = 33;

  private static final int LAYOUT_FRAGMENTVOICESMANAGEMENT = 34;

  private static final int LAYOUT_FRAGMENTWALKWITHROUTE = 35;

  /**
   * infobar_offroad_slots and infobar_slots have separate numbers (36 and 37) and separate
   * bindings. Their tags share the "_slots_0" ending, but the whole string must match, so neither
   * layout's view is accepted under the other's id.
   */
  private static final int LAYOUT_INFOBAROFFROADSLOTS = 36;

  private static final int LAYOUT_INFOBARSLOTS = 37;

  private static final int LAYOUT_ITEMAVOIDS = 38;

  private static final int LAYOUT_ITEMAVOIDSHEADER = 39;

  private static final int LAYOUT_ITEMCATEGORYPOIGROUP = 40;

  private static final int LAYOUT_ITEMCONTACT = 41;

  private static final int LAYOUT_ITEMCONTINENT = 42;

  private static final int LAYOUT_ITEMDASHBOARDMENUGRID = 43;

  private static final int LAYOUT_ITEMEMPTYSPACER = 44;

  private static final int LAYOUT_ITEMFAVORITE = 45;

  private static final int LAYOUT_ITEMFAVORITEHOMEWORK = 46;

  private static final int LAYOUT_ITEMLANG = 47;

  private static final int LAYOUT_ITEMLANGUAGE = 48;

  private static final int LAYOUT_ITEMLINEDIVIDER = 49;

  private static final int LAYOUT_ITEMLINEDIVIDERTITLE = 50;

  private static final int LAYOUT_ITEMLISTHANDLE = 51;

  private static final int LAYOUT_ITEMMAPENTRY = 52;

  private static final int LAYOUT_ITEMMULTIDAY = 53;

  private static final int LAYOUT_ITEMPOIDETAILROWSIMPLE = 54;

  private static final int LAYOUT_ITEMROUTEPLANNERROUTEBUTTONS = 55;

  private static final int LAYOUT_ITEMROUTEPLANNERROUTEINFO = 56;

  private static final int LAYOUT_ITEMROUTEPLANNERROUTEWAYPOINT = 57;

  private static final int LAYOUT_ITEMROUTEPLANNERROUTEWAYPOINTINFO = 58;

  private static final int LAYOUT_ITEMSEARCHHOMEWORK = 59;

  private static final int LAYOUT_ITEMSEARCHMYPOSITION = 60;

  private static final int LAYOUT_ITEMSEARCHPOIPANEL = 61;

  private static final int LAYOUT_ITEMSEARCHRESULT = 62;

  private static final int LAYOUT_ITEMSEARCHSELECTFROMMAP = 63;

  private static final int LAYOUT_ITEMSIMPLELANE = 64;

  private static final int LAYOUT_ITEMTEXTENTRY = 65;

  private static final int LAYOUT_ITEMTRIPTAB = 66;

  private static final int LAYOUT_ITEMTWISTYROAD = 67;

  private static final int LAYOUT_LAYOUTACTIONMENUINTERNAL = 68;

  /**
   * layout_action_menu_item is one of three layouts, with layout_signpost (100) and
   * layout_zoom_controls_menu (107), that have a landscape variant. Each variant shares this one
   * internal number and one R.layout id with its portrait form. The binding class is chosen later
   * from the view's tag, "layout/..." or "layout-land/...".
   */
  private static final int LAYOUT_LAYOUTACTIONMENUITEM = 69;

  /**
   * layout_advance_info_view is one of the layouts whose binding constructor takes a View array.
   * The single-view getDataBinder wraps its view in a one-element array for it, while the array
   * overload passes the caller's array on as given.
   */
  private static final int LAYOUT_LAYOUTADVANCEINFOVIEW = 70;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETROUTEPLANNER = 71;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETTRACKPLANNER = 72;

  private static final int LAYOUT_LAYOUTCIRCLEPROGRESSBUTTON = 73;

  private static final int LAYOUT_LAYOUTCOMPASSVIEW = 74;

  private static final int LAYOUT_LAYOUTCONFIRMBOTTOMSHEETVIEW = 75;

  private static final int LAYOUT_LAYOUTCURRENTSTREET = 76;

  private static final int LAYOUT_LAYOUTCUSTOMPREFERENCEITEM = 77;

  private static final int LAYOUT_LAYOUTDESCRIPTIONPREFERENCEITEM = 78;

  private static final int LAYOUT_LAYOUTDIALOGTEXTINPUTVERTICALBUTTONS = 79;

  private static final int LAYOUT_LAYOUTFAVORITESEMPTYSTATE = 80;

  private static final int LAYOUT_LAYOUTINACCURATEGPS = 81;

  private static final int LAYOUT_LAYOUTINFOBAR = 82;

  private static final int LAYOUT_LAYOUTJUNCTIONVIEW = 83;

  private static final int LAYOUT_LAYOUTMANAGEMAPSEMPTY = 84;

  private static final int LAYOUT_LAYOUTMANAGEMAPSUPDATE = 85;

  private static final int LAYOUT_LAYOUTMAPNAVIGATETOOLBAR = 86;

  private static final int LAYOUT_LAYOUTMAPTOOLBAR = 87;

  private static final int LAYOUT_LAYOUTNAVIGATIONVIEW = 88;

  private static final int LAYOUT_LAYOUTNOTIFICATIONCENTERCOLLAPSEEXPAND = 89;

  private static final int LAYOUT_LAYOUTNOTIFICATIONCENTERCOLLAPSEEXPANDHORIZONTAL = 90;

  private static final int LAYOUT_LAYOUTNOTIFICATIONCENTERITEM = 91;

  private static final int LAYOUT_LAYOUTPREFERENCECATEGORYITEM = 92;

  private static final int LAYOUT_LAYOUTPREFERENCEITEM = 93;

  private static final int LAYOUT_LAYOUTPREVIEWCONTROLS = 94;

  private static final int LAYOUT_LAYOUTPROGRESSBUTTON = 95;

  private static final int LAYOUT_LAYOUTRESUMEBUTTON = 96;

  private static final int LAYOUT_LAYOUTSEARCHNORESULTS = 97;

  private static final int LAYOUT_LAYOUTSEARCHTOOLBAR = 98;

  private static final int LAYOUT_LAYOUTSEARCHTOOLBARINTERNAL = 99;

  private static final int LAYOUT_LAYOUTSIGNPOST = 100;

  private static final int LAYOUT_LAYOUTSIMPLEARROW = 101;

  /**
   * This number, 102, is the one registered for R.layout.layout_brilabex_poi_detail in the static
   * block. It is the case label for that layout in both switches. The binding it leads to,
   * LayoutBrilabexPoiDetailBindingImpl, takes a View array in both overloads.
   */
  private static final int LAYOUT_LAYOUTSYGICPOIDETAIL = 102;

  private static final int LAYOUT_LAYOUTTEXTINPUTALERT = 103;

  private static final int LAYOUT_LAYOUTTOOLBARPLACES = 104;

  private static final int LAYOUT_LAYOUTTOOLBARSEARCH = 105;

  private static final int LAYOUT_LAYOUTVOICEENTRYITEM = 106;

  /**
   * 107 is the highest internal number and equals the number of puts in the static block below.
   * That is why INTERNAL_LAYOUT_ID_LOOKUP is created with an initial capacity of 107: filling it
   * does not need to grow its arrays.
   */
  private static final int LAYOUT_LAYOUTZOOMCONTROLSMENU = 107;

  /**
   * Maps each R.layout id of this module to its internal number. SparseIntArray keeps its int keys
   * sorted and finds them by binary search, with no boxing. Its get(key) returns 0 for a missing
   * key, and the code relies on that default instead of calling indexOfKey. Example:
   * R.layout.activity_map yields 2, while a layout id this class does not register yields 0. The
   * capacity argument only sizes the storage in advance and does not limit how many entries the
   * array can hold.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // The static block runs once when the class is initialized, before any method can reach the
    // table. A put for a key already present replaces its value, so each R.layout id here must
    // appear only once or one layout would be routed to another's case. The R.layout values are
    // read from the R class rather than written as literals, so the mapping follows whatever ids
    // the resource build assigns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_maps, LAYOUT_ACTIVITYMANAGEMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiday_list, LAYOUT_ACTIVITYMULTIDAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiday_planner, LAYOUT_ACTIVITYMULTIDAYPLANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_languages, LAYOUT_ACTIVITYVOICELANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voices_management, LAYOUT_ACTIVITYVOICESMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_contacts_letter_item, LAYOUT_FAVORITECONTACTSLETTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avoids, LAYOUT_FRAGMENTAVOIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_map, LAYOUT_FRAGMENTBROWSEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_continents, LAYOUT_FRAGMENTCONTINENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_split_map, LAYOUT_FRAGMENTCOUNTRYSPLITMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drive_with_route, LAYOUT_FRAGMENTDRIVEWITHROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_routes_list, LAYOUT_FRAGMENTFAVORITEROUTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites_list, LAYOUT_FRAGMENTFAVORITESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_languages, LAYOUT_FRAGMENTLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiday_list, LAYOUT_FRAGMENTMULTIDAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiday_planner, LAYOUT_FRAGMENTMULTIDAYPLANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_country_split_map, LAYOUT_FRAGMENTOFFLINECOUNTRYSPLITMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_maps, LAYOUT_FRAGMENTOFFLINEMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_maps, LAYOUT_FRAGMENTONLINEMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restore_route, LAYOUT_FRAGMENTRESTOREROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_planner, LAYOUT_FRAGMENTROUTEPLANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_results_list, LAYOUT_FRAGMENTSEARCHRESULTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_pin, LAYOUT_FRAGMENTSELECTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_poi_data, LAYOUT_FRAGMENTSELECTPOIDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_planner, LAYOUT_FRAGMENTTRACKPLANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voices_management, LAYOUT_FRAGMENTVOICESMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_with_route, LAYOUT_FRAGMENTWALKWITHROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infobar_offroad_slots, LAYOUT_INFOBAROFFROADSLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infobar_slots, LAYOUT_INFOBARSLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avoids, LAYOUT_ITEMAVOIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avoids_header, LAYOUT_ITEMAVOIDSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_poi_group, LAYOUT_ITEMCATEGORYPOIGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_continent, LAYOUT_ITEMCONTINENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_menu_grid, LAYOUT_ITEMDASHBOARDMENUGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_spacer, LAYOUT_ITEMEMPTYSPACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_home_work, LAYOUT_ITEMFAVORITEHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lang, LAYOUT_ITEMLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_divider, LAYOUT_ITEMLINEDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_divider_title, LAYOUT_ITEMLINEDIVIDERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_handle, LAYOUT_ITEMLISTHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_entry, LAYOUT_ITEMMAPENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiday, LAYOUT_ITEMMULTIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poi_detail_row_simple, LAYOUT_ITEMPOIDETAILROWSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_routeplanner_route_buttons, LAYOUT_ITEMROUTEPLANNERROUTEBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_routeplanner_route_info, LAYOUT_ITEMROUTEPLANNERROUTEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_routeplanner_route_waypoint, LAYOUT_ITEMROUTEPLANNERROUTEWAYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_routeplanner_route_waypoint_info, LAYOUT_ITEMROUTEPLANNERROUTEWAYPOINTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_home_work, LAYOUT_ITEMSEARCHHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_my_position, LAYOUT_ITEMSEARCHMYPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_poi_panel, LAYOUT_ITEMSEARCHPOIPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_select_from_map, LAYOUT_ITEMSEARCHSELECTFROMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_lane, LAYOUT_ITEMSIMPLELANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_entry, LAYOUT_ITEMTEXTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_tab, LAYOUT_ITEMTRIPTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_twisty_road, LAYOUT_ITEMTWISTYROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_menu_internal, LAYOUT_LAYOUTACTIONMENUINTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_menu_item, LAYOUT_LAYOUTACTIONMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_advance_info_view, LAYOUT_LAYOUTADVANCEINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_route_planner, LAYOUT_LAYOUTBOTTOMSHEETROUTEPLANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_track_planner, LAYOUT_LAYOUTBOTTOMSHEETTRACKPLANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_progress_button, LAYOUT_LAYOUTCIRCLEPROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_compass_view, LAYOUT_LAYOUTCOMPASSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_bottom_sheet_view, LAYOUT_LAYOUTCONFIRMBOTTOMSHEETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_current_street, LAYOUT_LAYOUTCURRENTSTREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_preference_item, LAYOUT_LAYOUTCUSTOMPREFERENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_description_preference_item, LAYOUT_LAYOUTDESCRIPTIONPREFERENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_textinput_vertical_buttons, LAYOUT_LAYOUTDIALOGTEXTINPUTVERTICALBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_favorites_empty_state, LAYOUT_LAYOUTFAVORITESEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inaccurate_gps, LAYOUT_LAYOUTINACCURATEGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_infobar, LAYOUT_LAYOUTINFOBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_junction_view, LAYOUT_LAYOUTJUNCTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_manage_maps_empty, LAYOUT_LAYOUTMANAGEMAPSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_manage_maps_update, LAYOUT_LAYOUTMANAGEMAPSUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_navigate_toolbar, LAYOUT_LAYOUTMAPNAVIGATETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_toolbar, LAYOUT_LAYOUTMAPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigation_view, LAYOUT_LAYOUTNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_center_collapse_expand, LAYOUT_LAYOUTNOTIFICATIONCENTERCOLLAPSEEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_center_collapse_expand_horizontal, LAYOUT_LAYOUTNOTIFICATIONCENTERCOLLAPSEEXPANDHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_center_item, LAYOUT_LAYOUTNOTIFICATIONCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preference_category_item, LAYOUT_LAYOUTPREFERENCECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preference_item, LAYOUT_LAYOUTPREFERENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_controls, LAYOUT_LAYOUTPREVIEWCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_button, LAYOUT_LAYOUTPROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_resume_button, LAYOUT_LAYOUTRESUMEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_no_results, LAYOUT_LAYOUTSEARCHNORESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_toolbar, LAYOUT_LAYOUTSEARCHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_toolbar_internal, LAYOUT_LAYOUTSEARCHTOOLBARINTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_signpost, LAYOUT_LAYOUTSIGNPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_simple_arrow, LAYOUT_LAYOUTSIMPLEARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_brilabex_poi_detail, LAYOUT_LAYOUTSYGICPOIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_input_alert, LAYOUT_LAYOUTTEXTINPUTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_places, LAYOUT_LAYOUTTOOLBARPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_search, LAYOUT_LAYOUTTOOLBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voice_entry_item, LAYOUT_LAYOUTVOICEENTRYITEM);
    // After this last put the table holds 107 entries. Each LAYOUT_ constant from 1 to 107 is the
    // value of exactly one put, so every internal number is reachable from one layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zoom_controls_menu, LAYOUT_LAYOUTZOOMCONTROLSMENU);
  }

  /**
   * Declares which other DataBinderMapper this one relies on. Each call builds a fresh ArrayList
   * holding one new instance of the baseAdapters mapper from the androidx data binding library. A
   * caller can therefore keep or change the returned list without affecting later calls. The
   * initial capacity of 1 matches that single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library mapper is written with its full package name because it has the same simple
    // name, DataBinderMapperImpl, as the class being declared. An import of it would clash with
    // that name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId; component is passed
   * unchanged to the binding constructor. It returns null when layoutId is not one of this
   * mapper's layouts; for any other id it either returns a new binding or throws. The tag chooses
   * between portrait and landscape variants and rejects a view that came from another layout file.
   * Example: R.layout.activity_map with tag "layout/activity_map_0" gives a new
   * ActivityMapBindingImpl, while the same id with tag "layout/fragment_about_0" throws
   * IllegalArgumentException naming activity_map.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // R.layout values need not be compile-time constants (in Android library modules they are not
    // final), while the LAYOUT_ constants are. Translating first lets the switch below use the
    // constants as case labels.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are valid internal ids, so 0 skips straight to return null without
    // touching the view. A view with no tag is therefore an error only for layouts this mapper
    // owns.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for every comparison in the chosen case. A null view
      // throws NullPointerException here, so callers must pass a non-null view whenever layoutId
      // belongs to this mapper.
      final Object tag = view.getTag();
      // A missing tag throws rather than returning null, because null already means "layout not
      // handled" and this layout is handled. The message carries neither the layout name nor the
      // id, unlike the per-case messages below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The literal is the receiver of equals, so the call is made on a non-null object. Any tag
        // type is accepted as the argument: a non-String tag simply compares false.
        case  LAYOUT_ACTIVITYMANAGEMAPS: {
          if ("layout/activity_manage_maps_0".equals(tag)) {
            return new ActivityManageMapsBindingImpl(component, view);
          }
          // The received tag is concatenated into the message through its toString. For example, a
          // view tagged "layout/activity_map_0" passed with R.layout.activity_manage_maps produces
          // "The tag for activity_manage_maps is invalid. Received: layout/activity_map_0".
          throw new IllegalArgumentException("The tag for activity_manage_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        // activity_multiday_list (3) and fragment_multiday_list (21) bind different classes. Both
        // the R.layout id and the tag must agree, so a fragment view passed with the activity's
        // layout id is rejected here instead of being bound to the wrong class.
        case  LAYOUT_ACTIVITYMULTIDAYLIST: {
          if ("layout/activity_multiday_list_0".equals(tag)) {
            return new ActivityMultidayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multiday_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIDAYPLANNER: {
          if ("layout/activity_multiday_planner_0".equals(tag)) {
            return new ActivityMultidayPlannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multiday_planner is invalid. Received: " + tag);
        }
        // activity_splash has one portrait tag only. A view tagged "layout-land/activity_splash_0"
        // would not match and would throw, since no landscape branch exists for this layout.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICELANGUAGES: {
          if ("layout/activity_voice_languages_0".equals(tag)) {
            return new ActivityVoiceLanguagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICESMANAGEMENT: {
          if ("layout/activity_voices_management_0".equals(tag)) {
            return new ActivityVoicesManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voices_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITECONTACTSLETTERITEM: {
          if ("layout/favorite_contacts_letter_item_0".equals(tag)) {
            return new FavoriteContactsLetterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_contacts_letter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVOIDS: {
          if ("layout/fragment_avoids_0".equals(tag)) {
            return new FragmentAvoidsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_avoids is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSEMAP: {
          if ("layout/fragment_browse_map_0".equals(tag)) {
            return new FragmentBrowseMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTS: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new FragmentContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTINENTS: {
          if ("layout/fragment_continents_0".equals(tag)) {
            return new FragmentContinentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_continents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRYSPLITMAP: {
          if ("layout/fragment_country_split_map_0".equals(tag)) {
            return new FragmentCountrySplitMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_split_map is invalid. Received: " + tag);
        }
        // fragment_drive_with_route and fragment_walk_with_route (35) share the "_with_route_0"
        // ending but are separate cases with separate bindings. Only the full tag decides a match.
        case  LAYOUT_FRAGMENTDRIVEWITHROUTE: {
          if ("layout/fragment_drive_with_route_0".equals(tag)) {
            return new FragmentDriveWithRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drive_with_route is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEROUTESLIST: {
          if ("layout/fragment_favorite_routes_list_0".equals(tag)) {
            return new FragmentFavoriteRoutesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_routes_list is invalid. Received: " + tag);
        }
        // equals does not match prefixes. A tag "layout/fragment_favorites_list_0" fails here even
        // though it begins with this case's file name, and is accepted only under
        // LAYOUT_FRAGMENTFAVORITESLIST (19).
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITESLIST: {
          if ("layout/fragment_favorites_list_0".equals(tag)) {
            return new FragmentFavoritesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGES: {
          if ("layout/fragment_languages_0".equals(tag)) {
            return new FragmentLanguagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIDAYLIST: {
          if ("layout/fragment_multiday_list_0".equals(tag)) {
            return new FragmentMultidayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiday_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIDAYPLANNER: {
          if ("layout/fragment_multiday_planner_0".equals(tag)) {
            return new FragmentMultidayPlannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiday_planner is invalid. Received: " + tag);
        }
        // fragment_offline_country_split_map (23) and fragment_country_split_map (15) are separate
        // layouts. A view from one passed with the other's id throws here, with the received tag
        // in the message.
        case  LAYOUT_FRAGMENTOFFLINECOUNTRYSPLITMAP: {
          if ("layout/fragment_offline_country_split_map_0".equals(tag)) {
            return new FragmentOfflineCountrySplitMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline_country_split_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINEMAPS: {
          if ("layout/fragment_offline_maps_0".equals(tag)) {
            return new FragmentOfflineMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINEMAPS: {
          if ("layout/fragment_online_maps_0".equals(tag)) {
            return new FragmentOnlineMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTOREROUTE: {
          if ("layout/fragment_restore_route_0".equals(tag)) {
            return new FragmentRestoreRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restore_route is invalid. Received: " + tag);
        }
        // fragment_result, fragment_search_results_list (30) and item_search_result (62) all
        // contain "result". Each has its own tag string, so a view's tag selects only the binding
        // of the file it came from.
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROUTEPLANNER: {
          if ("layout/fragment_route_planner_0".equals(tag)) {
            return new FragmentRoutePlannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route_planner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULTSLIST: {
          if ("layout/fragment_search_results_list_0".equals(tag)) {
            return new FragmentSearchResultsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_results_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPIN: {
          if ("layout/fragment_select_pin_0".equals(tag)) {
            return new FragmentSelectPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPOIDATA: {
          if ("layout/fragment_select_poi_data_0".equals(tag)) {
            return new FragmentSelectPoiDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_poi_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKPLANNER: {
          if ("layout/fragment_track_planner_0".equals(tag)) {
            return new FragmentTrackPlannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track_planner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICESMANAGEMENT: {
          if ("layout/fragment_voices_management_0".equals(tag)) {
            return new FragmentVoicesManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voices_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKWITHROUTE: {
          if ("layout/fragment_walk_with_route_0".equals(tag)) {
            return new FragmentWalkWithRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_with_route is invalid. Received: " + tag);
        }
        // infobar_offroad_slots builds InfobarOffroadSlotsBindingImpl. Its tag
        // "layout/infobar_offroad_slots_0" is a different string from "layout/infobar_slots_0",
        // which the case for 37 expects.
        case  LAYOUT_INFOBAROFFROADSLOTS: {
          if ("layout/infobar_offroad_slots_0".equals(tag)) {
            return new InfobarOffroadSlotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for infobar_offroad_slots is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOBARSLOTS: {
          if ("layout/infobar_slots_0".equals(tag)) {
            return new InfobarSlotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for infobar_slots is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVOIDS: {
          if ("layout/item_avoids_0".equals(tag)) {
            return new ItemAvoidsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avoids is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVOIDSHEADER: {
          if ("layout/item_avoids_header_0".equals(tag)) {
            return new ItemAvoidsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avoids_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYPOIGROUP: {
          if ("layout/item_category_poi_group_0".equals(tag)) {
            return new ItemCategoryPoiGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_poi_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTINENT: {
          if ("layout/item_continent_0".equals(tag)) {
            return new ItemContinentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_continent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDMENUGRID: {
          if ("layout/item_dashboard_menu_grid_0".equals(tag)) {
            return new ItemDashboardMenuGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_menu_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYSPACER: {
          if ("layout/item_empty_spacer_0".equals(tag)) {
            return new ItemEmptySpacerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_spacer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITE: {
          if ("layout/item_favorite_0".equals(tag)) {
            return new ItemFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITEHOMEWORK: {
          if ("layout/item_favorite_home_work_0".equals(tag)) {
            return new ItemFavoriteHomeWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_home_work is invalid. Received: " + tag);
        }
        // item_lang (47) and item_language (48) are two layouts whose names overlap. Tag
        // "layout/item_language_0" fails here and passes only in the next case, because
        // "layout/item_lang_0" must match in full.
        case  LAYOUT_ITEMLANG: {
          if ("layout/item_lang_0".equals(tag)) {
            return new ItemLangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lang is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINEDIVIDER: {
          if ("layout/item_line_divider_0".equals(tag)) {
            return new ItemLineDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_divider is invalid. Received: " + tag);
        }
        // item_line_divider_title is checked separately from item_line_divider (49). A plain
        // divider view passed with this layout id throws instead of being bound as a titled
        // divider.
        case  LAYOUT_ITEMLINEDIVIDERTITLE: {
          if ("layout/item_line_divider_title_0".equals(tag)) {
            return new ItemLineDividerTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_divider_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHANDLE: {
          if ("layout/item_list_handle_0".equals(tag)) {
            return new ItemListHandleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_handle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPENTRY: {
          if ("layout/item_map_entry_0".equals(tag)) {
            return new ItemMapEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_entry is invalid. Received: " + tag);
        }
        // item_multiday is a list-item layout separate from activity_multiday_list,
        // activity_multiday_planner and the two fragment multiday layouts. Each of these five has
        // its own case and binding class.
        case  LAYOUT_ITEMMULTIDAY: {
          if ("layout/item_multiday_0".equals(tag)) {
            return new ItemMultidayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multiday is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOIDETAILROWSIMPLE: {
          if ("layout/item_poi_detail_row_simple_0".equals(tag)) {
            return new ItemPoiDetailRowSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poi_detail_row_simple is invalid. Received: " + tag);
        }
        // Four route planner item layouts follow, with internal numbers 55 to 58. Each is bound
        // only when its own tag is present, so the waypoint and waypoint_info views cannot be
        // swapped.
        case  LAYOUT_ITEMROUTEPLANNERROUTEBUTTONS: {
          if ("layout/item_routeplanner_route_buttons_0".equals(tag)) {
            return new ItemRouteplannerRouteButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_routeplanner_route_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTEPLANNERROUTEINFO: {
          if ("layout/item_routeplanner_route_info_0".equals(tag)) {
            return new ItemRouteplannerRouteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_routeplanner_route_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTEPLANNERROUTEWAYPOINT: {
          if ("layout/item_routeplanner_route_waypoint_0".equals(tag)) {
            return new ItemRouteplannerRouteWaypointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_routeplanner_route_waypoint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTEPLANNERROUTEWAYPOINTINFO: {
          if ("layout/item_routeplanner_route_waypoint_info_0".equals(tag)) {
            return new ItemRouteplannerRouteWaypointInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_routeplanner_route_waypoint_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHOMEWORK: {
          if ("layout/item_search_home_work_0".equals(tag)) {
            return new ItemSearchHomeWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_home_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHMYPOSITION: {
          if ("layout/item_search_my_position_0".equals(tag)) {
            return new ItemSearchMyPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_my_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHPOIPANEL: {
          if ("layout/item_search_poi_panel_0".equals(tag)) {
            return new ItemSearchPoiPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_poi_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSELECTFROMMAP: {
          if ("layout/item_search_select_from_map_0".equals(tag)) {
            return new ItemSearchSelectFromMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_select_from_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLELANE: {
          if ("layout/item_simple_lane_0".equals(tag)) {
            return new ItemSimpleLaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_lane is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTENTRY: {
          if ("layout/item_text_entry_0".equals(tag)) {
            return new ItemTextEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPTAB: {
          if ("layout/item_trip_tab_0".equals(tag)) {
            return new ItemTripTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTWISTYROAD: {
          if ("layout/item_twisty_road_0".equals(tag)) {
            return new ItemTwistyRoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_twisty_road is invalid. Received: " + tag);
        }
        // layout_action_menu_internal takes a single View here. In the array overload the same
        // layout also appears, but receives only views[0].
        case  LAYOUT_LAYOUTACTIONMENUINTERNAL: {
          if ("layout/layout_action_menu_internal_0".equals(tag)) {
            return new LayoutActionMenuInternalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_action_menu_internal is invalid. Received: " + tag);
        }
        // The portrait tag is tried first, then the landscape one. The two strings differ in the
        // directory part, so at most one can match and the order of the checks changes nothing.
        // Both results are returned as ViewDataBinding, though they are different classes.
        case  LAYOUT_LAYOUTACTIONMENUITEM: {
          if ("layout/layout_action_menu_item_0".equals(tag)) {
            return new LayoutActionMenuItemBindingImpl(component, view);
          }
          if ("layout-land/layout_action_menu_item_0".equals(tag)) {
            // This landscape binding is constructed with a single View, unlike the landscape
            // bindings of layout_signpost and layout_zoom_controls_menu, which take a View array.
            // layout_action_menu_item has no case in the array overload, so passing its views as
            // an array returns null.
            return new LayoutActionMenuItemBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_action_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADVANCEINFOVIEW: {
          if ("layout/layout_advance_info_view_0".equals(tag)) {
            // The view is wrapped in a one-element array because this binding's constructor takes
            // View[]. The array overload has a case for the same layout and hands it the caller's
            // whole array, so this path covers the case where only one root view is available.
            return new LayoutAdvanceInfoViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_advance_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETROUTEPLANNER: {
          if ("layout/layout_bottomsheet_route_planner_0".equals(tag)) {
            return new LayoutBottomsheetRoutePlannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottomsheet_route_planner is invalid. Received: " + tag);
        }
        // layout_bottomsheet_track_planner and layout_bottomsheet_route_planner (71) are distinct
        // layouts. Each must arrive with its own tag, and neither has a case in the array
        // overload.
        case  LAYOUT_LAYOUTBOTTOMSHEETTRACKPLANNER: {
          if ("layout/layout_bottomsheet_track_planner_0".equals(tag)) {
            return new LayoutBottomsheetTrackPlannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottomsheet_track_planner is invalid. Received: " + tag);
        }
        // layout_circle_progress_button (73) and layout_progress_button (95) are separate layouts
        // with separate bindings. Only layout_progress_button also appears in the array overload.
        case  LAYOUT_LAYOUTCIRCLEPROGRESSBUTTON: {
          if ("layout/layout_circle_progress_button_0".equals(tag)) {
            return new LayoutCircleProgressButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_circle_progress_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPASSVIEW: {
          if ("layout/layout_compass_view_0".equals(tag)) {
            return new LayoutCompassViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_compass_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIRMBOTTOMSHEETVIEW: {
          if ("layout/layout_confirm_bottom_sheet_view_0".equals(tag)) {
            return new LayoutConfirmBottomSheetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_bottom_sheet_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCURRENTSTREET: {
          if ("layout/layout_current_street_0".equals(tag)) {
            return new LayoutCurrentStreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_current_street is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMPREFERENCEITEM: {
          if ("layout/layout_custom_preference_item_0".equals(tag)) {
            return new LayoutCustomPreferenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_preference_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESCRIPTIONPREFERENCEITEM: {
          if ("layout/layout_description_preference_item_0".equals(tag)) {
            return new LayoutDescriptionPreferenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_description_preference_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGTEXTINPUTVERTICALBUTTONS: {
          if ("layout/layout_dialog_textinput_vertical_buttons_0".equals(tag)) {
            return new LayoutDialogTextinputVerticalButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_textinput_vertical_buttons is invalid. Received: " + tag);
        }
        // layout_favorites_empty_state takes a single View and has no array-overload case. Passing
        // it as an array to the other getDataBinder returns null after the tag check.
        case  LAYOUT_LAYOUTFAVORITESEMPTYSTATE: {
          if ("layout/layout_favorites_empty_state_0".equals(tag)) {
            return new LayoutFavoritesEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_favorites_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINACCURATEGPS: {
          if ("layout/layout_inaccurate_gps_0".equals(tag)) {
            return new LayoutInaccurateGpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inaccurate_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFOBAR: {
          if ("layout/layout_infobar_0".equals(tag)) {
            return new LayoutInfobarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_infobar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTJUNCTIONVIEW: {
          if ("layout/layout_junction_view_0".equals(tag)) {
            return new LayoutJunctionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_junction_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMANAGEMAPSEMPTY: {
          if ("layout/layout_manage_maps_empty_0".equals(tag)) {
            return new LayoutManageMapsEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_manage_maps_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMANAGEMAPSUPDATE: {
          if ("layout/layout_manage_maps_update_0".equals(tag)) {
            return new LayoutManageMapsUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_manage_maps_update is invalid. Received: " + tag);
        }
        // layout_map_navigate_toolbar (86) and layout_map_toolbar (87) are different layouts.
        // Their tags differ by the "_navigate" part, and each must match its own case.
        case  LAYOUT_LAYOUTMAPNAVIGATETOOLBAR: {
          if ("layout/layout_map_navigate_toolbar_0".equals(tag)) {
            return new LayoutMapNavigateToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_navigate_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAPTOOLBAR: {
          if ("layout/layout_map_toolbar_0".equals(tag)) {
            return new LayoutMapToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVIGATIONVIEW: {
          if ("layout/layout_navigation_view_0".equals(tag)) {
            return new LayoutNavigationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_view is invalid. Received: " + tag);
        }
        // layout_notification_center_collapse_expand and its "_horizontal" form (90) are separate
        // layouts. A horizontal view tagged "..._horizontal_0" fails this exact match and is
        // accepted only under its own number.
        case  LAYOUT_LAYOUTNOTIFICATIONCENTERCOLLAPSEEXPAND: {
          if ("layout/layout_notification_center_collapse_expand_0".equals(tag)) {
            return new LayoutNotificationCenterCollapseExpandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notification_center_collapse_expand is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTIFICATIONCENTERCOLLAPSEEXPANDHORIZONTAL: {
          if ("layout/layout_notification_center_collapse_expand_horizontal_0".equals(tag)) {
            return new LayoutNotificationCenterCollapseExpandHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notification_center_collapse_expand_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTIFICATIONCENTERITEM: {
          if ("layout/layout_notification_center_item_0".equals(tag)) {
            return new LayoutNotificationCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notification_center_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREFERENCECATEGORYITEM: {
          if ("layout/layout_preference_category_item_0".equals(tag)) {
            return new LayoutPreferenceCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_preference_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREFERENCEITEM: {
          if ("layout/layout_preference_item_0".equals(tag)) {
            // layout_preference_item, layout_preview_controls (94) and layout_resume_button (96)
            // all wrap the single view into a one-element array here. Each appears again in the
            // array overload, which hands it the caller's full array.
            return new LayoutPreferenceItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_preference_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREVIEWCONTROLS: {
          if ("layout/layout_preview_controls_0".equals(tag)) {
            return new LayoutPreviewControlsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_preview_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSBUTTON: {
          if ("layout/layout_progress_button_0".equals(tag)) {
            return new LayoutProgressButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESUMEBUTTON: {
          if ("layout/layout_resume_button_0".equals(tag)) {
            return new LayoutResumeButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_resume_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHNORESULTS: {
          if ("layout/layout_search_no_results_0".equals(tag)) {
            return new LayoutSearchNoResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_no_results is invalid. Received: " + tag);
        }
        // layout_search_toolbar (98), layout_search_toolbar_internal (99) and
        // layout_toolbar_search (105) are three different layouts despite their similar names.
        // Each tag must match its own case exactly.
        case  LAYOUT_LAYOUTSEARCHTOOLBAR: {
          if ("layout/layout_search_toolbar_0".equals(tag)) {
            return new LayoutSearchToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHTOOLBARINTERNAL: {
          if ("layout/layout_search_toolbar_internal_0".equals(tag)) {
            return new LayoutSearchToolbarInternalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_toolbar_internal is invalid. Received: " + tag);
        }
        // layout_signpost has both tags, and both of its bindings take View[]. In this overload
        // each is given a one-element array holding the single view.
        case  LAYOUT_LAYOUTSIGNPOST: {
          if ("layout/layout_signpost_0".equals(tag)) {
            return new LayoutSignpostBindingImpl(component, new View[]{view});
          }
          if ("layout-land/layout_signpost_0".equals(tag)) {
            // Reached only for "layout-land/layout_signpost_0". getLayoutId maps this tag to the
            // same R.layout.layout_signpost as the portrait tag, so a round trip from tag to id to
            // binding lands here.
            return new LayoutSignpostBindingLandImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_signpost is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIMPLEARROW: {
          if ("layout/layout_simple_arrow_0".equals(tag)) {
            return new LayoutSimpleArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_simple_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSYGICPOIDETAIL: {
          if ("layout/layout_brilabex_poi_detail_0".equals(tag)) {
            // This poi detail binding takes a View array; the single view is wrapped here, and the
            // array overload passes the caller's array unchanged.
            return new LayoutBrilabexPoiDetailBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_brilabex_poi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEXTINPUTALERT: {
          if ("layout/layout_text_input_alert_0".equals(tag)) {
            return new LayoutTextInputAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_input_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARPLACES: {
          if ("layout/layout_toolbar_places_0".equals(tag)) {
            return new LayoutToolbarPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_places is invalid. Received: " + tag);
        }
        // layout_toolbar_search is a separate layout from layout_search_toolbar. It builds
        // LayoutToolbarSearchBindingImpl only for the tag "layout/layout_toolbar_search_0".
        case  LAYOUT_LAYOUTTOOLBARSEARCH: {
          if ("layout/layout_toolbar_search_0".equals(tag)) {
            return new LayoutToolbarSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVOICEENTRYITEM: {
          if ("layout/layout_voice_entry_item_0".equals(tag)) {
            return new LayoutVoiceEntryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_voice_entry_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTZOOMCONTROLSMENU: {
          if ("layout/layout_zoom_controls_menu_0".equals(tag)) {
            return new LayoutZoomControlsMenuBindingImpl(component, new View[]{view});
          }
          // The landscape zoom controls binding, like its portrait form, takes View[]. This is the
          // last landscape check; all three landscape variants are now covered in this switch.
          if ("layout-land/layout_zoom_controls_menu_0".equals(tag)) {
            return new LayoutZoomControlsMenuBindingLandImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_zoom_controls_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown (internal number 0). All 107 internal numbers have a
    // case above, and each case returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id, returning 0 for a null or unrecognised
   * tag. Example: "layout-land/layout_signpost_0" gives R.layout.layout_signpost. Passing that id
   * and the same tagged view to getDataBinder reaches internal number 100 and builds
   * LayoutSignpostBindingLandImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps null away from the HashMap, which would otherwise just find nothing.
    // It also avoids loading InnerLayoutIdLookup for a call that can only fail.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 110 puts run on
    // the first non-null call, not when this class loads. The JVM runs that initializer once under
    // its class-initialization lock, so threads that arrive together still see the map fully
    // built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when it is non-null; unboxing a missing entry directly would throw
    // NullPointerException. 0 serves as "not found" because Android never assigns 0 as a resource
    // id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding property id, or null for an id outside 0 to 218, since
   * SparseArray.get returns null for a missing key. Example: 93 gives "item" and 0 gives "_all".
   * Unlike getLayoutId, there is no fallback value, so callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call reaches InnerBrLookup and triggers its static initializer, which builds the
    // 219-entry table. Later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for a layout whose inflation produced several root views. Only the tag of views[0] is
   * checked. The rest of the array reaches the constructors that take View[], and is ignored by
   * those that take one View. Fifteen layouts have cases here. Any other layout this mapper knows
   * still needs a non-null tag on views[0] and then returns null, the same result as an unknown
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first because views.length would throw on a null array and views[0] on an empty one.
    // Both cases return null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table, and the same rule that 0 means unknown, as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view alone decides which binding is built. A null views[0] throws
      // NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings that take one View get views[0], for example layout_compass_view. Bindings that
      // take View[] get the whole array: layout_advance_info_view, layout_preference_item,
      // layout_preview_controls, layout_resume_button, layout_signpost, layout_brilabex_poi_detail
      // and layout_zoom_controls_menu. The tag strings are the same as in the single-view
      // overload, so both paths agree on which tag means which binding.
      switch(localizedLayoutId) {
        // With, say, three root views, only views[0] reaches this binding; views[1] and views[2]
        // are not passed to it.
        case  LAYOUT_LAYOUTACTIONMENUINTERNAL: {
          if ("layout/layout_action_menu_internal_0".equals(tag)) {
            return new LayoutActionMenuInternalBindingImpl(component, views[0]);
          }
          throw new IllegalArgumentException("The tag for layout_action_menu_internal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADVANCEINFOVIEW: {
          if ("layout/layout_advance_info_view_0".equals(tag)) {
            // The array is passed through as given, so the binding receives every root view. With
            // a one-element array this builds the same thing the single-view overload builds after
            // wrapping.
            return new LayoutAdvanceInfoViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_advance_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPASSVIEW: {
          if ("layout/layout_compass_view_0".equals(tag)) {
            // layout_compass_view, layout_confirm_bottom_sheet_view, layout_current_street,
            // layout_inaccurate_gps and layout_junction_view take one View in both overloads. Here
            // each receives views[0], tagged exactly as in the single-view path.
            return new LayoutCompassViewBindingImpl(component, views[0]);
          }
          throw new IllegalArgumentException("The tag for layout_compass_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIRMBOTTOMSHEETVIEW: {
          if ("layout/layout_confirm_bottom_sheet_view_0".equals(tag)) {
            return new LayoutConfirmBottomSheetViewBindingImpl(component, views[0]);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_bottom_sheet_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCURRENTSTREET: {
          if ("layout/layout_current_street_0".equals(tag)) {
            return new LayoutCurrentStreetBindingImpl(component, views[0]);
          }
          throw new IllegalArgumentException("The tag for layout_current_street is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINACCURATEGPS: {
          if ("layout/layout_inaccurate_gps_0".equals(tag)) {
            return new LayoutInaccurateGpsBindingImpl(component, views[0]);
          }
          throw new IllegalArgumentException("The tag for layout_inaccurate_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTJUNCTIONVIEW: {
          if ("layout/layout_junction_view_0".equals(tag)) {
            return new LayoutJunctionViewBindingImpl(component, views[0]);
          }
          throw new IllegalArgumentException("The tag for layout_junction_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREFERENCEITEM: {
          if ("layout/layout_preference_item_0".equals(tag)) {
            // Here layout_preference_item gets the full array, whereas the single-view overload
            // gives it a one-element array.
            return new LayoutPreferenceItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_preference_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREVIEWCONTROLS: {
          if ("layout/layout_preview_controls_0".equals(tag)) {
            return new LayoutPreviewControlsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_preview_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSBUTTON: {
          if ("layout/layout_progress_button_0".equals(tag)) {
            // layout_progress_button takes one View, so only views[0] is passed even when the
            // array holds more.
            return new LayoutProgressButtonBindingImpl(component, views[0]);
          }
          throw new IllegalArgumentException("The tag for layout_progress_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESUMEBUTTON: {
          if ("layout/layout_resume_button_0".equals(tag)) {
            return new LayoutResumeButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_resume_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIGNPOST: {
          if ("layout/layout_signpost_0".equals(tag)) {
            // Both signpost bindings take the full array. The tag on views[0] alone chooses
            // portrait or landscape.
            return new LayoutSignpostBindingImpl(component, views);
          }
          if ("layout-land/layout_signpost_0".equals(tag)) {
            return new LayoutSignpostBindingLandImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_signpost is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIMPLEARROW: {
          if ("layout/layout_simple_arrow_0".equals(tag)) {
            return new LayoutSimpleArrowBindingImpl(component, views[0]);
          }
          throw new IllegalArgumentException("The tag for layout_simple_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSYGICPOIDETAIL: {
          if ("layout/layout_brilabex_poi_detail_0".equals(tag)) {
            return new LayoutBrilabexPoiDetailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_brilabex_poi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTZOOMCONTROLSMENU: {
          if ("layout/layout_zoom_controls_menu_0".equals(tag)) {
            // Last layout of this switch. Its portrait and landscape bindings both take the
            // caller's array, mirroring the wrapped calls in the single-view overload.
            return new LayoutZoomControlsMenuBindingImpl(component, views);
          }
          if ("layout-land/layout_zoom_controls_menu_0".equals(tag)) {
            return new LayoutZoomControlsMenuBindingLandImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_zoom_controls_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layoutId, and also for known layouts that have no case in this
    // switch, such as activity_map. The caller cannot tell these two null results apart.
    return null;
  }

  /**
   * Holds the table behind convertBrIdToString, pairing each binding property id with its name. As
   * a separate static nested class it is initialized on first use only, so nothing is built unless
   * a conversion is requested. Keys run without gaps from 0 to 218.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps int keys without boxing. Its capacity of 219 equals the number of puts,
     * and the keys are added in increasing order, so filling it appends without growing the array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(219);

    static {
      // "_all" takes id 0, ahead of every named property. The names then follow from 1 in ASCII
      // order, where uppercase sorts before lowercase: for example "speedViewModel" (173) comes
      // before "speedcamOnRoute" (174), and "subtitle2" (179) before "subtitleColor" (180).
      sKeys.put(0, "_all");
      sKeys.put(1, "actionColor");
      sKeys.put(2, "actionIcon");
      sKeys.put(3, "actionMenuOnClickListener");
      sKeys.put(4, "actionMenuOpened");
      sKeys.put(5, "actionViewIndex");
      sKeys.put(6, "actualAppearance");
      sKeys.put(7, "adapter");
      sKeys.put(8, "addFavoriteVisibility");
      sKeys.put(9, "autoAcceptProgress");
      sKeys.put(10, "autoCloseTick");
      sKeys.put(11, "autocompleteArrowVisibility");
      sKeys.put(12, "avoidCountryButtonColor");
      sKeys.put(13, "avoidCountryButtonText");
      sKeys.put(14, "avoided");
      sKeys.put(15, "backgroundColor");
      sKeys.put(16, "backgroundResource");
      sKeys.put(17, "bottomSheetContentViewModel");
      sKeys.put(18, "bottomSheetDraggable");
      sKeys.put(19, "bottomSheetExpandProgress");
      sKeys.put(20, "bottomSheetExpandable");
      sKeys.put(21, "bottomSheetFullHeight");
      sKeys.put(22, "bottomSheetHeaderOffsetBottom");
      sKeys.put(23, "bottomSheetHeaderPaddingTopSystemWindowInsetsFraction");
      sKeys.put(24, "bottomSheetHeight");
      sKeys.put(25, "bottomSheetHideProgress");
      sKeys.put(26, "bottomSheetHideable");
      sKeys.put(27, "bottomSheetPeekHeight");
      sKeys.put(28, "bottomSheetPulledAwayDistance");
      sKeys.put(29, "bottomSheetPulledUpDistance");
      sKeys.put(30, "bottomSheetSlideOffset");
      sKeys.put(31, "bottomSheetState");
      sKeys.put(32, "bottomSheetViewDataInitialized");
      sKeys.put(33, "bottomSheetViewModel");
      sKeys.put(34, "brandIcon");
      sKeys.put(35, "browseMapViewModel");
      sKeys.put(36, "cameraProjection");
      sKeys.put(37, "cancelVisibility");
      sKeys.put(38, "centerMyPositionButtonEnabled");
      sKeys.put(39, "centerMyPositionButtonVisible");
      sKeys.put(40, "checked");
      sKeys.put(41, "childIndex");
      sKeys.put(42, "city");
      sKeys.put(43, "compactUI");
      sKeys.put(44, "compassViewModel");
      sKeys.put(45, "component");
      sKeys.put(46, "contentScrolled");
      sKeys.put(47, "contentViewModel");
      sKeys.put(48, "controlsViewModel");
      sKeys.put(49, "countText");
      sKeys.put(50, "countTextVisibility");
      sKeys.put(51, "countryAvoided");
      sKeys.put(52, "currentMapVersion");
      sKeys.put(53, "currentStreetViewModel");
      sKeys.put(54, "dashboardViewModel");
      sKeys.put(55, "description");
      sKeys.put(56, "directionsSignpostsViewModel");
      sKeys.put(57, "displayedActionIndex");
      sKeys.put(58, "displayedIconIndex");
      sKeys.put(59, "displayedViewIndex");
      sKeys.put(60, "distance");
      sKeys.put(61, "distanceFromStartStr");
      sKeys.put(62, "distanceToEndStr");
      sKeys.put(63, "distanceToPositionViewModel");
      sKeys.put(64, "downloadProgress");
      sKeys.put(65, "dragHandleTouchListener");
      sKeys.put(66, "dragHandleVisibility");
      sKeys.put(67, "drawerStatus");
      sKeys.put(68, "driveWithRouteViewModel");
      sKeys.put(69, "durationColor");
      sKeys.put(70, "elevateToolbar");
      sKeys.put(71, "elevateWarningView");
      sKeys.put(72, "elevation");
      sKeys.put(73, "emptyViewVisibility");
      sKeys.put(74, "enabled");
      sKeys.put(75, "enabledMainButton");
      sKeys.put(76, "estimatedTimeViewModel");
      sKeys.put(77, "extraline");
      sKeys.put(78, "fabBackgroundColor");
      sKeys.put(79, "fabEnabled");
      sKeys.put(80, "fabIcon");
      sKeys.put(81, "favoriteViewModel");
      sKeys.put(82, "flagName");
      sKeys.put(83, "gpsInaccurate");
      sKeys.put(84, "hasContent");
      sKeys.put(85, "heading");
      sKeys.put(86, "icon");
      sKeys.put(87, "iconBackgroundColor");
      sKeys.put(88, "iconColor");
      sKeys.put(89, "inaccurateGpsViewModel");
      sKeys.put(90, "infobarViewModel");
      sKeys.put(91, "instructionText");
      sKeys.put(92, "isPremium");
      sKeys.put(93, "item");
      sKeys.put(94, "itemCount");
      sKeys.put(95, "itemIcon");
      sKeys.put(96, "items");
      sKeys.put(97, "junctionViewViewModel");
      sKeys.put(98, "landscape");
      sKeys.put(99, "laneItem");
      sKeys.put(100, "laneItems");
      sKeys.put(101, "loading");
      sKeys.put(102, "lockActionViewModel");
      sKeys.put(103, "locked");
      sKeys.put(104, "mapCenterX");
      sKeys.put(105, "mapCenterY");
      sKeys.put(106, "maxProgress");
      sKeys.put(107, "navigateState");
      sKeys.put(108, "nestedScrollingEnabled");
      sKeys.put(109, "noSearchResultsViewIndex");
      sKeys.put(110, "notificationCenterItem");
      sKeys.put(111, "notificationCenterViewModel");
      sKeys.put(112, "notificationItems");
      sKeys.put(113, "observableAdapter");
      sKeys.put(114, "onInstructionClick");
      sKeys.put(115, "open");
      sKeys.put(116, "openState");
      sKeys.put(117, "parentMap");
      sKeys.put(118, "photoUri");
      sKeys.put(119, "pictogramDrawableRes");
      sKeys.put(120, "pinIconLabel");
      sKeys.put(121, "pinIconVisible");
      sKeys.put(122, "poiButtonVisible");
      sKeys.put(123, "poiDetailBrandIcon");
      sKeys.put(124, "poiDetailButtonText");
      sKeys.put(125, "poiDetailContentScrolled");
      sKeys.put(126, "poiDetailHeaderIcon");
      sKeys.put(127, "poiDetailSubtitle");
      sKeys.put(128, "poiDetailSubtitle2");
      sKeys.put(129, "poiDetailTitle");
      sKeys.put(130, "poiDetailTitleIcon");
      sKeys.put(131, "poiDetailViewModel");
      sKeys.put(132, "poiPanelViewModel");
      sKeys.put(133, "preferenceCategoryItemTitle");
      sKeys.put(134, "previewActive");
      sKeys.put(135, "primaryDirection");
      sKeys.put(136, "progress");
      sKeys.put(137, "quickMenuItemViewModel");
      sKeys.put(138, "quickMenuViewModel");
      sKeys.put(139, "recyclerBottomSheetHeight");
      sKeys.put(140, "recyclerBottomSheetViewModel");
      sKeys.put(141, "refreshing");
      sKeys.put(142, "refreshingEnabled");
      sKeys.put(143, "remainingDistanceViewModel");
      sKeys.put(144, "remainingTime");
      sKeys.put(145, "remainingTimeViewModel");
      sKeys.put(146, "resultFragmentViewModel");
      sKeys.put(147, "resultViewModel");
      sKeys.put(148, "ringAroundIconVisibility");
      sKeys.put(149, "roadSigns");
      sKeys.put(150, "routeDistance");
      sKeys.put(151, "routeDuration");
      sKeys.put(152, "routeDurationColor");
      sKeys.put(153, "routeDurationLoaded");
      sKeys.put(154, "routeDurationText");
      sKeys.put(155, "routeOverviewOnClickListener");
      sKeys.put(156, "routePreviewShown");
      sKeys.put(157, "routePreviewViewModel");
      sKeys.put(158, "routeProgressViewModel");
      sKeys.put(159, "routeSharing");
      sKeys.put(160, "scoutComputeViewModel");
      sKeys.put(161, "searchText");
      sKeys.put(162, "searchViewModel");
      sKeys.put(163, "secondaryDirection");
      sKeys.put(164, "selected");
      sKeys.put(165, "selectionCount");
      sKeys.put(166, "selectionMode");
      sKeys.put(167, "settingsAppearance");
      sKeys.put(168, "shapeAnimationProgress");
      sKeys.put(169, "showSearch");
      sKeys.put(170, "showSearchDivider");
      sKeys.put(171, "simpleLaneAssistViewModel");
      sKeys.put(172, "speedLimitViewModel");
      sKeys.put(173, "speedViewModel");
      sKeys.put(174, "speedcamOnRoute");
      sKeys.put(175, "startOrDestination");
      sKeys.put(176, "state");
      sKeys.put(177, "street");
      sKeys.put(178, "subtitle");
      sKeys.put(179, "subtitle2");
      sKeys.put(180, "subtitleColor");
      sKeys.put(181, "subtitleIcon");
      sKeys.put(182, "subtitleText");
      sKeys.put(183, "subtitleVisibility");
      sKeys.put(184, "text");
      sKeys.put(185, "textColor");
      sKeys.put(186, "textType");
      sKeys.put(187, "tintColor");
      sKeys.put(188, "title");
      sKeys.put(189, "titleColor");
      sKeys.put(190, "titleIcon");
      sKeys.put(191, "titleText");
      sKeys.put(192, "titleValue");
      sKeys.put(193, "tollRoadOnRoute");
      sKeys.put(194, "toolbarTitle");
      sKeys.put(195, "toolbarViewModel");
      sKeys.put(196, "toolbarVisibility");
      sKeys.put(197, "trackDistance");
      sKeys.put(198, "trafficSegments");
      sKeys.put(199, "transportMode");
      sKeys.put(200, "upToDate");
      sKeys.put(201, "updateAvailable");
      sKeys.put(202, "updateProgress");
      sKeys.put(203, "updateResource");
      sKeys.put(204, "updateSize");
      sKeys.put(205, "updating");
      sKeys.put(206, "value");
      sKeys.put(207, "viewModeEnabled");
      sKeys.put(208, "viewModel");
      sKeys.put(209, "visibility");
      sKeys.put(210, "visible");
      sKeys.put(211, "voiceEntryViewModel");
      sKeys.put(212, "voicesViewModel");
      sKeys.put(213, "walkWithRouteViewModel");
      sKeys.put(214, "warningViewAnimationProgress");
      sKeys.put(215, "warningViewIcon");
      sKeys.put(216, "warningViewIconColor");
      sKeys.put(217, "warningViewText");
      // The highest key: convertBrIdToString(218) returns "zoomControlsViewModel", while 219 and
      // any negative id return null.
      sKeys.put(218, "zoomControlsViewModel");
    }
  }

  /**
   * Table behind getLayoutId, mapping tag strings to R.layout ids. Its keys are exactly the
   * strings the single-view getDataBinder accepts for those ids. So when getLayoutId resolves a
   * tag, passing the returned id with a view carrying that tag passes the tag check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys because tags are compared as strings. The capacity 110 is the number of puts
     * below; the map grows by itself if more entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

    static {
      // Each key is "layout/" plus the file name plus "_0", the same form the switch cases test.
      // When a layout is renamed, both places must change together or getLayoutId and
      // getDataBinder will disagree.
      sKeys.put("layout/activity_manage_maps_0", R.layout.activity_manage_maps);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_multiday_list_0", R.layout.activity_multiday_list);
      sKeys.put("layout/activity_multiday_planner_0", R.layout.activity_multiday_planner);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_voice_languages_0", R.layout.activity_voice_languages);
      sKeys.put("layout/activity_voices_management_0", R.layout.activity_voices_management);
      sKeys.put("layout/favorite_contacts_letter_item_0", R.layout.favorite_contacts_letter_item);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_avoids_0", R.layout.fragment_avoids);
      sKeys.put("layout/fragment_browse_map_0", R.layout.fragment_browse_map);
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      sKeys.put("layout/fragment_continents_0", R.layout.fragment_continents);
      sKeys.put("layout/fragment_country_split_map_0", R.layout.fragment_country_split_map);
      sKeys.put("layout/fragment_drive_with_route_0", R.layout.fragment_drive_with_route);
      sKeys.put("layout/fragment_favorite_routes_list_0", R.layout.fragment_favorite_routes_list);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_favorites_list_0", R.layout.fragment_favorites_list);
      sKeys.put("layout/fragment_languages_0", R.layout.fragment_languages);
      sKeys.put("layout/fragment_multiday_list_0", R.layout.fragment_multiday_list);
      sKeys.put("layout/fragment_multiday_planner_0", R.layout.fragment_multiday_planner);
      sKeys.put("layout/fragment_offline_country_split_map_0", R.layout.fragment_offline_country_split_map);
      sKeys.put("layout/fragment_offline_maps_0", R.layout.fragment_offline_maps);
      sKeys.put("layout/fragment_online_maps_0", R.layout.fragment_online_maps);
      sKeys.put("layout/fragment_restore_route_0", R.layout.fragment_restore_route);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_route_planner_0", R.layout.fragment_route_planner);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_results_list_0", R.layout.fragment_search_results_list);
      sKeys.put("layout/fragment_select_pin_0", R.layout.fragment_select_pin);
      sKeys.put("layout/fragment_select_poi_data_0", R.layout.fragment_select_poi_data);
      sKeys.put("layout/fragment_track_planner_0", R.layout.fragment_track_planner);
      sKeys.put("layout/fragment_voices_management_0", R.layout.fragment_voices_management);
      sKeys.put("layout/fragment_walk_with_route_0", R.layout.fragment_walk_with_route);
      sKeys.put("layout/infobar_offroad_slots_0", R.layout.infobar_offroad_slots);
      sKeys.put("layout/infobar_slots_0", R.layout.infobar_slots);
      sKeys.put("layout/item_avoids_0", R.layout.item_avoids);
      sKeys.put("layout/item_avoids_header_0", R.layout.item_avoids_header);
      sKeys.put("layout/item_category_poi_group_0", R.layout.item_category_poi_group);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_continent_0", R.layout.item_continent);
      sKeys.put("layout/item_dashboard_menu_grid_0", R.layout.item_dashboard_menu_grid);
      sKeys.put("layout/item_empty_spacer_0", R.layout.item_empty_spacer);
      sKeys.put("layout/item_favorite_0", R.layout.item_favorite);
      sKeys.put("layout/item_favorite_home_work_0", R.layout.item_favorite_home_work);
      sKeys.put("layout/item_lang_0", R.layout.item_lang);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_line_divider_0", R.layout.item_line_divider);
      sKeys.put("layout/item_line_divider_title_0", R.layout.item_line_divider_title);
      sKeys.put("layout/item_list_handle_0", R.layout.item_list_handle);
      sKeys.put("layout/item_map_entry_0", R.layout.item_map_entry);
      sKeys.put("layout/item_multiday_0", R.layout.item_multiday);
      sKeys.put("layout/item_poi_detail_row_simple_0", R.layout.item_poi_detail_row_simple);
      sKeys.put("layout/item_routeplanner_route_buttons_0", R.layout.item_routeplanner_route_buttons);
      sKeys.put("layout/item_routeplanner_route_info_0", R.layout.item_routeplanner_route_info);
      sKeys.put("layout/item_routeplanner_route_waypoint_0", R.layout.item_routeplanner_route_waypoint);
      sKeys.put("layout/item_routeplanner_route_waypoint_info_0", R.layout.item_routeplanner_route_waypoint_info);
      sKeys.put("layout/item_search_home_work_0", R.layout.item_search_home_work);
      sKeys.put("layout/item_search_my_position_0", R.layout.item_search_my_position);
      sKeys.put("layout/item_search_poi_panel_0", R.layout.item_search_poi_panel);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_search_select_from_map_0", R.layout.item_search_select_from_map);
      sKeys.put("layout/item_simple_lane_0", R.layout.item_simple_lane);
      sKeys.put("layout/item_text_entry_0", R.layout.item_text_entry);
      sKeys.put("layout/item_trip_tab_0", R.layout.item_trip_tab);
      sKeys.put("layout/item_twisty_road_0", R.layout.item_twisty_road);
      sKeys.put("layout/layout_action_menu_internal_0", R.layout.layout_action_menu_internal);
      sKeys.put("layout/layout_action_menu_item_0", R.layout.layout_action_menu_item);
      // A second key for the same resource id. The landscape tag also resolves to
      // R.layout.layout_action_menu_item, so the returned id does not tell orientation;
      // getDataBinder reads that from the tag again.
      sKeys.put("layout-land/layout_action_menu_item_0", R.layout.layout_action_menu_item);
      sKeys.put("layout/layout_advance_info_view_0", R.layout.layout_advance_info_view);
      sKeys.put("layout/layout_bottomsheet_route_planner_0", R.layout.layout_bottomsheet_route_planner);
      sKeys.put("layout/layout_bottomsheet_track_planner_0", R.layout.layout_bottomsheet_track_planner);
      sKeys.put("layout/layout_circle_progress_button_0", R.layout.layout_circle_progress_button);
      sKeys.put("layout/layout_compass_view_0", R.layout.layout_compass_view);
      sKeys.put("layout/layout_confirm_bottom_sheet_view_0", R.layout.layout_confirm_bottom_sheet_view);
      sKeys.put("layout/layout_current_street_0", R.layout.layout_current_street);
      sKeys.put("layout/layout_custom_preference_item_0", R.layout.layout_custom_preference_item);
      sKeys.put("layout/layout_description_preference_item_0", R.layout.layout_description_preference_item);
      sKeys.put("layout/layout_dialog_textinput_vertical_buttons_0", R.layout.layout_dialog_textinput_vertical_buttons);
      sKeys.put("layout/layout_favorites_empty_state_0", R.layout.layout_favorites_empty_state);
      sKeys.put("layout/layout_inaccurate_gps_0", R.layout.layout_inaccurate_gps);
      sKeys.put("layout/layout_infobar_0", R.layout.layout_infobar);
      sKeys.put("layout/layout_junction_view_0", R.layout.layout_junction_view);
      sKeys.put("layout/layout_manage_maps_empty_0", R.layout.layout_manage_maps_empty);
      sKeys.put("layout/layout_manage_maps_update_0", R.layout.layout_manage_maps_update);
      sKeys.put("layout/layout_map_navigate_toolbar_0", R.layout.layout_map_navigate_toolbar);
      sKeys.put("layout/layout_map_toolbar_0", R.layout.layout_map_toolbar);
      sKeys.put("layout/layout_navigation_view_0", R.layout.layout_navigation_view);
      sKeys.put("layout/layout_notification_center_collapse_expand_0", R.layout.layout_notification_center_collapse_expand);
      sKeys.put("layout/layout_notification_center_collapse_expand_horizontal_0", R.layout.layout_notification_center_collapse_expand_horizontal);
      sKeys.put("layout/layout_notification_center_item_0", R.layout.layout_notification_center_item);
      sKeys.put("layout/layout_preference_category_item_0", R.layout.layout_preference_category_item);
      sKeys.put("layout/layout_preference_item_0", R.layout.layout_preference_item);
      sKeys.put("layout/layout_preview_controls_0", R.layout.layout_preview_controls);
      sKeys.put("layout/layout_progress_button_0", R.layout.layout_progress_button);
      sKeys.put("layout/layout_resume_button_0", R.layout.layout_resume_button);
      sKeys.put("layout/layout_search_no_results_0", R.layout.layout_search_no_results);
      sKeys.put("layout/layout_search_toolbar_0", R.layout.layout_search_toolbar);
      sKeys.put("layout/layout_search_toolbar_internal_0", R.layout.layout_search_toolbar_internal);
      sKeys.put("layout/layout_signpost_0", R.layout.layout_signpost);
      // Same pairing for layout_signpost: both tags give one id, and getDataBinder then picks
      // LayoutSignpostBindingImpl or LayoutSignpostBindingLandImpl from the tag.
      sKeys.put("layout-land/layout_signpost_0", R.layout.layout_signpost);
      sKeys.put("layout/layout_simple_arrow_0", R.layout.layout_simple_arrow);
      sKeys.put("layout/layout_brilabex_poi_detail_0", R.layout.layout_brilabex_poi_detail);
      sKeys.put("layout/layout_text_input_alert_0", R.layout.layout_text_input_alert);
      sKeys.put("layout/layout_toolbar_places_0", R.layout.layout_toolbar_places);
      sKeys.put("layout/layout_toolbar_search_0", R.layout.layout_toolbar_search);
      sKeys.put("layout/layout_voice_entry_item_0", R.layout.layout_voice_entry_item);
      sKeys.put("layout/layout_zoom_controls_menu_0", R.layout.layout_zoom_controls_menu);
      // Last of the three landscape keys, bringing the map to 110 entries. These are the 107
      // portrait tags plus the landscape tags for layout_action_menu_item, layout_signpost and
      // layout_zoom_controls_menu.
      sKeys.put("layout-land/layout_zoom_controls_menu_0", R.layout.layout_zoom_controls_menu);
    }
  }
}
