/*
 * Navigation request that asks for at most a given number of results, laid out as a type byte, a
 * limit byte and a trailing 0xFF.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.base;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.RequestType;

public class GetterLimitedRequest extends RequestBase
{
	private final int resultLimit;

	public GetterLimitedRequest(RequestType requestType, int resultLimit)
	{
		super(requestType);

		// Keeps only the low eight bits, so 300 becomes 44 and -1 becomes 255, which matches the
		// single byte the limit is sent in.
		this.resultLimit = resultLimit & 0xFF;
	}

	public GetterLimitedRequest(byte[] buf, RequestType requestType)
	{
		super(buf, requestType);

		// the limit is transmitted as an unsigned byte
		this.resultLimit = buf[1] & 0xFF;
	}

	public int resultLimit()
	{
		return resultLimit;
	}

	@Override
	public byte[] serialize()
	{
		// Built directly instead of from super.serialize(). The third byte is always 0xFF and is
		// not read back when parsing.
		byte[] res = new byte[] {this.requestType.binary(), (byte) (resultLimit & 0xFF), (byte) 0xFF};
		return res;
	}

	@Override
	public String toString()
	{
		String res = super.toString() + String.format(" limit %d", resultLimit);
		return res;
	}

}
