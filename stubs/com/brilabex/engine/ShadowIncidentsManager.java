// Stand-in for the native navigation engine libbrilabex (not rebuilt): the incidents shown on the
// map by IncidentsManager. The engine takes every add and remove (nothing is drawn).
package com.brilabex.engine;

import com.brilabex.sdk.incidents.IncidentData;
import com.brilabex.sdk.incidents.IncidentId;
import com.brilabex.sdk.incidents.IncidentsManager;
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

@Implements(value = IncidentsManager.class, isInAndroidSdk = false)
public class ShadowIncidentsManager {

    @Implementation
    protected void AddIncidents(List<IncidentData> incidents, GenericListenerWrapperWithErrorHandling<?, ?> callback) {
        Engine.answer(callback, (Object) null);
    }

    @Implementation
    protected void RemoveIncidents(List<IncidentId> incidents, GenericListenerWrapperWithErrorHandling<?, ?> callback) {
        Engine.answer(callback, (Object) null);
    }

    @Implementation
    protected void RemoveAllIncidents(GenericListenerWrapperWithErrorHandling<?, ?> callback) {
        Engine.answer(callback, (Object) null);
    }
}
