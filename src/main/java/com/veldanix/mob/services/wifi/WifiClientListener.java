package com.veldanix.mob.services.wifi;

import com.veldanix.kmrc.request_response.Result;
import com.veldanix.mob.access.AccessControlResult;

/**
 * App side of the WiFi configuration service: receives the results of its requests.
 */
public interface WifiClientListener extends AccessControlResult {
    void onWifiGetCcuIdResult(Result result, String ccuId);

    void onRestartWifiModuleResult(Result result);

    void onSetWifiCredentialsResult(Result result, String ssid, String passphrase);

    void onSetApplicationPwResult(Result result, String applicationPw);
}
