// Stand-in for the native navigation engine libbrilabex (not rebuilt): map management of MapInstaller.
// The map server offers the countries of the engine's catalogue (Catalogue: in catalogue.json,
// Austria; Germany split into two regions, in Europe) and nothing is installed when the engine starts. Installing a map reports its progress and completes
// at once (no map data is fetched: the maps stay blank); installed maps can be loaded and
// uninstalled. An unknown ISO is not found; no installation is pending; the locale is set.
// Each map has a version on the map server (the catalogue's, or one a test publishes with
// publishMapVersion); an installed map keeps the version it was installed with, the check for
// updates lists the installed maps the server has a newer version of, and an update installs
// that version as an install does.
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
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@Implements(value = MapInstaller.class, isInAndroidSdk = false)
public class ShadowMapInstaller {

    private static final AtomicInteger sTasks = new AtomicInteger();
    private static final MapProvider PROVIDER = new MapProvider("stand-in");

    /** Country ISO to name and regions. */
    private static final Map<String, String> COUNTRIES = new LinkedHashMap<>();
    private static final Map<String, List<String>> COUNTRY_REGIONS = new LinkedHashMap<>();
    private static final Map<String, String> REGIONS = new LinkedHashMap<>();
    private static final Map<String, String> CONTINENTS = new LinkedHashMap<>();
    private static final Map<String, Long> SIZES = new LinkedHashMap<>();
    /** Map ISO to the version the map server offers. */
    private static final Map<String, MapVersion> SERVER_VERSIONS = new LinkedHashMap<>();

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
        reset();
    }

    /** The map server's versions back to the catalogue's. */
    @Resetter
    public static void reset() {
        SERVER_VERSIONS.clear();
        for (Catalogue.Map country : Catalogue.get().maps) {
            SERVER_VERSIONS.put(country.iso, version(country.version));
            for (Catalogue.Map region : country.regions) {
                SERVER_VERSIONS.put(region.iso, version(region.version != null ? region.version : country.version));
            }
        }
    }

    private static MapVersion version(Catalogue.Version version) {
        return version == null ? new MapVersion(2024, 6, PROVIDER) : new MapVersion(version.year, version.month, PROVIDER);
    }

    /** The map server publishes a new version of a map (a country without regions, or a region). */
    public static void publishMapVersion(String mapIso, int year, int month) {
        if (!SERVER_VERSIONS.containsKey(mapIso)) {
            throw new IllegalArgumentException("not on the map server: " + mapIso);
        }
        SERVER_VERSIONS.put(mapIso, new MapVersion(year, month, PROVIDER));
    }

    @RealObject
    private MapInstaller realInstaller;

    /** Maps (countries without regions, or regions) installed since this engine started, with their versions. */
    private final Map<String, MapVersion> installed = new LinkedHashMap<>();

    private boolean isInstalled(String iso) {
        List<String> regions = COUNTRY_REGIONS.get(iso);
        if (regions == null || regions.isEmpty()) {
            return installed.containsKey(iso);
        }
        for (String region : regions) {
            if (installed.containsKey(region)) {
                return true;
            }
        }
        return false;
    }

    /** The installed version of a map (a country's: that of its newest installed region), else null. */
    private MapVersion installedVersion(String iso) {
        MapVersion version = installed.get(iso);
        for (String region : COUNTRY_REGIONS.getOrDefault(iso, new ArrayList<>())) {
            MapVersion regionVersion = installed.get(region);
            if (regionVersion != null && (version == null || regionVersion.isNewerThan(version))) {
                version = regionVersion;
            }
        }
        return version;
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
        List<String> updatable = new ArrayList<>();
        for (Map.Entry<String, MapVersion> map : installed.entrySet()) {
            if (SERVER_VERSIONS.get(map.getKey()).isNewerThan(map.getValue())) {
                updatable.add(map.getKey());
            }
        }
        Engine.answer(listener, updatable);
        return sTasks.incrementAndGet();
    }

    @Implementation
    protected void GetCountryDetails(String countryIso, boolean installedOnly, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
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
        MapVersion version = installedOnly && isInstalled(countryIso) ? installedVersion(countryIso) : SERVER_VERSIONS.get(countryIso);
        Engine.answer(listener, new CountryDetails(name, CONTINENTS.get(countryIso), countryIso, regions, size, version));
    }

    @Implementation
    protected void GetRegionDetails(String regionIso, boolean installedOnly, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        String name = REGIONS.get(regionIso);
        if (name == null || (installedOnly && !installed.containsKey(regionIso))) {
            Engine.fail(listener, MapInstaller.LoadResult.InvalidIsoError);
            return;
        }
        Engine.answer(listener, new RegionDetails(name, regionIso, SIZES.get(regionIso), installedOnly ? installed.get(regionIso) : SERVER_VERSIONS.get(regionIso)));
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
        download(mapIso, listener);
        return sTasks.incrementAndGet();
    }

    @Implementation
    protected int UpdateMap(String mapIso, String networkSettings, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        if (!installed.containsKey(mapIso)) {
            Engine.fail(listener, MapInstaller.LoadResult.MapNotInstalled);
            return sTasks.incrementAndGet();
        }
        download(mapIso, listener);
        return sTasks.incrementAndGet();
    }

    /** Fetches the server's version of a map: half, then all of its size, then it is installed. */
    private void download(String mapIso, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        long size = SIZES.get(mapIso);
        Engine.post(() -> Engine.call(realInstaller, "onMapProgress",
                new Class<?>[]{String.class, long.class, long.class}, mapIso, size / 2, size));
        Engine.post(() -> {
            installed.put(mapIso, SERVER_VERSIONS.get(mapIso));
            Engine.call(realInstaller, "onMapProgress",
                    new Class<?>[]{String.class, long.class, long.class}, mapIso, size, size);
        });
        Engine.answer(listener, mapIso);
    }

    @Implementation
    protected int UninstallMap(String mapIso, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        installed.remove(mapIso);
        Engine.answer(listener, mapIso);
        return sTasks.incrementAndGet();
    }

    @Implementation
    protected void LoadMap(String mapIso, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        if (installed.containsKey(mapIso)) {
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
