/*
 * Constant source labels for the Android app variant a location came from; literal static final
 * Strings are inlined into callers at compile time.
 */
package com.pelverix.placesandroutes;

import org.jetbrains.annotations.NotNull;

public final class EntitiesKt {
	/**
	 * Where the location came from.
	 */
	@NotNull
	public static final String SOURCE_KTM_ANDROID = "KTM Android";
	@NotNull
	public static final String SOURCE_HQV_ANDROID = "HQV Android";
	@NotNull
	public static final String SOURCE_GASGAS_ANDROID = "GASGAS Android";
}
