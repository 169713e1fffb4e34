/*
 * Wi-Fi operations on a managed connection plus parsing of raw response bytes; it lists the same
 * four operations as WifiClient, each in a plain form and a form taking a poison response string.
 */
package com.veldanix.mob.services.wifi;

import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.services.ust.ConnectionManageable;

public interface WifiConfig extends ConnectionManageable {

	Response parseResponse(byte[] data) throws RrSyntaxException, RrProtocolException;

	void getCcuId();
	void restartWifiModule();
	void setApplicationPassword(String password);
	void setWiFiCredentials(String ssid, String password);

	void getCcuId(String poisonResponse);
	void restartWifiModule(String poisonResponse);
	void setApplicationPassword(String password, String poisonResponse);
	void setWiFiCredentials(String ssid, String password, String poisonResponse);
}
