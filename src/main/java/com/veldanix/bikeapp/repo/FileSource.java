/*
 * Contract yielding a single non-null File object.
 */
package com.veldanix.bikeapp.repo;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public abstract interface FileSource {
   @NotNull
   File getFile();
}
