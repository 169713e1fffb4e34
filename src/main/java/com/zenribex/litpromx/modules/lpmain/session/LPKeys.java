/*
 * Enumerates named setting keys covering lap display, device autoconnect and firmware, profile
 * picture, view modes, prompt and cache timestamps, units and linked accounts.
 */
package com.zenribex.litpromx.modules.lpmain.session;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LPKeys {
    MOBILE_DEVICE_ACCESS,
    LAP_SPEED_MULTIPLIER,
    LAP_HEATMAP,
    LAP_SECONDARY_METRIC,
    LAP_GHOST_LAP_SYNC,
    BIKEKIT_AUTOCONNECT,
    BIKEKIT_FWVERSION,
    RACEBOX_AUTOCONNECT,
    RACEBOX_AUTOCONNECT_MODE,
    RACEBOX_AUTOCONNECT_MODE_UNTIL,
    RACEBOX_FWVERSION,
    PROFILE_PIC_FILE_PATH,
    DATA_VIEW_MODE_1,
    DATA_VIEW_MODE_2,
    BILLING_HELPER_LAST_SUCCESSFUL_RESPONSE_TIMESTAMP,
    PROMPT_APP_RATING,
    TIMESTAMP_OF_LAST_IAP_RATING_PROMPT,
    TIMESTAMP_OF_LAST_GLIDE_CACHE_REFRESH,
    GOLD_LAP_DATE_RANGE_KEY,
    DONT_SHOW_LINK_ATHLETE_NOTICE,
    DONT_SHOW_LINK_ATHLETE_NOTICE_ACCEPT,
    UNIT_TYPE_IS_IMPERIAL,
    HAS_LINKED_POLAR_ACCOUNT,
    HAS_LINKED_GARMIN_ACCOUNT,
    IS_IAP_WHITE_LISTED;

    /**
     * Built once at class load from values(), so getEntries returns the same list in declaration
     * order on every call; reordering constants changes both that order and their ordinals.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LPKeys> getEntries() {
        return $ENTRIES;
    }
}
