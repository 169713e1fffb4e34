/*
 * Source-retained annotation type of 33 distinct int request codes between 8003 and 8141. A
 * Companion singleton repeats each code with the same value.
 */
package com.brilabex.navi.utils.fragments;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

/**
 * Both the Java and the Kotlin retention are SOURCE, so the annotation is dropped after compiling
 * and cannot be read by reflection.
 */
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface FragmentRequestCode {
    /**
     * Fields in an annotation type are implicitly public static final. As int constants they are
     * inlined into callers, so a changed value reaches only code that is recompiled.
     */
    int ROUTING_OPTIONS = 8003;
    /**
     * The 80xx block is sparse, and numbers such as 8004, 8005 and 8009 are unused. A new code can
     * take a gap as long as it stays distinct from every other code.
     */
    int BROWSE_MAP_SEARCH = 8006;
    int NAVIGATION_SEARCH = 8007;
    int NAVIGATION = 8008;
    int POIDATA_PLACES = 8011;
    int SELECT_HOME = 8012;
    int SELECT_WORK = 8013;
    int SEARCH_NEW_FAVORITE = 8014;
    int SELECT_SEARCH = 8015;
    int COMPUTE_ROUTE_ROUTE_SELECTION = 8017;
    int ADD_WAYPOINT_SEARCH = 8020;
    int SELECT_FROM_MAP = 8023;
    int RESTORE_ROUTE = 8025;
    int CONTACTS_PERMISSION_FANCY_DIALOG = 8034;
    int POIDATA_CONTACTS = 8042;
    int SEARCH_HOME = 8044;
    int SEARCH_WORK = 8045;
    int SEARCH_FAVORITES = 8046;
    int SAVE_ROUTE_DIALOG = 8047;
    int NAVIGATION_ADD_WAYPOINT_SEARCH = 8049;
    int BROWSE_MAP_NEARBY_PLACES = 8050;
    int NAVIGATION_NEARBY_PLACES = 8052;
    /**
     * The 81xx block clusters in tens: 8101 to 8103, 8110, 8120 to 8122, 8130 and 8131, then 8140
     * and 8141.
     */
    int TBT_CANCEL_ROUTE = 8101;
    int TBT_NAVIGATE_TO = 8102;
    int TBT_CONNECTION_CHANGE = 8103;
    int GPX_IMPORT = 8110;
    int MULTIDAY_PLANNER = 8120;
    int MULTIDAY_TRIP_SAVE = 8121;
    int MULTIDAY_TRIP_RENAME = 8122;
    int TRACK_PLANNER = 8130;
    int TRACK_PLANNER_SELECTION = 8131;
    int TRACKING_SAVE = 8140;
    int TRACK_PLANNER_COORDINATES = 8141;

    /**
     * Companion restates all 33 constants alphabetically, with no link to the copies above. Change
     * a value in both places, or the two lookups disagree.
     */
    final class Companion {

        static final Companion INSTANCE = new Companion();
        public static final int ADD_WAYPOINT_SEARCH = 8020;
        public static final int BROWSE_MAP_NEARBY_PLACES = 8050;
        public static final int BROWSE_MAP_SEARCH = 8006;
        public static final int COMPUTE_ROUTE_ROUTE_SELECTION = 8017;
        public static final int CONTACTS_PERMISSION_FANCY_DIALOG = 8034;
        public static final int GPX_IMPORT = 8110;
        public static final int MULTIDAY_PLANNER = 8120;
        public static final int MULTIDAY_TRIP_RENAME = 8122;
        public static final int MULTIDAY_TRIP_SAVE = 8121;
        public static final int NAVIGATION = 8008;
        public static final int NAVIGATION_ADD_WAYPOINT_SEARCH = 8049;
        public static final int NAVIGATION_NEARBY_PLACES = 8052;
        public static final int NAVIGATION_SEARCH = 8007;
        public static final int POIDATA_CONTACTS = 8042;
        public static final int POIDATA_PLACES = 8011;
        public static final int RESTORE_ROUTE = 8025;
        public static final int ROUTING_OPTIONS = 8003;
        public static final int SAVE_ROUTE_DIALOG = 8047;
        public static final int SEARCH_FAVORITES = 8046;
        public static final int SEARCH_HOME = 8044;
        public static final int SEARCH_NEW_FAVORITE = 8014;
        public static final int SEARCH_WORK = 8045;
        public static final int SELECT_FROM_MAP = 8023;
        public static final int SELECT_HOME = 8012;
        public static final int SELECT_SEARCH = 8015;
        public static final int SELECT_WORK = 8013;
        public static final int TBT_CANCEL_ROUTE = 8101;
        public static final int TBT_CONNECTION_CHANGE = 8103;
        public static final int TBT_NAVIGATE_TO = 8102;
        public static final int TRACKING_SAVE = 8140;
        public static final int TRACK_PLANNER = 8130;
        public static final int TRACK_PLANNER_COORDINATES = 8141;
        public static final int TRACK_PLANNER_SELECTION = 8131;

        private Companion() {
        }
    }

    /**
     * Annotation fields are static, so this exposes the single Companion instance through the
     * annotation type itself.
     */
    @org.jetbrains.annotations.NotNull Companion companion = Companion.INSTANCE;
}
