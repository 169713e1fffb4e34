package com.pelverix.placesandroutes;

/** The type of a place. */
public enum PlaceType {
	/**
	 * Declaration order sets ordinal() and values() order; add new constants at the end.
	 */
	Favorite,
	Home,
	Work,
	Recent,
}
