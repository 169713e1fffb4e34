/*
 * Builds and parses three-byte navigation requests that carry no arguments. Each frame is the
 * request type byte from RequestBase followed by two reserved bytes, and locally built requests
 * set both reserved bytes to 0xFF. Parsing lets RequestBase check the length and type first, then
 * keeps the two reserved bytes exactly as they arrived, so serialize reproduces the received
 * frame.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.base;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.RequestType;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.types.UInt8;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EmptyRequest extends RequestBase
{
	/**
	 * Filler value written into both reserved bytes of requests built locally.
	 */
	private static final int RESERVED_VALUE = 0x0FF;

	private final UInt8 reserved1;
	private final UInt8 reserved2;

	/**
	 * Round-trip check: prints a request, then parses the request's own serialized bytes and
	 * prints the result.
	 */
	public static void main(String[] args)
	{
		EmptyRequest o = new EmptyRequest(RequestType.GET_ACTIVE_WAYPOINT);
		System.out.println(o);

		EmptyRequest o2 = new EmptyRequest(o.serialize(), RequestType.GET_ACTIVE_WAYPOINT);
		System.out.println(o2);
	}

	public EmptyRequest(RequestType requestType)
	{
		super(requestType);

		reserved1 = new UInt8(RESERVED_VALUE);
		reserved2 = new UInt8(RESERVED_VALUE);
	}

	public EmptyRequest(byte[] buf, RequestType requestType)
	{
		super(buf, requestType);

		// Indexes 1 and 2 are in range because the base constructor has already rejected buffers
		// shorter than three bytes.
		this.reserved1 = new UInt8(new byte[] {buf[1]});
		this.reserved2 = new UInt8(new byte[] {buf[2]});
	}

	@Override
	public byte[] serialize()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(out);
		try
		{
			dos.write(super.serialize());
			dos.write(reserved1.serialize());
			dos.write(reserved2.serialize());
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		byte[] res = out.toByteArray();
		return res;
	}

	public int reserved1()
	{
		return reserved1.getValue();
	}

	public int reserved2()
	{
		return reserved2.getValue();
	}

}
