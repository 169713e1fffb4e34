/*
 * Common head of every navigation request: it holds the request type and sends every request to
 * the navigation-request characteristic. The parsing constructor checks that a frame is at least
 * SIZE bytes long and that its first byte decodes to the expected type. Subclasses then read their
 * own bytes from index 1 and append them after the single type byte that serialize emits.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.base;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.RequestType;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.base.BasePayload;

import org.jetbrains.annotations.NotNull;

public class RequestBase extends BasePayload implements BlePayload
{
	/**
	 * Minimum frame length accepted on parse: one type byte plus two argument bytes.
	 */
	public final static int SIZE = 3;

	protected final RequestType requestType;

	public RequestBase(@NotNull RequestType requestType)
	{
		super(CharacteristicUuid.NAVIGATION_REQUEST);

		this.requestType = requestType;
	}

	public RequestBase(byte[] buf, RequestType requestType)
	{
		super(CharacteristicUuid.NAVIGATION_REQUEST);

		if (buf.length < SIZE)
			throw new IllegalStateException("received buffer protocol err, buffer too small");

		this.requestType = RequestType.findByBinary(buf[0]);
		// A frame of a different request type is rejected, not reinterpreted under the expected
		// type.
		if (!this.requestType.equals(requestType))
			throw new IllegalArgumentException("unexpected request type");
	}

	public RequestType requestType()
	{
		return this.requestType;
	}

	@Override
	public byte[] serialize()
	{
		byte[] res = new byte[] {this.requestType.binary()};
		return res;
	}

	@Override
	public String toString()
	{
		String res = super.toString() + String.format(" %s", this.requestType);
		return res;
	}

}
