/*
 * Declares a lookup from a latitude and longitude to a list of Address results, which may be null.
 */
package com.veldanix.bikeapp.util;

import android.location.Address;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface AddressLookup {
    @Nullable
    List<Address> geocode(double latitude, double longitude, int maxResults);
}
