/*
 * Gathers fixed snake_case strings for persisted values: a permission flag, counters of failed
 * start-up attempts, the last known latitude, longitude and country code, a data path, and several
 * one-time completion flags. Every constant is private, so no other class can refer to these names
 * directly.
 */
package com.brilabex.navi.managers.persistence;

import org.jetbrains.annotations.NotNull;

public final class PersistenceManagerImplKt {
    @NotNull
    private static final String IS_CONTACTS_PERMISSION_REQUESTED = "is_contacts_permission_requested";
    @NotNull
    private static final String INSTALLED_COUNTRIES_NUMBER = "installed_countries_number";
    @NotNull
    private static final String SDK_INIT_UNSUCCESSFUL_ATTEMPTS = "sdk_init_unsuccessful_attempts";
    @NotNull
    private static final String APP_INIT_UNSUCCESSFUL_ATTEMPTS = "app_init_unsuccessful_attempts";
    @NotNull
    private static final String LAST_KNOWN_LATITUDE = "last_known_latitude";
    @NotNull
    private static final String LAST_KNOWN_LONGITUDE = "last_known_longitude";
    @NotNull
    private static final String LAST_KNOWN_COUNTRY_ISO = "last_known_country_iso";
    @NotNull
    private static final String SDK_DATA_PATH = "sdk_data_path";
    @NotNull
    private static final String DEFAULT_FAVORITES_ADDED = "default_favorites_added";
    @NotNull
    private static final String FIRST_MAP_DOWNLOADED = "first_map_downloaded";
    /**
     * The stored text is longer than the constant's own name, so when searching for this flag,
     * search by the string value and not only by the constant.
     */
    @NotNull
    private static final String FRW_COMPLETED = "first_run_wizard_completed";
}
