/*
 * Declares the screen orientation int constants, undefined 0, portrait 1 and landscape 2, and a
 * source-only annotation that marks int values as one of them. The Companion class repeats all
 * three values and exposes one shared instance through COMPANION.
 */
package com.brilabex.navi.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface ScreenOrientation {
   @NotNull
   ScreenOrientation.Companion COMPANION = ScreenOrientation.Companion.INSTANCE;
   int UNDEFINED = 0;
   int PORTRAIT = 1;
   int LANDSCAPE = 2;

   final class Companion {
      public static final int UNDEFINED = 0;
      public static final int PORTRAIT = 1;
      public static final int LANDSCAPE = 2;
      static final ScreenOrientation.Companion INSTANCE = new Companion();

      private Companion() {}
   }
}
