/*
 * Runtime-retained annotation type that carries 33 distinct string tags twice. One copy is static
 * fields of a Companion singleton, the other is implicit public static final fields of the
 * annotation itself, with the same names and text. Callers can read a tag as FragmentTag.MAP or as
 * FragmentTag.Companion.MAP. Both are compile-time constants that are inlined into the code that
 * uses them.
 */
package com.brilabex.navi.utils.fragments;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps the annotation in class files for reflection, unlike the SOURCE-retained
 * request codes. It declares no elements, so applying it carries no data.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentTag {
    /**
     * Companion has a private constructor and a single instance, so it serves only as a holder of
     * constants. Its copies are not linked to the annotation fields, so the two sets must be
     * edited together.
     */
    final class Companion {

        static final Companion INSTANCE = new Companion();

        /**
         * Every value must stay unique among these tags; two equal strings could not be told apart
         * by any lookup by text.
         */
        @org.jetbrains.annotations.NotNull
        public static final String MAP = "fragment_map_tag";

        /**
         * This value lacks the _tag suffix that most others carry, so a tag cannot be built by
         * appending that suffix to a name.
         */
        @org.jetbrains.annotations.NotNull
        public static final String CATEGORY_GROUP = "fragment_category_group";

        @org.jetbrains.annotations.NotNull
        public static final String NAVIGATE_CAR = "fragment_navigate_car_tag";

        @org.jetbrains.annotations.NotNull
        public static final String NAVIGATE_WALK = "fragment_navigate_walk_tag";

        @org.jetbrains.annotations.NotNull
        public static final String FULL_TEXT_SEARCH = "full_text_search_tag";

        @org.jetbrains.annotations.NotNull
        public static final String FULL_TEXT_SEARCH_RESULT = "full_text_search_result_tag";

        @org.jetbrains.annotations.NotNull
        public static final String POIDATA = "fragment_poidata_tag";

        /**
         * SELECT_POI_DATA differs from POIDATA in both name and text, select_poi_data_tag versus
         * fragment_poidata_tag, so the two never match.
         */
        @org.jetbrains.annotations.NotNull
        public static final String SELECT_POI_DATA = "select_poi_data_tag";

        /**
         * The text reads drive_no_route rather than free drive; match it through the constant, not
         * through the spelled-out name.
         */
        @org.jetbrains.annotations.NotNull
        public static final String FREE_DRIVE = "fragment_drive_no_route_tag";

        /**
         * Likewise, the text map_no_route differs from the name MAP_OVERLAY.
         */
        @org.jetbrains.annotations.NotNull
        public static final String MAP_OVERLAY = "fragment_map_no_route_tag";

        @org.jetbrains.annotations.NotNull
        public static final String ROUTE_SCREEN = "fragment_route_screen_tag";

        @org.jetbrains.annotations.NotNull
        public static final String SETTINGS = "settings_tag";

        @org.jetbrains.annotations.NotNull
        public static final String LANGUAGE_SETTINGS_DIALOG = "language_settings_dialog_tag";

        @org.jetbrains.annotations.NotNull
        public static final String ROUTING_OPTIONS = "fragment_routing_options_tag";

        /**
         * Here the suffix comes after fragment, giving manage_maps_fragment_tag rather than
         * fragment_manage_maps_tag.
         */
        @org.jetbrains.annotations.NotNull
        public static final String MANAGE_MAPS = "manage_maps_fragment_tag";

        @org.jetbrains.annotations.NotNull
        public static final String VOICES_MANAGEMENT = "voices_management_tag";

        /**
         * The text begins with msp_, not map_; copy the constant rather than retyping the literal.
         */
        @org.jetbrains.annotations.NotNull
        public static final String MAP_SEARCH_RESULT = "msp_search_result_tag";

        @org.jetbrains.annotations.NotNull
        public static final String POI_GROUP = "poi_group_tag";

        @org.jetbrains.annotations.NotNull
        public static final String PLACE_RESULTS = "place_results_tag";

        @org.jetbrains.annotations.NotNull
        public static final String FAVORITES = "fragment_favorites_tag";

        /**
         * Dialog tags mix patterns. Some start with fragment_, others end with dialog_tag, and the
         * multiday and track rename tags start with dialog_.
         */
        @org.jetbrains.annotations.NotNull
        public static final String PERMISSION_FANCY_DIALOG = "fragment_permission_fancy_dialog_tag";

        @org.jetbrains.annotations.NotNull
        public static final String FAVORITE_NAME_DIALOG = "favorite_name_dialog_tag";

        @org.jetbrains.annotations.NotNull
        public static final String HOME_HIDE_DIALOG = "home_hide_dialog_tag";

        @org.jetbrains.annotations.NotNull
        public static final String WORK_HIDE_DIALOG = "work_hide_dialog_tag";

        @org.jetbrains.annotations.NotNull
        public static final String RESTORE_TRACKING_DIALOG = "restore_tracking_dialog_tag";

        @org.jetbrains.annotations.NotNull
        public static final String GPX_IMPORT_TRACKING_DIALOG = "gpx_import_tracking_dialog_tag";

        @org.jetbrains.annotations.NotNull
        public static final String MULTIDAY_PLANNER = "fragment_multiday_planner_tag";

        @org.jetbrains.annotations.NotNull
        public static final String MULTIDAY_LIST = "fragment_multiday_list_tag";

        /**
         * Both rename dialogs put dialog_ first, a pattern that no other dialog tag follows.
         */
        @org.jetbrains.annotations.NotNull
        public static final String MULTIDAY_RENAME_DIALOG = "dialog_multiday_rename_tag";

        @org.jetbrains.annotations.NotNull
        public static final String TRACK_PLANNER = "fragment_track_planner_tag";

        @org.jetbrains.annotations.NotNull
        public static final String TRACK_LIST = "fragment_track_list_tag";

        @org.jetbrains.annotations.NotNull
        public static final String TRACK_LIST_RENAME = "dialog_track_list_rename_tag";

        /**
         * Like CATEGORY_GROUP, this text has no _tag suffix.
         */
        @org.jetbrains.annotations.NotNull
        public static final String TRACKING_STOP_DIALOG = "fragment_tracking_stop_dialog";

        private Companion() {
        }
    }

    /**
     * These annotation fields repeat the Companion list in the same order and with the same text.
     * They are constant variables and are inlined, so changing one needs a recompile of every user
     * and the matching Companion edit.
     */
    @org.jetbrains.annotations.NotNull
    String MAP = "fragment_map_tag";

    @org.jetbrains.annotations.NotNull
    String CATEGORY_GROUP = "fragment_category_group";

    @org.jetbrains.annotations.NotNull
    String NAVIGATE_CAR = "fragment_navigate_car_tag";

    @org.jetbrains.annotations.NotNull
    String NAVIGATE_WALK = "fragment_navigate_walk_tag";

    @org.jetbrains.annotations.NotNull
    String FULL_TEXT_SEARCH = "full_text_search_tag";

    @org.jetbrains.annotations.NotNull
    String FULL_TEXT_SEARCH_RESULT = "full_text_search_result_tag";

    @org.jetbrains.annotations.NotNull
    String POIDATA = "fragment_poidata_tag";

    @org.jetbrains.annotations.NotNull
    String SELECT_POI_DATA = "select_poi_data_tag";

    @org.jetbrains.annotations.NotNull
    String FREE_DRIVE = "fragment_drive_no_route_tag";

    @org.jetbrains.annotations.NotNull
    String MAP_OVERLAY = "fragment_map_no_route_tag";

    @org.jetbrains.annotations.NotNull
    String ROUTE_SCREEN = "fragment_route_screen_tag";

    @org.jetbrains.annotations.NotNull
    String SETTINGS = "settings_tag";

    @org.jetbrains.annotations.NotNull
    String LANGUAGE_SETTINGS_DIALOG = "language_settings_dialog_tag";

    @org.jetbrains.annotations.NotNull
    String ROUTING_OPTIONS = "fragment_routing_options_tag";

    @org.jetbrains.annotations.NotNull
    String MANAGE_MAPS = "manage_maps_fragment_tag";

    @org.jetbrains.annotations.NotNull
    String VOICES_MANAGEMENT = "voices_management_tag";

    /**
     * Same msp_ text as the Companion copy.
     */
    @org.jetbrains.annotations.NotNull
    String MAP_SEARCH_RESULT = "msp_search_result_tag";

    @org.jetbrains.annotations.NotNull
    String POI_GROUP = "poi_group_tag";

    @org.jetbrains.annotations.NotNull
    String PLACE_RESULTS = "place_results_tag";

    @org.jetbrains.annotations.NotNull
    String FAVORITES = "fragment_favorites_tag";

    @org.jetbrains.annotations.NotNull
    String PERMISSION_FANCY_DIALOG = "fragment_permission_fancy_dialog_tag";

    @org.jetbrains.annotations.NotNull
    String FAVORITE_NAME_DIALOG = "favorite_name_dialog_tag";

    @org.jetbrains.annotations.NotNull
    String HOME_HIDE_DIALOG = "home_hide_dialog_tag";

    @org.jetbrains.annotations.NotNull
    String WORK_HIDE_DIALOG = "work_hide_dialog_tag";

    @org.jetbrains.annotations.NotNull
    String RESTORE_TRACKING_DIALOG = "restore_tracking_dialog_tag";

    @org.jetbrains.annotations.NotNull
    String GPX_IMPORT_TRACKING_DIALOG = "gpx_import_tracking_dialog_tag";

    @org.jetbrains.annotations.NotNull
    String MULTIDAY_PLANNER = "fragment_multiday_planner_tag";

    @org.jetbrains.annotations.NotNull
    String MULTIDAY_LIST = "fragment_multiday_list_tag";

    @org.jetbrains.annotations.NotNull
    String MULTIDAY_RENAME_DIALOG = "dialog_multiday_rename_tag";

    @org.jetbrains.annotations.NotNull
    String TRACK_PLANNER = "fragment_track_planner_tag";

    @org.jetbrains.annotations.NotNull
    String TRACK_LIST = "fragment_track_list_tag";

    @org.jetbrains.annotations.NotNull
    String TRACK_LIST_RENAME = "dialog_track_list_rename_tag";

    /**
     * Ends without _tag, matching the Companion value.
     */
    @org.jetbrains.annotations.NotNull
    String TRACKING_STOP_DIALOG = "fragment_tracking_stop_dialog";

    /**
     * Exposes the single Companion instance through the annotation type, so FragmentTag.companion
     * and Companion.INSTANCE are the same object.
     */
    @org.jetbrains.annotations.NotNull Companion companion = Companion.INSTANCE;
}
