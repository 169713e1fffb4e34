/*
 * Models the request that sets the WiFi SSID and pass phrase, both held in one WifiCredentials
 * object nested under the SetWiFiCredentials key. A client builds it from two strings. The
 * receiving side extracts the nested element and leaves field parsing to WifiCredentials. On the
 * server, process passes both values to a WifiServerListener, whose return value becomes the
 * response. On the client, deployResponse reports the result together with the SSID and pass
 * phrase taken from this request.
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
import com.veldanix.mob.mesages.ServiceRequest;
import com.veldanix.mob.services.wifi.WifiClientListener;
import com.veldanix.mob.services.wifi.WifiServerListener;
import com.veldanix.mob.services.wifi.params.WifiCredentials;
import com.veldanix.mob.utils.JsonHelper;

/**
 * This is a specialized Request-Response Message implementation being designed for the demand of the WiFi HMI-Server-Service.
 * It's based on the JSON-Dictionary as given by the fields defined in the MessageRequest.
 */

public class SetWifiCredentialsRequest extends ServiceRequest {

    /**
     * This holds a nested object rather than a flag, so the JSON value under SetWiFiCredentials is
     * itself an object.
     */
    @Expose
    @SerializedName(REQUESTTYPE)
    private WifiCredentials setWiFiCredentials;


    /**
     * A request built here holds no credentials, so process and deployResponse would dereference a
     * null field.
     */
    public SetWifiCredentialsRequest() {
        super(SetWifiCredentialsResponse.class);
    }

    /**
     * The strings go to WifiCredentials unchecked, so any rules on them rest with that class.
     */
    public SetWifiCredentialsRequest(String ssid, String keyPhrase) {
        this();
        setWiFiCredentials = new WifiCredentials(ssid, keyPhrase);
    }

    /**
     * Unlike the flag requests, there is no value check here, and any rejection comes from
     * JsonHelper or WifiCredentials.
     */
    public SetWifiCredentialsRequest(JsonElement jsonMsg) throws RrProtocolException, RrSyntaxException {
        this();

        setWiFiCredentials = new WifiCredentials(JsonHelper.getJsonElement(jsonMsg, REQUESTTYPE));
    }

    /**
     * The SSID and pass phrase come from this request, so they are reported even though the
     * response holds only an acceptance flag.
     */
    @Override
    public void deployResponse(RRListener listener) {
        ((WifiClientListener)listener).onSetWifiCredentialsResult(response.result(), setWiFiCredentials.ssid, setWiFiCredentials.passPhrase);
    }

    @Override
    public void process(RRListener listener) {
        // The pass phrase is passed as the first argument and the SSID as the second.
        this.response = ((WifiServerListener)listener).onSetWifiCredentials(setWiFiCredentials.passPhrase, setWiFiCredentials.ssid);
    }

    /**
     * This is used when no real response can be built, and the acceptance flag in the new response
     * is false.
     */
    @Override
    public Response responseFactory(Result result) {
        return new SetWifiCredentialsResponse(result);
    }

    private static final String REQUESTTYPE = "SetWiFiCredentials";
}
