/*
 * Contract for small app-state values: init failure counters, the SDK data path, and first-run and
 * first-map flags. It also covers the last known position and country, the default-favorites and
 * contacts-permission flags, and the installed map count. Each value has a getter and a setter.
 * PERSISTENCE_PREFERENCES is a shared name string that is also exposed through Companion.
 */
package com.brilabex.navi.managers.persistence;

import com.brilabex.sdk.position.GeoCoordinates;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PersistenceManager {

    @NotNull
    String PERSISTENCE_PREFERENCES = "base_persistence_preferences";

    /**
     * Counters are plain ints with no increment method, so callers read the value, change it and
     * write it back.
     */
    int getAppInitUnsuccessfulAttempts();

    void setAppInitUnsuccessfulAttempts(int unsuccessfulCounter);

    int getSdksInitUnsuccessfulAttempts();

    void setSdksInitUnsuccessfulAttempts(int unsuccessfulCounter);

    @Nullable
    String getSdkDataPath();

    void setSdkDataPath(@Nullable String path);

    boolean getFrwCompleted();

    void setFrwCompleted(boolean completed);

    void setFirstMapDownloaded(boolean downloaded);

    boolean isFirstMapDownloaded();

    void setLastKnownPosition(@NotNull GeoCoordinates geoCoordinates);

    /**
     * The return is non-null, so an implementation must supply coordinates even before
     * setLastKnownPosition has been called.
     */
    @NotNull
    GeoCoordinates getLastKnownPosition();

    void setLastKnownCountryIso(@Nullable String countryIso);

    @Nullable
    String getLastKnownCountryIso();

    void setDefaultFavoritesAdded(boolean added);

    boolean getDefaultFavoritesAdded();

    void setInstalledMapsNumber(int mapsNumber);

    int getInstalledMapsNumber();

    boolean isContactsPermissionRequested();

    void setContactsPermissionRequested(boolean requested);

    /**
     * Companion repeats the interface constant and is reachable through COMPANION; its private
     * constructor leaves INSTANCE as the only instance.
     */
    final class Companion {
        @NotNull
        public static final String PERSISTENCE_PREFERENCES = "base_persistence_preferences";
        static final Companion INSTANCE = new Companion();

        private Companion() { }
    }

    @NotNull
    Companion COMPANION = Companion.INSTANCE;
}
