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

public class SetWifiCredentialsResponse extends ServiceResponse {

    public SetWifiCredentialsResponse(Boolean wereWifiCredentialsAccepted) {

        this.wereWifiCredentialsAccepted = wereWifiCredentialsAccepted;
    }

    /**
     * Constructor for preconfigured response.
     * Used in case when receiver itself fails and is not able to initialize the response.
     * @param result - preconfigured result object
     */
    public SetWifiCredentialsResponse(Result result) {
        super(result);
        // Set to false so that a preconfigured failure response never reads as accepted.
        wereWifiCredentialsAccepted = false;
    }

    public SetWifiCredentialsResponse(JsonElement jsonMsg) throws RrProtocolException, RrSyntaxException {
        super(jsonMsg, RESPONSETYPE, WifiResponseCodes.class);

        // Unlike the sibling responses, the flag is not assigned before this return, so it keeps
        // the field default of null.
        if (null != result) {

            //global result has been set in base class, do not parse any further data
            return;
        }

        wereWifiCredentialsAccepted = JsonHelper.getBoolean(jsonMsg, RESPONSETYPE);

        // result is always null here because of the return above. Only the flag chooses between
        // SUCCESS and UNKNOWN_ERROR.
        if (wereWifiCredentialsAccepted && (null == result)) {
            result = new Result(RrResponseCodes.SUCCESS);
        }
        else {

            //TODO: Can that theoretically happen in case when RESPONSE was not successfull but this is not cought by rrFactory?!?!
            result = new Result(RrResponseCodes.UNKNOWN_ERROR);
        }
    }

        // Data
        @Expose
        @SerializedName(RESPONSETYPE)
        Boolean    wereWifiCredentialsAccepted;

        private static final String RESPONSETYPE = "WiFiCredAccepted";
}
