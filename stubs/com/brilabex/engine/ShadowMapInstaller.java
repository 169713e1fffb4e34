// Stand-in for the native navigation engine libbrilabex (not rebuilt): map management of MapInstaller.
// No maps are installed or available: country lists are empty, every map is not installed, a
// country is not found, the locale is set.
package com.brilabex.engine;

import com.brilabex.sdk.map.MapInstaller;
import com.brilabex.sdk.utils.GenericListenerWrapper;
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

@Implements(value = MapInstaller.class, isInAndroidSdk = false)
public class ShadowMapInstaller {

    private static final AtomicInteger sTasks = new AtomicInteger();

    @Implementation
    protected int GetAvailableCountries(boolean onlyInstalledMaps, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        Engine.answer(listener, new ArrayList<String>());
        return sTasks.incrementAndGet();
    }

    @Implementation
    protected int CheckForUpdates(GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        Engine.answer(listener, new ArrayList<String>());
        return sTasks.incrementAndGet();
    }

    @Implementation
    protected void GetCountryDetails(String countryIso, boolean includeRegionDetail, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        Engine.fail(listener, MapInstaller.LoadResult.InvalidIsoError);
    }

    @Implementation
    protected void GetMapStatus(String mapIso, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        Engine.answer(listener, MapInstaller.MapStatus.NotInstalled);
    }

    @Implementation
    protected void SetLocale(String locale, GenericListenerWrapper<?> listener) {
        Engine.answer(listener, MapInstaller.LoadResult.Success);
    }
}
