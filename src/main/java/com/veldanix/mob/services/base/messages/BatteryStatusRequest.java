/*
 * Sends a battery-status query as a JSON object whose "Get" key holds the BatteryStatus option.
 * For sending, the no-argument constructor sets that option and names BatteryStatusResponse as the
 * expected reply class. On receipt, the JsonElement constructor rebuilds and checks the request.
 * process then asks the server listener for the reply and keeps it in the inherited response
 * field. deployResponse reads that field, so by then it must hold a BatteryStatusResponse.
 */
package com.veldanix.mob.services.base.messages;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.RRListener;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.exceptions.MobKeyDoesNotExist;
import com.veldanix.mob.mesages.ServiceRequest;
import com.veldanix.mob.services.base.BaseClientListener;
import com.veldanix.mob.services.base.BaseGetOption;
import com.veldanix.mob.services.base.BaseServerListener;
import com.veldanix.mob.utils.JsonHelper;

public class BatteryStatusRequest extends ServiceRequest {
	private static final String REQUESTTYPE = "Get";
	/**
	 * Stored under the "Get" key, which the other Get-option requests in this package share, so
	 * only the option value tells these requests apart.
	 */
	@SerializedName(REQUESTTYPE) @Expose private BaseGetOption get;
	public BatteryStatusRequest() {
		// Registers BatteryStatusResponse as the reply class the base request expects.
		super(BatteryStatusResponse.class);
		this.get = BaseGetOption.BatteryStatus;
	}
	@Override
	public Response responseFactory(Result result) {
		return new BatteryStatusResponse(result);
	}
	@Override
	public void process(RRListener listener) {
		// The server listener builds the whole reply, and it is kept in response to be sent back.
		response = ((BaseServerListener)listener).onGetBatteryStatus();
	}
	/**
	 * The cast requires response to be a BatteryStatusResponse, and batteryStatus is null when
	 * that reply carries only an error result.
	 */
	@Override
	public void deployResponse(RRListener listener) {
		((BaseClientListener)listener).onGetBatteryStatusResult(response.result(), ((BatteryStatusResponse)response).batteryStatus);
	}
	/**
	 * this() runs first to set the default option, and the received value then overwrites it. An
	 * unknown name, or any other known option, is
	 * refused with MobKeyDoesNotExist.
	 */
	public BatteryStatusRequest(JsonElement request) throws RrProtocolException, RrSyntaxException {
		this();
		this.get = BaseGetOption.fromString(JsonHelper.getString(request, REQUESTTYPE));
		if (this.get != BaseGetOption.BatteryStatus) throw new MobKeyDoesNotExist("not a " + getClass().getSimpleName() + " request");
	}
}
