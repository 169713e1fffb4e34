// Stand-in for the native navigation engine libbrilabex (not rebuilt): place loading of PlacesManager.
// The engine knows no places: a list of links loads as the places it knows (none), a single link
// is not found.
package com.brilabex.engine;

import com.brilabex.sdk.places.PlaceLink;
import com.brilabex.sdk.places.PlacesManager;
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(value = PlacesManager.class, isInAndroidSdk = false)
public class ShadowPlacesManager {

    @Implementation
    protected void LoadPlaces(List<PlaceLink> links, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        Engine.answer(listener, new ArrayList<>());
    }

    @Implementation
    protected void LoadPlace(PlaceLink link, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        Engine.fail(listener, PlacesManager.ErrorCode.PLACE_LINK_NOT_FOUND);
    }
}
