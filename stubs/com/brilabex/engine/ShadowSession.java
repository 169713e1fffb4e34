// Stand-in for the native navigation engine libbrilabex (not rebuilt): the search sessions of Session.
// There is no map data: geocoding, autocomplete and place searches succeed with no results.
package com.brilabex.engine;

import com.brilabex.sdk.search.PlacePageRequest;
import com.brilabex.sdk.search.PlaceRequest;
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
        Engine.answer(listener, Collections.emptyList());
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
