/*
 * Models the request that asks the server to restart the WiFi module, sent as a JSON object whose
 * RestartWiFiModule key holds true. A client builds it from a flag, while the receiving side
 * parses it from JSON and rejects a false flag. On the server, process calls the
 * WifiServerListener, and its return value becomes the response. On the client, deployResponse
 * passes only that response's result to a WifiClientListener, because no payload comes back.
 * responseFactory wraps a bare result in a RestartWifiModuleResponse.
 */
package com.veldanix.mob.services.wifi.messages;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.RRListener;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.mesages.ServiceRequest;
import com.veldanix.mob.services.wifi.WifiClientListener;
import com.veldanix.mob.services.wifi.WifiServerListener;
import com.veldanix.mob.utils.JsonHelper;

/**
 * This is a specialized Request-Response Message implementation
 * being designed for the demand of the WiFi HMI-Server-Service.
 * It's based on the JSON-Dictionary as given by the fields defined in the MessegeRequest.
 * JSON example: {RestartWiFiModule = true}|{*}
 */

public class RestartWifiModuleRequest extends ServiceRequest {

    /**
     * Gson writes and reads this flag under the RestartWiFiModule key.
     */
    @Expose
    @SerializedName(REQUESTTYPE)
    private Boolean shallRestartWiFiModule;


    /**
     * This constructor is public, so a request built with it keeps the flag null and carries no
     * value for that key.
     */
    public RestartWifiModuleRequest() {
        super(RestartWifiModuleResponse.class);
    }

    /**
     * The primitive argument is autoboxed into the Boolean field.
     */
    public RestartWifiModuleRequest(boolean shallRestartWiFiModule) {
        this();
        this.shallRestartWiFiModule = shallRestartWiFiModule;
    }

    /**
     * A parsed request is only returned when the flag reads true, because a false value ends in
     * MobProtocolData.
     */
    public RestartWifiModuleRequest(JsonElement jsonMsg) throws RrProtocolException, RrSyntaxException {
        this();
        shallRestartWiFiModule = JsonHelper.getBoolean(jsonMsg, REQUESTTYPE);

        if (false == shallRestartWiFiModule) {
            throw new MobProtocolData(REQUESTTYPE + " flag equals false");
        }
    }

    /**
     * Only the result is reported, since the restart answer carries nothing else the client
     * listener takes.
     */
    @Override
    public void deployResponse(RRListener listener) {
            ((WifiClientListener)listener).onRestartWifiModuleResult(response.result());
    }

    /**
     * The listener has to be a WifiServerListener, or the cast throws ClassCastException.
     */
    @Override
    public void process(RRListener listener) {
        this.response = ((WifiServerListener)listener).onRestartWifiModule();
    }

    /**
     * This is used when no real response can be built, and the acceptance flag in the new response
     * is false.
     */
    @Override
    public Response responseFactory(Result result) {
        return new RestartWifiModuleResponse(result);
    }

    private static final String REQUESTTYPE = "RestartWiFiModule";
}
