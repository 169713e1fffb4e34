package com.brilabex.navi.managers.download;

import com.brilabex.navi.managemaps.Continent;
import com.brilabex.navi.managemaps.Country;
import com.brilabex.navi.managemaps.MapEntry;
import com.brilabex.navi.managemaps.MapOpError;
import com.brilabex.navi.managemaps.NonMapEntry;
import com.brilabex.navi.managemaps.Region;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Map download and install operations. State is exposed both as streams of id-keyed maps and as
 * synchronous snapshots.
 */
public interface DownloadManager {

    /**
     * Callers learn about completion or failure through the returned Completable, not through a
     * return value.
     */
    @NotNull
    Completable init();

    void loadInstalledMaps();

    /**
     * The flag picks between a full refresh and a lighter load of the available maps.
     */
    void loadAvailableMaps(boolean fullRefresh);

    @NotNull
    Observable<Map<String, Country>> getObserveCountries();

    @NotNull
    Observable<Map<String, Region>> getObserveRegions();

    @NotNull
    Observable<Map<String, Continent>> getObserveContinents();

    @NotNull
    Observable<Map<String, MapEntry>> getObserveInstallingEntries();

    @NotNull
    Observable<Map<String, NonMapEntry>> getObserveInstallingRequirements();

    @NotNull
    Observable<Map<String, Country>> getObserveInstalledCountries();

    @NotNull
    Observable<Map<String, Region>> getObserveInstalledRegions();

    @NotNull
    Observable<Map<String, MapEntry>> getObserveUpdatableEntries();

    /**
     * Snapshot getters may return null, unlike the streams above, so callers must handle that
     * case.
     */
    @Nullable
    Map<String, Country> getInstalledCountries();

    @Nullable
    Map<String, Region> getInstalledRegions();

    @Nullable
    Map<String, MapEntry> getInstallingEntries();

    @Nullable
    MapEntry getMap(@NotNull String id);

    @Nullable
    Country getCountry(@NotNull String id);

    /**
     * Declared non-null, unlike the nullable single-item lookups around it.
     */
    @NotNull
    Map<String, Region> getRegions(@NotNull String id);

    void installMap(@NotNull MapEntry mapEntry);

    void cancelInstall(@NotNull String entryId);

    void updateMap(@NotNull String id);

    void uninstallMap(@NotNull String id);

    @NotNull
    Observable<MapEntry> getNotifyMapChanged();

    @NotNull
    Observable<MapOpError> getNotifyMapError();

    void checkForUpdates();

    void destroy();
}
