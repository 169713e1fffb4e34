/*
 * Reports network availability both as an observable LiveData stream and as a current non-null
 * value, each limited to AVAILABLE or NOT_AVAILABLE.
 */
package com.veldanix.bikeapp.platform;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

public abstract interface ConnectivityAvailability {
   @NotNull
   LiveData<ConnectivityAvailability.Availability> getAvailabilityLiveData();

   @NotNull
   ConnectivityAvailability.Availability getAvailability();

   public static enum Availability {
      AVAILABLE,
      NOT_AVAILABLE
   }
}
