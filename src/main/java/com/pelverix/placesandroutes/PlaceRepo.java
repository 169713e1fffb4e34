/*
 * Write operations for places: put one, remove by UUID, or replace all.
 */
package com.pelverix.placesandroutes;

import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public interface PlaceRepo {
	void put(@NotNull Place place);

	void remove(@NotNull UUID id);

	void replaceAll(@NotNull List<Place> places);
}
