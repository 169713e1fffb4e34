// Stand-in for the native navigation engine libbrilabex (not rebuilt): the search sessions of Session.
// There is no map data: geocoding and place searches succeed with no results; a typed search
// (autocomplete) finds one place named as typed, beside the position it searches around, whose
// location id geocodes back to that place.
package com.brilabex.engine;

import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.AutocompleteResult;
import com.brilabex.sdk.search.GeocodeLocationRequest;
import com.brilabex.sdk.search.GeocodingResult;
import com.brilabex.sdk.search.PlacePageRequest;
import com.brilabex.sdk.search.PlaceRequest;
import com.brilabex.sdk.search.ResultType;
import com.brilabex.sdk.search.SearchRequest;
import com.brilabex.sdk.search.Session;
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling;
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling2;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;

@Implements(value = Session.class, isInAndroidSdk = false)
public class ShadowSession {

    @Implementation
    protected void Geocode(SearchRequest request, GenericListenerWrapperWithErrorHandling<?, ?> listener, long id) {
        Engine.answer(listener, Collections.emptyList());
    }

    @Implementation
    protected void Autocomplete(SearchRequest request, GenericListenerWrapperWithErrorHandling<?, ?> listener, long id) {
        GeoCoordinates around = request.getBoundary() != null && request.getBoundary().getTopLeft().isValid()
                ? request.getBoundary().getTopLeft() : request.getLocation();
        if (request.getSearchInput().trim().isEmpty() || !around.isValid()) {
            Engine.answer(listener, Collections.emptyList());
            return;
        }
        GeoCoordinates place = new GeoCoordinates(around.getLatitude() + 0.01, around.getLongitude());
        Engine.answer(listener, Collections.singletonList(new AutocompleteResult(ResultType.PLACE, 1100.0,
                request.getSearchInput(), "", Collections.emptyList(),
                place.getLatitude() + "," + place.getLongitude() + "," + request.getSearchInput(),
                Collections.emptyList(), new GeoBoundingBox(place, place))));
    }

    /** The location id of a found place ("latitude,longitude,title") geocodes back to the place. */
    @Implementation
    protected void GeocodeLocation(GeocodeLocationRequest request, GenericListenerWrapperWithErrorHandling<?, ?> listener, long id) {
        String[] parts = request.getLocationId().split(",", 3);
        GeoCoordinates place = new GeoCoordinates(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
        Engine.answer(listener, new GeocodingResult(ResultType.PLACE, 1100.0, parts[2], "", Collections.emptyList(),
                place, new GeoBoundingBox(place, place)));
    }

    /** A place search finds no places and no further page (empty continuation token). */
    @Implementation
    protected void SearchPlaces(PlaceRequest request, GenericListenerWrapperWithErrorHandling2<?, ?, ?> listener, long id) {
        Engine.answer(listener, Collections.emptyList(), "");
    }

    @Implementation
    protected void PlacesContinuation(PlacePageRequest request, GenericListenerWrapperWithErrorHandling2<?, ?, ?> listener, long id) {
        Engine.answer(listener, Collections.emptyList(), "");
    }
}
