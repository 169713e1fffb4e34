/*
 * Write operations for routes: put one, remove by UUID, or replace all.
 */
package com.pelverix.placesandroutes;

import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public interface RouteRepo {
	void put(@NotNull Route route);

	void remove(@NotNull UUID id);

	void replaceAll(@NotNull List<Route> routes);
}
