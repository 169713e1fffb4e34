/*
 * Enumerates the service and characteristic UUIDs and converts between them and 16-byte arrays.
 * Each constant parses its UUID string once, in the constructor. findByByteArray reads two
 * big-endian longs and looks the result up, and toByteArray writes the same layout. Passing one
 * constant's toByteArray output to findByByteArray therefore returns that constant.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics;

import java.nio.ByteBuffer;
import java.util.UUID;

public enum CharacteristicUuid {
	ZERO("00000000-0000-0000-0000-000000000000"),
	ETBT_SERVICE("71ced1ac-0700-44f5-9454-806ff70b3e02"),
	AUTHENTICATION_REQUEST("71ced1ac-0701-44f5-9454-806ff70b3e02"),
	AUTHENTICATION_RESPONSE("71ced1ac-0702-44f5-9454-806ff70b3e02"),
	NAVIGATION_STATE("71ced1ac-0703-44f5-9454-806ff70b3e02"),
	TURN_ICON("71ced1ac-0704-44f5-9454-806ff70b3e02"),
	TURN_DISTANCE("71ced1ac-0705-44f5-9454-806ff70b3e02"),
	TURN_INFO("71ced1ac-0706-44f5-9454-806ff70b3e02"),
	TURN_ROAD("71ced1ac-0707-44f5-9454-806ff70b3e02"),
	ETA("71ced1ac-0708-44f5-9454-806ff70b3e02"),
	DIST2TARGET("71ced1ac-0709-44f5-9454-806ff70b3e02"),
	NOTIFICATION("71ced1ac-070a-44f5-9454-806ff70b3e02"),
	NAVIGATION_REQUEST("71ced1ac-070b-44f5-9454-806ff70b3e02"),
	NAVIGATION_RESPONSE("71ced1ac-070c-44f5-9454-806ff70b3e02"),
	LAST_DESTINATION("71ced1ac-070d-44f5-9454-806ff70b3e02"),
	FAVORITE("71ced1ac-070e-44f5-9454-806ff70b3e02"),
	POI_CATEGORY("71ced1ac-070f-44f5-9454-806ff70b3e02"),
	POINT_OF_INTEREST("71ced1ac-0710-44f5-9454-806ff70b3e02"),
	ACTIVE_WAYPOINT("71ced1ac-0711-44f5-9454-806ff70b3e02");

	private final String uuidName;
	private final UUID uuid;

	/**
	 * UUID.fromString throws IllegalArgumentException for a malformed string. That would fail
	 * class initialization of the whole enum.
	 */
	CharacteristicUuid(String uuidName) {
		this.uuidName = uuidName;
		this.uuid = UUID.fromString(uuidName);
	}

	/**
	 * Reads the first 8 bytes as the most significant half and the next 8 as the least significant
	 * half, in ByteBuffer's default big-endian order. Bytes past the sixteenth are ignored. Fewer
	 * than 16 bytes cause a BufferUnderflowException.
	 */
	public static CharacteristicUuid findByByteArray(byte[] id) throws NoSuchFieldException {
		ByteBuffer bb = ByteBuffer.wrap(id);
		long high = bb.getLong();
		long low = bb.getLong();
		return findByUuid(new UUID(high, low));
	}

	/**
	 * Linear scan over all constants that returns the first one whose UUID is equal. An unknown
	 * UUID is reported as a checked NoSuchFieldException rather than null.
	 */
	public static CharacteristicUuid findByUuid(UUID uuid) throws NoSuchFieldException {
		for (CharacteristicUuid value : CharacteristicUuid.values()) {
			if (value.uuid.equals(uuid)) {
				return value;
			}
		}

		throw new NoSuchFieldException("Could not found ETbtCharacteristic for uuid");
	}

	/**
	 * Produces a fresh 16-byte array holding the most significant bits, then the least significant
	 * bits, both big-endian. This is the layout findByByteArray expects.
	 */
	public byte[] toByteArray() {
		ByteBuffer bb = ByteBuffer.wrap(new byte[16]);
		bb.putLong(this.uuid.getMostSignificantBits());
		bb.putLong(this.uuid.getLeastSignificantBits());

		return bb.array();
	}

	public UUID uuid() {
		return uuid;
	}

	public String uuidName() {
		return uuidName;
	}
}
