package com.pelverix.placesandroutes;

/** The routing calculation engine */
public enum RoutingEngine {
	Brilabex,
	/**
	 * No is a real constant for having no engine, used in place of null.
	 */
	No // no routing engine
}
