/*
 * Maps each turn icon constant to a text name and a one-byte code, and converts in both
 * directions. Gson reads and writes the @SerializedName strings. binary() and findByBinary handle
 * the byte form, and fromString parses names case-insensitively. Every lookup scans values() in
 * declaration order and returns the first match, so the order of constants decides the result
 * whenever two share a code.
 */
package com.veldanix.mob.services.etbt;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public enum TurnIconType {
	/**
	 * UNKNOWN must stay first: allowedValues skips index 0, and findByBinary((byte) 0) reaches
	 * UNKNOWN before any deprecated roundabout that shares code 0.
	 */
	@SerializedName ("UNKNOWN")					UNKNOWN						( "UNKNOWN",					(byte) 0 ),
	@SerializedName ("UNDEFINED")	 			UNDEFINED 					( "UNDEFINED",	 				(byte) 1 ),
	@SerializedName ("GO_STRAIGHT")	 			GO_STRAIGHT					( "GO_STRAIGHT",				(byte) 2 ),
	@SerializedName ("UTURN_RIGHT")	 			UTURN_RIGHT					( "UTURN_RIGHT",				(byte) 3 ),
	@SerializedName ("UTURN_LEFT")	 			UTURN_LEFT					( "UTURN_LEFT",					(byte) 4 ),
	@SerializedName ("KEEP_RIGHT")	 			KEEP_RIGHT					( "KEEP_RIGHT",					(byte) 5 ),
	@SerializedName ("LIGHT_RIGHT")	 			LIGHT_RIGHT					( "LIGHT_RIGHT",				(byte) 6 ),
	@SerializedName ("QUITE_RIGHT")	 			QUITE_RIGHT					( "QUITE_RIGHT",				(byte) 7 ),
	@SerializedName ("HEAVY_RIGHT")	 			HEAVY_RIGHT					( "HEAVY_RIGHT",				(byte) 8 ),
	@SerializedName ("KEEP_MIDDLE")	 			KEEP_MIDDLE					( "KEEP_MIDDLE",				(byte) 9 ),
	@SerializedName ("KEEP_LEFT")	 			KEEP_LEFT					( "KEEP_LEFT",					(byte) 10 ),
	@SerializedName ("LIGHT_LEFT")	 			LIGHT_LEFT					( "LIGHT_LEFT",					(byte) 11 ),
	@SerializedName ("QUITE_LEFT")	 			QUITE_LEFT					( "QUITE_LEFT",					(byte) 12 ),
	@SerializedName ("HEAVY_LEFT")	 			HEAVY_LEFT					( "HEAVY_LEFT",					(byte) 13 ),
	
	@SerializedName ("ENTER_HIGHWAY_RIGHT_LANE")	ENTER_HIGHWAY_RIGHT_LANE	( "ENTER_HIGHWAY_RIGHT_LANE",	(byte) 14 ),
	@SerializedName ("ENTER_HIGHWAY_LEFT_LANE")		ENTER_HIGHWAY_LEFT_LANE		( "ENTER_HIGHWAY_LEFT_LANE",	(byte) 15 ),
	@SerializedName ("LEAVE_HIGHWAY_RIGHT_LANE")	LEAVE_HIGHWAY_RIGHT_LANE	( "LEAVE_HIGHWAY_RIGHT_LANE",	(byte) 16 ),
	@SerializedName ("LEAVE_HIGHWAY_LEFT_LANE")		LEAVE_HIGHWAY_LEFT_LANE		( "LEAVE_HIGHWAY_LEFT_LANE",	(byte) 17 ),
	@SerializedName ("HIGHWAY_KEEP_RIGHT")			HIGHWAY_KEEP_RIGHT			( "HIGHWAY_KEEP_RIGHT",			(byte) 18 ),
	@SerializedName ("HIGHWAY_KEEP_LEFT")			HIGHWAY_KEEP_LEFT			( "HIGHWAY_KEEP_LEFT",			(byte) 19 ),
	
	/**
	 * Every deprecated roundabout constant has code 0, the same as UNKNOWN, so binary() gives 0
	 * for them and findByBinary((byte) 0) returns UNKNOWN, never one of these; they still parse by
	 * name through Gson and fromString and are listed by allowedValues.
	 */
	@Deprecated @SerializedName ("ROUNDABOUT_1")	ROUNDABOUT_1				( "ROUNDABOUT_1",				(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_2")	ROUNDABOUT_2				( "ROUNDABOUT_2",				(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_3")	ROUNDABOUT_3				( "ROUNDABOUT_3",				(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_4")	ROUNDABOUT_4				( "ROUNDABOUT_4",				(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_5")	ROUNDABOUT_5				( "ROUNDABOUT_5",				(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_6")	ROUNDABOUT_6				( "ROUNDABOUT_6",				(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_7")	ROUNDABOUT_7				( "ROUNDABOUT_7",				(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_8")	ROUNDABOUT_8				( "ROUNDABOUT_8",				(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_9")	ROUNDABOUT_9				( "ROUNDABOUT_9",				(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_10")	ROUNDABOUT_10				( "ROUNDABOUT_10",				(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_11")	ROUNDABOUT_11				( "ROUNDABOUT_11",				(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_12")	ROUNDABOUT_12				( "ROUNDABOUT_12",				(byte) 0 ),
	
	@Deprecated @SerializedName ("ROUNDABOUT_1_LH")	ROUNDABOUT_1_LH				( "ROUNDABOUT_1_LH",			(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_2_LH")	ROUNDABOUT_2_LH				( "ROUNDABOUT_2_LH",			(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_3_LH")	ROUNDABOUT_3_LH				( "ROUNDABOUT_3_LH",			(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_4_LH")	ROUNDABOUT_4_LH				( "ROUNDABOUT_4_LH",			(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_5_LH")	ROUNDABOUT_5_LH				( "ROUNDABOUT_5_LH",			(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_6_LH")	ROUNDABOUT_6_LH				( "ROUNDABOUT_6_LH",			(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_7_LH")	ROUNDABOUT_7_LH				( "ROUNDABOUT_7_LH",			(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_8_LH")	ROUNDABOUT_8_LH				( "ROUNDABOUT_8_LH",			(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_9_LH")	ROUNDABOUT_9_LH				( "ROUNDABOUT_9_LH",			(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_10_LH")ROUNDABOUT_10_LH			( "ROUNDABOUT_10_LH",			(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_11_LH")ROUNDABOUT_11_LH			( "ROUNDABOUT_11_LH",			(byte) 0 ),
	@Deprecated @SerializedName ("ROUNDABOUT_12_LH")ROUNDABOUT_12_LH			( "ROUNDABOUT_12_LH",			(byte) 0 ),
	
	/**
	 * Codes resume at 20, straight after 19, so the non-deprecated constants hold 0 to 57 with no
	 * repeats; a new constant needs an unused code, or findByBinary returns whichever constant
	 * with that code comes first.
	 */
	@SerializedName ("START")										START						( "START",						(byte) 20 ),
	@SerializedName ("END")											END							( "END",						(byte) 21 ),
	@SerializedName ("FERRY")										FERRY						( "FERRY",						(byte) 22 ),
	@SerializedName ("PASS_STATION")								PASS_STATION				( "PASS_STATION",				(byte) 23 ),
	@SerializedName ("HEAD_TO")										HEAD_TO						( "HEAD_TO",					(byte) 24 ),
	@SerializedName ("CHANGE_LINE")									CHANGE_LINE					( "CHANGE_LINE",				(byte) 25 ),
	
	/**
	 * Right-hand sector icons take code 25 + n (RAB_SECT_1_RH is 26, RAB_SECT_16_RH is 41), and
	 * left-hand ones take 41 + n (42 to 57).
	 */
	@SerializedName ("RAB_SECT_1_RH")	RAB_SECT_1_RH		( "RAB_SECT_1_RH",		(byte) 26 ),
	@SerializedName ("RAB_SECT_2_RH")	RAB_SECT_2_RH		( "RAB_SECT_2_RH",		(byte) 27 ),
	@SerializedName ("RAB_SECT_3_RH")	RAB_SECT_3_RH		( "RAB_SECT_3_RH",		(byte) 28 ),
	@SerializedName ("RAB_SECT_4_RH")	RAB_SECT_4_RH		( "RAB_SECT_4_RH",		(byte) 29 ),
	@SerializedName ("RAB_SECT_5_RH")	RAB_SECT_5_RH		( "RAB_SECT_5_RH",		(byte) 30 ),
	@SerializedName ("RAB_SECT_6_RH")	RAB_SECT_6_RH		( "RAB_SECT_6_RH",		(byte) 31 ),
	@SerializedName ("RAB_SECT_7_RH")	RAB_SECT_7_RH		( "RAB_SECT_7_RH",		(byte) 32 ),
	@SerializedName ("RAB_SECT_8_RH")	RAB_SECT_8_RH		( "RAB_SECT_8_RH",		(byte) 33 ),
	@SerializedName ("RAB_SECT_9_RH")	RAB_SECT_9_RH		( "RAB_SECT_9_RH",		(byte) 34 ),
	@SerializedName ("RAB_SECT_10_RH")	RAB_SECT_10_RH		( "RAB_SECT_10_RH",		(byte) 35 ),
	@SerializedName ("RAB_SECT_11_RH")	RAB_SECT_11_RH		( "RAB_SECT_11_RH",		(byte) 36 ),
	@SerializedName ("RAB_SECT_12_RH")	RAB_SECT_12_RH		( "RAB_SECT_12_RH",		(byte) 37 ),
	@SerializedName ("RAB_SECT_13_RH")	RAB_SECT_13_RH		( "RAB_SECT_13_RH",		(byte) 38 ),
	@SerializedName ("RAB_SECT_14_RH")	RAB_SECT_14_RH		( "RAB_SECT_14_RH",		(byte) 39 ),
	@SerializedName ("RAB_SECT_15_RH")	RAB_SECT_15_RH		( "RAB_SECT_15_RH",		(byte) 40 ),
	@SerializedName ("RAB_SECT_16_RH")	RAB_SECT_16_RH		( "RAB_SECT_16_RH",		(byte) 41 ),
	@SerializedName ("RAB_SECT_1_LH")	RAB_SECT_1_LH		( "RAB_SECT_1_LH",		(byte) 42 ),
	@SerializedName ("RAB_SECT_2_LH")	RAB_SECT_2_LH		( "RAB_SECT_2_LH",		(byte) 43 ),
	@SerializedName ("RAB_SECT_3_LH")	RAB_SECT_3_LH		( "RAB_SECT_3_LH",		(byte) 44 ),
	@SerializedName ("RAB_SECT_4_LH")	RAB_SECT_4_LH		( "RAB_SECT_4_LH",		(byte) 45 ),
	@SerializedName ("RAB_SECT_5_LH")	RAB_SECT_5_LH		( "RAB_SECT_5_LH",		(byte) 46 ),
	@SerializedName ("RAB_SECT_6_LH")	RAB_SECT_6_LH		( "RAB_SECT_6_LH",		(byte) 47 ),
	@SerializedName ("RAB_SECT_7_LH")	RAB_SECT_7_LH		( "RAB_SECT_7_LH",		(byte) 48 ),
	@SerializedName ("RAB_SECT_8_LH")	RAB_SECT_8_LH		( "RAB_SECT_8_LH",		(byte) 49 ),
	@SerializedName ("RAB_SECT_9_LH")	RAB_SECT_9_LH		( "RAB_SECT_9_LH",		(byte) 50 ),
	@SerializedName ("RAB_SECT_10_LH")	RAB_SECT_10_LH		( "RAB_SECT_10_LH",		(byte) 51 ),
	@SerializedName ("RAB_SECT_11_LH")	RAB_SECT_11_LH		( "RAB_SECT_11_LH",		(byte) 52 ),
	@SerializedName ("RAB_SECT_12_LH")	RAB_SECT_12_LH		( "RAB_SECT_12_LH",		(byte) 53 ),
	@SerializedName ("RAB_SECT_13_LH")	RAB_SECT_13_LH		( "RAB_SECT_13_LH",		(byte) 54 ),
	@SerializedName ("RAB_SECT_14_LH")	RAB_SECT_14_LH		( "RAB_SECT_14_LH",		(byte) 55 ),
	@SerializedName ("RAB_SECT_15_LH")	RAB_SECT_15_LH		( "RAB_SECT_15_LH",		(byte) 56 ),
	@SerializedName ("RAB_SECT_16_LH")	RAB_SECT_16_LH		( "RAB_SECT_16_LH",		(byte) 57 ),
	;
	
	private final String _name;
	/**
	 * Byte code for the compact form; every value used lies between 0 and 57, so all fit in a
	 * signed byte.
	 */
	private final byte   _binary;
	
	private TurnIconType(String name, byte binary) {
		_name = name;
		_binary = binary;
	}
	
	/**
	 * Builds a comma-separated list of the quoted names of every constant after the first: it
	 * starts 'UNDEFINED','GO_STRAIGHT', ends with 'RAB_SECT_16_LH' and no trailing comma, and
	 * includes the deprecated roundabouts.
	 */
	public static String allowedValues() {
		String ret = "";
		// Starting at 1 drops UNKNOWN; the comma is left off only when i is the last index.
		for (int i = 1; i < TurnIconType.values().length; ++i)
			ret += "'" + TurnIconType.values()[i]._name + "'" + (i == TurnIconType.values().length-1 ? "" : ",");
		return ret;
	}
	
	/**
	 * Linear scan that returns the first constant whose code equals binary; for example 5 gives
	 * KEEP_RIGHT and 0 gives UNKNOWN.
	 */
	public static TurnIconType findByBinary(byte binary) {
		for (final TurnIconType v : TurnIconType.values())
			if (v._binary == binary)
				return v;
		// An unmatched code such as 58 or -1 ends in NoSuchFieldError, which is an Error rather
		// than an Exception, so a catch of Exception does not stop it.
		throw new NoSuchFieldError("turn icon type of binary value: " + binary + " does not exist");
	}
	
	/**
	 * Compares against toString() ignoring case, so "keep_right" and "KEEP_RIGHT" both give
	 * KEEP_RIGHT; an unknown name or null returns null instead of throwing, unlike findByBinary.
	 */
	@Nullable
	public static TurnIconType fromString(String name) {
		for (final TurnIconType iconType : TurnIconType.values())
			if (iconType.toString().equalsIgnoreCase(name))
				return iconType;
		return null;
	}
	
	/**
	 * Code to send for this constant; the deprecated roundabouts return 0 here.
	 */
	public byte binary() {
		return _binary;
	}
	
	@Override
	public String toString() {
		return _name;
	}
}
