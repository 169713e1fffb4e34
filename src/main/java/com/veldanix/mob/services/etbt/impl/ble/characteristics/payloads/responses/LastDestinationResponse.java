/*
 * Last-destination entry response: a WaypointItem sent on the last-destination characteristic,
 * which inherits all of its layout, parsing and serialization.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.base.WaypointItem;

import org.jetbrains.annotations.Nullable;

public class LastDestinationResponse extends WaypointItem implements BlePayload
{

	/**
	 * Round-trips a sample entry containing non-ASCII text through serialize and the byte
	 * constructor, printing both.
	 */
	public static void main(String[] args)
	{
		WaypointItem o = new LastDestinationResponse(100, "Trying", 8, 1, "Bahnhofstraße 18", "Bäckerei am Markt");
		System.out.println(o);

		LastDestinationResponse o1 = new LastDestinationResponse(o.serialize());
		System.out.println(o1);
	}

	public LastDestinationResponse(int status, @Nullable String description, int currentItem, int totalItems,
			@Nullable String title, @Nullable String address)
	{
		super(CharacteristicUuid.LAST_DESTINATION, status, description, currentItem, totalItems, title, address);
	}

	/**
	 * WaypointItem does all of the parsing, under the last-destination characteristic.
	 */
	public LastDestinationResponse(byte[] buf)
	{
		super(CharacteristicUuid.LAST_DESTINATION, buf);
	}
}
