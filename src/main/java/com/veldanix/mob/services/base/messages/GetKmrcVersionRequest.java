/*
 * Requests the KMRC version string. The peer parses the request with the JSON constructor. process
 * stores the GetKmrcVersionResponse from BaseServerListener.onGetKmrcVersion in the inherited
 * response field, and deployResponse hands its version and result to BaseClientListener.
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
KMRC Version
from Mob
{"Get":"KMRCVersion"}
*/
/*
KMRC Version Response
{"KMRCVersion":"1.0"}
*/
public class GetKmrcVersionRequest extends ServiceRequest {
	/**
	 * Several request classes share this key, so the option value, not the key, tells them apart.
	 */
	private final static String REQUESTTYPE = "Get";
	@Expose
	@SerializedName(REQUESTTYPE)
	private BaseGetOption get;
	
	public GetKmrcVersionRequest() {
		super(GetKmrcVersionResponse.class);

		get = BaseGetOption.KMRCVersion;
	}

	/**
	 * The "Get" value must name KMRCVersion. Any other known option, or an unknown name, throws
	 * MobKeyDoesNotExist.
	 */
	public GetKmrcVersionRequest(JsonElement jsonObj) throws RrProtocolException, RrSyntaxException {
		// Runs the no-argument constructor so ServiceRequest receives the response class; the
		// option set there is then replaced by the parsed one.
		this();

		get = BaseGetOption.fromString(JsonHelper.getString(jsonObj, REQUESTTYPE));

		if(get != BaseGetOption.KMRCVersion) {
			throw new MobKeyDoesNotExist("not a "+getClass().getSimpleName()+" request");
		}
	}

	@Override
	public Response responseFactory(Result res) {
		return new GetKmrcVersionResponse(res);
	}

	@Override
	public void process(RRListener listener) {
		response = ((BaseServerListener)listener).onGetKmrcVersion();
	}
	/**
	 * Expects response to be set. A response made by responseFactory from a bare Result carries a
	 * null version.
	 */
	@Override
	public void deployResponse(RRListener listener) {
		((BaseClientListener)listener).onGetKmrcVersionResult(response.result(), ((GetKmrcVersionResponse)response).kmrcVersion);
	}
}
