/*
 * Immutable event holding distance to the end, a single time-to-end value and route progress, all
 * fixed at construction.
 */
package com.brilabex.sdk.rx.navigation;

/**
 * The data class for event around line distance to destination
 */
public class RouteUpdate {

	private final int distanceToEnd;
	private final int timeToEnd;
	private final int routeProgress;

	/**
	 * Parameters are all int, so callers must keep this order.
	 */
	public RouteUpdate(int distanceToEnd, int timeToEnd, int routeProgress) {
		this.distanceToEnd = distanceToEnd;
		this.timeToEnd = timeToEnd;
		this.routeProgress = routeProgress;
	}

	public int getDistanceToEnd() {
		return distanceToEnd;
	}

	public int getRouteProgress() {
		return routeProgress;
	}

	public int getTimeToEnd() {
		return timeToEnd;
	}
}
