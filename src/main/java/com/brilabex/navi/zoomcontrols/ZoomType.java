package com.brilabex.navi.zoomcontrols;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;

/*
* In this file you can get:
*
* IN - type of zoom in
* OUT - type of zoom out
*
* */

@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface ZoomType {

    /**
     * SOURCE retention means the annotation only checks usage at compile time and is absent from
     * class files.
     */
    int IN = 0;
    int OUT = 1;

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        /**
         * Mirrors the outer constants for Kotlin companion access and must keep the same values.
         */
        public static final int IN = ZoomType.IN;
        public static final int OUT = ZoomType.OUT;

        static final Companion INSTANCE = new Companion();

        private Companion() {

        }
    }
}
