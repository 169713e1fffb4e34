/*
 * Carries new UST settings as a UstParams struct under the key SetSettingParameters. A client
 * builds it from a struct, while the server rebuilds it from JSON, normalizes it and verifies it.
 * Then process passes the struct to UstServerListener.onSetRequest and keeps the reply, and
 * deployResponse gives the result together with the same struct to UstClientListener.onSetResult.
 */
package com.veldanix.mob.services.ust.messages;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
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
import com.veldanix.mob.services.ust.params.UstParams;
import com.veldanix.mob.utils.JsonHelper;

public class UstSetRequest extends ServiceRequest {
    
    private static final String REQUESTTYPE = "SetSettingParameters";
    
    @SerializedName(REQUESTTYPE)
    @Expose
    private UstParams ustParamsStruct;
    
    public UstSetRequest() {
        super(UstSetResponse.class);
    }

    public UstSetRequest(UstParams ustParamsStruct) {
        this();
        this.ustParamsStruct = ustParamsStruct;
        // The reference is stored as given, so setEmptyToNull acts on the caller's own object and
        // the caller sees the change. A null argument fails here with a NullPointerException.
        this.ustParamsStruct.setEmptyToNull();
    }
    
    public UstSetRequest(JsonElement jsonTree) throws RrSyntaxException,
                                               RrProtocolException {
        this();
        try {
            Gson gson = new Gson();
            // Gson maps the extracted element into UstParams; parse, shape and number errors are
            // all turned into RrSyntaxException below.
            this.ustParamsStruct =
                gson.fromJson (
                        JsonHelper.getJsonElement(jsonTree,
                                                  REQUESTTYPE),
                                                  UstParams.class);
        }
        catch(JsonParseException|IllegalStateException|
              UnsupportedOperationException|NumberFormatException e) {
            throw new RrSyntaxException (e.getMessage());
        }
        // A null struct, which Gson gives for a null or JSON null element, is rejected as a
        // protocol data error before any method is called on it.
        if (this.ustParamsStruct == null)
            throw new MobProtocolData (
                      "set request contains empty UstParams object");
        // Normalizing runs before verification, so verifyAsSetObject sees the struct in the same
        // form as one built by the client constructor.
        this.ustParamsStruct.setEmptyToNull();
        this.ustParamsStruct.verifyAsSetObject();
    }

    @Override
    public void deployResponse(RRListener listener) {
        ((UstClientListener)listener).onSetResult(
                                        response.result(), ustParamsStruct);
    }

    @Override
    public void process(RRListener listener) {
        response =
            ((UstServerListener)listener).onSetRequest(ustParamsStruct);
    }

    @Override
    public Response responseFactory(Result result) {
        return new UstSetResponse(result);
    }

}
