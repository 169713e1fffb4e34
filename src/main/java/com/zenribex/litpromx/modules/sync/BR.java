/*
 * Maps 245 names to int ids, from _all at 0 up to zoomControlsViewModel at 244, one apart and in
 * case-sensitive alphabetical order. The class has no state or methods, so callers read the
 * constants directly. Each is a static final int with a literal value, so Java copies the number
 * into the code that uses it, and a changed value reaches a caller only once that caller is
 * recompiled. Because no two values are equal, the constants can serve together as case labels in
 * one switch.
 */
package com.zenribex.litpromx.modules.sync;

public class BR {
  /**
   * Zero belongs to _all alone, so an id tested against 0 matches this name. The underscore sorts
   * before every lowercase letter, which puts it first.
   */
  public static final int _all = 0;

  /**
   * From here each value is one more than the last (actionColor 1, actionIcon 2,
   * actionMenuOnClickListener 3), so a name's value equals its position in the list, counting _all
   * as position 0.
   */
  public static final int actionColor = 1;

  public static final int actionIcon = 2;

  public static final int actionMenuOnClickListener = 3;

  public static final int actionMenuOpened = 4;

  public static final int actionViewIndex = 5;

  public static final int actualAppearance = 6;

  public static final int adapter = 7;

  public static final int addFavoriteVisibility = 8;

  public static final int airtimeSummaryParams = 9;

  /**
   * Uppercase letters sort before lowercase ones, so autoAcceptProgress 10 and autoCloseTick 11
   * come before autocompleteArrowVisibility 12.
   */
  public static final int autoAcceptProgress = 10;

  public static final int autoCloseTick = 11;

  public static final int autocompleteArrowVisibility = 12;

  public static final int avoidCountryButtonColor = 13;

  public static final int avoidCountryButtonText = 14;

  public static final int avoided = 15;

  public static final int backgroundColor = 16;

  public static final int backgroundResource = 17;

  /**
   * The bottomSheet names fill 18 through 34 without a gap. Adding a new name at its sorted place
   * here would raise every later value by one, so the numbers and every caller compiled against
   * the old values must change together.
   */
  public static final int bottomSheetContentViewModel = 18;

  public static final int bottomSheetDraggable = 19;

  public static final int bottomSheetExpandProgress = 20;

  /**
   * bottomSheetExpandProgress takes 20 and bottomSheetExpandable 21 because the uppercase P sorts
   * before the lowercase a.
   */
  public static final int bottomSheetExpandable = 21;

  public static final int bottomSheetFullHeight = 22;

  public static final int bottomSheetHeaderOffsetBottom = 23;

  public static final int bottomSheetHeaderPaddingTopSystemWindowInsetsFraction = 24;

  public static final int bottomSheetHeight = 25;

  public static final int bottomSheetHideProgress = 26;

  public static final int bottomSheetHideable = 27;

  public static final int bottomSheetPeekHeight = 28;

  public static final int bottomSheetPulledAwayDistance = 29;

  public static final int bottomSheetPulledUpDistance = 30;

  public static final int bottomSheetSlideOffset = 31;

  public static final int bottomSheetState = 32;

  public static final int bottomSheetViewDataInitialized = 33;

  public static final int bottomSheetViewModel = 34;

  /**
   * The bound names run from 35 to 40, with the two Leaderboard entries first because L sorts
   * before M, T and V.
   */
  public static final int boundLeaderboardTitle = 35;

  public static final int boundLeaderboardValue = 36;

  public static final int boundMessage = 37;

  public static final int boundTitle = 38;

  public static final int boundValueString = 39;

  public static final int boundValueTitle = 40;

  public static final int brandIcon = 41;

  public static final int browseMapViewModel = 42;

  public static final int cameraProjection = 43;

  public static final int cancelVisibility = 44;

  public static final int centerMyPositionButtonEnabled = 45;

  public static final int centerMyPositionButtonVisible = 46;

  public static final int checked = 47;

  public static final int childIndex = 48;

  public static final int city = 49;

  public static final int compactUI = 50;

  public static final int compassViewModel = 51;

  public static final int component = 52;

  public static final int contentScrolled = 53;

  public static final int contentViewModel = 54;

  public static final int controlsViewModel = 55;

  public static final int countText = 56;

  public static final int countTextVisibility = 57;

  /**
   * countText 56 and countTextVisibility 57 precede countryAvoided 58 because the uppercase T
   * sorts before the lowercase r.
   */
  public static final int countryAvoided = 58;

