/*
 * Holds three optional LC settings, a signed 16-bit speed hold and two doubles quantized in steps
 * of 1/128, which Gson reads and writes under the exposed tag names. A null field means the value
 * is absent. This lets merge, the copy constructor and copyExistingValues overlay only the values
 * another object actually carries. verifyAsSetObject requires all three values to be present and
 * in range before a set request, while verifyGetResult only requires them to be present in a get
 * result. shuffle and factorySettings fill every field, with random or fixed values.
 */
package com.veldanix.mob.services.ust.params;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.services.ust.exceptions.UstValueOutOfRange;
import com.veldanix.mob.utils.Randomer;

import org.jetbrains.annotations.NotNull;

public class LcParams
    extends UstParam
{
    /**
     * Stays null until set, so a key absent from the JSON leaves it null and merging skips it.
     */
    @Expose
    @SerializedName(SPEED_HOLD_TAG)
    private Integer speedHold;
    @Expose
    @SerializedName(RET_TREAT_DNE_TAG)
    private Double retTreatDNE;
    @Expose
    @SerializedName(RET_TREAT_INT_TIM_TAG)
    private Double retTreatIntTim;

    private static final String SPEED_HOLD_TAG = "SpeedHold";
    /**
     * The bounds match a signed 16-bit integer, -32768 to 32767 inclusive.
     */
    public static final int SPEED_HOLD_MIN = -32768;
    public static final int SPEED_HOLD_MAX =  32767;

    private static final String RET_TREAT_DNE_TAG = "RetTreatDNE";
    public  static final Double RET_TREAT_DNE_MIN =      0.0;
    public  static final Double RET_TREAT_DNE_INC =      0.0078125;
    /**
     * Works out to 0 + 255 × 0.0078125 = 1.9921875, the largest of 256 steps of 1/128 starting at
     * zero.
     */
    public  static final Double RET_TREAT_DNE_MAX =     RET_TREAT_DNE_MIN + (255*RET_TREAT_DNE_INC);

    private static final String RET_TREAT_INT_TIM_TAG = "RetTreatIntTim";
    /**
     * The timer reuses the DNE range and step, so both doubles share the 0 to 1.9921875 limits.
     */
    public  static final Double LC_TREATMENT_TIMER_MIN =      RET_TREAT_DNE_MIN;
    public  static final Double LC_TREATMENT_TIMER_INC =      RET_TREAT_DNE_INC;
    public  static final Double LC_TREATMENT_TIMER_MAX =      RET_TREAT_DNE_MAX;

    @Override
    public void factorySettings() {
        speedHold = 0;
        // The chained assignment gives both doubles 1.0, which is 128 steps of 0.0078125 and lies
        // inside the range.
        retTreatIntTim = retTreatDNE = 1.0;
    }

    /**
     * Merges mapping, ECU, default ones
     * @param params another ones to merge
     */
    public void merge(@NotNull LcParams params) {
        // Only the argument's non-null fields overwrite this object, so a partial object layered
        // over a fuller one keeps the fuller values. A null argument throws NullPointerException
        // on the first field access.
        if( null != params.speedHold )
            this.speedHold = params.speedHold;
        if( null != params.retTreatDNE )
            this.retTreatDNE = params.retTreatDNE;
        if( null != params.retTreatIntTim )
            this.retTreatIntTim = params.retTreatIntTim;
    }

    @Override
    public void shuffle() {
        // Passes each field's min and max, and for the doubles also the step, to Randomer.
        speedHold      = Randomer.randRangeInt(SPEED_HOLD_MIN, SPEED_HOLD_MAX);
        retTreatDNE    = Randomer.randomMultipleOf(RET_TREAT_DNE_MIN,    RET_TREAT_DNE_MAX,    RET_TREAT_DNE_INC);
        retTreatIntTim = Randomer.randomMultipleOf(LC_TREATMENT_TIMER_MIN, LC_TREATMENT_TIMER_MAX, LC_TREATMENT_TIMER_INC);
    }

    @Override
    public void verifyAsSetObject() throws MobProtocolArg, MobProtocolData, UstValueOutOfRange {
        // Fields are checked in declaration order and the first failure is thrown. A missing value
        // raises MobProtocolArg and an out-of-range one raises UstValueOutOfRange.
        if( null == speedHold )
            throw new MobProtocolArg("empty LC_Params." + SPEED_HOLD_TAG);
        if( speedHold < SPEED_HOLD_MIN  ||  speedHold > SPEED_HOLD_MAX ) {
            throw new UstValueOutOfRange("LC_Params." + SPEED_HOLD_TAG + " out of range");
        }

        if( null == retTreatDNE )
            throw new MobProtocolArg("empty LC_Params." + RET_TREAT_DNE_TAG);
        // The bounds are inclusive, so 1.9921875 passes and 1.9921876 fails. A value between two
        // steps of the grid is not rejected here.
        if( retTreatDNE < RET_TREAT_DNE_MIN  ||  retTreatDNE > RET_TREAT_DNE_MAX ) {
            throw new UstValueOutOfRange("LC_Params." + RET_TREAT_DNE_TAG + " out of range");
        }

        if( null == retTreatIntTim )
            throw new MobProtocolArg("empty LC_Params." + RET_TREAT_INT_TIM_TAG);
        if( retTreatIntTim < LC_TREATMENT_TIMER_MIN  ||  retTreatIntTim > LC_TREATMENT_TIMER_MAX ) {
            throw new UstValueOutOfRange("LC_Params." + RET_TREAT_INT_TIM_TAG + " out of range");
        }
    }

    @Override
    public void verifyGetResult() throws MobProtocolArg {
        // A get result needs all three values present, but their ranges are not rechecked.
        if( null == speedHold )
            throw new MobProtocolArg("empty LC_Params." + SPEED_HOLD_TAG);
        if( null == retTreatDNE )
            throw new MobProtocolArg("empty LC_Params." + RET_TREAT_DNE_TAG);
        if( null == retTreatIntTim )
            throw new MobProtocolArg("empty LC_Params." + RET_TREAT_INT_TIM_TAG);
    }

    /**
     * Copies only the non-null fields and leaves the rest null. Passing null throws
     * NullPointerException.
     */
    public LcParams(LcParams lcParams) {
        if( null != lcParams.speedHold )
            this.speedHold = lcParams.speedHold;
        if( null != lcParams.retTreatDNE )
            this.retTreatDNE = lcParams.retTreatDNE;
        if( null != lcParams.retTreatIntTim )
            this.retTreatIntTim = lcParams.retTreatIntTim;
    }

    public LcParams() {
    }

    /**
     * Stores the values as given, nulls included. No range check happens until verifyAsSetObject.
     */
    public LcParams(Integer speedHold, Double retTreatDNE, Double retTreatIntTim) {
        this.speedHold = speedHold;
        this.retTreatDNE = retTreatDNE;
        this.retTreatIntTim = retTreatIntTim;
    }

    public Double getRetTreatDNE() {
        return retTreatDNE;
    }

    public Double getRetTreatIntTim() { return retTreatIntTim; }

    public Integer getSpeedHold() {
        return speedHold;
    }

    @Override
    public void copyExistingValues(UstParam ustParamObj) {
        // An object of another UstParam type is ignored silently rather than raising an error.
        if( !(ustParamObj instanceof LcParams) )
            return;
        LcParams lcParamsObj = (LcParams)ustParamObj;
        if( null != lcParamsObj.speedHold )
            this.speedHold = lcParamsObj.speedHold;
        if( null != lcParamsObj.retTreatDNE )
            this.retTreatDNE = lcParamsObj.retTreatDNE;
        if( null != lcParamsObj.retTreatIntTim )
            this.retTreatIntTim = lcParamsObj.retTreatIntTim;
    }

    @Override
    public boolean isEmpty() {
        // True only when all three fields are null, so a single set value makes the object
        // non-empty.
        return null == speedHold  &&  null == retTreatDNE  &&  null == retTreatIntTim;
    }
}
