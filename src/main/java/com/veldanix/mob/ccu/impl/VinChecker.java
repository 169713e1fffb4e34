/*
 * Decides whether the VIN reported by the CCU matches the backend's value, and returns a Result
 * code for that decision. In CLAIMING mode each failure gets its own code. In REQUEST mode nearly
 * every failure becomes VIN_CCU_SWAPPED. The Double overload turns a displacement into a
 * three-digit string and then runs the same string check.
 */
package com.veldanix.mob.ccu.impl;

import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.mob.MobResponseCodes;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VinChecker {

    /**
     * Checks run in this order: no VIN and no response, then a CCU error response, then a
     * malformed VIN, then a mismatch; the first check that fails decides the result.
     */
    public static Result check(@Nullable Result ccuResponse, @Nullable String ccuVin, @NotNull String backendVin, @NotNull VinCheckMode vinCheckMode) {

        if (ccuVin == null && ccuResponse == null) {
            // Both enum values return here. Because of that, ccuVin is not null once the response
            // check further down has passed.
            switch (vinCheckMode) {
                case CLAIMING:
                    return new Result(MobResponseCodes.VIN_LOOKUP_LEGACY);
                case REQUEST:
                    return new Result(MobResponseCodes.VIN_CCU_SWAPPED);
            }
        }

        if (ccuResponse != null) {
            // In CLAIMING mode the CCU response is passed through unchanged. In REQUEST mode it is
            // passed through only when its code is VIN_LOOKUP_ERROR, and any other code becomes
            // VIN_CCU_SWAPPED.
            if (vinCheckMode.equals(VinCheckMode.CLAIMING) || ccuResponse.getResponseCode().equals(MobResponseCodes.VIN_LOOKUP_ERROR)) {
                return ccuResponse;
            } else {
                return new Result(MobResponseCodes.VIN_CCU_SWAPPED);
            }
        }

        if (!isValidVin(ccuVin)) {
            switch (vinCheckMode) {
                case CLAIMING:
                    return new Result(MobResponseCodes.INVALID_VIN_RECEIVED);
                case REQUEST:
                    return new Result(MobResponseCodes.VIN_CCU_SWAPPED);
            }
        }

        if (!ccuVin.equals(backendVin)) {
            switch (vinCheckMode) {
                case CLAIMING:
                    return new Result(MobResponseCodes.VIN_MISMATCH);
                case REQUEST:
                    return new Result(MobResponseCodes.VIN_CCU_SWAPPED);
            }
        }

        return new Result(RrResponseCodes.SUCCESS);
    }

    private static boolean isValidVin(String vin) {

        if (vin == null) return false;
        // Example: "350" is valid, and a 17-character value beginning "VBK" is valid. "VBK12" is
        // not valid, because its length is 5.
        if ((vin.length() == 3) && (vin.equals("250") || vin.equals("350") || vin.equals("450")))
            return true;
        else return (vin.length() == 17) && vin.startsWith("VBK");
    }

    public static Result check(@Nullable Result ccuResponse, @Nullable String ccuVin, @Nullable Double backendDisplacement, @NotNull VinCheckMode vinCheckMode) {

        if (backendDisplacement == null) {
            // A missing displacement returns VIN_LOOKUP_ERROR at once, without looking at the CCU
            // values.
            return new Result(MobResponseCodes.VIN_LOOKUP_ERROR, "The displacement value of the bikemodel does not exist");
        }
        // The value is rounded to a whole number with English formatting, so 350.0 becomes "350"
        // and 449.7 becomes "450". The resulting string is compared with the CCU value.
        String backendVin = String.format(Locale.ENGLISH, "%.0f", backendDisplacement);

        return check(ccuResponse, ccuVin, backendVin, vinCheckMode);
    }

    public enum VinCheckMode {
        CLAIMING,
        REQUEST
    }
}
