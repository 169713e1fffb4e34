/*
 * Asks for the current UST settings, chosen by a UstGetOption sent under the key
 * GetCurrentSetting. On the server side the option is parsed from JSON and passed to
 * UstServerListener.onGetRequest, whose reply becomes the response. On the client side setResponse
 * checks the UstParams of a successful reply for the part that was asked for. Then deployResponse
 * hands the result, the option and the parameters to UstClientListener.onGetResult. A failed check
 * turns the SUCCESS result into a RESPONSE_PROTOCOL error carrying the exception message, so the
 * listener gets an error code instead of a plain success.
 */
package com.veldanix.mob.services.ust.messages;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.RRListener;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.mesages.ServiceRequest;
import com.veldanix.mob.services.ust.UstClientListener;
import com.veldanix.mob.services.ust.UstGetOption;
import com.veldanix.mob.services.ust.UstServerListener;
import com.veldanix.mob.services.ust.params.UstParams;
import com.veldanix.mob.utils.JsonHelper;

public class UstGetRequest extends ServiceRequest {
    
    private static final String REQUESTTYPE = "GetCurrentSetting";
    
    @SerializedName(REQUESTTYPE)
    @Expose
    private UstGetOption what;
    
    public UstGetRequest() {
        super(UstGetResponse.class);
    }
    
    /**
     * Only a SUCCESS reply is checked; any other result passes through unchanged. The cast below
     * relies on the stored response being a UstGetResponse.
     */
    @Override
    public void setResponse(Response response) {
        super.setResponse(response);
        if (this.response.result().getResponseCode() == RrResponseCodes.SUCCESS)
        {
            UstParams params = (
                (UstGetResponse)this.response).ustParamsStruct;
            try {
                // The check follows the requested option. All verifies the whole struct, while
                // each single option first requires its part to be non-null and then verifies only
                // that part. For example, asking for FC_Params and getting a reply whose
                // fcParams() is null ends with a RESPONSE_PROTOCOL result and the message empty
                // FC_Params received.
                switch (what) {
                    case All:
                        params.verifyGetResult();
                        break;
                    case IC_Params:
                        if (params.icParams() == null)
                            throw new MobProtocolArg ("empty " + what +
                                                      " received");
                        params.icParams().verifyGetResult();
                        break;
                    case FC_Params:
                        if (params.fcParams() == null)
                            throw new MobProtocolArg ("empty " + what +
                                                      " received");
                        params.fcParams().verifyGetResult();
                        break;
                    case LC_Params:
                        if (params.lcParams() == null)
                            throw new MobProtocolArg ("empty " + what +
                                                      " received");
                        params.lcParams().verifyGetResult();
                        break;
                    case TC_Param:
                        if (params.tcParam() == null)
                            throw new MobProtocolArg ("empty " + what +
                                    " received");
                        params.tcParam().verifyGetResult();
                        break;
                    case MAP_Points:
                        if (params.mapPoints() == null)
                            throw new MobProtocolArg ("empty " + what +
                                    " received");
                        params.mapPoints().verifyGetResult();
                        break;
                }

            }
            catch (MobProtocolArg|MobProtocolData e) {
                // here we forge a result, since we cannot use the 
                // response from the server
                this.response.result().set (
                    MobResponseCodes.RESPONSE_PROTOCOL, e.getMessage());
            }
        }
    }
    
    public UstGetRequest(UstGetOption what) {
        this();
        this.what = what;
    }
    
    public UstGetRequest(JsonElement jsonTree) throws RrSyntaxException,
                                               RrProtocolException {
        this();
        String optionString = JsonHelper.getString(jsonTree, REQUESTTYPE);
        // A missing option is rejected here, before valueOf, which would otherwise throw
        // NullPointerException on null.
        if (optionString == null)
            throw new MobProtocolData (REQUESTTYPE+"no UST get option");
        try {
            // valueOf needs the exact constant name, case included. IC_Params is accepted, while
            // ic_params throws IllegalArgumentException and is reported as an unknown option.
            this.what = UstGetOption.valueOf(optionString);
        }
        catch (IllegalArgumentException e) {
            throw new MobProtocolData (REQUESTTYPE+" unknown option "+
                                       optionString);
        }
    }

    @Override
    public void deployResponse(RRListener listener) {
        ((UstClientListener)listener).onGetResult(response.result(),
                                                  what,
                                                  ((UstGetResponse)response)
                                                      .ustParamsStruct);
    }

    @Override
    public void process(RRListener listener) {
        // The server listener builds the reply for the requested option, and it is stored as this
        // request's response.
        response = ((UstServerListener)listener).onGetRequest(what);
    }

    @Override
    public Response responseFactory(Result result) {
        // Wraps a bare result in a UstGetResponse whose parameter struct is null.
        return new UstGetResponse(result);
    }

}
