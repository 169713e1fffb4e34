/*
 * Point-of-interest entry response: a WaypointItem sent on the point-of-interest characteristic,
 * which inherits all of its layout, parsing and serialization.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.base.WaypointItem;

import org.jetbrains.annotations.Nullable;

public class PointOfInterestResponse extends WaypointItem implements BlePayload
{

	/**
	 * Round-trips a sample entry containing non-ASCII text through serialize and the byte
	 * constructor, printing both.
	 */
	public static void main(String[] args)
	{
		WaypointItem o = new PointOfInterestResponse(100, "Trying", 8, 1, "Bahnhofstraße 18", "Bäckerei am Markt");
		System.out.println(o);
		PointOfInterestResponse o1 = new PointOfInterestResponse(o.serialize());
		System.out.println(o1);
	}

	public PointOfInterestResponse(int status, @Nullable String description, int currentItem, int totalItems,
			@Nullable String title, @Nullable String address)
	{
		super(CharacteristicUuid.POINT_OF_INTEREST, status, description, currentItem, totalItems, title, address);
	}

	/**
	 * WaypointItem does all of the parsing, under the point-of-interest characteristic.
	 */
	public PointOfInterestResponse(byte[] buf)
	{
		super(CharacteristicUuid.POINT_OF_INTEREST, buf);
	}

}
