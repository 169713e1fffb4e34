/*
 * Declares the maneuver int constants, primary 0 and secondary 1, and a source-only annotation
 * that marks int values as one of them. The Companion class repeats both values and exposes one
 * shared instance through COMPANION.
 */
package com.brilabex.navi.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface DirectionManeuver {
   @NotNull
   DirectionManeuver.Companion COMPANION = DirectionManeuver.Companion.INSTANCE;
   int MANEUVER_PRIMARY = 0;
   int MANEUVER_SECONDARY = 1;

   final class Companion {
      public static final int MANEUVER_PRIMARY = 0;
      public static final int MANEUVER_SECONDARY = 1;
      static final DirectionManeuver.Companion INSTANCE = new Companion();

      private Companion() {}
   }
}
