/*
 * Models the reply to a UST set request: a boolean under SetDataStatusOK that is turned into a
 * result code when read from JSON. The Result constructor builds a reply with the flag false, for
 * use by UstSetRequest.responseFactory.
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

public class UstSetResponse extends ServiceResponse {
    
    private static final String RESPONSETYPE = "SetDataStatusOK";
    
    @SerializedName(RESPONSETYPE)
    @Expose
    Boolean setDataStatusOK; 

    public UstSetResponse(Boolean setDataStatusOK) {
        this.setDataStatusOK = setDataStatusOK;
    }

    public UstSetResponse(Result result) {
        super(result);
        this.setDataStatusOK = false;
    }

    public UstSetResponse(JsonElement jsonTree)
                                   throws RrSyntaxException,
                                          RrProtocolException {
        super(jsonTree, RESPONSETYPE, UstResponseCodes.class);
        // When the superclass constructor has already set a result, the flag is not read and keeps
        // its default of null.
        if (this.result != null)
            return;

        setDataStatusOK =
                JsonHelper.getBoolean(jsonTree, RESPONSETYPE);
        
        // A true flag gives SUCCESS and false gives UNKNOWN_ERROR, so SetDataStatusOK false reads
        // as a failed set with the flag kept false.
        if (this.setDataStatusOK.booleanValue() && this.result == null)
            this.result = new Result (RrResponseCodes.SUCCESS);
        else
            this.result = new Result (RrResponseCodes.UNKNOWN_ERROR);
    }
}
