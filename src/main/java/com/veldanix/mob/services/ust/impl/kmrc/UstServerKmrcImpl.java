/*
 * KMRC-based UST server that extends MobServer's request decoding with the UST get, set and ECU
 * parameter reset requests. The listener goes to the base class and is also kept in a public
 * field.
 */
package com.veldanix.mob.services.ust.impl.kmrc;

import com.veldanix.kmrc.request_response.Request;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.MobServer;
import com.veldanix.mob.exceptions.MobKeyDoesNotExist;
import com.veldanix.mob.exceptions.MobUnknownRequest;
import com.veldanix.mob.services.ust.UstServer;
import com.veldanix.mob.services.ust.UstServerListener;
import com.veldanix.mob.services.ust.messages.EcuParamsResetRequest;
import com.veldanix.mob.services.ust.messages.UstGetRequest;
import com.veldanix.mob.services.ust.messages.UstSetRequest;

public class UstServerKmrcImpl extends MobServer implements UstServer {
	public final UstServerListener ustServerListener;

	public UstServerKmrcImpl(UstServerListener ustServerListener){
		super(ustServerListener);
		this.ustServerListener = ustServerListener;
	}

	@Override
	public Request parseRequest(byte[] payload) throws RrSyntaxException, RrProtocolException {

		Request request;
		try{
			// A request the base class decodes is returned as is at the end; only
			// MobKeyDoesNotExist triggers the UST attempts.
			request = super.parseRequest(payload); // check if Base class is able to parse message
		} catch (MobKeyDoesNotExist e2){

			//try GET
			try {
				// Candidates are tried in the order get, set, reset and the first constructor that
				// finds its key wins; a poison response is copied only when the inherited
				// poisonResponseJS is present.
				request = new UstGetRequest(requestMessageAsJS);
				if(poisonResponseJS != null){
					request.setPoisonResponse(poisonResponseJS.getAsString());
				}
				return request;
			} catch(MobKeyDoesNotExist e){
			}

			//try SET
			try {
				request = new UstSetRequest(requestMessageAsJS);
				if(poisonResponseJS != null){
					request.setPoisonResponse(poisonResponseJS.getAsString());
				}
				return request;
			} catch(MobKeyDoesNotExist e){
			}

			//try EcuParamsReset
			try {
				request = new EcuParamsResetRequest(requestMessageAsJS);
				if(poisonResponseJS != null){
					request.setPoisonResponse(poisonResponseJS.getAsString());
				}
				return request;
			} catch(MobKeyDoesNotExist e){
			}

			// No candidate matched, so the request is rejected with stringed in the message.
			throw new MobUnknownRequest("unknown request message received " + stringed);
		}
		return request;
	}

}
