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

public class RestartWifiModuleResponse extends ServiceResponse
{
	// Constructor
	public RestartWifiModuleResponse(Boolean wasRestartWiFiAccepted)
	{
		this.wasRestartWiFiAccepted = wasRestartWiFiAccepted;
	}

	/**
	 * Constructor for preconfigured response.
	 * Used in case when receiver itself fails and is not able to initialize the response.
	 * @param result - preconfigured result object
	 */
	public RestartWifiModuleResponse(Result result) {
		super(result);
		// Set to false so that a preconfigured failure response never reads as accepted.
		wasRestartWiFiAccepted = false;
	}

    // Constructor
    public RestartWifiModuleResponse(JsonElement jsonMsg)
            throws RrProtocolException, RrSyntaxException
    {
        super(jsonMsg, RESPONSETYPE, WifiResponseCodes.class);
        // Null rather than false, so after the early return below the flag shows that no payload
        // was parsed.
        wasRestartWiFiAccepted = null;

        if (null != result) {

            //global result has been set in base class, do not parse any further data
            return;
        }

        wasRestartWiFiAccepted = JsonHelper.getBoolean(jsonMsg, RESPONSETYPE);

        // The null check on result always holds here, because a non-null result returned above.
        // Only the flag decides between SUCCESS and UNKNOWN_ERROR.
        if (wasRestartWiFiAccepted && (null == result)) {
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
	Boolean	wasRestartWiFiAccepted;

	private static final String RESPONSETYPE = "RestartWiFiAccepted";

}
