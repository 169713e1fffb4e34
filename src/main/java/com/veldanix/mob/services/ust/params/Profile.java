/*
 * Describes a mapping profile as exposed Gson fields: per-feature arrays of level values plus, for
 * several features, a one-based default level. The no-argument constructor supplies defaults for
 * parameters the profile leaves out, mostly empty arrays and default level 3. toString serializes
 * the exposed fields through Gson and FlatPrinter. verify checks the default levels and level
 * counts of four features.
 */
package com.veldanix.mob.services.ust.params;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.services.ust.exceptions.UstProfileException;
import com.veldanix.mob.utils.FlatPrinter;

import org.jetbrains.annotations.NotNull;

public class Profile {

    // {@code fcParams}
    @Expose @SerializedName("fcParamsAdjustPoints")
    @NotNull
    public Double[][][] fcParamsAdjustPoints;
    /**
     * Initialized at its declaration rather than in the constructor, so it also starts as an empty
     * array.
     */
    @Expose @SerializedName("fcParamsAcceleration")
    @NotNull
    public Double[] fcParamsAcceleration = new Double[0];

    // {@code mapPoints}
    @Expose @SerializedName("mapPointsFcIcRpmSuppPoints")
    @NotNull
    public Integer[] mapPointsFcIcRpmSuppPoints;
    @Expose @SerializedName("mapPointsFcIcThSuppPoints")
    @NotNull
    public Double[] mapPointsFcIcThSuppPoints;

    // {@code icParams}
    @Expose @SerializedName("icParamsAccelerationDefaultLevel")
    @NotNull
    public Integer icParamsAccelerationDefaultLevel;
    @Expose @SerializedName("icParamsAccelerationLevels")
    @NotNull
    public Double[] icParamsAccelerationLevels;

    // {@code icParams}
    @Expose @SerializedName("icParamsAdjustPointsDefaultLevel")
    @NotNull
    public Integer icParamsAdjustPointsDefaultLevel;
    @Expose @SerializedName("icParamsAdjustPointsLevels")
    @NotNull
    public Double[][][] icParamsAdjustPointsLevels;

    // {@code lcParams}
    @Expose @SerializedName("lcParamsDefaultLevel")
    @NotNull
    public Integer lcParamsDefaultLevel;
    @Expose @SerializedName("lcParamsLevels")
    @NotNull
    public LcParams[] lcParamsLevels;

    // {@code tcParams}
    @Expose @SerializedName("tcParamIgnitionTimingDefaultLevel")
    @NotNull
    public Integer tcParamIgnitionTimingDefaultLevel;
    @Expose @SerializedName("tcParamIgnitionTimingLevels")
    @NotNull
    public Double[] tcParamIgnitionTimingLevels;

    //{@code qsParams} - Quickshift parameters
    @Expose @SerializedName("qsIGCut") @NotNull
    public Double[] qsIGCut;
    //{@code qsParams} - Quickshift parameters
    @Expose @SerializedName("qsGPADJudgementWidth") @NotNull
    public Double[][][] qsGPADJudgementWidth;
    //{@code qsParams} - Quickshift parameters - default level
    @Expose @SerializedName("qsGPADJudgementWidthDefault") @NotNull
    public Integer  qsGPADJudgementWidthDefault;


    /**
     * Defaults for parameters missing in a mapping profile
     */
    public Profile(){
        // Gson uses this no-argument constructor when deserializing, so any key missing from the
        // JSON keeps the value set here.
        fcParamsAdjustPoints = new Double[0][0][0];

        mapPointsFcIcRpmSuppPoints = new Integer[0];

        // A default of 3 lies within MIN_LEVEL_COUNT..MAX_LEVEL_COUNT. The empty level arrays set
        // beside it fail verify, however, so a loaded profile must supply the level arrays.
        icParamsAccelerationDefaultLevel    = 3;
        icParamsAccelerationLevels          = new Double[0];

        icParamsAdjustPointsDefaultLevel    = 3;
        icParamsAdjustPointsLevels          = new Double[0][0][0];

        lcParamsDefaultLevel                = 3;
        lcParamsLevels                      = new LcParams[0];

        tcParamIgnitionTimingDefaultLevel   = 3;
        tcParamIgnitionTimingLevels         = new Double[0];

        qsIGCut                             = new Double[0];
        qsGPADJudgementWidth                = new Double[0][0][0];
        qsGPADJudgementWidthDefault         = 3;
    }

    @NotNull @Override
    public String toString(){
        final GsonBuilder gsonBuilder = new GsonBuilder();
        // Only fields marked @Expose are written, which here covers every instance field.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        Gson gson = gsonBuilder.create();

        // FlatPrinter flattens the JSON tree to a string. A null result is replaced by the text
        // "null", so toString never returns null.
        final String
                json = FlatPrinter.toString(gson.toJsonTree(this, Profile.class).getAsJsonObject());
        return json!=null ? json : "null";
    }

    //---[STATIC FIELDS]-----------------------------------------------------------------------------------------------

    /**
     * Limits
     */
     public static int MAX_LEVEL_COUNT = 5;
     /**
      * The level limits are public and not final, so any assignment to them changes the bounds
      * verify applies.
      */
     public static int MIN_LEVEL_COUNT = 1;

    /**
     * Only traction control, launch control, IC acceleration and IC adjust points are checked. The
     * fc, map point and quickshift fields pass through unverified.
     */
    public void verify() throws UstProfileException {
        // Each default level must lie in 1..5 inclusive, and each level array must hold at least
        // MAX_LEVEL_COUNT entries. Default 3 with five levels passes, while default 6 or only four
        // levels fails. The first failing check throws.
        if( tcParamIgnitionTimingDefaultLevel  < MIN_LEVEL_COUNT || tcParamIgnitionTimingDefaultLevel  > MAX_LEVEL_COUNT)
            throw new UstProfileException("Unsupported Traction Control Default Position in mapping profile");
        // Longer arrays are accepted; only a count below five is rejected.
        if( tcParamIgnitionTimingLevels.length < MAX_LEVEL_COUNT)
            throw new UstProfileException("Bad number of Traction Control Levels in mapping profile");

        if( lcParamsDefaultLevel < MIN_LEVEL_COUNT  || lcParamsDefaultLevel > MAX_LEVEL_COUNT)
            throw new UstProfileException("Unsupported Launch Control Default Position in mapping profile");
        if( lcParamsLevels.length < MAX_LEVEL_COUNT)
            throw new UstProfileException("Bad number of Launch Control Levels in mapping profile");

        if( icParamsAccelerationDefaultLevel < MIN_LEVEL_COUNT || icParamsAccelerationDefaultLevel > MAX_LEVEL_COUNT)
            throw new UstProfileException("Unsupported Launch IC Acceleration Default Position in mapping profile");
        if( icParamsAccelerationLevels.length < MAX_LEVEL_COUNT)
            throw new UstProfileException("Bad number of IC Acceleration Levels in mapping profile");

        if( icParamsAdjustPointsDefaultLevel < MIN_LEVEL_COUNT || icParamsAdjustPointsDefaultLevel > MAX_LEVEL_COUNT)
            throw new UstProfileException("Unsupported Launch IC Acceleration Default Position in mapping profile");
        if( icParamsAdjustPointsLevels.length < MAX_LEVEL_COUNT)
            throw new UstProfileException("Bad number of Engine Brake Levels in mapping profile");
   }
}
