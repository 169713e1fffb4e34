/*
 * Holds optional lower and upper bounds for engine speed, gear position, water temperature and
 * throttle position. The first three are integers and throttle is a double. Each field is public,
 * nullable and serialized under its own field name. Nothing here relates a minimum to its maximum,
 * so any pair is stored as given. toString produces compact JSON of the annotated fields.
 */
package com.veldanix.mob.services.logging.params;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TrackLoggingRanges {

    @Expose
    @SerializedName("maxEngineSpeed")
    @Nullable
    public Integer maxEngineSpeed;

    @Expose
    @SerializedName("minEngineSpeed")
    @Nullable
    public Integer minEngineSpeed;

    @Expose
    @SerializedName("maxGearPosition")
    @Nullable
    public Integer maxGearPosition;

    @Expose
    @SerializedName("minGearPosition")
    @Nullable
    public Integer minGearPosition;

    @Expose
    @SerializedName("maxWaterTemperature")
    @Nullable
    public Integer maxWaterTemperature;

    @Expose
    @SerializedName("minWaterTemperature")
    @Nullable
    public Integer minWaterTemperature;

    /**
     * Double rather than Integer, so throttle bounds keep fractional values such as 12.5.
     */
    @Expose
    @SerializedName("maxThrottlePosition")
    @Nullable
    public Double maxThrottlePosition;

    @Expose
    @SerializedName("minThrottlePosition")
    @Nullable
    public Double minThrottlePosition;

    @NotNull
    @Override
    public String toString() {
        // Gson leaves out null fields by default, so unset bounds do not appear in the output;
        // with only minGearPosition = 1 the result is {"minGearPosition":1}.
        final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this, getClass());
    }
}
