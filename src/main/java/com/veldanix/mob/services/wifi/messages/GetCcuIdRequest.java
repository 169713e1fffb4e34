/*
 * Models the request that asks the server for the CCU id, sent as a JSON object whose GetCCUID key
 * holds true. A client builds it from a flag, while the receiving side parses it from JSON and
 * rejects a false flag. On the server, process asks a WifiServerListener for the answer and stores
 * it as the response. On the client, deployResponse hands the result and the id in that response
 * to a WifiClientListener. responseFactory builds a response that carries only a result.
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
 * This is a specialized Request-Response Message implementation being designed for the demand of the WiFi HMI-Server-Service.
 * It's based on the JSON-Dictionary as given by the fields defined in the MessageRequest.
 * JSON example: {GetCCUID = true}|{*}
 */

public class GetCcuIdRequest extends ServiceRequest {

    /**
     * Gson writes and reads this flag under the GetCCUID key.
     */
    @Expose
    @SerializedName(REQUESTTYPE)
    private Boolean shallGetCcuId;


    /**
     * Both public constructors chain here, so each one passes GetCcuIdResponse.class to
     * ServiceRequest.
     */
    private GetCcuIdRequest() {
        super(GetCcuIdResponse.class);
    }

    public GetCcuIdRequest(Boolean shallGetCcuId) {
        this();
        this.shallGetCcuId = shallGetCcuId;
    }

    /**
     * A parsed request is only returned when the flag reads true, because a false value ends in
     * MobProtocolData.
     */
    public GetCcuIdRequest(JsonElement jsonMsg) throws RrProtocolException, RrSyntaxException {
        this();
        shallGetCcuId = JsonHelper.getBoolean(jsonMsg, REQUESTTYPE);

        if (false == shallGetCcuId) {
            throw new MobProtocolData(REQUESTTYPE + " flag equals false");
        }
    }

    /**
     * The cast needs response to be a GetCcuIdResponse, which responseFactory always builds.
     */
    @Override
    public void deployResponse(RRListener listener) {
        ((WifiClientListener) listener).onWifiGetCcuIdResult(response.result(), ((GetCcuIdResponse) response).ccuId);
    }

    /**
     * The listener has to be a WifiServerListener, or the cast throws ClassCastException. Whatever
     * it returns becomes the response that deployResponse reads later.
     */
    @Override
    public void process(RRListener listener) {
        response = ((WifiServerListener) listener).onGetCcuI();
    }

    /**
     * Builds a response that holds only the given result, and its ccuId stays null.
     */
    @Override
    public Response responseFactory(Result result) {
        return new GetCcuIdResponse(result);
    }

    private static final String REQUESTTYPE = "GetCCUID";
}
