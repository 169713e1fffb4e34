// Stand-in for the native navigation engine libbrilabex (not rebuilt): reverse geocoding of ReverseGeocoder.
// There is no map data: every location reverse-geocodes to no results.
package com.brilabex.engine;

import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.ReverseGeocoder;
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.Set;

@Implements(value = ReverseGeocoder.class, isInAndroidSdk = false)
public class ShadowReverseGeocoder {

    @Implementation
    protected void ReverseGeocode(GeoCoordinates location, Set<?> filter, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        Engine.answer(listener, Collections.emptyList());
    }
}
