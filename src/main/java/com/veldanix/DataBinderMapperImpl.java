/*
 * Resolves Android layout resource ids and root-view tags to the data binding classes for the 87
 * layouts of this package, under the androidx DataBinderMapper contract. A lookup takes two steps.
 * First, INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a dense local number from 1 to 87.
 * Then getDataBinder picks one of two helper methods by that number, and the helper checks the
 * root view's tag and builds the matching binding. The reverse path, from tag string back to
 * R.layout id, goes through InnerLayoutIdLookup, and convertBrIdToString reads binding-variable
 * names from InnerBrLookup. All tables are filled in static initializers and only read afterwards,
 * so an instance carries no state of its own.
 */
package com.veldanix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldanix.databinding.ActivityMainBindingImpl;
import com.veldanix.databinding.AlreadyClaimedBikeDialogBodyBindingImpl;
import com.veldanix.databinding.AppEditTextBindingImpl;
import com.veldanix.databinding.BikeErrorListItemBindingImpl;
import com.veldanix.databinding.DialogCardBindingImpl;
import com.veldanix.databinding.DialogCustomProgressBindingImpl;
import com.veldanix.databinding.DialogDeterminateProgressBindingImpl;
import com.veldanix.databinding.DialogErrorBindingImpl;
import com.veldanix.databinding.DialogErrorMsgBindingImpl;
import com.veldanix.databinding.DialogIndeterminateProgressBindingImpl;
import com.veldanix.databinding.DialogInfoTwoButtonsBindingImpl;
import com.veldanix.databinding.DialogInfoTwoButtonsV2BindingImpl;
import com.veldanix.databinding.DialogLocationDisabledWarningBindingImpl;
import com.veldanix.databinding.DialogPhotoSourceBottomSheetBindingImpl;
import com.veldanix.databinding.DialogProgressDownloadCuoLogBindingImpl;
import com.veldanix.databinding.DialogProgressEstablishingConnectionBindingImpl;
import com.veldanix.databinding.DialogSuccessBindingImpl;
import com.veldanix.databinding.DialogUpdateRequiredBindingImpl;
import com.veldanix.databinding.DialogVinDifferentBindingImpl;
import com.veldanix.databinding.DialogVinEnterBindingImpl;
import com.veldanix.databinding.DialogVinHelpBindingImpl;
import com.veldanix.databinding.DialogVinMissingBindingImpl;
import com.veldanix.databinding.FragmentAppDiagnosticsBindingImpl;
import com.veldanix.databinding.FragmentBikeFilterBindingImpl;
import com.veldanix.databinding.FragmentBikeListBindingImpl;
import com.veldanix.databinding.FragmentBikeLogDownloadBindingImpl;
import com.veldanix.databinding.FragmentBluetoothConnectBindingImpl;
import com.veldanix.databinding.FragmentBluetoothInformationBindingImpl;
import com.veldanix.databinding.FragmentChooseBikeForGpxImportBindingImpl;
import com.veldanix.databinding.FragmentCuoDebugMenuBindingImpl;
import com.veldanix.databinding.FragmentCuoOtaUpdateBindingImpl;
import com.veldanix.databinding.FragmentCustomerServiceBindingImpl;
import com.veldanix.databinding.FragmentGarageBindingImpl;
import com.veldanix.databinding.FragmentGeneralConsentBindingImpl;
import com.veldanix.databinding.FragmentHrmSetupBindingImpl;
import com.veldanix.databinding.FragmentLoginBindingImpl;
import com.veldanix.databinding.FragmentMainBindingImpl;
import com.veldanix.databinding.FragmentNavChooseAPlanBindingImpl;
import com.veldanix.databinding.FragmentNavConsentBindingImpl;
import com.veldanix.databinding.FragmentNavConsentForNaviPreparationBindingImpl;
import com.veldanix.databinding.FragmentNavWelcomeBindingImpl;
import com.veldanix.databinding.FragmentOperatingConditionBindingImpl;
import com.veldanix.databinding.FragmentOverlayNandAttentionBindingImpl;
import com.veldanix.databinding.FragmentOverlayPremiumRequiredBindingImpl;
import com.veldanix.databinding.FragmentOverlaySuggestPremiumBindingImpl;
import com.veldanix.databinding.FragmentProfileBindingImpl;
import com.veldanix.databinding.FragmentProfileCropImageBindingImpl;
import com.veldanix.databinding.FragmentRcmMainBindingImpl;
import com.veldanix.databinding.FragmentRcmMainBindingLandImpl;
import com.veldanix.databinding.FragmentRsaAssistanceInProgressBindingImpl;
import com.veldanix.databinding.FragmentRsaConsentBindingImpl;
import com.veldanix.databinding.FragmentRsaCreateRequestBindingImpl;
import com.veldanix.databinding.FragmentRsaProcessingRequestBindingImpl;
import com.veldanix.databinding.FragmentRsaReviewBindingImpl;
import com.veldanix.databinding.FragmentRsaReviewSubmittedBindingImpl;
import com.veldanix.databinding.FragmentRsaStartAssistanceBindingImpl;
import com.veldanix.databinding.FragmentRsaWelcomeBindingImpl;
import com.veldanix.databinding.FragmentSagAssistantBindingImpl;
import com.veldanix.databinding.FragmentSettingsBindingImpl;
import com.veldanix.databinding.FragmentSettingsGeneralAppBindingImpl;
import com.veldanix.databinding.FragmentSettingsLegalBindingImpl;
import com.veldanix.databinding.FragmentSettingsNavigationBindingImpl;
import com.veldanix.databinding.FragmentSettingsRidingCoachBindingImpl;
import com.veldanix.databinding.FragmentSettingsRsaBindingImpl;
import com.veldanix.databinding.FragmentSuspensionSettingsBindingImpl;
import com.veldanix.databinding.FragmentSuspensionSettingsListBindingImpl;
import com.veldanix.databinding.FragmentWebViewBindingImpl;
import com.veldanix.databinding.ItemBikeFilterCategoryBindingImpl;
import com.veldanix.databinding.ItemBikeGarageBindingImpl;
import com.veldanix.databinding.ItemBikeGarageOperatingConditionsBindingImpl;
import com.veldanix.databinding.ItemBikeListBindingImpl;
import com.veldanix.databinding.ItemBikePluginBindingImpl;
import com.veldanix.databinding.ItemBluetoothDeviceHrmBindingImpl;
import com.veldanix.databinding.ItemDotIndicatorBindingImpl;
import com.veldanix.databinding.ItemEmptyGarageBindingImpl;
import com.veldanix.databinding.ItemSpinnerBindingImpl;
import com.veldanix.databinding.ItemSuspensionSettingsListBindingImpl;
import com.veldanix.databinding.ItemUserSettingsListBindingImpl;
import com.veldanix.databinding.LitproFragmentLayoutBindingImpl;
import com.veldanix.databinding.NoResultsListPlaceholderBindingImpl;
import com.veldanix.databinding.PremiumPlanFragmentBindingImpl;
import com.veldanix.databinding.ProfileFragmentLayoutBindingImpl;
import com.veldanix.databinding.ProgressPopupBindingImpl;
import com.veldanix.databinding.RsaDialogInfoTwoButtonsBindingImpl;
import com.veldanix.databinding.SagSpinnerBindingImpl;
import com.veldanix.databinding.SettingsFragmentLayoutBindingImpl;
import com.veldanix.databinding.SplashBindingImpl;
import com.veldanix.databinding.UserWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 87 with none skipped. Zero is kept out of the range
   * because SparseIntArray.get returns 0 for an unregistered key, and getDataBinder treats
   * anything not above 0 as a layout it does not handle. The number also picks the helper: 1 to 50
   * go to internalGetViewDataBinding0 and 51 to 87 go to internalGetViewDataBinding1. Moving a
   * constant across that boundary means moving its case to the other method as well.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * The numbers follow the alphabetical order of the layout file names: activity_main first, then
   * already_claimed_bike_dialog_body, app_edit_text and so on down to user_welcome at 87.
   * Inserting a layout in that order shifts every later constant by one, and that shift can carry
   * a layout across the 50 boundary between the two helpers.
   */
  private static final int LAYOUT_ALREADYCLAIMEDBIKEDIALOGBODY = 2;

  private static final int LAYOUT_APPEDITTEXT = 3;

  private static final int LAYOUT_BIKEERRORLISTITEM = 4;

  private static final int LAYOUT_DIALOGCARD = 5;

  private static final int LAYOUT_DIALOGCUSTOMPROGRESS = 6;

  private static final int LAYOUT_DIALOGDETERMINATEPROGRESS = 7;

  private static final int LAYOUT_DIALOGERROR = 8;

  private static final int LAYOUT_DIALOGERRORMSG = 9;

  private static final int LAYOUT_DIALOGINDETERMINATEPROGRESS = 10;

  private static final int LAYOUT_DIALOGINFOTWOBUTTONS = 11;

  private static final int LAYOUT_DIALOGINFOTWOBUTTONSV2 = 12;

  private static final int LAYOUT_DIALOGLOCATIONDISABLEDWARNING = 13;

  private static final int LAYOUT_DIALOGPHOTOSOURCEBOTTOMSHEET = 14;

  private static final int LAYOUT_DIALOGPROGRESSDOWNLOADCUOLOG = 15;

  private static final int LAYOUT_DIALOGPROGRESSESTABLISHINGCONNECTION = 16;

  private static final int LAYOUT_DIALOGSUCCESS = 17;

  private static final int LAYOUT_DIALOGUPDATEREQUIRED = 18;

  private static final int LAYOUT_DIALOGVINDIFFERENT = 19;

  private static final int LAYOUT_DIALOGVINENTER = 20;

  private static final int LAYOUT_DIALOGVINHELP = 21;

  private static final int LAYOUT_DIALOGVINMISSING = 22;

  private static final int LAYOUT_FRAGMENTAPPDIAGNOSTICS = 23;

  private static final int LAYOUT_FRAGMENTBIKEFILTER = 24;

  private static final int LAYOUT_FRAGMENTBIKELIST = 25;

  private static final int LAYOUT_FRAGMENTBIKELOGDOWNLOAD = 26;

  private static final int LAYOUT_FRAGMENTBLUETOOTHCONNECT = 27;

  private static final int LAYOUT_FRAGMENTBLUETOOTHINFORMATION = 28;

  private static final int LAYOUT_FRAGMENTCHOOSEBIKEFORGPXIMPORT = 29;

  private static final int LAYOUT_FRAGMENTCUODEBUGMENU = 30;

  private static final int LAYOUT_FRAGMENTCUOOTAUPDATE = 31;

  private static final int LAYOUT_FRAGMENTCUSTOMERSERVICE = 32;

  private static final int LAYOUT_FRAGMENTGARAGE = 33;

  private static final int LAYOUT_FRAGMENTGENERALCONSENT = 34;

  private static final int LAYOUT_FRAGMENTHRMSETUP = 35;

  private static final int LAYOUT_FRAGMENTLOGIN = 36;

  private static final int LAYOUT_FRAGMENTMAIN = 37;

  private static final int LAYOUT_FRAGMENTNAVCHOOSEAPLAN = 38;

  private static final int LAYOUT_FRAGMENTNAVCONSENT = 39;

  private static final int LAYOUT_FRAGMENTNAVCONSENTFORNAVIPREPARATION = 40;

  private static final int LAYOUT_FRAGMENTNAVWELCOME = 41;

  private static final int LAYOUT_FRAGMENTOPERATINGCONDITION = 42;

  private static final int LAYOUT_FRAGMENTOVERLAYNANDATTENTION = 43;

  private static final int LAYOUT_FRAGMENTOVERLAYPREMIUMREQUIRED = 44;

  private static final int LAYOUT_FRAGMENTOVERLAYSUGGESTPREMIUM = 45;

  private static final int LAYOUT_FRAGMENTPROFILE = 46;

  private static final int LAYOUT_FRAGMENTPROFILECROPIMAGE = 47;

  /**
   * fragment_rcm_main gets a single local number even though it has two binding classes, one
   * default and one landscape. The view tag decides which class is built, so both variants share
   * this case in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTRCMMAIN = 48;

  private static final int LAYOUT_FRAGMENTRSAASSISTANCEINPROGRESS = 49;

  /**
   * At 50 this is the last number the first helper handles, since (50 - 1) / 50 is 0 in integer
   * division.
   */
  private static final int LAYOUT_FRAGMENTRSACONSENT = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, because (51 - 1) / 50 equals 1.
   * Its case therefore sits in that method and not in the first.
   */
  private static final int LAYOUT_FRAGMENTRSACREATEREQUEST = 51;

  private static final int LAYOUT_FRAGMENTRSAPROCESSINGREQUEST = 52;

  private static final int LAYOUT_FRAGMENTRSAREVIEW = 53;

  private static final int LAYOUT_FRAGMENTRSAREVIEWSUBMITTED = 54;

  private static final int LAYOUT_FRAGMENTRSASTARTASSISTANCE = 55;

  private static final int LAYOUT_FRAGMENTRSAWELCOME = 56;

  private static final int LAYOUT_FRAGMENTSAGASSISTANT = 57;

  private static final int LAYOUT_FRAGMENTSETTINGS = 58;

  private static final int LAYOUT_FRAGMENTSETTINGSGENERALAPP = 59;

  private static final int LAYOUT_FRAGMENTSETTINGSLEGAL = 60;

  private static final int LAYOUT_FRAGMENTSETTINGSNAVIGATION = 61;

  private static final int LAYOUT_FRAGMENTSETTINGSRIDINGCOACH = 62;

  private static final int LAYOUT_FRAGMENTSETTINGSRSA = 63;

  private static final int LAYOUT_FRAGMENTSUSPENSIONSETTINGS = 64;

  private static final int LAYOUT_FRAGMENTSUSPENSIONSETTINGSLIST = 65;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 66;

  private static final int LAYOUT_ITEMBIKEFILTERCATEGORY = 67;

  private static final int LAYOUT_ITEMBIKEGARAGE = 68;

  private static final int LAYOUT_ITEMBIKEGARAGEOPERATINGCONDITIONS = 69;

  private static final int LAYOUT_ITEMBIKELIST = 70;

  private static final int LAYOUT_ITEMBIKEPLUGIN = 71;

  private static final int LAYOUT_ITEMBLUETOOTHDEVICEHRM = 72;

  private static final int LAYOUT_ITEMDOTINDICATOR = 73;

  private static final int LAYOUT_ITEMEMPTYGARAGE = 74;

  private static final int LAYOUT_ITEMSPINNER = 75;

  private static final int LAYOUT_ITEMSUSPENSIONSETTINGSLIST = 76;

  private static final int LAYOUT_ITEMUSERSETTINGSLIST = 77;

  private static final int LAYOUT_LITPROFRAGMENTLAYOUT = 78;

  private static final int LAYOUT_NORESULTSLISTPLACEHOLDER = 79;

  private static final int LAYOUT_PREMIUMPLANFRAGMENT = 80;

  private static final int LAYOUT_PROFILEFRAGMENTLAYOUT = 81;

  private static final int LAYOUT_PROGRESSPOPUP = 82;

  private static final int LAYOUT_RSADIALOGINFOTWOBUTTONS = 83;

  private static final int LAYOUT_SAGSPINNER = 84;

  private static final int LAYOUT_SETTINGSFRAGMENTLAYOUT = 85;

  private static final int LAYOUT_SPLASH = 86;

  /**
   * 87 is both the highest local number and the count of layouts. It matches the initial capacity
   * of INTERNAL_LAYOUT_ID_LOOKUP, and (87 - 1) / 50 = 1 keeps it inside the two helpers. A layout
   * numbered 101 or higher would compute index 2, for which the switch in getDataBinder has no
   * case.
   */
  private static final int LAYOUT_USERWELCOME = 87;

  /**
   * Keyed by R.layout resource id, with the local number as the value. The resource ids and the
   * local numbers are unrelated ranges, which is why this table sits between them. The constructor
   * argument is only an initial capacity, sized to the 87 puts below, so the backing arrays do not
   * need to grow during the static block. A key that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. Each R.layout id is put exactly once. A second put with the same key would
    // replace the earlier local number instead of adding an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.already_claimed_bike_dialog_body, LAYOUT_ALREADYCLAIMEDBIKEDIALOGBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.app_edit_text, LAYOUT_APPEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.bike_error_list_item, LAYOUT_BIKEERRORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.dialog_card, LAYOUT_DIALOGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.dialog_custom_progress, LAYOUT_DIALOGCUSTOMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.dialog_determinate_progress, LAYOUT_DIALOGDETERMINATEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.dialog_error, LAYOUT_DIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.dialog_error_msg, LAYOUT_DIALOGERRORMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.dialog_indeterminate_progress, LAYOUT_DIALOGINDETERMINATEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.dialog_info_two_buttons, LAYOUT_DIALOGINFOTWOBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.dialog_info_two_buttons_v2, LAYOUT_DIALOGINFOTWOBUTTONSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.dialog_location_disabled_warning, LAYOUT_DIALOGLOCATIONDISABLEDWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.dialog_photo_source_bottom_sheet, LAYOUT_DIALOGPHOTOSOURCEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.dialog_progress_download_cuo_log, LAYOUT_DIALOGPROGRESSDOWNLOADCUOLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.dialog_progress_establishing_connection, LAYOUT_DIALOGPROGRESSESTABLISHINGCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.dialog_success, LAYOUT_DIALOGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.dialog_update_required, LAYOUT_DIALOGUPDATEREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.dialog_vin_different, LAYOUT_DIALOGVINDIFFERENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.dialog_vin_enter, LAYOUT_DIALOGVINENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.dialog_vin_help, LAYOUT_DIALOGVINHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.dialog_vin_missing, LAYOUT_DIALOGVINMISSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_app_diagnostics, LAYOUT_FRAGMENTAPPDIAGNOSTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_bike_filter, LAYOUT_FRAGMENTBIKEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_bike_list, LAYOUT_FRAGMENTBIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_bike_log_download, LAYOUT_FRAGMENTBIKELOGDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_bluetooth_connect, LAYOUT_FRAGMENTBLUETOOTHCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_bluetooth_information, LAYOUT_FRAGMENTBLUETOOTHINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_choose_bike_for_gpx_import, LAYOUT_FRAGMENTCHOOSEBIKEFORGPXIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_cuo_debug_menu, LAYOUT_FRAGMENTCUODEBUGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_cuo_ota_update, LAYOUT_FRAGMENTCUOOTAUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_customer_service, LAYOUT_FRAGMENTCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_garage, LAYOUT_FRAGMENTGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_general_consent, LAYOUT_FRAGMENTGENERALCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_hrm_setup, LAYOUT_FRAGMENTHRMSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_nav_choose_a_plan, LAYOUT_FRAGMENTNAVCHOOSEAPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_nav_consent, LAYOUT_FRAGMENTNAVCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_nav_consent_for_navi_preparation, LAYOUT_FRAGMENTNAVCONSENTFORNAVIPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_nav_welcome, LAYOUT_FRAGMENTNAVWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_operating_condition, LAYOUT_FRAGMENTOPERATINGCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_overlay_nand_attention, LAYOUT_FRAGMENTOVERLAYNANDATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_overlay_premium_required, LAYOUT_FRAGMENTOVERLAYPREMIUMREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_overlay_suggest_premium, LAYOUT_FRAGMENTOVERLAYSUGGESTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_profile_crop_image, LAYOUT_FRAGMENTPROFILECROPIMAGE);
    // Only one entry exists for fragment_rcm_main, because its default and landscape forms share
    // the single id R.layout.fragment_rcm_main. The choice between its two binding classes is made
    // later from the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_rcm_main, LAYOUT_FRAGMENTRCMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_rsa_assistance_in_progress, LAYOUT_FRAGMENTRSAASSISTANCEINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_rsa_consent, LAYOUT_FRAGMENTRSACONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_rsa_create_request, LAYOUT_FRAGMENTRSACREATEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_rsa_processing_request, LAYOUT_FRAGMENTRSAPROCESSINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_rsa_review, LAYOUT_FRAGMENTRSAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_rsa_review_submitted, LAYOUT_FRAGMENTRSAREVIEWSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_rsa_start_assistance, LAYOUT_FRAGMENTRSASTARTASSISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_rsa_welcome, LAYOUT_FRAGMENTRSAWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_sag_assistant, LAYOUT_FRAGMENTSAGASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_settings_general_app, LAYOUT_FRAGMENTSETTINGSGENERALAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_settings_legal, LAYOUT_FRAGMENTSETTINGSLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_settings_navigation, LAYOUT_FRAGMENTSETTINGSNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_settings_riding_coach, LAYOUT_FRAGMENTSETTINGSRIDINGCOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_settings_rsa, LAYOUT_FRAGMENTSETTINGSRSA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_suspension_settings, LAYOUT_FRAGMENTSUSPENSIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_suspension_settings_list, LAYOUT_FRAGMENTSUSPENSIONSETTINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.item_bike_filter_category, LAYOUT_ITEMBIKEFILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.item_bike_garage, LAYOUT_ITEMBIKEGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.item_bike_garage_operating_conditions, LAYOUT_ITEMBIKEGARAGEOPERATINGCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.item_bike_list, LAYOUT_ITEMBIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.item_bike_plugin, LAYOUT_ITEMBIKEPLUGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.item_bluetooth_device_hrm, LAYOUT_ITEMBLUETOOTHDEVICEHRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.item_dot_indicator, LAYOUT_ITEMDOTINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.item_empty_garage, LAYOUT_ITEMEMPTYGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.item_suspension_settings_list, LAYOUT_ITEMSUSPENSIONSETTINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.item_user_settings_list, LAYOUT_ITEMUSERSETTINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.litpro_fragment_layout, LAYOUT_LITPROFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.no_results_list_placeholder, LAYOUT_NORESULTSLISTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.premium_plan_fragment, LAYOUT_PREMIUMPLANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.profile_fragment_layout, LAYOUT_PROFILEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.progress_popup, LAYOUT_PROGRESSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.rsa_dialog_info_two_buttons, LAYOUT_RSADIALOGINFOTWOBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.sag_spinner, LAYOUT_SAGSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.settings_fragment_layout, LAYOUT_SETTINGSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.splash, LAYOUT_SPLASH);
    // After this last put the table holds 87 entries, one for each local number from 1 to 87.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanix.R.layout.user_welcome, LAYOUT_USERWELCOME);
  }

  /**
   * Returns a new list of eight other mappers on every call: the androidx base adapters mapper
   * plus seven from other modules of the program. With these, layouts and binding variables
   * declared outside this package can be resolved too. The data binding runtime merges these
   * mappers with this one. Because getDataBinder returns null for layout ids it does not know, a
   * layout owned by another module is left to that module's mapper. The capacity of 8 matches the
   * number of adds, so the list never resizes while being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // This first entry comes from the androidx data binding library itself and covers the
    // variables its base adapters declare.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // These entries share the simple name of this class and differ only by package. That is why
    // each is written fully qualified: an import of another DataBinderMapperImpl would clash with
    // this class's own name.
    result.add(new com.zenribex.ktmsync.DataBinderMapperImpl());
    result.add(new com.zenribex.litpromx.modules.ktmanalytics.DataBinderMapperImpl());
    result.add(new com.zenribex.litpromx.modules.lpmain.DataBinderMapperImpl());
    result.add(new com.zenribex.litpromx.modules.sharedanalytics.DataBinderMapperImpl());
    result.add(new com.zenribex.litpromx.modules.sync.DataBinderMapperImpl());
    result.add(new com.zenribex.sharedsync.DataBinderMapperImpl());
    result.add(new com.brilabex.navi.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns null when the id
   * is not one of this package's layouts, and throws RuntimeException when the view has no tag.
   * Otherwise it hands off to the helper for the id's chunk, which either builds the binding or
   * throws IllegalArgumentException for an unexpected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unregistered resource ids come back as 0 here, including ids of layouts that belong to a
    // dependency mapper. Only positive results count as registered, because every local number is
    // at least 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch because every case matches on it. For fragment_rcm_main
      // the tag alone decides between two binding classes that share one resource id.
      final Object tag = view.getTag();
      if(tag == null) {
        // Null is rejected here, before any case runs. A non-null tag with the wrong value is
        // rejected later by the helper, with an IllegalArgumentException that names the layout.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in chunks of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: local 1 gives (1 - 1) / 50 = 0, local 50 gives 49 / 50 = 0, local 51
      // gives 50 / 50 = 1 and local 87 gives 86 / 50 = 1. So the two cases below cover every
      // number the lookup can return.
      switch(methodIndex) {
        case 0: {
          // component and view are passed through unchanged. The helper uses localizedLayoutId
          // only to choose its case, and tag only for the string comparison.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Same arguments as the first helper; the cases of the second one start at local number
          // 51.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for an unregistered id. For registered ids both helpers either return a new
    // binding or throw, so null never means a registered layout with an unexpected tag.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. It returns null for a null or
   * empty array and for an unregistered layout id. For a registered id it throws RuntimeException
   * when the first view has no tag. No dispatch follows the tag check, so every call that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This test comes before views[0] is read. Otherwise a null array would throw
    // NullPointerException and an empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as in the single-view overload: 0 means the layout is not registered with this
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the remaining entries of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id through InnerLayoutIdLookup. For example,
   * "layout/splash_0" yields R.layout.splash. Both "layout/fragment_rcm_main_0" and
   * "layout-land/fragment_rcm_main_0" yield R.layout.fragment_rcm_main. A null tag, or one not in
   * the map, yields 0, so callers must read 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never touches InnerLayoutIdLookup and so never triggers its
    // static initialization.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null from HashMap.get. Unboxing that null straight into an int would
    // throw NullPointerException, so the next line turns it into 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name stored under localId in InnerBrLookup. For example, 0 gives
   * "_all", 1 gives "actionColor" and 244 gives "zoomControlsViewModel". Any id outside 0 to 244
   * gives null, because SparseArray.get returns null for an absent key, so callers must allow for
   * null. The first call initializes InnerBrLookup and puts all 245 entries.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts only its exact tag string and
   * throws IllegalArgumentException for anything else, with the layout name and the received tag
   * in the message. The literal sits on the left of equals, so a tag that is not a String simply
   * fails to match and causes no cast error. The closing return null is only reached for a number
   * with no case here, which getDataBinder never passes in.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The tag strings compared in these cases are the same strings used as keys in
      // InnerLayoutIdLookup. So any tag accepted here can also be turned back into its resource id
      // by getLayoutId.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // A new binding object is created on each call and nothing is cached. Binding the same
          // view twice therefore yields two distinct objects.
          return new ActivityMainBindingImpl(component, view);
        }
        // The received tag is concatenated into the message as it is. getDataBinder has already
        // rejected null, so the message always shows a real value of whatever type the tag holds.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ALREADYCLAIMEDBIKEDIALOGBODY: {
        if ("layout/already_claimed_bike_dialog_body_0".equals(tag)) {
          return new AlreadyClaimedBikeDialogBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for already_claimed_bike_dialog_body is invalid. Received: " + tag);
      }
      case  LAYOUT_APPEDITTEXT: {
        if ("layout/app_edit_text_0".equals(tag)) {
          return new AppEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_BIKEERRORLISTITEM: {
        if ("layout/bike_error_list_item_0".equals(tag)) {
          return new BikeErrorListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bike_error_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARD: {
        if ("layout/dialog_card_0".equals(tag)) {
          return new DialogCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMPROGRESS: {
        if ("layout/dialog_custom_progress_0".equals(tag)) {
          return new DialogCustomProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETERMINATEPROGRESS: {
        if ("layout/dialog_determinate_progress_0".equals(tag)) {
          return new DialogDeterminateProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_determinate_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGERROR: {
        if ("layout/dialog_error_0".equals(tag)) {
          return new DialogErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGERRORMSG: {
        if ("layout/dialog_error_msg_0".equals(tag)) {
          return new DialogErrorMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_error_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINDETERMINATEPROGRESS: {
        if ("layout/dialog_indeterminate_progress_0".equals(tag)) {
          return new DialogIndeterminateProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_indeterminate_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINFOTWOBUTTONS: {
        if ("layout/dialog_info_two_buttons_0".equals(tag)) {
          return new DialogInfoTwoButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_two_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINFOTWOBUTTONSV2: {
        if ("layout/dialog_info_two_buttons_v2_0".equals(tag)) {
          return new DialogInfoTwoButtonsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_two_buttons_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCATIONDISABLEDWARNING: {
        if ("layout/dialog_location_disabled_warning_0".equals(tag)) {
          return new DialogLocationDisabledWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location_disabled_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHOTOSOURCEBOTTOMSHEET: {
        if ("layout/dialog_photo_source_bottom_sheet_0".equals(tag)) {
          return new DialogPhotoSourceBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_source_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESSDOWNLOADCUOLOG: {
        if ("layout/dialog_progress_download_cuo_log_0".equals(tag)) {
          return new DialogProgressDownloadCuoLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress_download_cuo_log is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESSESTABLISHINGCONNECTION: {
        if ("layout/dialog_progress_establishing_connection_0".equals(tag)) {
          return new DialogProgressEstablishingConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress_establishing_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUCCESS: {
        if ("layout/dialog_success_0".equals(tag)) {
          return new DialogSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEREQUIRED: {
        if ("layout/dialog_update_required_0".equals(tag)) {
          return new DialogUpdateRequiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_required is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVINDIFFERENT: {
        if ("layout/dialog_vin_different_0".equals(tag)) {
          return new DialogVinDifferentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vin_different is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVINENTER: {
        if ("layout/dialog_vin_enter_0".equals(tag)) {
          return new DialogVinEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vin_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVINHELP: {
        if ("layout/dialog_vin_help_0".equals(tag)) {
          return new DialogVinHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vin_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVINMISSING: {
        if ("layout/dialog_vin_missing_0".equals(tag)) {
          return new DialogVinMissingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vin_missing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPDIAGNOSTICS: {
        if ("layout/fragment_app_diagnostics_0".equals(tag)) {
          return new FragmentAppDiagnosticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_diagnostics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIKEFILTER: {
        if ("layout/fragment_bike_filter_0".equals(tag)) {
          return new FragmentBikeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bike_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIKELIST: {
        if ("layout/fragment_bike_list_0".equals(tag)) {
          return new FragmentBikeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bike_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIKELOGDOWNLOAD: {
        if ("layout/fragment_bike_log_download_0".equals(tag)) {
          return new FragmentBikeLogDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bike_log_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLUETOOTHCONNECT: {
        if ("layout/fragment_bluetooth_connect_0".equals(tag)) {
          return new FragmentBluetoothConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bluetooth_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLUETOOTHINFORMATION: {
        if ("layout/fragment_bluetooth_information_0".equals(tag)) {
          return new FragmentBluetoothInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bluetooth_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEBIKEFORGPXIMPORT: {
        if ("layout/fragment_choose_bike_for_gpx_import_0".equals(tag)) {
          return new FragmentChooseBikeForGpxImportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_bike_for_gpx_import is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUODEBUGMENU: {
        if ("layout/fragment_cuo_debug_menu_0".equals(tag)) {
          return new FragmentCuoDebugMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cuo_debug_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUOOTAUPDATE: {
        if ("layout/fragment_cuo_ota_update_0".equals(tag)) {
          return new FragmentCuoOtaUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cuo_ota_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERSERVICE: {
        if ("layout/fragment_customer_service_0".equals(tag)) {
          return new FragmentCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGARAGE: {
        if ("layout/fragment_garage_0".equals(tag)) {
          return new FragmentGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_garage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERALCONSENT: {
        if ("layout/fragment_general_consent_0".equals(tag)) {
          return new FragmentGeneralConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHRMSETUP: {
        if ("layout/fragment_hrm_setup_0".equals(tag)) {
          return new FragmentHrmSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hrm_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVCHOOSEAPLAN: {
        if ("layout/fragment_nav_choose_a_plan_0".equals(tag)) {
          return new FragmentNavChooseAPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_choose_a_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVCONSENT: {
        if ("layout/fragment_nav_consent_0".equals(tag)) {
          return new FragmentNavConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVCONSENTFORNAVIPREPARATION: {
        if ("layout/fragment_nav_consent_for_navi_preparation_0".equals(tag)) {
          return new FragmentNavConsentForNaviPreparationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_consent_for_navi_preparation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVWELCOME: {
        if ("layout/fragment_nav_welcome_0".equals(tag)) {
          return new FragmentNavWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPERATINGCONDITION: {
        if ("layout/fragment_operating_condition_0".equals(tag)) {
          return new FragmentOperatingConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operating_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOVERLAYNANDATTENTION: {
        if ("layout/fragment_overlay_nand_attention_0".equals(tag)) {
          return new FragmentOverlayNandAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overlay_nand_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOVERLAYPREMIUMREQUIRED: {
        if ("layout/fragment_overlay_premium_required_0".equals(tag)) {
          return new FragmentOverlayPremiumRequiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overlay_premium_required is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOVERLAYSUGGESTPREMIUM: {
        if ("layout/fragment_overlay_suggest_premium_0".equals(tag)) {
          return new FragmentOverlaySuggestPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overlay_suggest_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECROPIMAGE: {
        if ("layout/fragment_profile_crop_image_0".equals(tag)) {
          return new FragmentProfileCropImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_crop_image is invalid. Received: " + tag);
      }
      // fragment_rcm_main is the one layout with two accepted tags. The landscape tag builds
      // FragmentRcmMainBindingLandImpl and the default tag builds FragmentRcmMainBindingImpl. The
      // two strings differ, so the order of the two tests does not change which class a given tag
      // gets. Any third tag falls through to the exception below.
      case  LAYOUT_FRAGMENTRCMMAIN: {
        if ("layout-land/fragment_rcm_main_0".equals(tag)) {
          return new FragmentRcmMainBindingLandImpl(component, view);
        }
        if ("layout/fragment_rcm_main_0".equals(tag)) {
          return new FragmentRcmMainBindingImpl(component, view);
        }
        // The message names only the layout, since either of the two tags tested above would have
        // been accepted.
        throw new IllegalArgumentException("The tag for fragment_rcm_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRSAASSISTANCEINPROGRESS: {
        if ("layout/fragment_rsa_assistance_in_progress_0".equals(tag)) {
          return new FragmentRsaAssistanceInProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rsa_assistance_in_progress is invalid. Received: " + tag);
      }
      // Case 50 ends this helper; the next local number, 51, is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTRSACONSENT: {
        if ("layout/fragment_rsa_consent_0".equals(tag)) {
          return new FragmentRsaConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rsa_consent is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 87, with the same rule in each case: an exact tag
   * match builds the binding, and any other tag throws IllegalArgumentException. The boundary must
   * match the divisor 50 in getDataBinder. A number whose case sat in the other helper would reach
   * that helper's return null instead of a case.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 51. (51 - 1) / 50 = 1 is what routes this layout here instead of to the first
      // helper.
      case  LAYOUT_FRAGMENTRSACREATEREQUEST: {
        if ("layout/fragment_rsa_create_request_0".equals(tag)) {
          return new FragmentRsaCreateRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rsa_create_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRSAPROCESSINGREQUEST: {
        if ("layout/fragment_rsa_processing_request_0".equals(tag)) {
          return new FragmentRsaProcessingRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rsa_processing_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRSAREVIEW: {
        if ("layout/fragment_rsa_review_0".equals(tag)) {
          return new FragmentRsaReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rsa_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRSAREVIEWSUBMITTED: {
        if ("layout/fragment_rsa_review_submitted_0".equals(tag)) {
          return new FragmentRsaReviewSubmittedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rsa_review_submitted is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRSASTARTASSISTANCE: {
        if ("layout/fragment_rsa_start_assistance_0".equals(tag)) {
          return new FragmentRsaStartAssistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rsa_start_assistance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRSAWELCOME: {
        if ("layout/fragment_rsa_welcome_0".equals(tag)) {
          return new FragmentRsaWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rsa_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAGASSISTANT: {
        if ("layout/fragment_sag_assistant_0".equals(tag)) {
          return new FragmentSagAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sag_assistant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSGENERALAPP: {
        if ("layout/fragment_settings_general_app_0".equals(tag)) {
          return new FragmentSettingsGeneralAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_general_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSLEGAL: {
        if ("layout/fragment_settings_legal_0".equals(tag)) {
          return new FragmentSettingsLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_legal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSNAVIGATION: {
        if ("layout/fragment_settings_navigation_0".equals(tag)) {
          return new FragmentSettingsNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSRIDINGCOACH: {
        if ("layout/fragment_settings_riding_coach_0".equals(tag)) {
          return new FragmentSettingsRidingCoachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_riding_coach is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSRSA: {
        if ("layout/fragment_settings_rsa_0".equals(tag)) {
          return new FragmentSettingsRsaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_rsa is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUSPENSIONSETTINGS: {
        if ("layout/fragment_suspension_settings_0".equals(tag)) {
          return new FragmentSuspensionSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suspension_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUSPENSIONSETTINGSLIST: {
        if ("layout/fragment_suspension_settings_list_0".equals(tag)) {
          return new FragmentSuspensionSettingsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suspension_settings_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIKEFILTERCATEGORY: {
        if ("layout/item_bike_filter_category_0".equals(tag)) {
          return new ItemBikeFilterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bike_filter_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIKEGARAGE: {
        if ("layout/item_bike_garage_0".equals(tag)) {
          return new ItemBikeGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bike_garage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIKEGARAGEOPERATINGCONDITIONS: {
        if ("layout/item_bike_garage_operating_conditions_0".equals(tag)) {
          return new ItemBikeGarageOperatingConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bike_garage_operating_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIKELIST: {
        if ("layout/item_bike_list_0".equals(tag)) {
          return new ItemBikeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bike_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIKEPLUGIN: {
        if ("layout/item_bike_plugin_0".equals(tag)) {
          return new ItemBikePluginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bike_plugin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLUETOOTHDEVICEHRM: {
        if ("layout/item_bluetooth_device_hrm_0".equals(tag)) {
          return new ItemBluetoothDeviceHrmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bluetooth_device_hrm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOTINDICATOR: {
        if ("layout/item_dot_indicator_0".equals(tag)) {
          return new ItemDotIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dot_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYGARAGE: {
        if ("layout/item_empty_garage_0".equals(tag)) {
          return new ItemEmptyGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_garage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNER: {
        if ("layout/item_spinner_0".equals(tag)) {
          return new ItemSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUSPENSIONSETTINGSLIST: {
        if ("layout/item_suspension_settings_list_0".equals(tag)) {
          return new ItemSuspensionSettingsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suspension_settings_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSETTINGSLIST: {
        if ("layout/item_user_settings_list_0".equals(tag)) {
          return new ItemUserSettingsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_settings_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LITPROFRAGMENTLAYOUT: {
        if ("layout/litpro_fragment_layout_0".equals(tag)) {
          return new LitproFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for litpro_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NORESULTSLISTPLACEHOLDER: {
        if ("layout/no_results_list_placeholder_0".equals(tag)) {
          return new NoResultsListPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_results_list_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_PREMIUMPLANFRAGMENT: {
        if ("layout/premium_plan_fragment_0".equals(tag)) {
          return new PremiumPlanFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_plan_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENTLAYOUT: {
        if ("layout/profile_fragment_layout_0".equals(tag)) {
          return new ProfileFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSPOPUP: {
        if ("layout/progress_popup_0".equals(tag)) {
          return new ProgressPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_RSADIALOGINFOTWOBUTTONS: {
        if ("layout/rsa_dialog_info_two_buttons_0".equals(tag)) {
          return new RsaDialogInfoTwoButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rsa_dialog_info_two_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_SAGSPINNER: {
        if ("layout/sag_spinner_0".equals(tag)) {
          return new SagSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sag_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSFRAGMENTLAYOUT: {
        if ("layout/settings_fragment_layout_0".equals(tag)) {
          return new SettingsFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASH: {
        if ("layout/splash_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
      }
      // Local number 87, the last layout, so this is the final case of the second helper.
      case  LAYOUT_USERWELCOME: {
        if ("layout/user_welcome_0".equals(tag)) {
          return new UserWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_welcome is invalid. Received: " + tag);
      }
    }
    // Only reached for a number with no case here, such as one from 1 to 50, which getDataBinder
    // sends to the other helper instead.
    return null;
  }

  /**
   * Table of binding-variable names by id. As a nested class with its own static initializer, it
   * is initialized on first access to sKeys, and within this class only convertBrIdToString makes
   * that access. So the 245 strings are not put until a name is first asked for.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 245 equals the number of puts below, which cover ids 0 to 244 with no gaps.
     * Every id in that range has a name and every other id has none.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(245);

    static {
      // Id 0 is "_all", the data binding library's id for a change to the whole object, as
      // distinct from any single named property below.
      sKeys.put(0, "_all");
      // From here the names run in alphabetical order while the ids count up by one from 1. Each
      // id maps to exactly one name and no name appears twice.
      sKeys.put(1, "actionColor");
      sKeys.put(2, "actionIcon");
      sKeys.put(3, "actionMenuOnClickListener");
      sKeys.put(4, "actionMenuOpened");
      sKeys.put(5, "actionViewIndex");
      sKeys.put(6, "actualAppearance");
      sKeys.put(7, "adapter");
      sKeys.put(8, "addFavoriteVisibility");
      sKeys.put(9, "airtimeSummaryParams");
      sKeys.put(10, "autoAcceptProgress");
      sKeys.put(11, "autoCloseTick");
      sKeys.put(12, "autocompleteArrowVisibility");
      sKeys.put(13, "avoidCountryButtonColor");
      sKeys.put(14, "avoidCountryButtonText");
      sKeys.put(15, "avoided");
      sKeys.put(16, "backgroundColor");
      sKeys.put(17, "backgroundResource");
      sKeys.put(18, "bottomSheetContentViewModel");
      sKeys.put(19, "bottomSheetDraggable");
      sKeys.put(20, "bottomSheetExpandProgress");
      sKeys.put(21, "bottomSheetExpandable");
      sKeys.put(22, "bottomSheetFullHeight");
      sKeys.put(23, "bottomSheetHeaderOffsetBottom");
      sKeys.put(24, "bottomSheetHeaderPaddingTopSystemWindowInsetsFraction");
      sKeys.put(25, "bottomSheetHeight");
      sKeys.put(26, "bottomSheetHideProgress");
      sKeys.put(27, "bottomSheetHideable");
      sKeys.put(28, "bottomSheetPeekHeight");
      sKeys.put(29, "bottomSheetPulledAwayDistance");
      sKeys.put(30, "bottomSheetPulledUpDistance");
      sKeys.put(31, "bottomSheetSlideOffset");
      sKeys.put(32, "bottomSheetState");
      sKeys.put(33, "bottomSheetViewDataInitialized");
      sKeys.put(34, "bottomSheetViewModel");
      sKeys.put(35, "boundLeaderboardTitle");
      sKeys.put(36, "boundLeaderboardValue");
      sKeys.put(37, "boundMessage");
      sKeys.put(38, "boundTitle");
      sKeys.put(39, "boundValueString");
      sKeys.put(40, "boundValueTitle");
      sKeys.put(41, "brandIcon");
      sKeys.put(42, "browseMapViewModel");
      sKeys.put(43, "cameraProjection");
      sKeys.put(44, "cancelVisibility");
      sKeys.put(45, "centerMyPositionButtonEnabled");
      sKeys.put(46, "centerMyPositionButtonVisible");
      sKeys.put(47, "checked");
      sKeys.put(48, "childIndex");
      sKeys.put(49, "city");
      sKeys.put(50, "compactUI");
      sKeys.put(51, "compassViewModel");
      sKeys.put(52, "component");
      sKeys.put(53, "contentScrolled");
      sKeys.put(54, "contentViewModel");
      sKeys.put(55, "controlsViewModel");
      sKeys.put(56, "countText");
      sKeys.put(57, "countTextVisibility");
      sKeys.put(58, "countryAvoided");
      sKeys.put(59, "currentMapVersion");
      sKeys.put(60, "currentStreetViewModel");
      sKeys.put(61, "dashboardViewModel");
      sKeys.put(62, "description");
      sKeys.put(63, "directionsSignpostsViewModel");
      sKeys.put(64, "displayedActionIndex");
      sKeys.put(65, "displayedIconIndex");
      sKeys.put(66, "displayedViewIndex");
      sKeys.put(67, "distance");
      sKeys.put(68, "distanceFromStartStr");
      sKeys.put(69, "distanceToEndStr");
      sKeys.put(70, "distanceToPositionViewModel");
      sKeys.put(71, "downloadProgress");
      sKeys.put(72, "dragHandleTouchListener");
      sKeys.put(73, "dragHandleVisibility");
      sKeys.put(74, "drawerStatus");
      sKeys.put(75, "driveWithRouteViewModel");
      sKeys.put(76, "durationColor");
      sKeys.put(77, "elevateToolbar");
      sKeys.put(78, "elevateWarningView");
      sKeys.put(79, "elevation");
      sKeys.put(80, "emptyViewVisibility");
      sKeys.put(81, "enabled");
      sKeys.put(82, "enabledMainButton");
      sKeys.put(83, "estimatedTimeViewModel");
      sKeys.put(84, "explanationHQV");
      sKeys.put(85, "extraline");
      sKeys.put(86, "fabBackgroundColor");
      sKeys.put(87, "fabEnabled");
      sKeys.put(88, "fabIcon");
      sKeys.put(89, "favoriteViewModel");
      sKeys.put(90, "feed");
      sKeys.put(91, "flagName");
      sKeys.put(92, "gpsInaccurate");
      sKeys.put(93, "hasContent");
      sKeys.put(94, "heading");
      sKeys.put(95, "helper");
      sKeys.put(96, "icon");
      sKeys.put(97, "iconBackgroundColor");
      sKeys.put(98, "iconColor");
      sKeys.put(99, "inaccurateGpsViewModel");
      sKeys.put(100, "infobarViewModel");
      sKeys.put(101, "instructionText");
      sKeys.put(102, "isLastUser");
      sKeys.put(103, "isPremium");
      sKeys.put(104, "isSelected");
      sKeys.put(105, "item");
      sKeys.put(106, "itemCount");
      sKeys.put(107, "itemIcon");
      sKeys.put(108, "itemState");
      sKeys.put(109, "items");
      sKeys.put(110, "junctionViewViewModel");
      sKeys.put(111, "landscape");
      sKeys.put(112, "laneItem");
      sKeys.put(113, "laneItems");
      sKeys.put(114, "lapSummaryParams");
      sKeys.put(115, "listener");
      sKeys.put(116, "loading");
      sKeys.put(117, "lockActionViewModel");
      sKeys.put(118, "locked");
      sKeys.put(119, "mapCenterX");
      sKeys.put(120, "mapCenterY");
      sKeys.put(121, "maxProgress");
      sKeys.put(122, "metrics");
      sKeys.put(123, "model");
      sKeys.put(124, "navigateState");
      sKeys.put(125, "nestedScrollingEnabled");
      sKeys.put(126, "noSearchResultsViewIndex");
      sKeys.put(127, "notificationCenterItem");
      sKeys.put(128, "notificationCenterViewModel");
      sKeys.put(129, "notificationItems");
      sKeys.put(130, "observableAdapter");
      sKeys.put(131, "onInstructionClick");
      sKeys.put(132, "open");
      sKeys.put(133, "openState");
      sKeys.put(134, "params");
      sKeys.put(135, "parentMap");
      sKeys.put(136, "photoUri");
      sKeys.put(137, "pictogramDrawableRes");
      sKeys.put(138, "pinIconLabel");
      sKeys.put(139, "pinIconVisible");
      sKeys.put(140, "poiButtonVisible");
      sKeys.put(141, "poiDetailBrandIcon");
      sKeys.put(142, "poiDetailButtonText");
      sKeys.put(143, "poiDetailContentScrolled");
      sKeys.put(144, "poiDetailHeaderIcon");
      sKeys.put(145, "poiDetailSubtitle");
      sKeys.put(146, "poiDetailSubtitle2");
      sKeys.put(147, "poiDetailTitle");
      sKeys.put(148, "poiDetailTitleIcon");
      sKeys.put(149, "poiDetailViewModel");
      sKeys.put(150, "poiPanelViewModel");
      sKeys.put(151, "preferenceCategoryItemTitle");
      sKeys.put(152, "previewActive");
      sKeys.put(153, "primaryDirection");
      sKeys.put(154, "progress");
      sKeys.put(155, "purchasesSettingsViewModel");
      sKeys.put(156, "quickMenuItemViewModel");
      sKeys.put(157, "quickMenuViewModel");
      sKeys.put(158, "recyclerBottomSheetHeight");
      sKeys.put(159, "recyclerBottomSheetViewModel");
      sKeys.put(160, "refreshing");
      sKeys.put(161, "refreshingEnabled");
      sKeys.put(162, "remainingDistanceViewModel");
      sKeys.put(163, "remainingTime");
      sKeys.put(164, "remainingTimeViewModel");
      sKeys.put(165, "resultFragmentViewModel");
      sKeys.put(166, "resultViewModel");
      sKeys.put(167, "ringAroundIconVisibility");
      sKeys.put(168, "roadSigns");
      sKeys.put(169, "routeDistance");
      sKeys.put(170, "routeDuration");
      sKeys.put(171, "routeDurationColor");
      sKeys.put(172, "routeDurationLoaded");
      sKeys.put(173, "routeDurationText");
      sKeys.put(174, "routeOverviewOnClickListener");
      sKeys.put(175, "routePreviewShown");
      sKeys.put(176, "routePreviewViewModel");
      sKeys.put(177, "routeProgressViewModel");
      sKeys.put(178, "routeSharing");
      sKeys.put(179, "scoutComputeViewModel");
      sKeys.put(180, "searchText");
      sKeys.put(181, "searchViewModel");
      sKeys.put(182, "secondaryDirection");
      sKeys.put(183, "segmentSummaryParams");
      sKeys.put(184, "selected");
      sKeys.put(185, "selectionCount");
      sKeys.put(186, "selectionMode");
      sKeys.put(187, "session");
      sKeys.put(188, "sessionsViewModel");
      sKeys.put(189, "settingsAppearance");
      sKeys.put(190, "shapeAnimationProgress");
      sKeys.put(191, "showSearch");
      sKeys.put(192, "showSearchDivider");
      sKeys.put(193, "simpleLaneAssistViewModel");
      sKeys.put(194, "speedLimitViewModel");
      sKeys.put(195, "speedViewModel");
      sKeys.put(196, "speedcamOnRoute");
      sKeys.put(197, "startOrDestination");
      sKeys.put(198, "state");
      sKeys.put(199, "street");
      sKeys.put(200, "subtitle");
      sKeys.put(201, "subtitle2");
      sKeys.put(202, "subtitleColor");
      sKeys.put(203, "subtitleIcon");
      sKeys.put(204, "subtitleText");
      sKeys.put(205, "subtitleVisibility");
      sKeys.put(206, "targetPotentialParams");
      sKeys.put(207, "text");
      sKeys.put(208, "textColor");
      sKeys.put(209, "textType");
      sKeys.put(210, "timestamp");
      sKeys.put(211, "tintColor");
      sKeys.put(212, "title");
      sKeys.put(213, "titleColor");
      sKeys.put(214, "titleIcon");
      sKeys.put(215, "titleText");
      sKeys.put(216, "titleValue");
      sKeys.put(217, "tollRoadOnRoute");
      sKeys.put(218, "toolbarTitle");
      sKeys.put(219, "toolbarViewModel");
      sKeys.put(220, "toolbarVisibility");
      sKeys.put(221, "trackDistance");
      sKeys.put(222, "trafficSegments");
      sKeys.put(223, "transportMode");
      sKeys.put(224, "upToDate");
      sKeys.put(225, "updateAvailable");
      sKeys.put(226, "updateProgress");
      sKeys.put(227, "updateResource");
      sKeys.put(228, "updateSize");
      sKeys.put(229, "updating");
      sKeys.put(230, "value");
      sKeys.put(231, "viewModeEnabled");
      sKeys.put(232, "viewModel");
      sKeys.put(233, "viewState");
      sKeys.put(234, "visibility");
      sKeys.put(235, "visible");
      sKeys.put(236, "voiceEntryViewModel");
      sKeys.put(237, "voicesViewModel");
      sKeys.put(238, "walkWithRouteViewModel");
      sKeys.put(239, "warningViewAnimationProgress");
      sKeys.put(240, "warningViewIcon");
      sKeys.put(241, "warningViewIconColor");
      sKeys.put(242, "warningViewText");
      sKeys.put(243, "welcomeName");
      // Last entry: 244 is the highest id with a name, so convertBrIdToString(245) and above
      // return null.
      sKeys.put(244, "zoomControlsViewModel");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to R.layout id. Like InnerBrLookup it is
   * initialized on first access. A process that never calls getLayoutId with a non-null tag never
   * builds it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 88 entries go in: one per layout, plus a second tag for fragment_rcm_main. With HashMap's
     * default load factor of 0.75, an initial capacity of 88 rounds up to a 128-slot table with a
     * resize threshold of 96. So all 88 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Keys are the tag strings the helper methods compare against. Each value is the resource id
      // that INTERNAL_LAYOUT_ID_LOOKUP maps to the local number of the case accepting that tag, so
      // the two directions agree.
      sKeys.put("layout/activity_main_0", com.veldanix.R.layout.activity_main);
      sKeys.put("layout/already_claimed_bike_dialog_body_0", com.veldanix.R.layout.already_claimed_bike_dialog_body);
      sKeys.put("layout/app_edit_text_0", com.veldanix.R.layout.app_edit_text);
      sKeys.put("layout/bike_error_list_item_0", com.veldanix.R.layout.bike_error_list_item);
      sKeys.put("layout/dialog_card_0", com.veldanix.R.layout.dialog_card);
      sKeys.put("layout/dialog_custom_progress_0", com.veldanix.R.layout.dialog_custom_progress);
      sKeys.put("layout/dialog_determinate_progress_0", com.veldanix.R.layout.dialog_determinate_progress);
      sKeys.put("layout/dialog_error_0", com.veldanix.R.layout.dialog_error);
      sKeys.put("layout/dialog_error_msg_0", com.veldanix.R.layout.dialog_error_msg);
      sKeys.put("layout/dialog_indeterminate_progress_0", com.veldanix.R.layout.dialog_indeterminate_progress);
      sKeys.put("layout/dialog_info_two_buttons_0", com.veldanix.R.layout.dialog_info_two_buttons);
      sKeys.put("layout/dialog_info_two_buttons_v2_0", com.veldanix.R.layout.dialog_info_two_buttons_v2);
      sKeys.put("layout/dialog_location_disabled_warning_0", com.veldanix.R.layout.dialog_location_disabled_warning);
      sKeys.put("layout/dialog_photo_source_bottom_sheet_0", com.veldanix.R.layout.dialog_photo_source_bottom_sheet);
      sKeys.put("layout/dialog_progress_download_cuo_log_0", com.veldanix.R.layout.dialog_progress_download_cuo_log);
      sKeys.put("layout/dialog_progress_establishing_connection_0", com.veldanix.R.layout.dialog_progress_establishing_connection);
      sKeys.put("layout/dialog_success_0", com.veldanix.R.layout.dialog_success);
      sKeys.put("layout/dialog_update_required_0", com.veldanix.R.layout.dialog_update_required);
      sKeys.put("layout/dialog_vin_different_0", com.veldanix.R.layout.dialog_vin_different);
      sKeys.put("layout/dialog_vin_enter_0", com.veldanix.R.layout.dialog_vin_enter);
      sKeys.put("layout/dialog_vin_help_0", com.veldanix.R.layout.dialog_vin_help);
      sKeys.put("layout/dialog_vin_missing_0", com.veldanix.R.layout.dialog_vin_missing);
      sKeys.put("layout/fragment_app_diagnostics_0", com.veldanix.R.layout.fragment_app_diagnostics);
      sKeys.put("layout/fragment_bike_filter_0", com.veldanix.R.layout.fragment_bike_filter);
      sKeys.put("layout/fragment_bike_list_0", com.veldanix.R.layout.fragment_bike_list);
      sKeys.put("layout/fragment_bike_log_download_0", com.veldanix.R.layout.fragment_bike_log_download);
      sKeys.put("layout/fragment_bluetooth_connect_0", com.veldanix.R.layout.fragment_bluetooth_connect);
      sKeys.put("layout/fragment_bluetooth_information_0", com.veldanix.R.layout.fragment_bluetooth_information);
      sKeys.put("layout/fragment_choose_bike_for_gpx_import_0", com.veldanix.R.layout.fragment_choose_bike_for_gpx_import);
      sKeys.put("layout/fragment_cuo_debug_menu_0", com.veldanix.R.layout.fragment_cuo_debug_menu);
      sKeys.put("layout/fragment_cuo_ota_update_0", com.veldanix.R.layout.fragment_cuo_ota_update);
      sKeys.put("layout/fragment_customer_service_0", com.veldanix.R.layout.fragment_customer_service);
      sKeys.put("layout/fragment_garage_0", com.veldanix.R.layout.fragment_garage);
      sKeys.put("layout/fragment_general_consent_0", com.veldanix.R.layout.fragment_general_consent);
      sKeys.put("layout/fragment_hrm_setup_0", com.veldanix.R.layout.fragment_hrm_setup);
      sKeys.put("layout/fragment_login_0", com.veldanix.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", com.veldanix.R.layout.fragment_main);
      sKeys.put("layout/fragment_nav_choose_a_plan_0", com.veldanix.R.layout.fragment_nav_choose_a_plan);
      sKeys.put("layout/fragment_nav_consent_0", com.veldanix.R.layout.fragment_nav_consent);
      sKeys.put("layout/fragment_nav_consent_for_navi_preparation_0", com.veldanix.R.layout.fragment_nav_consent_for_navi_preparation);
      sKeys.put("layout/fragment_nav_welcome_0", com.veldanix.R.layout.fragment_nav_welcome);
      sKeys.put("layout/fragment_operating_condition_0", com.veldanix.R.layout.fragment_operating_condition);
      sKeys.put("layout/fragment_overlay_nand_attention_0", com.veldanix.R.layout.fragment_overlay_nand_attention);
      sKeys.put("layout/fragment_overlay_premium_required_0", com.veldanix.R.layout.fragment_overlay_premium_required);
      sKeys.put("layout/fragment_overlay_suggest_premium_0", com.veldanix.R.layout.fragment_overlay_suggest_premium);
      sKeys.put("layout/fragment_profile_0", com.veldanix.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_crop_image_0", com.veldanix.R.layout.fragment_profile_crop_image);
      // Two tags map to one id here: the landscape and default forms of fragment_rcm_main.
      // getLayoutId therefore cannot tell the variants apart. Only getDataBinder, which sees the
      // actual tag, chooses between the two binding classes.
      sKeys.put("layout-land/fragment_rcm_main_0", com.veldanix.R.layout.fragment_rcm_main);
      sKeys.put("layout/fragment_rcm_main_0", com.veldanix.R.layout.fragment_rcm_main);
      sKeys.put("layout/fragment_rsa_assistance_in_progress_0", com.veldanix.R.layout.fragment_rsa_assistance_in_progress);
      sKeys.put("layout/fragment_rsa_consent_0", com.veldanix.R.layout.fragment_rsa_consent);
      sKeys.put("layout/fragment_rsa_create_request_0", com.veldanix.R.layout.fragment_rsa_create_request);
      sKeys.put("layout/fragment_rsa_processing_request_0", com.veldanix.R.layout.fragment_rsa_processing_request);
      sKeys.put("layout/fragment_rsa_review_0", com.veldanix.R.layout.fragment_rsa_review);
      sKeys.put("layout/fragment_rsa_review_submitted_0", com.veldanix.R.layout.fragment_rsa_review_submitted);
      sKeys.put("layout/fragment_rsa_start_assistance_0", com.veldanix.R.layout.fragment_rsa_start_assistance);
      sKeys.put("layout/fragment_rsa_welcome_0", com.veldanix.R.layout.fragment_rsa_welcome);
      sKeys.put("layout/fragment_sag_assistant_0", com.veldanix.R.layout.fragment_sag_assistant);
      sKeys.put("layout/fragment_settings_0", com.veldanix.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_general_app_0", com.veldanix.R.layout.fragment_settings_general_app);
      sKeys.put("layout/fragment_settings_legal_0", com.veldanix.R.layout.fragment_settings_legal);
      sKeys.put("layout/fragment_settings_navigation_0", com.veldanix.R.layout.fragment_settings_navigation);
      sKeys.put("layout/fragment_settings_riding_coach_0", com.veldanix.R.layout.fragment_settings_riding_coach);
      sKeys.put("layout/fragment_settings_rsa_0", com.veldanix.R.layout.fragment_settings_rsa);
      sKeys.put("layout/fragment_suspension_settings_0", com.veldanix.R.layout.fragment_suspension_settings);
      sKeys.put("layout/fragment_suspension_settings_list_0", com.veldanix.R.layout.fragment_suspension_settings_list);
      sKeys.put("layout/fragment_web_view_0", com.veldanix.R.layout.fragment_web_view);
      sKeys.put("layout/item_bike_filter_category_0", com.veldanix.R.layout.item_bike_filter_category);
      sKeys.put("layout/item_bike_garage_0", com.veldanix.R.layout.item_bike_garage);
      sKeys.put("layout/item_bike_garage_operating_conditions_0", com.veldanix.R.layout.item_bike_garage_operating_conditions);
      sKeys.put("layout/item_bike_list_0", com.veldanix.R.layout.item_bike_list);
      sKeys.put("layout/item_bike_plugin_0", com.veldanix.R.layout.item_bike_plugin);
      sKeys.put("layout/item_bluetooth_device_hrm_0", com.veldanix.R.layout.item_bluetooth_device_hrm);
      sKeys.put("layout/item_dot_indicator_0", com.veldanix.R.layout.item_dot_indicator);
      sKeys.put("layout/item_empty_garage_0", com.veldanix.R.layout.item_empty_garage);
      sKeys.put("layout/item_spinner_0", com.veldanix.R.layout.item_spinner);
      sKeys.put("layout/item_suspension_settings_list_0", com.veldanix.R.layout.item_suspension_settings_list);
      sKeys.put("layout/item_user_settings_list_0", com.veldanix.R.layout.item_user_settings_list);
      sKeys.put("layout/litpro_fragment_layout_0", com.veldanix.R.layout.litpro_fragment_layout);
      sKeys.put("layout/no_results_list_placeholder_0", com.veldanix.R.layout.no_results_list_placeholder);
      sKeys.put("layout/premium_plan_fragment_0", com.veldanix.R.layout.premium_plan_fragment);
      sKeys.put("layout/profile_fragment_layout_0", com.veldanix.R.layout.profile_fragment_layout);
      sKeys.put("layout/progress_popup_0", com.veldanix.R.layout.progress_popup);
      sKeys.put("layout/rsa_dialog_info_two_buttons_0", com.veldanix.R.layout.rsa_dialog_info_two_buttons);
      sKeys.put("layout/sag_spinner_0", com.veldanix.R.layout.sag_spinner);
      sKeys.put("layout/settings_fragment_layout_0", com.veldanix.R.layout.settings_fragment_layout);
      sKeys.put("layout/splash_0", com.veldanix.R.layout.splash);
      // Last of the 88 entries. Values repeat only for fragment_rcm_main, so the map has 88 keys
      // but 87 distinct values.
      sKeys.put("layout/user_welcome_0", com.veldanix.R.layout.user_welcome);
    }
  }
}
