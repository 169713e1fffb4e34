/*
 * Requests the CCU status as a CcuStatus object. The JSON constructor accepts only the CCUStatus
 * option of the shared "Get" key and throws MobKeyDoesNotExist otherwise. process fills the
 * inherited response from BaseServerListener.onGetCcuStatus, and deployResponse forwards that
 * response's result and status to BaseClientListener.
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

public class GetCcuStatusRequest extends ServiceRequest {
	private final static String REQUESTTYPE = "Get";
	@Expose
	@SerializedName(REQUESTTYPE)
	private BaseGetOption get;
	
	public GetCcuStatusRequest() {
		super(GetCcuStatusResponse.class);
		
		get = BaseGetOption.CCUStatus;
	}

	public GetCcuStatusRequest(JsonElement jsonObj) throws RrProtocolException, RrSyntaxException {
		// Calling the no-argument constructor first hands the response class to ServiceRequest;
		// the parsed option then replaces the default.
		this();

		get = BaseGetOption.fromString(JsonHelper.getString(jsonObj, REQUESTTYPE));
		
		if(get != BaseGetOption.CCUStatus) {
			throw new MobKeyDoesNotExist("not a "+getClass().getSimpleName()+" request");
		}
	}

	@Override
	public Response responseFactory(Result res) {
		return new GetCcuStatusResponse(res);
	}

	@Override
	public void process(RRListener listener) {
		response = ((BaseServerListener)listener).onGetCcuStatus();
	}

	/**
	 * A response built by responseFactory from a bare Result has no status, so in that case the
	 * listener receives null.
	 */
	@Override
	public void deployResponse(RRListener listener) {
		((BaseClientListener)listener).onGetCcuStatusResult(response.result(), ((GetCcuStatusResponse)response).ccuStatus);
	}
}
