package com.pelverix.placesandroutes;

/** The routing preferences to use for the calculating */
public enum RoutingType {
	Shortest,
	Fastest,
	Economic,
	/**
	 * No is a real constant for no routing preference, distinct from null.
	 */
	No // no routing type
}
