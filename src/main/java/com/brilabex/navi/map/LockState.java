/*
 * Defines the integer map lock states as a source-only annotation, so they are checked at compile
 * time and leave no trace at runtime. Companion repeats the same numbers for access through
 * COMPANION.
 */
package com.brilabex.navi.map;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;

/**
 * Corresponds to all possible map lock states.
 */
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface LockState {

    int UNKNOWN = -1;
    int UNLOCKED = 0;
    int LOCKED = 1;
    int LOCKED_AUTOROTATE = 2;

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Each constant here must keep the same value as its outer counterpart, or the two access
     * paths will disagree.
     */
    final class Companion {
        public static final int UNKNOWN = -1;
        public static final int UNLOCKED = 0;
        public static final int LOCKED = 1;
        public static final int LOCKED_AUTOROTATE = 2;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

}
