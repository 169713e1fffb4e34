/*
 * Holds string keys for navigation arguments as constants, plus a nested holder of notification
 * type names. Senders and receivers must use the same constant, so changing a value breaks any
 * argument passed or stored under the old key. Both classes expose a single INSTANCE and have
 * private constructors.
 */
package com.veldanix.bikeapp.util;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class NavArgs2 {
    @NotNull
    public static final String ARTICLE_ID = "articleId";
    @NotNull
    public static final String BIKE_ID = "bikeId";
    @NotNull
    public static final String BODY_RES_ID = "bodyResId";
    @NotNull
    public static final String CASE_ID = "caseId";
    @NotNull
    public static final String DEVICE_ID = "deviceId";
    @NotNull
    public static final String ENGINE_MAP_ID = "engineMapId";
    @NotNull
    public static final String FINISH_ON_BACK = "finishOnBack";
    @NotNull
    public static final String GARAGE_ENTRY_ID = "garageEntryId";
    @NotNull
    public static final String GARAGE_TITLE = "garageTitle";
    @NotNull
    public static final String HIDE_TOOL_BAR = "hideToolBar";
    @NotNull
    public static final NavArgs2 INSTANCE = new NavArgs2();
    @NotNull
    public static final String LAUNCH_SOURCE = "launchSource";
    @NotNull
    public static final String LOG_ID = "logId";
    @NotNull
    public static final String NAV_FROM_SETTINGS = "navFromSettings";
    @NotNull
    public static final String SELECTED_BIKE_MODEL = "selectedBikeModel";
    @NotNull
    public static final String SHOULD_NAVIGATE_TO_RIDING_COACH = "shouldNavigateToRidingCoach";
    @NotNull
    public static final String SHOULD_NAVIGATE_TO_BRILABEX = "shouldNavigateToBrilabex";
    public static final int STABILITY = 0;
    @NotNull
    public static final String SUSPENSION_SETTINGS_ID = "suspensionSettingsId";
    @NotNull
    public static final String SYNC_ID = "syncId";
    @NotNull
    public static final String TITLE_RES_ID = "titleResId";
    @NotNull
    public static final String UNIT_RES_ID = "unitResId";

    /**
     * Private, so INSTANCE is the only instance.
     */
    private NavArgs2() {
    }

    /**
     * Notification type strings. CUO_FIRMWARE and RIDER_MONTHLY end in _NOTIFICATION while
     * RCM_NAVI_SETUP does not, so compare against the full constant value.
     */
    @StabilityInferred(parameters = 0)
    public static final class NotificationTypes {
        @NotNull
        public static final String CUO_FIRMWARE = "CUO_FIRMWARE_NOTIFICATION";
        @NotNull
        public static final NotificationTypes INSTANCE = new NotificationTypes();
        @NotNull
        public static final String RCM_NAVI_SETUP = "RCM_NAVI_SETUP";
        @NotNull
        public static final String RIDER_MONTHLY = "RIDER_MONTHLY_NOTIFICATION";
        public static final int STABILITY = 0;

        private NotificationTypes() {
        }
    }
}
