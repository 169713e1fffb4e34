/*
 * Reply to a login, holding whether access was granted and an optional VIN under the keys
 * AccessGranted and VIN. Its constructors cover local creation, with or without a Result, and
 * parsing from JSON. When parsing, a refused login is turned into an INCORRECT_PASSWORD result.
 */
package com.veldanix.mob.mesages;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.exceptions.MobKeyDoesNotExist;
import com.veldanix.mob.services.wifi.WifiResponseCodes;
import com.veldanix.mob.utils.JsonHelper;

public class LoginResponse extends ServiceResponse {
    private static final String RESPONSETYPE = "AccessGranted";
    private static final String VIN = "VIN";
    @SerializedName("AccessGranted")
    @Expose
    public Boolean accessGranted;
    @SerializedName("VIN")
    @Expose
    public String vin;

    public LoginResponse(Boolean accessGranted) {
        this.vin = null;
        this.accessGranted = accessGranted;
    }

    public LoginResponse(Boolean accessGranted, String vin) {
        this.accessGranted = accessGranted;
        this.vin = vin;
    }

    /**
     * Used for error replies: access defaults to false and the result comes from the caller.
     */
    public LoginResponse(Result localResult) {
        super(localResult);
        this.vin = null;
        this.accessGranted = Boolean.valueOf(false);
    }

    public LoginResponse(Boolean accessGranted, Result localResult) {
        super(localResult);
        this.vin = null;
        this.accessGranted = accessGranted;
    }

    public LoginResponse(JsonElement jsonElement) throws RrProtocolException, RrSyntaxException {
        // The superclass first requires the AccessGranted key and then resolves any Error code,
        // trying WifiResponseCodes before the common code sets.
        super(jsonElement, "AccessGranted", WifiResponseCodes.class);
        this.accessGranted = null;
        this.vin = null;
        this.accessGranted = JsonHelper.getBoolean(jsonElement, "AccessGranted");

        try {
            this.vin = JsonHelper.getString(jsonElement, "VIN");
        } catch (MobKeyDoesNotExist ignored) {
            // the VIN is optional
        }

        // A refusal replaces whatever result the superclass set, or none, with INCORRECT_PASSWORD.
        // For example, {"AccessGranted":false} yields INCORRECT_PASSWORD, while true leaves the
        // result as the superclass left it.
        if(!this.accessGranted) {
            this.result = new Result(MobResponseCodes.INCORRECT_PASSWORD);
        }

    }
}
