/*
 * Immutable snapshot of navigation figures: distance to the end, three time-to-end values and
 * route progress. All five are set once in the constructor and only read through getters.
 */
package com.brilabex.sdk.rx.navigation;

/**
 * The data class for event around line distance and time to destination
 */
public class NaviStats {

	private final int distanceToEnd;
	private final int timeToEndIdeal;
	private final int timeToEndWithSpeedProfile;
	private final int timeToEndWithSpeedProfileAndTraffic;
	private final int routeProgress;

	/**
	 * All five parameters are int, so swapping two of them still compiles; callers must pass them
	 * in exactly this order, which matches the field order.
	 */
	public NaviStats(int distanceToEnd, int timeToEndIdeal, int timeToEndWithSpeedProfile, int timeToEndWithSpeedProfileAndTraffic, int routeProgress) {
		this.distanceToEnd = distanceToEnd;
		this.timeToEndIdeal = timeToEndIdeal;
		this.timeToEndWithSpeedProfile = timeToEndWithSpeedProfile;
		this.timeToEndWithSpeedProfileAndTraffic = timeToEndWithSpeedProfileAndTraffic;
		this.routeProgress = routeProgress;
	}

	public int getDistanceToEnd() {
		return distanceToEnd;
	}

	public int getRouteProgress() {
		return routeProgress;
	}

	public int getTimeToEndIdeal() {
		return timeToEndIdeal;
	}

	public int getTimeToEndWithSpeedProfile() {
		return timeToEndWithSpeedProfile;
	}

	public int getTimeToEndWithSpeedProfileAndTraffic() {
		return timeToEndWithSpeedProfileAndTraffic;
	}
}
