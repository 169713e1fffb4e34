/*
 * Holds the reply to a UST get request: a UstParams struct under the key USTDataParams. When
 * parsed from JSON, the superclass gets the first chance to set a result. Otherwise Gson maps the
 * struct and setEmptyToNull is applied to it, giving SUCCESS when a struct is present and a
 * RESPONSE_PROTOCOL error when it is absent.
 */
package com.veldanix.mob.services.ust.messages;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.ust.UstResponseCodes;
import com.veldanix.mob.services.ust.params.UstParams;

public class UstGetResponse extends ServiceResponse {
    
    private static final String RESPONSETYPE = "USTDataParams";
    
    @SerializedName(RESPONSETYPE)
    @Expose
    public UstParams ustParamsStruct;

    public UstGetResponse(UstParams ustParamsStruct) {
        this.ustParamsStruct = ustParamsStruct;
    }

    public UstGetResponse(Result result) {
        super(result);
        this.ustParamsStruct = null;
    }

    public UstGetResponse(JsonElement jsonTree)
                    throws RrSyntaxException, RrProtocolException {
        super(jsonTree, RESPONSETYPE, UstResponseCodes.class);
        this.ustParamsStruct = null;
        // A result already set by the superclass constructor ends parsing here, with the struct
        // left null.
        if (this.result != null)
            return;
        
        try {
            // A default Gson instance uses the SerializedName keys inside UstParams but does not
            // restrict fields by Expose.
            Gson gson = new Gson();
            ustParamsStruct =
                gson.fromJson (
                        jsonTree.getAsJsonObject().get(RESPONSETYPE),
                                                  UstParams.class);
        }
        catch(JsonParseException|IllegalStateException|
              UnsupportedOperationException|NumberFormatException e) {
            // Malformed input becomes a syntax error. Examples are a tree that is not an object,
            // where getAsJsonObject throws IllegalStateException, or a number that fails to parse.
            throw new RrSyntaxException (e.getMessage());
        }
        
        // When the key is absent, get returns null and Gson then returns null. That case becomes a
        // RESPONSE_PROTOCOL result rather than an exception.
        if (this.ustParamsStruct != null) {
            this.ustParamsStruct.setEmptyToNull();
            this.result = new Result (RrResponseCodes.SUCCESS);
        } else
            this.result = new Result (MobResponseCodes.RESPONSE_PROTOCOL,
                    "FC_Params is null");
    }

}
