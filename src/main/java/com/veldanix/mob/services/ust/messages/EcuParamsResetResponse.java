/*
 * Models the reply to an ECU parameter reset: a boolean under ResetECUParamsAcc that says whether
 * the reset was accepted. When read from JSON it is turned into a result code. The Result
 * constructor builds a reply whose flag is false, as UstSetRequest-style factories do through
 * EcuParamsResetRequest.responseFactory.
 */
package com.veldanix.mob.services.ust.messages;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.ust.UstResponseCodes;
import com.veldanix.mob.utils.JsonHelper;

public class EcuParamsResetResponse extends ServiceResponse {
    
    private static final String RESPONSETYPE = "ResetECUParamsAcc";
    
    @SerializedName(RESPONSETYPE)
    @Expose
    public Boolean ecuParamsResetAccepted;

    public EcuParamsResetResponse(Boolean ecuParamsResetAccepted) {
        this.ecuParamsResetAccepted = ecuParamsResetAccepted;
    }

    public EcuParamsResetResponse(Result result) {
        super(result);
        this.ecuParamsResetAccepted = false;
    }

    public EcuParamsResetResponse(JsonElement jsonTree) throws
                                                       RrProtocolException,
                                                       RrSyntaxException {
        super(jsonTree, RESPONSETYPE, UstResponseCodes.class);
        this.ecuParamsResetAccepted = null;
        // If the superclass constructor has already set a result from the JSON, the flag is not
        // read and stays null.
        if (this.result != null)
            return;
        
        this.ecuParamsResetAccepted =
            JsonHelper.getBoolean(jsonTree, RESPONSETYPE);
        
        // A true flag gives SUCCESS and false gives UNKNOWN_ERROR; for example ResetECUParamsAcc
        // false leaves the flag false and the result UNKNOWN_ERROR.
        if (this.ecuParamsResetAccepted.booleanValue() && this.result == null)
            this.result = new Result (RrResponseCodes.SUCCESS);
        else
            this.result = new Result (RrResponseCodes.UNKNOWN_ERROR);
    }

}
