/*
 * Holds one shared string prefix and one shared instance; the private constructor stops any other
 * instance being made.
 */
package com.brilabex.navi.persistence.data.entities;

import org.jetbrains.annotations.NotNull;

public final class EntityConstants {

	@NotNull
	public static final String PREFIX_ADDRESS = "address_";

	@NotNull
	public static final EntityConstants INSTANCE = new EntityConstants();

	private EntityConstants() {}
}
