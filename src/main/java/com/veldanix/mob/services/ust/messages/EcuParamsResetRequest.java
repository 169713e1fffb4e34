/*
 * Carries a request to reset the ECU parameters as one boolean under the key ResetECUParams. On
 * the server side the request is rebuilt from JSON, and process hands it to a UstServerListener
 * and keeps the reply. On the client side deployResponse passes that reply's result to a
 * UstClientListener, and responseFactory wraps a bare result in an EcuParamsResetResponse.
 */
package com.veldanix.mob.services.ust.messages;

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
import com.veldanix.mob.services.ust.UstClientListener;
import com.veldanix.mob.services.ust.UstServerListener;
import com.veldanix.mob.utils.JsonHelper;

public class EcuParamsResetRequest extends ServiceRequest {
    
    private static final String REQUESTTYPE = "ResetECUParams";
    
    @SerializedName(REQUESTTYPE)
    @Expose
    private Boolean ecuParamsReset;
    
    public EcuParamsResetRequest() {
        // Every other constructor chains here, so EcuParamsResetResponse is always the response
        // class given to the superclass.
        super (EcuParamsResetResponse.class);
    }
    
    public EcuParamsResetRequest(boolean reset) {
        this();
        this.ecuParamsReset = reset;
    }
    
    public EcuParamsResetRequest(JsonElement jsonTree) throws
                                                       RrProtocolException,
                                                       RrSyntaxException {
        this();
        this.ecuParamsReset = JsonHelper.getBoolean(jsonTree, REQUESTTYPE);
        // Only a true flag is accepted; a request carrying false is rejected as a protocol data
        // error and never reaches process.
        if (this.ecuParamsReset.booleanValue() == false) {
            throw new MobProtocolData(REQUESTTYPE + " flag equals false");
        }
    }

    @Override
    public void deployResponse(RRListener listener) {
        ((UstClientListener)listener).onEcuResetParamsResult(response.result());
    }

    @Override
    public void process(RRListener listener) {
        // The listener's reply is stored as this request's response, the same field deployResponse
        // later reads the result from.
        response = ((UstServerListener)listener).onEcuResetParamsRequest();
    }

    @Override
    public Response responseFactory(Result result) {
        return new EcuParamsResetResponse(result);
    }

}
