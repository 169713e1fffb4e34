package com.brilabex.navi.utils.fragments;

import androidx.annotation.IdRes;

import com.brilabex.navi.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention. The ids below are mutable statics, so a setter changes the value for every
 * later caller in the process.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Container {
    final class Companion {

        static final Companion INSTANCE = new Companion();

        @IdRes
        private static int MAP_CONTAINER = R.id.mapContainer;

        @IdRes
        private static int FRAGMENT_CONTAINER = R.id.fragmentContainer;

        /**
         * This is the platform's root content view id, not one of the app's own layouts.
         */
        @IdRes
        private static int CONTENT_CONTAINER = android.R.id.content;

        private Companion() {
        }

        public final int getMAP_CONTAINER() {
            return MAP_CONTAINER;
        }

        /**
         * This replaces the id for all readers; the R value is not kept anywhere else in this
         * class.
         */
        public final void setMAP_CONTAINER(int value) {
            MAP_CONTAINER = value;
        }

        public final int getFRAGMENT_CONTAINER() {
            return FRAGMENT_CONTAINER;
        }

        public final void setFRAGMENT_CONTAINER(int value) {
            FRAGMENT_CONTAINER = value;
        }

        public final int getCONTENT_CONTAINER() {
            return CONTENT_CONTAINER;
        }

        public final void setCONTENT_CONTAINER(int value) {
            CONTENT_CONTAINER = value;
        }
    }

    @org.jetbrains.annotations.NotNull Companion companion = Companion.INSTANCE;
}
