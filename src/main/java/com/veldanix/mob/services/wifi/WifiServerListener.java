package com.veldanix.mob.services.wifi;

import com.veldanix.mob.access.AccessControlRoot;
import com.veldanix.mob.services.wifi.messages.GetCcuIdResponse;
import com.veldanix.mob.services.wifi.messages.RestartWifiModuleResponse;
import com.veldanix.mob.services.wifi.messages.SetWifiCredentialsResponse;

/**
 * CCU side of the WiFi configuration service; it may also set the application password.
 */
public interface WifiServerListener extends AccessControlRoot {
    GetCcuIdResponse onGetCcuI();

    RestartWifiModuleResponse onRestartWifiModule();

    SetWifiCredentialsResponse onSetWifiCredentials(String passphrase, String ssid);
}
