/*
 * Maps a fixed brand list to a full name, a short code and a numeric id. getFullName, getBrandCode
 * and getBrandId each switch on the first element of getBrandNames. With the list as built, they
 * return "GASGAS", "GAS" and 5. getDisplayName simply forwards to getFullName.
 */
package com.veldanix.bikeapp.platform.impl;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.bikeapp.platform.BrandNameSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class DefaultBrandNameSource implements BrandNameSource {
   public static final int $stable = 0;
   @NotNull
   private final String husqvarnaName = "Husqvarna";
   @NotNull
   private final String ktmName = "KTM";
   @NotNull
   private final String hqvCode = "HQV";
   @NotNull
   private final String gasCode = "GAS";
   @NotNull
   private final String gasGasName = "GASGAS";

   @Override
   @NotNull
   public Collection<String> getBrandNames() {
      // A new list is built on every call, so a caller that changes the result does not affect
      // later calls.
      List<String> list = new ArrayList<>();
      list.add("GASGAS");
      return list;
   }

   @NotNull
   public final String getFullName() {
      // Only the first element decides the result. Kotlin's first() throws NoSuchElementException
      // on an empty collection, but the list built above never is empty.
      String brand = CollectionsKt.first(this.getBrandNames());
      switch (brand) {
         case "HQV":
            return this.husqvarnaName;
         case "KTM":
            return this.ktmName;
         case "GASGAS":
            return this.gasGasName;
         default:
            // Any first element not matched by a case yields an empty string.
            return "";
      }
   }

   @NotNull
   public final String getBrandCode() {
      String brand = CollectionsKt.first(this.getBrandNames());
      switch (brand) {
         case "HQV":
            return this.hqvCode;
         case "KTM":
            return this.ktmName;
         case "GASGAS":
            return this.gasCode;
         default:
            return "";
      }
   }

   public final int getBrandId() {
      // For example, a first element of "GASGAS" matches the third case and gives 5, while an
      // unmatched value gives 0.
      String brand = CollectionsKt.first(this.getBrandNames());
      switch (brand) {
         case "HQV":
            return 2;
         case "KTM":
            return 1;
         case "GASGAS":
            return 5;
         default:
            return 0;
      }
   }

   @NotNull
   public final String getDisplayName() {
      return this.getFullName();
   }
}
