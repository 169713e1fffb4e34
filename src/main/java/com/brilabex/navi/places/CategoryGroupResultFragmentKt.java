/*
 * Holds one private string key, ARG_CATEGORY_GROUP, as a file-level constant.
 */
package com.brilabex.navi.places;

import org.jetbrains.annotations.NotNull;

public final class CategoryGroupResultFragmentKt {
	@NotNull
	private static final String ARG_CATEGORY_GROUP = "ARG_CATEGORY_GROUP";
}
