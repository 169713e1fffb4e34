/*
 * Looks up the country code for a coordinate through the given AddressLookup, asking for at most
 * one address.
 */
package com.veldanix.bikeapp.util;

import android.location.Address;

import com.veldanix.bikeapp.platform.AppLogger;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ReverseGeocodeUtils {
    @Nullable
    public static final String getCountryCode2(double latitude, double longitude, @Nullable AppLogger logger, @Nullable AddressLookup geocoder) {
        List<Address> addresses;
        if (geocoder != null) {
            addresses = geocoder.geocode(latitude, longitude, 1);
        } else {
            addresses = null;
        }
        if (!(addresses == null || addresses.isEmpty())) {
            return addresses.get(0).getCountryCode();
        }
        return null;
    }
}
