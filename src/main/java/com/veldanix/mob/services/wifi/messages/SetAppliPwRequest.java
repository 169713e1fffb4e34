/*
 * Models the request that sets the application password, sent as a JSON object whose SetAppliPw
 * key holds the new password. A client builds it from a string. The receiving side parses it, and
 * the password must be non-null and pass AccessControl.verifyPassword before the request exists.
 * On the server, process hands the password to an AccessControlRoot rather than a WiFi listener.
 * On the client, deployResponse reports the result together with the password this request
 * carried.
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
import com.veldanix.mob.access.AccessControl;
import com.veldanix.mob.access.AccessControlRoot;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.mesages.ServiceRequest;
import com.veldanix.mob.services.wifi.WifiClientListener;
import com.veldanix.mob.utils.JsonHelper;

/**
 * This is a specialized Request-Response Message implementation
 * being designed for the demand of the WiFi HMI-Server-Service.
 * It's based on the JSON-Dictionary as given by the fields defined in the MessegeRequest.
 * JSON example: {SetAppliPw = String of new Password}|{*}
 */

public class SetAppliPwRequest extends ServiceRequest {

    /**
     * Gson writes and reads this value under the SetAppliPw key.
     */
    @Expose
    @SerializedName(REQUESTTYPE)
    private String applicationPw;


    public SetAppliPwRequest() {
        super(SetAppliPwResponse.class);
    }

    /**
     * A null password is rejected here with IllegalArgumentException. Unlike the JSON path, this
     * path does not call verifyPassword.
     */
    public SetAppliPwRequest(String applicationPw) {
        this();

        if (null == applicationPw) {

            throw new IllegalArgumentException("bad request, isAutoStartAsString does not exist");
        } else {

            this.applicationPw = applicationPw;
        }
    }

    /**
     * The JSON path checks for null first and then calls verifyPassword. Any exception thrown
     * there leaves this constructor, so no request is built.
     */
    public SetAppliPwRequest(JsonElement jsonMsg) throws RrProtocolException, RrSyntaxException {
        this();
        applicationPw = JsonHelper.getString(jsonMsg, REQUESTTYPE);

        if (null != applicationPw) {

            AccessControl.verifyPassword(applicationPw);
        } else {
            throw new MobProtocolData(REQUESTTYPE + " value is null");
        }
    }

    /**
     * The password passed back is the one stored in this request, not a value read from the
     * response.
     */
    @Override
    public void deployResponse(RRListener listener) {
        ((WifiClientListener)listener).onSetApplicationPwResult(response.result(), applicationPw);
    }

    /**
     * The listener has to be an AccessControlRoot, or the cast throws ClassCastException. Its
     * return value becomes the response.
     */
    @Override
    public void process(RRListener listener) {
        this.response = ((AccessControlRoot)listener).onSetApplicationPw(applicationPw);
    }

    /**
     * This is used when no real response can be built, and the acceptance flag in the new response
     * is false.
     */
    @Override
    public Response responseFactory(Result result) {
        return new SetAppliPwResponse(result);
    }

    private static final String REQUESTTYPE = "SetAppliPw";
}
