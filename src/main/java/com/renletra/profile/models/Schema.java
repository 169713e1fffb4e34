package com.renletra.profile.models;

import org.jetbrains.annotations.NotNull;

/**
 * The returned string is non-null and is treated as a regular expression.
 */
public abstract class Schema {

	/**
	 * override this Regular Expression to overwrite the permitted Mail address
	 */
	@NotNull
	public abstract String getMailRegex();

}
