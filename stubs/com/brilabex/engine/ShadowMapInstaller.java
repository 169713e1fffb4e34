// Stand-in for the native navigation engine libbrilabex (not rebuilt): map management of MapInstaller.
// The map server offers the countries of the engine's catalogue (Catalogue: in catalogue.json,
// Austria; Germany split into two regions, in Europe) and nothing is installed when the engine starts. Installing a map reports its progress and completes
// at once (no map data is fetched: the maps stay blank); installed maps can be loaded and
// uninstalled. An unknown ISO is not found; no installation is pending; the locale is set.
package com.brilabex.engine;

import com.brilabex.sdk.map.CountryDetails;
import com.brilabex.sdk.map.MapInstaller;
import com.brilabex.sdk.map.RegionDetails;
import com.brilabex.sdk.map.data.MapProvider;
import com.brilabex.sdk.map.data.MapVersion;
import com.brilabex.sdk.utils.GenericListenerWrapper;
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling;
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling2;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

@Implements(value = MapInstaller.class, isInAndroidSdk = false)
public class ShadowMapInstaller {

    private static final AtomicInteger sTasks = new AtomicInteger();
    private static final MapVersion VERSION = new MapVersion(2024, 6, new MapProvider("stand-in"));

    /** Country ISO to name and regions. */
    private static final Map<String, String> COUNTRIES = new LinkedHashMap<>();
    private static final Map<String, List<String>> COUNTRY_REGIONS = new LinkedHashMap<>();
    private static final Map<String, String> REGIONS = new LinkedHashMap<>();
    private static final Map<String, String> CONTINENTS = new LinkedHashMap<>();
    private static final Map<String, Long> SIZES = new LinkedHashMap<>();

    static {
        for (Catalogue.Map country : Catalogue.get().maps) {
            COUNTRIES.put(country.iso, country.name);
            CONTINENTS.put(country.iso, country.continent);
            SIZES.put(country.iso, country.size);
            List<String> regions = new ArrayList<>();
            for (Catalogue.Map region : country.regions) {
                regions.add(region.iso);
                REGIONS.put(region.iso, region.name);
                SIZES.put(region.iso, region.size);
            }
            COUNTRY_REGIONS.put(country.iso, regions);
        }
    }

    @RealObject
    private MapInstaller realInstaller;

    /** Maps (countries without regions, or regions) installed since this engine started. */
    private final Set<String> installed = new HashSet<>();

    private boolean isInstalled(String iso) {
        List<String> regions = COUNTRY_REGIONS.get(iso);
        if (regions == null || regions.isEmpty()) {
            return installed.contains(iso);
        }
        for (String region : regions) {
            if (installed.contains(region)) {
                return true;
            }
        }
        return false;
    }

    @Implementation
    protected int GetAvailableCountries(boolean onlyInstalledMaps, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        List<String> countries = new ArrayList<>();
        for (String iso : COUNTRIES.keySet()) {
            if (!onlyInstalledMaps || isInstalled(iso)) {
                countries.add(iso);
            }
        }
        Engine.answer(listener, countries);
        return sTasks.incrementAndGet();
    }

    @Implementation
    protected int CheckForUpdates(GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        Engine.answer(listener, new ArrayList<String>());
        return sTasks.incrementAndGet();
    }

    @Implementation
    protected void GetCountryDetails(String countryIso, boolean includeRegionDetail, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        String name = COUNTRIES.get(countryIso);
        if (name == null) {
            Engine.fail(listener, MapInstaller.LoadResult.InvalidIsoError);
            return;
        }
        List<String> regions = COUNTRY_REGIONS.get(countryIso);
        long size = SIZES.get(countryIso);
        for (String region : regions) {
            size += SIZES.get(region);
        }
        Engine.answer(listener, new CountryDetails(name, CONTINENTS.get(countryIso), countryIso, regions, size, VERSION));
    }

    @Implementation
    protected void GetRegionDetails(String regionIso, boolean installedOnly, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        String name = REGIONS.get(regionIso);
        if (name == null || (installedOnly && !installed.contains(regionIso))) {
            Engine.fail(listener, MapInstaller.LoadResult.InvalidIsoError);
            return;
        }
        Engine.answer(listener, new RegionDetails(name, regionIso, SIZES.get(regionIso), VERSION));
    }

    @Implementation
    protected void GetMapStatus(String mapIso, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        Engine.answer(listener, isInstalled(mapIso) ? MapInstaller.MapStatus.Installed : MapInstaller.MapStatus.NotInstalled);
    }

    @Implementation
    protected int InstallMap(String mapIso, String networkSettings, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        if (!COUNTRIES.containsKey(mapIso) && !REGIONS.containsKey(mapIso)) {
            Engine.fail(listener, MapInstaller.LoadResult.InvalidIsoError);
            return sTasks.incrementAndGet();
        }
        long size = SIZES.get(mapIso);
        Engine.post(() -> Engine.call(realInstaller, "onMapProgress",
                new Class<?>[]{String.class, long.class, long.class}, mapIso, size / 2, size));
        Engine.post(() -> {
            installed.add(mapIso);
            Engine.call(realInstaller, "onMapProgress",
                    new Class<?>[]{String.class, long.class, long.class}, mapIso, size, size);
        });
        Engine.answer(listener, mapIso);
        return sTasks.incrementAndGet();
    }

    @Implementation
    protected int UninstallMap(String mapIso, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        installed.remove(mapIso);
        Engine.answer(listener, mapIso);
        return sTasks.incrementAndGet();
    }

    @Implementation
    protected void LoadMap(String mapIso, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        if (installed.contains(mapIso)) {
            Engine.answer(listener, MapInstaller.LoadResult.Success);
        } else {
            Engine.fail(listener, MapInstaller.LoadResult.MapNotInstalled);
        }
    }

    @Implementation
    protected void ResumePendingInstallations(GenericListenerWrapperWithErrorHandling2<?, ?, ?> listener) {
        Engine.answer(listener, new ArrayList<>(), new ArrayList<>());
    }

    @Implementation
    protected void SetLocale(String locale, GenericListenerWrapper<?> listener) {
        Engine.answer(listener, MapInstaller.LoadResult.Success);
    }
}
