/*
 * Server-side WiFi listener that answers requests from the WiFi client. It acts on the ccu object
 * inherited from AccessControlRootImpl and returns response messages. Each handler logs through
 * onServiceMsg or onServiceErrorMsg with the "[WIFI CCU]" prefix. An RrException from the ccu is
 * caught and becomes an error response carrying the exception's result, so it does not propagate.
 * Going offline clears the inherited isAuthorized flag.
 */
package com.veldanix.mob.services.wifi.shell;

import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.exceptions.RrException;
import com.veldanix.mob.Ccuable;
import com.veldanix.mob.access.AccessControlRootImpl;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.wifi.WifiServerListener;
import com.veldanix.mob.services.wifi.messages.GetCcuIdResponse;
import com.veldanix.mob.services.wifi.messages.RestartWifiModuleResponse;
import com.veldanix.mob.services.wifi.messages.SetWifiCredentialsResponse;
import com.veldanix.mob.utils.Formatter;

import java.text.SimpleDateFormat;

public class CcuWifi extends AccessControlRootImpl implements WifiServerListener {

    public CcuWifi(Ccuable app) {
        super(app);
    }

    @Override
    public void onServiceErrorMsg(String msg) {
        this.ccu.logErr("[WIFI CCU]" + Formatter.indent(msg));
    }

    @Override
    public Response errroResponseFactory(Result result) {
        return new ServiceResponse(result);
    }

    @Override
    public void onServiceMsg(String msg) {
        this.ccu.log("[WIFI CCU]" + Formatter.indent(msg));
    }

    @Override
    public void onServiceOffline() {
        // Authorization is reset here and not on going online. It stays false from any offline
        // event until other code sets it again.
        this.isAuthorized = false;
        this.onServiceMsg("services offline");

    }

    @Override
    public void onServiceOnline() {
        this.onServiceMsg("services online");

    }

    @Override
    public GetCcuIdResponse onGetCcuI() {
        this.onServiceMsg("get CCU identifier");
        return new GetCcuIdResponse(ccu.getCcuId());
    }

    @Override
    public RestartWifiModuleResponse onRestartWifiModule() {
        try {
            // The state text records the restart time in day.month.year 24-hour form.
            // SimpleDateFormat.format accepts the long because DateFormat.format(Object) takes a
            // Number as milliseconds. A new formatter is made on each call.
            this.ccu.wifiSetState("restartet at " + new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(System.currentTimeMillis()));
            this.onServiceMsg("restarted WiFi module");
            return new RestartWifiModuleResponse(true);
        } catch (RrException e) {
            this.onServiceErrorMsg("restart wifi module "+e.getMessage());
            return new RestartWifiModuleResponse(e.result());
        }
    }

    @Override
    public SetWifiCredentialsResponse onSetWifiCredentials(String passphrase, String ssid) {
        try {
            // The argument order is swapped: the ccu method takes the SSID first, while this
            // handler receives the passphrase first.
            this.ccu.wifiSetSsidAndPassohrase(ssid, passphrase);
            this.onServiceMsg("set WiFi passphrase and SSID '" + ssid + "'");
            return new SetWifiCredentialsResponse(true);
        } catch (RrException e) {
            this.onServiceErrorMsg("set wifi credentials"+e.getMessage());
            return new SetWifiCredentialsResponse(e.result());
        }
    }
}
