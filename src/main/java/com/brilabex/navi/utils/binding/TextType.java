/*
 * Defines four int values, 0 to 3, under a source-only annotation type, and repeats them in a
 * Companion singleton that the companion field exposes.
 */
package com.brilabex.navi.utils.binding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;

/**
 * SOURCE retention drops the annotation after compiling, so nothing can read it by reflection.
 */
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface TextType {

    int NONE = 0;
    int DISTANCE = 1;
    int TIME = 2;
    int TEXT = 3;

    final class Companion {
        public static final int DISTANCE = 1;
        public static final int NONE = 0;
        public static final int TEXT = 3;
        public static final int TIME = 2;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    @NotNull
    Companion companion = Companion.INSTANCE;
}
