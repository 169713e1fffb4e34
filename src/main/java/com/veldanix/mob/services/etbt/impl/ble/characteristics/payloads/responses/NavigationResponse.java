/*
 * Plain status response on the navigation-response characteristic; it adds nothing to the
 * ResponseBase status code and description.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.base.ResponseBase;

import org.jetbrains.annotations.Nullable;

public class NavigationResponse extends ResponseBase
{

	/**
	 * Prints a sample response, then prints the result of passing it through serialize and the
	 * byte constructor.
	 */
	public static void main(String[] args)
	{
		ResponseBase o = new NavigationResponse(200, "OK");
		System.out.println(o);

		NavigationResponse o2 = new NavigationResponse(o.serialize());
		System.out.println(o2);
	}

	public NavigationResponse(int status, @Nullable String description)
	{
		super(CharacteristicUuid.NAVIGATION_RESPONSE, status, description);
	}

	public NavigationResponse(byte[] buf)
	{
		super(CharacteristicUuid.NAVIGATION_RESPONSE, buf);
	}

}
