/*
 * Sends an LED brightness level and reports it back once the CCU answers. The parsing side checks
 * the range before process passes the value to BaseServerListener.onSetLedBrightness.
 * deployResponse gives BaseClientListener the response's result together with this request's own
 * level, not a value taken from the reply.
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
import com.veldanix.mob.mesages.ServiceRequest;
import com.veldanix.mob.services.base.BaseClientListener;
import com.veldanix.mob.services.base.BaseServerListener;
import com.veldanix.mob.services.base.exceptions.BaseLedValueOutOfRange;
import com.veldanix.mob.utils.JsonHelper;

/*
Set LED brightness
from Mob
{"SetLEDBright":50}
CCU answers with
{"LEDBrightAccepted":true}
*/
public class SetLedBrightRequest extends ServiceRequest {
	// {"SetLEDBright":50}
	private final static String REQUESTTYPE = "SetLEDBright";
	@Expose
	@SerializedName(REQUESTTYPE)
	private Integer ledBrightness;
	
	public SetLedBrightRequest() {
		super(SetLedBrightResponse.class);
	}

	/**
	 * Sets the level without a range check; only the JSON constructor validates.
	 */
	public SetLedBrightRequest(Integer ledBrightness) {
		this();

		this.ledBrightness = ledBrightness;
	}
	
	public SetLedBrightRequest(JsonElement jsonObj) throws RrProtocolException, RrSyntaxException {
		this();

		ledBrightness = JsonHelper.getInt(jsonObj, REQUESTTYPE);
		// The accepted range is 0 to 100 inclusive. 100 passes, while 101 or -1 throws
		// BaseLedValueOutOfRange quoting the value.
		if(ledBrightness < 0 || ledBrightness > 100) {
			throw new BaseLedValueOutOfRange(REQUESTTYPE+" value out of range '"+ledBrightness+"'");
		}
	}

	@Override
	public Response responseFactory(Result res) {
		return new SetLedBrightResponse(res);
	}
	
	@Override
	public void process(RRListener listener) {
		// The response returned by the listener is kept in the inherited field for deployResponse.
		response = ((BaseServerListener)listener).onSetLedBrightness(ledBrightness);
	}
	
	@Override
	public void deployResponse(RRListener listener) {
		((BaseClientListener)listener).onSetLedBrightnessResult(response.result(), this.ledBrightness);
	}
}
