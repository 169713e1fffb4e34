/*
 * KMRC-based Wi-Fi client. Each operation builds the matching request message, attaches a poison
 * response in the two-argument forms, and hands it to the inherited pushRequest. Incoming bytes go
 * through parseResponse, which lets the parent decode them first. If the parent does not recognise
 * the message, it tries the four Wi-Fi response types, then a generic error response typed with
 * WifiResponseCodes.
 */
package com.veldanix.mob.services.wifi.impl.kmrc;

import com.veldanix.kmrc.request_response.Request;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.MobClient;
import com.veldanix.mob.exceptions.MobKeyDoesNotExist;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.exceptions.MobResponseProtocol;
import com.veldanix.mob.exceptions.MobUnknownResponse;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.wifi.WifiClient;
import com.veldanix.mob.services.wifi.WifiClientListener;
import com.veldanix.mob.services.wifi.WifiResponseCodes;
import com.veldanix.mob.services.wifi.messages.GetCcuIdRequest;
import com.veldanix.mob.services.wifi.messages.GetCcuIdResponse;
import com.veldanix.mob.services.wifi.messages.RestartWifiModuleRequest;
import com.veldanix.mob.services.wifi.messages.RestartWifiModuleResponse;
import com.veldanix.mob.services.wifi.messages.SetAppliPwRequest;
import com.veldanix.mob.services.wifi.messages.SetAppliPwResponse;
import com.veldanix.mob.services.wifi.messages.SetWifiCredentialsRequest;
import com.veldanix.mob.services.wifi.messages.SetWifiCredentialsResponse;

import org.jetbrains.annotations.NotNull;

public class WifiClientKmrcImpl extends MobClient implements WifiClient{

	private final WifiClientListener wifiClientListener;

	public WifiClientKmrcImpl(final WifiClientListener wifiClientListener) {
		super(wifiClientListener);
		this.wifiClientListener = wifiClientListener;
		// Switches off the inherited reconnect flag for this client.
		setShallReconnect(false);
	}

	@Override
	public void getCcuId() {
		pushRequest(new GetCcuIdRequest(true));
	}

	@Override
	public Response parseResponse(final byte[] data) throws RrSyntaxException, RrProtocolException {
		// Each candidate constructor reads the inherited responseJsonElement and throws
		// MobKeyDoesNotExist when its key is absent, so the first type whose key is present wins;
		// the order GetCcuId, RestartWifiModule, SetAppliPw, SetWifiCredentials decides which.
		try {
			try {
				return super.parseResponse(data);
			} catch (MobUnknownResponse e) {
				try {
					return new GetCcuIdResponse(responseJsonElement);
				} catch (MobKeyDoesNotExist e1) {
					try {
						return new RestartWifiModuleResponse(responseJsonElement);
					} catch (MobKeyDoesNotExist e2) {
						try {
							return new SetAppliPwResponse(responseJsonElement);
						} catch (MobKeyDoesNotExist e3) {
							try {
								return new SetWifiCredentialsResponse(responseJsonElement);
							} catch (MobKeyDoesNotExist mobKeyDoesNotExist) {}
						}
					}
				}
			}
		} catch (MobProtocolData | MobProtocolArg e) {
			// Reached for MobProtocolData or MobProtocolArg from the parent parse or any candidate
			// constructor; only the message is carried over.
			throw new MobResponseProtocol(e.getMessage());
		}
		// none of the known responses matched, try a generic error response
		try {
			// Tries a ServiceResponse built with "Error" and WifiResponseCodes; if that also
			// fails, the inherited stringed text goes into MobUnknownResponse.
			return new ServiceResponse(responseJsonElement, "Error", WifiResponseCodes.class);
		} catch (RrProtocolException e) {
			throw new MobUnknownResponse("unknown response message received " + stringed);
		}
	}

	@Override
	public void restartWifiModule() {
		pushRequest(new RestartWifiModuleRequest(true));
	}

	@Override
	public void setApplicationPassword(@NotNull final String password) {
		pushRequest(new SetAppliPwRequest(password));
	}

	@Override
	public void setWiFiCredentials(@NotNull final String sid, @NotNull final String password) {
		pushRequest(new SetWifiCredentialsRequest(sid, password));
	}

	@Override
	public void getCcuId(@NotNull final String poisonResponse) {
		// Same request as getCcuId(), with the poison response set before pushing so it travels
		// with the request; the other poison overloads follow this pattern.
		final Request request = new GetCcuIdRequest(true);
		request.setPoisonResponse(poisonResponse);
		pushRequest(request);
	}

	@Override
	public void restartWifiModule(@NotNull final String poisonResponse) {
		final Request request = new RestartWifiModuleRequest(true);
		request.setPoisonResponse(poisonResponse);
		pushRequest(request);
	}

	@Override
	public void setApplicationPassword(@NotNull final String password , @NotNull final String poisonResponse) {
		final Request request = new SetAppliPwRequest(password);
		request.setPoisonResponse(poisonResponse);
		pushRequest(request);
	}

	@Override
	public void setWiFiCredentials(@NotNull final String sid, @NotNull final String password , @NotNull final String poisonResponse) {
		final Request request = new SetWifiCredentialsRequest(sid, password);
		request.setPoisonResponse(poisonResponse);
		pushRequest(request);
	}
}
