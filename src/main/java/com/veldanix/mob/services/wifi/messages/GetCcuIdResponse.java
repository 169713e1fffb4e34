/*
 * Carries the CCU id answer under the CCUID key. It is built from an id string, from a bare Result
 * with no id, or by parsing JSON. When parsing, the result is derived from the id unless the base
 * class already set one.
 */
package com.veldanix.mob.services.wifi.messages;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.wifi.WifiResponseCodes;
import com.veldanix.mob.utils.JsonHelper;

public class GetCcuIdResponse extends ServiceResponse {

    /**
     * GetCcuIdRequest.deployResponse reads this public field directly.
     */
    @Expose
    @SerializedName(RESPONSETYPE)
    public String ccuId;


    public GetCcuIdResponse(String ccuId) {
        this.ccuId = ccuId;
    }

    /**
     * This constructor is package-private and is used by GetCcuIdRequest.responseFactory, so the
     * id stays null.
     */
    GetCcuIdResponse(Result result) {
        super(result);
        ccuId = null;
    }

    public GetCcuIdResponse(JsonElement jsonMsg) throws RrProtocolException, RrSyntaxException {
        super(jsonMsg, RESPONSETYPE, WifiResponseCodes.class);
        ccuId = null;

        // If the base constructor already set a result, the id is not read and stays null.
        if (null != result) {
            return;
        }

        ccuId = JsonHelper.getString(jsonMsg, RESPONSETYPE);

        // A non-empty id maps to SUCCESS. An empty string, for example "", maps to UNKNOWN_ERROR.
        if (false == ccuId.isEmpty()) {
            result = new Result(RrResponseCodes.SUCCESS);
        }
        else {

            //TODO: Can that theoretically happen in case when RESPONSE was not successfull but this is not cought by rrFactory?!?!
            result = new Result(RrResponseCodes.UNKNOWN_ERROR);
        }
    }

    private static final String RESPONSETYPE = "CCUID";
}
