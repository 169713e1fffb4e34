/*
 * Wraps values in Optional. optionalOf(null) and emptyOptional both pass null to the constructor,
 * so they build equivalent empty results.
 */
package com.brilabex.navi.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OptionalKt {
   @NotNull
   public static final <T> Optional<T> emptyOptional() {
      return new Optional<>(null);
   }

   @NotNull
   public static final <T> Optional<T> optionalOf(@Nullable T value) {
      return new Optional<>(value);
   }
}
