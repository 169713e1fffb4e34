/*
 * Contract supplying a non-null collection of brand name strings.
 */
package com.veldanix.bikeapp.platform;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public abstract interface BrandNameSource {
   @NotNull
   Collection<String> getBrandNames();
}