  public static final int currentMapVersion = 59;

  public static final int currentStreetViewModel = 60;

  public static final int dashboardViewModel = 61;

  public static final int description = 62;

  public static final int directionsSignpostsViewModel = 63;

  public static final int displayedActionIndex = 64;

  public static final int displayedIconIndex = 65;

  public static final int displayedViewIndex = 66;

  /**
   * A name that is a prefix of another sorts first, so distance takes 67 and distanceFromStartStr
   * 68.
   */
  public static final int distance = 67;

  public static final int distanceFromStartStr = 68;

  public static final int distanceToEndStr = 69;

  public static final int distanceToPositionViewModel = 70;

  public static final int downloadProgress = 71;

  public static final int dragHandleTouchListener = 72;

  public static final int dragHandleVisibility = 73;

  public static final int drawerStatus = 74;

  public static final int driveWithRouteViewModel = 75;

  public static final int durationColor = 76;

  public static final int elevateToolbar = 77;

  public static final int elevateWarningView = 78;

  public static final int elevation = 79;

  public static final int emptyViewVisibility = 80;

  public static final int enabled = 81;

  public static final int enabledMainButton = 82;

  public static final int estimatedTimeViewModel = 83;

  public static final int explanationHQV = 84;

  public static final int extraline = 85;

  public static final int fabBackgroundColor = 86;

  public static final int fabEnabled = 87;

  public static final int fabIcon = 88;

  public static final int favoriteViewModel = 89;

  public static final int feed = 90;

  public static final int flagName = 91;

  public static final int gpsInaccurate = 92;

  public static final int hasContent = 93;

  public static final int heading = 94;

  public static final int helper = 95;

  public static final int icon = 96;

  public static final int iconBackgroundColor = 97;

  public static final int iconColor = 98;

  public static final int inaccurateGpsViewModel = 99;

  public static final int infobarViewModel = 100;

  public static final int instructionText = 101;

  /**
   * isLastUser 102, isPremium 103 and isSelected 104 follow the order of L, P and S after the
   * shared prefix is.
   */
  public static final int isLastUser = 102;

  public static final int isPremium = 103;

  public static final int isSelected = 104;

  public static final int item = 105;

  public static final int itemCount = 106;

  public static final int itemIcon = 107;

  public static final int itemState = 108;

  public static final int items = 109;

  public static final int junctionViewViewModel = 110;

  public static final int landscape = 111;

  public static final int laneItem = 112;

  public static final int laneItems = 113;

  public static final int lapSummaryParams = 114;

  public static final int listener = 115;

  public static final int loading = 116;

  public static final int lockActionViewModel = 117;

  public static final int locked = 118;

  public static final int mapCenterX = 119;

  public static final int mapCenterY = 120;

  public static final int maxProgress = 121;

  public static final int metrics = 122;

  public static final int model = 123;

  public static final int navigateState = 124;

  public static final int nestedScrollingEnabled = 125;

  public static final int noSearchResultsViewIndex = 126;

  public static final int notificationCenterItem = 127;

  public static final int notificationCenterViewModel = 128;

  public static final int notificationItems = 129;

  public static final int observableAdapter = 130;

  public static final int onInstructionClick = 131;

  public static final int open = 132;

  public static final int openState = 133;

  public static final int params = 134;

  public static final int parentMap = 135;

  public static final int photoUri = 136;

  public static final int pictogramDrawableRes = 137;

  public static final int pinIconLabel = 138;

  public static final int pinIconVisible = 139;

  public static final int poiButtonVisible = 140;

  /**
   * The poiDetail names fill 141 through 149 as one run, from BrandIcon to ViewModel.
   */
  public static final int poiDetailBrandIcon = 141;

  public static final int poiDetailButtonText = 142;

  public static final int poiDetailContentScrolled = 143;

  public static final int poiDetailHeaderIcon = 144;

  public static final int poiDetailSubtitle = 145;

  /**
   * A digit sorts before any letter, so poiDetailSubtitle2 at 146 comes right after
   * poiDetailSubtitle and before poiDetailTitle. The same rule places subtitle2 at 201, between
   * subtitle and subtitleColor.
   */
  public static final int poiDetailSubtitle2 = 146;

  public static final int poiDetailTitle = 147;

  public static final int poiDetailTitleIcon = 148;

  public static final int poiDetailViewModel = 149;

  public static final int poiPanelViewModel = 150;

  public static final int preferenceCategoryItemTitle = 151;

  public static final int previewActive = 152;

  public static final int primaryDirection = 153;

