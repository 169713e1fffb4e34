/*
 * Response on the active-waypoint characteristic. It carries the ResponseBase status header, then
 * a one-byte item id, then a title and an address, each stored as a LengthString. Serialize writes
 * these in that order, and the byte constructor reads them back in the same order. The constructor
 * finds where the second string begins from the encoded size of the first. The main method
 * round-trips a sample through serialize and the byte constructor.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.base.ResponseBase;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.types.LengthString;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.types.UInt8;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

public class ActiveWaypointResponse extends ResponseBase implements BlePayload
{
	private final UInt8 itemId;
	private final LengthString title;
	private final LengthString description;

	public static void main(String[] args)
	{
		ActiveWaypointResponse o = new ActiveWaypointResponse(100, null, 8, "hui", null);
		System.out.println(o);

		ActiveWaypointResponse o2 = new ActiveWaypointResponse(o.serialize());
		System.out.println(o2);
	}

	/**
	 * The description parameter goes to the status header, while the address parameter fills this
	 * class's description field.
	 */
	public ActiveWaypointResponse(int status, @Nullable String description, int itemId, @Nullable String title,
			@Nullable String address)
	{
		super(CharacteristicUuid.ACTIVE_WAYPOINT, status, description);

		this.itemId = new UInt8(itemId);
		this.title = new LengthString(title);
		this.description = new LengthString(address);
	}

	public ActiveWaypointResponse(byte[] buf)
	{
		super(CharacteristicUuid.ACTIVE_WAYPOINT, buf);

		// Requires the item id byte plus at least two more bytes after the header before any
		// string is parsed.
		if (buf.length < super.size() + 3)
			throw new IndexOutOfBoundsException("active waypoint buffer too small");

		// Here super.size() resolves to ResponseBase's length, not to this class's override, so
		// the item id is the first byte after the header.
		this.itemId = new UInt8(new byte[] {buf[super.size()]});
		this.title = new LengthString(Arrays.copyOfRange(buf, super.size() + 1, buf.length));
		// Starts past the item id and the title's encoded bytes. For example, with a 3-byte header
		// and a title of size 5, the address is read from index 9.
		this.description = new LengthString(Arrays.copyOfRange(buf, super.size() + 1 + this.title.size(), buf.length));
	}

	@Override
	public byte[] serialize()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(out);
		try
		{
			dos.write(super.serialize());
			dos.write(itemId.serialize());
			dos.write(title.serialize());
			dos.write(description.serialize());
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		byte[] res = out.toByteArray();
		return res;
	}

	public LengthString getDescription()
	{
		return description;
	}

	public LengthString getTitle()
	{
		return title;
	}

	public int itemId()
	{
		return itemId.getValue();
	}

	@Override
	protected int size()
	{
		int ownLength = 1;
		int res = super.size() + ownLength;
		return res;
	}

	@Override
	public String toString()
	{
		String res = super.toString() + String.format(" itemId %d '%s' '%s'", itemId(), title, description);
		return res;
	}

}
