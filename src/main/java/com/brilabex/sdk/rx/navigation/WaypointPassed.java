/*
 * Immutable event reporting either that a waypoint was passed or that the finish was reached. The
 * constructor used decides which.
 */
package com.brilabex.sdk.rx.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.route.Waypoint;

/**
 * The data class for event when the waypoint is passed
 */
public class WaypointPassed {

	@Nullable
	private final Waypoint waypoint;
	private final boolean finishReached;

	public WaypointPassed(@NonNull Waypoint waypoint) {
		this.waypoint = waypoint;
		this.finishReached = false;
	}

	/**
	 * In the finish case waypoint stays null, so check isFinishReached before using getWaypoint.
	 */
	public WaypointPassed() {
		this.waypoint = null;
		this.finishReached = true;
	}

	@Nullable
	public Waypoint getWaypoint() {
		return waypoint;
	}

	public boolean isFinishReached() {
		return finishReached;
	}
}
