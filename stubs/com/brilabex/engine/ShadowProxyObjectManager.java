// Stand-in for the native navigation engine libbrilabex (not rebuilt): place links of the map's
// proxy places (ProxyObjectManager). The blank map has no place data: no link is found.
package com.brilabex.engine;

import com.brilabex.sdk.map.object.ProxyObjectManager;
import com.brilabex.sdk.places.PlacesManager;
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = ProxyObjectManager.class, isInAndroidSdk = false)
public class ShadowProxyObjectManager {

    @Implementation
    protected static void LoadPlaceLink(byte[] handle, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        Engine.fail(listener, PlacesManager.ErrorCode.PLACE_LINK_NOT_FOUND);
    }
}
