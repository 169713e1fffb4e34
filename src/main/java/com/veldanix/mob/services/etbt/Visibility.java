/*
 * Maps display visibility levels to lowercase JSON names and one-byte codes, with UNKNOWN as -1
 * and OFF, HALF and FULL as 1 to 3; lookups scan in declaration order.
 */
package com.veldanix.mob.services.etbt;

import com.google.gson.annotations.SerializedName;

public enum Visibility {
	@SerializedName ("unknown")		UNKNOWN (	"unknown",	(byte)-1		),
	@SerializedName ("full")		FULL (		"full",		(byte) 3		),
	@SerializedName ("half")		HALF (		"half",		(byte) 2		),
	@SerializedName ("off")			OFF (		"off",		(byte) 1		),
	;
	
	private final String _name;
	private final byte _binary;
	
	private Visibility(String name, byte binary) {
		_name   = name;
		_binary = binary;
	}
	
	/**
	 * Skips UNKNOWN at index 0, giving 'full','half','off'.
	 */
	public static String allowedValues() {
		String ret = "";
		for (int i = 1; i < Visibility.values().length; ++i)
			ret += "'" + Visibility.values()[i] + "'" + (i == Visibility.values().length-1 ? "" : ",");
		return ret;
	}
	
	public static Visibility findByBinary(byte binary) {
		for (final Visibility s : Visibility.values())
			if (s._binary == binary)
				return s;
		// Any code other than -1, 1, 2 or 3, including 0, throws NoSuchFieldError.
		throw new NoSuchFieldError("visibility of binary value: " + binary + " does not exist");
	}
	
	public byte binary() {
		return _binary;
	}
	
	@Override
	public String toString() {
		return _name;
	}
}
