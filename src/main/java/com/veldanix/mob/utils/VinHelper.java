/*
 * Builds a LoginResponse for the given VIN lookup mode. The response carries the mode's own name,
 * the real vin, an error Result, or neither, depending on the mode.
 */
package com.veldanix.mob.utils;

import com.veldanix.kmrc.request_response.Result;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.VinLookupMode;
import com.veldanix.mob.mesages.LoginResponse;

import org.jetbrains.annotations.NotNull;

public class VinHelper {
    public static LoginResponse createLoginResponseWithVin(boolean accessGranted, @NotNull VinLookupMode vinLookupMode, @NotNull final String vin) {
        switch (vinLookupMode) {
            // These three modes send the mode's string rather than the vin passed in.
            case V_250:
            case V_350:
            case V_450:
                return new LoginResponse(accessGranted, vinLookupMode.toString());
            case V_NATIVE:
                return new LoginResponse(accessGranted, vin);
            // The undefined and unsupported modes each carry a Result with its own response code
            // instead of any VIN text.
            case V_UNDEFINED:
                return new LoginResponse(accessGranted, new Result(MobResponseCodes.VIN_LOOKUP_UNDEFINED));
            case V_UNSUPPORTED:
                return new LoginResponse(accessGranted, new Result(MobResponseCodes.VIN_LOOKUP_NOT_SUPPORTED));
            case V_LEGACY:
                return new LoginResponse(accessGranted);
            // Any enum constant not listed above gets the generic lookup-error Result.
            default:
                return new LoginResponse(accessGranted, new Result(MobResponseCodes.VIN_LOOKUP_ERROR));
        }
    }
}
