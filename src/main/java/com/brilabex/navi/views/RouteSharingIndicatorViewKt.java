/*
 * Holds one private animation duration of 1000 milliseconds.
 */
package com.brilabex.navi.views;

public final class RouteSharingIndicatorViewKt {
	private static final long ANIMATION_DURATION = 1000L;
}
