package com.brilabex.navi.poidetail;

import com.brilabex.sdk.map.object.ViewObject;
import com.brilabex.sdk.places.PlaceLink;
import com.brilabex.sdk.position.GeoCoordinates;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for creating {@link PoiData }
 */
public interface PoiResultManager {

    /**
     * Loads POI data for the given {@link ViewObject<?>} .
     *
     * @param viewObject map object which details should be loaded
     * @return a {@link Single} that will emit with {@link PoiData} as result.
     */
    @NotNull
    Single<PoiData> loadPoiData(@NotNull ViewObject<?> viewObject);

    /**
     * Loads POI data for the given {@link PlaceLink }.
     *
     * @param link place link which details should be loaded
     * @return a {@link Single} that will emit with {@link PoiData} as result.
     */
    @NotNull
    Single<PoiData> loadPoiData(@NotNull PlaceLink link);

    /**
     * Loads POI data for the given {@link GeoCoordinates }.
     *
     * @param coordinates coordinates at which details should be loaded
     * @return a {@link Single} that will emit with {@link PoiData} as result.
     */
    @NotNull
    Single<PoiData> loadPoiData(@NotNull GeoCoordinates coordinates);

    /**
     * Sorts the {@link ViewObject} list based on their priority.
     *
     * @param objects list of the mapObjects which will be sorted
     */
    void sortMapObjectByPriority(@NotNull List<? extends ViewObject<?>> objects);
}