  public static final int progress = 154;

  public static final int purchasesSettingsViewModel = 155;

  public static final int quickMenuItemViewModel = 156;

  public static final int quickMenuViewModel = 157;

  public static final int recyclerBottomSheetHeight = 158;

  public static final int recyclerBottomSheetViewModel = 159;

  public static final int refreshing = 160;

  public static final int refreshingEnabled = 161;

  public static final int remainingDistanceViewModel = 162;

  public static final int remainingTime = 163;

  public static final int remainingTimeViewModel = 164;

  public static final int resultFragmentViewModel = 165;

  public static final int resultViewModel = 166;

  public static final int ringAroundIconVisibility = 167;

  public static final int roadSigns = 168;

  /**
   * The routeDuration names, from 170 to 173, sit between routeDistance and
   * routeOverviewOnClickListener because the shorter routeDuration precedes its longer forms.
   */
  public static final int routeDistance = 169;

  public static final int routeDuration = 170;

  public static final int routeDurationColor = 171;

  public static final int routeDurationLoaded = 172;

  public static final int routeDurationText = 173;

  public static final int routeOverviewOnClickListener = 174;

  public static final int routePreviewShown = 175;

  public static final int routePreviewViewModel = 176;

  public static final int routeProgressViewModel = 177;

  public static final int routeSharing = 178;

  public static final int scoutComputeViewModel = 179;

  public static final int searchText = 180;

  public static final int searchViewModel = 181;

  public static final int secondaryDirection = 182;

  public static final int segmentSummaryParams = 183;

  public static final int selected = 184;

  public static final int selectionCount = 185;

  public static final int selectionMode = 186;

  public static final int session = 187;

  public static final int sessionsViewModel = 188;

  public static final int settingsAppearance = 189;

  public static final int shapeAnimationProgress = 190;

  public static final int showSearch = 191;

  public static final int showSearchDivider = 192;

  public static final int simpleLaneAssistViewModel = 193;

  public static final int speedLimitViewModel = 194;

  public static final int speedViewModel = 195;

  /**
   * speedcamOnRoute gets 196, after speedLimitViewModel 194 and speedViewModel 195, because the
   * lowercase c sorts after the uppercase L and V.
   */
  public static final int speedcamOnRoute = 196;

  public static final int startOrDestination = 197;

  public static final int state = 198;

  public static final int street = 199;

  public static final int subtitle = 200;

  public static final int subtitle2 = 201;

  public static final int subtitleColor = 202;

  public static final int subtitleIcon = 203;

  public static final int subtitleText = 204;

  public static final int subtitleVisibility = 205;

  public static final int targetPotentialParams = 206;

  public static final int text = 207;

  public static final int textColor = 208;

  public static final int textType = 209;

  public static final int timestamp = 210;

  public static final int tintColor = 211;

  public static final int title = 212;

  public static final int titleColor = 213;

  public static final int titleIcon = 214;

  public static final int titleText = 215;

  public static final int titleValue = 216;

  public static final int tollRoadOnRoute = 217;

  public static final int toolbarTitle = 218;

  public static final int toolbarViewModel = 219;

  public static final int toolbarVisibility = 220;

  public static final int trackDistance = 221;

  public static final int trafficSegments = 222;

  public static final int transportMode = 223;

  /**
   * upToDate at 224 comes before updateAvailable at 225 because the uppercase T sorts before the
   * lowercase d.
   */
  public static final int upToDate = 224;

  public static final int updateAvailable = 225;

  public static final int updateProgress = 226;

  public static final int updateResource = 227;

  public static final int updateSize = 228;

  public static final int updating = 229;

  public static final int value = 230;

  public static final int viewModeEnabled = 231;

  /**
   * viewModeEnabled takes 231 and viewModel 232, since the uppercase E after viewMode sorts before
   * the lowercase l.
   */
  public static final int viewModel = 232;

  public static final int viewState = 233;

  public static final int visibility = 234;

  public static final int visible = 235;

  public static final int voiceEntryViewModel = 236;

  public static final int voicesViewModel = 237;

  public static final int walkWithRouteViewModel = 238;

  public static final int warningViewAnimationProgress = 239;

  public static final int warningViewIcon = 240;

  public static final int warningViewIconColor = 241;

  public static final int warningViewText = 242;

  public static final int welcomeName = 243;

  /**
   * This is the highest value, 244. With 245 constants starting at 0, an array indexed by these
   * ids needs a length of 245 to hold every name.
   */
  public static final int zoomControlsViewModel = 244;
}
