/*
 * Holds one optional ignition-timing value, written by Gson under "IgnitionTiming" and printed as
 * flat JSON. A null value means unset. Copying, merging and the copy constructor overwrite only
 * when the source value is non-null, isEmpty reports null, and verifyGetResult rejects it.
 * verifyAsSetObject runs that null check first, then bounds the value. shuffle draws a value from
 * Randomer given the min, max and step, and factorySettings sets 1.0.
 */
package com.veldanix.mob.services.ust.params;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.services.ust.exceptions.UstValueOutOfRange;
import com.veldanix.mob.utils.FlatPrinter;
import com.veldanix.mob.utils.Randomer;

import org.jetbrains.annotations.NotNull;

/*
 * Holds a TC parameter object.
 *
 * Throws:
 *      UstValueOutOfRange when the Double IgnitionTiming value is out of the range [0,1.9921875]
 *      MobProtocolArg when the Double IgnitionTiming value is missing
 */
public class TcParam extends UstParam {
    private static final String IGNITION_TIMING_TAG = "IgnitionTiming";

    private static final Double TC_PARAMS_MIN = 0.0;
    private static final Double TC_PARAMS_INC = 0.0078125;
    /**
     * The max is 255 steps above the min: 255 × 0.0078125 = 1.9921875.
     */
    private static final Double TC_PARAMS_MAX = 1.9921875;

    @Expose
    @SerializedName(IGNITION_TIMING_TAG)
    private   Double ignitionTiming;

    public TcParam() {
    }

    @Override
    public void copyExistingValues(UstParam obj) {
        if (obj instanceof TcParam) {
            TcParam other = (TcParam) obj;
            if (other.ignitionTiming != null) { ignitionTiming = other.ignitionTiming; }
        }
    }

    public void merge(TcParam other) {
        if (other.ignitionTiming != null) { ignitionTiming = other.ignitionTiming; }
    }

    @NotNull
    @Override
    public String toString() {
        GsonBuilder gsonb = new GsonBuilder();
        gsonb.excludeFieldsWithoutExposeAnnotation();

        Gson gson = gsonb.create();
        JsonElement je = gson.toJsonTree(this, TcParam.class);
        JsonObject jo = je.getAsJsonObject();
        String tcJson = FlatPrinter.toString(jo);
        // A null result from FlatPrinter becomes the text "null".
        return tcJson != null ? tcJson : "null";
    }

    @Override
    public void verifyAsSetObject() throws MobProtocolArg, UstValueOutOfRange {
        // The null check must come first, because the comparison below unboxes the Double and
        // would throw NullPointerException on null.
        verifyGetResult();
        // Both bounds are inclusive: 0.0 and 1.9921875 pass, while 2.0 or -0.1 throw.
        if (ignitionTiming < TC_PARAMS_MIN || ignitionTiming > TC_PARAMS_MAX) {
            throw new UstValueOutOfRange(String.format("TC_Param.%s out of range",IGNITION_TIMING_TAG));
        }
    }

    @Override
    public void verifyGetResult() throws MobProtocolArg {
        if (ignitionTiming == null) {
            throw new MobProtocolArg(String.format("empty TC_Param.%s", IGNITION_TIMING_TAG));
        }
    }

    /**
     * obj must be non-null, since it is dereferenced directly. A null value in it leaves this copy
     * unset.
     */
    public TcParam(TcParam obj) {
        if (obj.ignitionTiming != null) { ignitionTiming = obj.ignitionTiming; }
    }

    public TcParam(Double ignitionTiming) {
        this.ignitionTiming = ignitionTiming;
    }

    @Override
    public void factorySettings() {
        ignitionTiming = 1.0;
    }

    public Double getIgnitionTiming() {
        return ignitionTiming;
    }

    @Override
    public boolean isEmpty() {
        return ignitionTiming == null;
    }

    @Override
    public void shuffle() {
        ignitionTiming = Randomer.randomMultipleOf(TC_PARAMS_MIN, TC_PARAMS_MAX, TC_PARAMS_INC);
    }
}
