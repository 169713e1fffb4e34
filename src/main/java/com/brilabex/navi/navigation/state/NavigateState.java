/*
 * Lists the navigation states as int constants 0 through 4, once on the interface and again on
 * Companion with the same numbers. Both retention annotations are SOURCE, so the annotation is
 * dropped from class files and acts only as a compile-time marker on int values.
 */
package com.brilabex.navi.navigation.state;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;

/**
 * Annotation defining the applicable navigation states
 */
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface NavigateState {

    @NotNull
    Companion companion = Companion.INSTANCE;

    int NAVIGATION = 0;

    int RESUME_SCREEN = 1;

    int POR_SCREEN = 2;

    int SCOUT_SCREEN = 3;

    int ROUTE_OVERVIEW = 4;

    /**
     * The private constructor keeps INSTANCE the only Companion; its fields mirror the interface
     * constants, so a change to one set must be made in the other.
     */
    final class Companion {

        public static final int NAVIGATION = 0;

        public static final int RESUME_SCREEN = 1;

        public static final int POR_SCREEN = 2;

        public static final int SCOUT_SCREEN = 3;

        public static final int ROUTE_OVERVIEW = 4;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
