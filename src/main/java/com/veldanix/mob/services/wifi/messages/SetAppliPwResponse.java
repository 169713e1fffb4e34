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

public class SetAppliPwResponse extends ServiceResponse {
    /**
     * Constructor
     * @param wasAppliPwAccepted - flag.
     */
    public SetAppliPwResponse(Boolean wasAppliPwAccepted) {
        this.wasAppliPwAccepted = wasAppliPwAccepted;
    }

    /**
     * Constructor for preconfigured response.
     * Used in case when receiver itself fails and is not able to initialize the response.
     * @param result - preconfigured result object
     */
    public SetAppliPwResponse(Result result) {
        super(result);
        // Set to false so that a preconfigured failure never reads as accepted.
        wasAppliPwAccepted = false;
    }

    /**
     * Constructor
     * @param jsonMsg - JsonElement container
     * @throws RrProtocolException, RrSyntaxException
     */
    public SetAppliPwResponse(JsonElement jsonMsg) throws RrProtocolException, RrSyntaxException {
        super(jsonMsg, RESPONSETYPE, WifiResponseCodes.class);
        // Null marks that the payload was not parsed when the base class already set the result.
        wasAppliPwAccepted = null;

        if (null != result) {

            //global result has been set in base class, do not parse any further data
            return;
        }

        wasAppliPwAccepted = JsonHelper.getBoolean(jsonMsg, RESPONSETYPE);

        // result is always null at this point. A false flag maps to GUIDELINE_VIOLATED, a
        // WiFi-specific code, rather than the UNKNOWN_ERROR used by the other responses.
        if (wasAppliPwAccepted && (null == result)) {
            result = new Result(RrResponseCodes.SUCCESS);
        } else {

            result = new Result(WifiResponseCodes.GUIDELINE_VIOLATED);
        }
	}

	// Data
	@Expose
	@SerializedName(RESPONSETYPE)
	Boolean	wasAppliPwAccepted;

	private static final String RESPONSETYPE = "AppliPwAccepted";
}
