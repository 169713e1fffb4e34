/*
 * Runtime-retained annotation whose Companion singleton holds three animation resource ids in
 * mutable static fields, read and replaced through getters and setters.
 */
package com.brilabex.navi.utils.fragments;

import androidx.annotation.AnimRes;

import com.brilabex.navi.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentAnim {
    final class Companion {

        static final Companion INSTANCE = new Companion();

        /**
         * Never assigned here, so it starts at 0, which Android treats as no resource.
         */
        @AnimRes
        private static int NONE;

        @AnimRes
        private static int FADE_IN = R.anim.fragment_fade_in;

        @AnimRes
        private static int FADE_OUT = R.anim.fragment_fade_out;

        private Companion() {
        }

        public final int getNONE() {
            return NONE;
        }

        /**
         * Each setter overwrites static state that all callers share for the rest of the process.
         */
        public final void setNONE(int value) {
            NONE = value;
        }

        public final int getFADE_IN() {
            return FADE_IN;
        }

        public final void setFADE_IN(int value) {
            FADE_IN = value;
        }

        public final int getFADE_OUT() {
            return FADE_OUT;
        }

        public final void setFADE_OUT(int value) {
            FADE_OUT = value;
        }
    }

    @org.jetbrains.annotations.NotNull Companion companion = Companion.INSTANCE;
}
