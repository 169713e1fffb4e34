/*
 * Defines integer identifiers 0 through 7 under names such as RAM, MAP_VERSION and GL_VERSION. It
 * is an annotation with source retention, so it can mark int values at compile time and is not
 * kept in class files. Companion, reachable through COMPANION, repeats every constant with the
 * same number, so a new or changed id must be edited in both places to stay matched.
 */
package com.brilabex.navi.settings.about;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface AboutEntryId {
    int RAM = 0;
    int MAP_VERSION = 1;
    int DEVICE_NAME = 2;
    int DEVICE_CODE = 3;
    int GL_VENDOR = 4;
    int GL_RENDERER = 5;
    int GL_VERSION = 6;
    int RESOLUTION = 7;
    @NotNull
    Companion COMPANION = Companion.$$INSTANCE;

    final class Companion {
        public final static int RAM = 0;
        public final static int MAP_VERSION = 1;
        public final static int DEVICE_NAME = 2;
        public final static int DEVICE_CODE = 3;
        public final static int GL_VENDOR = 4;
        public final static int GL_RENDERER = 5;
        public final static int GL_VERSION = 6;
        public final static int RESOLUTION = 7;
        static final Companion $$INSTANCE = new Companion();

        /**
         * The constructor is private so $$INSTANCE stays the only Companion object.
         */
        private Companion() { }
    }
}
