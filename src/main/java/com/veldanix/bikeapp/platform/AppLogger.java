/*
 * Logging contract extending BaseLogger that adds message logging, a tag, and an optional
 * FileStore sink that can be set, read back or cleared with null.
 */
package com.veldanix.bikeapp.platform;

import com.veldanix.kmrc.platform.BaseLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface AppLogger extends BaseLogger {
   void log(@NotNull String message);

   void setSink(@Nullable FileStore fs);

   @Nullable
   FileStore getSink();

   @NotNull
   String getTag();

   /**
    * Declaration order runs VERBOSE to ERROR, so ordinal() and compareTo() follow that sequence.
    */
   public static enum LogLevel {
      VERBOSE,
      DEBUG,
      INFO,
      WARNING,
      ERROR;
   }
}
