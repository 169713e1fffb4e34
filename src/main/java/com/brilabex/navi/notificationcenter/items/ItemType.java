/*
 * Lists the notification item kinds as int constants, each a separate bit from 1 up to 2048, so no
 * two kinds share a bit. The annotation is kept only in source, not in class files. Companion
 * repeats the same values for Kotlin-style access.
 */
package com.brilabex.navi.notificationcenter.items;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface ItemType {
    int SHARP_CURVE = 1;
    int INCIDENT_INFO = 1 << 1;
    int SCHOOL_ZONE = 1 << 2;
    int RAILWAY_CROSSING = 1 << 3;
    int POI_ON_ROUTE = 1 << 4;
    int TRAFFIC = 1 << 5;
    int PARKING = 1 << 6;
    int CHARGING = 1 << 7;
    int ADDON = 1 << 8;
    int ROUTE_SHARE = 1 << 9;
    int COLLAPSE_EXPAND_ARROW = 1 << 10;
    /**
     * Highest bit in use: 1 << 11 = 2048.
     */
    int HIGHWAY_EXIT = 1 << 11;

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * These values must stay equal to the interface constants above; changing only one set makes
     * the two disagree.
     */
    final class Companion {
        public static final int SHARP_CURVE = 1;
        public static final int INCIDENT_INFO = 1 << 1;
        public static final int SCHOOL_ZONE = 1 << 2;
        public static final int RAILWAY_CROSSING = 1 << 3;
        public static final int POI_ON_ROUTE = 1 << 4;
        public static final int TRAFFIC = 1 << 5;
        public static final int PARKING = 1 << 6;
        public static final int CHARGING = 1 << 7;
        public static final int ADDON = 1 << 8;
        public static final int ROUTE_SHARE = 1 << 9;
        public static final int COLLAPSE_EXPAND_ARROW = 1 << 10;
        public static final int HIGHWAY_EXIT = 1 << 11;
        /**
         * Backs COMPANION; the private constructor keeps this the only instance.
         */
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
