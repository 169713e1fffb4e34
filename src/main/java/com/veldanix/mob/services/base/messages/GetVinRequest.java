/*
 * Requests the VIN and returns it as a string. The JSON constructor throws MobKeyDoesNotExist when
 * the parsed "Get" option is not VIN. process stores the reply of BaseServerListener.onGetVin in
 * the inherited response field, which deployResponse then reads.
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

/*
get VIN
from Mob
{"Get":"VIN"}
*/
/*
get VIN Response
{"VIN":"12345678901234567"}
*/
public class GetVinRequest extends ServiceRequest {
	private final static String REQUESTTYPE = "Get";
	@Expose
	@SerializedName(REQUESTTYPE)
	private BaseGetOption get;
	
	public GetVinRequest() {
		super(GetVinResponse.class);
		
		get = BaseGetOption.VIN;
	}

	public GetVinRequest(JsonElement jsonObj) throws RrProtocolException, RrSyntaxException {
		// Calling the no-argument constructor first passes the response class to ServiceRequest;
		// the parsed option then replaces the default.
		this();

		get = BaseGetOption.fromString(JsonHelper.getString(jsonObj, REQUESTTYPE));
		
		if(get != BaseGetOption.VIN) {
			throw new MobKeyDoesNotExist("not a "+getClass().getSimpleName()+" request");
		}
	}
	
	@Override
	public Response responseFactory(Result res) {
		return new GetVinResponse(res);
	}

	@Override
	public void process(RRListener listener) {
		response = ((BaseServerListener)listener).onGetVin();
	}
	/**
	 * A response built from a bare Result carries a null VIN, which is passed on with the result.
	 */
	@Override
	public void deployResponse(RRListener listener) {
		((BaseClientListener)listener).onGetVinResult(response.result(), ((GetVinResponse)response).vin);
	}
}
