/*
 * Requests the CCU logs and delivers them to the client as bytes. The receiving side rebuilds the
 * request from JSON, and process stores the reply of BaseServerListener.onGetCcuLogs in the
 * inherited response field. deployResponse needs that field set, and decodes it for
 * BaseClientListener.
 */
package com.veldanix.mob.services.base.messages;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.RRListener;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.exceptions.MobKeyDoesNotExist;
import com.veldanix.mob.mesages.ServiceRequest;
import com.veldanix.mob.services.base.BaseClientListener;
import com.veldanix.mob.services.base.BaseGetOption;
import com.veldanix.mob.services.base.BaseServerListener;
import com.veldanix.mob.utils.JsonHelper;

import java.util.Base64;

public class GetCcuLogsRequest extends ServiceRequest {
	private final static String REQUESTTYPE = "Get";
	@Expose
	@SerializedName(REQUESTTYPE)
	private BaseGetOption get;
	
	public GetCcuLogsRequest() {
		super(GetCcuLogsResponse.class);
		
		get = BaseGetOption.CCULogs;
	}

	/**
	 * All Get requests share the "Get" key, so the parsed value decides which request this is. An
	 * unknown name is refused with MobKeyDoesNotExist.
	 */
	public GetCcuLogsRequest(JsonElement jsonObj) throws RrProtocolException, RrSyntaxException {
		// Going through the no-argument constructor passes the response class to ServiceRequest;
		// the default option it sets is then overwritten by the parsed one.
		this();

		get = BaseGetOption.fromString(JsonHelper.getString(jsonObj, REQUESTTYPE));
		
		if(get != BaseGetOption.CCULogs) {
			throw new MobKeyDoesNotExist("not a "+getClass().getSimpleName()+" request");
		}
	}

	@Override
	public Response responseFactory(Result res) {
		return new GetCcuLogsResponse(res);
	}

	@Override
	public void process(RRListener listener) {
		response = ((BaseServerListener)listener).onGetCcuLogs();
	}

	@Override
	public void deployResponse(RRListener listener) {
		// On success the Base64 text is decoded, e.g. "AQID" gives bytes 1, 2, 3. On any other
		// code an empty array is passed, so the listener never gets null bytes.
		if (response.result().getResponseCode() == RrResponseCodes.SUCCESS) {
			byte[] logsData = Base64.getDecoder().decode(((GetCcuLogsResponse) response).base64String);
			((BaseClientListener) listener).onGetCcuLogsResult(response.result(), logsData);
		} else {
			((BaseClientListener) listener).onGetCcuLogsResult(response.result(), new byte[0]);
		}
	}
}
