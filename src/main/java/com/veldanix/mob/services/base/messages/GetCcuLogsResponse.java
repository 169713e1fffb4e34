/*
 * Carries the CCU logs as one Base64 string under the "CCULOGS" key. The byte constructor builds
 * it on the sending side, and responseFactory wraps a bare Result. The JSON constructor parses the
 * string and derives result from it.
 */
package com.veldanix.mob.services.base.messages;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.exceptions.MobReadError;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.base.BaseResponseCodes;
import com.veldanix.mob.utils.JsonHelper;

import java.util.Base64;

public class GetCcuLogsResponse extends ServiceResponse {
    public final static String RESPONSETYPE = "CCULOGS";
    @Expose
    @SerializedName(RESPONSETYPE)
    public String base64String = null;

    /**
     * Encodes with standard Base64, e.g. bytes 1, 2, 3 become "AQID"; an empty array gives an
     * empty string.
     */
    public GetCcuLogsResponse(byte[] ccuLogs) throws MobReadError {
        this.base64String = Base64.getEncoder().encodeToString(ccuLogs);
    }

    public GetCcuLogsResponse(Result result) {
        super(result);
    }

    public GetCcuLogsResponse(JsonElement jsonObj) throws RrProtocolException, RrSyntaxException {
        super(jsonObj, RESPONSETYPE, BaseResponseCodes.class);
        // When the base constructor has already set result, parsing ends here and base64String
        // stays null.
        if(result != null) {
            return;
        }
        this.base64String = JsonHelper.getString(jsonObj, RESPONSETYPE);
        // An empty string counts as a protocol error naming "GetCcuLogsResponse.CCULOGS".
        if(!this.base64String.isEmpty()) {
            result = new Result(RrResponseCodes.SUCCESS);
        } else {
            result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, "empty element "+getClass().getSimpleName()+"."+RESPONSETYPE);
        }
    }
}
