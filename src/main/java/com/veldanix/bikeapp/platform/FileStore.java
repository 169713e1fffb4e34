/*
 * Contract for writing lines to a store whose backing FileSource can be replaced; listFiles may
 * return null instead of an array.
 */
package com.veldanix.bikeapp.platform;

import com.veldanix.bikeapp.repo.FileSource;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface FileStore {
   void writeLine(@NotNull String message);

   void setFileSource(@NotNull FileSource fs);

   @NotNull
   FileSource getFileSource();

   @Nullable
   File[] listFiles();
}
