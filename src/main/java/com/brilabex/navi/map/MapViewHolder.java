package com.brilabex.navi.map;

import com.brilabex.sdk.map.MapView;

import io.reactivex.Maybe;

import org.jetbrains.annotations.NotNull;

/**
 * Access to the map view may come before it exists, hence the Maybe and the readiness flag.
 */
public interface MapViewHolder {

	/**
	 * Returns the MapView of the map fragment.
	 *
	 * @return A Maybe emitting the MapView.
	 */
	@NotNull
	Maybe<MapView> getMapView();

	/**
	 * Get boolean indicating if a {@link MapView} has been created or not.
	 *
	 * @return boolean indicating if map view was created or not.
	 */
	boolean isMapReady();
}
