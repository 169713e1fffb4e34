/*
 * Carries two six-entry support-point tables, one of RPM integers and one of theta doubles, as
 * exposed Gson fields that stay null when absent. A set request must carry exactly one of the two
 * tables. verifyAsSetObject enforces this before checking that table's length, members and range.
 * verifyGetResult instead requires both tables but checks only their length and null members. The
 * copy constructor and copyExistingValues copy array contents, while merge, the single-array
 * constructors and the setters store the caller's array reference.
 */
package com.veldanix.mob.services.ust.params;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.services.ust.exceptions.UstValueOutOfRange;
import com.veldanix.mob.utils.Randomer;

public class MapPoints
    extends UstParam
{
    @Expose
    @SerializedName(FCIC_RPM_SUPP_POINTS_TAG)
    private Integer[] fcIcRpmSuppPoints;
    // RPM (in <0; 65535>) – array with 6 members
    private static final String FCIC_RPM_SUPP_POINTS_TAG = "FCIC_RPM_SuppPoints";
    /**
     * RPM points span an unsigned 16-bit range, 0 to 65535 inclusive.
     */
    public  static final int    MAP_POINTS_RPM_MIN       =     0;
    public  static final int    MAP_POINTS_RPM_MAX       = 65535;


    @Expose
    @SerializedName(FCIC_TH_SUPP_POINTS_TAG)
    private Double[]  fcIcThSuppPoints;
    // theta (in <0; 6553.5>) – array with 6 members
    private static final String FCIC_TH_SUPP_POINTS_TAG = "FCIC_TH_SuppPoints";
    public  static final Double MAP_POINTS_TH_MIN = 0.0;
    public  static final Double MAP_POINTS_TH_INC = 0.1;
    /**
     * 6553.5 equals 65535 × 0.1, so theta is an unsigned 16-bit count in tenths.
     */
    public  static final Double MAP_POINTS_TH_MAX = 6553.5;

    /**
     * Every length check and copy in this class uses this count.
     */
    private static final int MAPPOINTS_ARRAY_LENGTH = 6;   // the parameter has to have exactly 6 angles/Rpm


    @Override
    public void factorySettings() {
        // Fresh arrays replace any existing ones, so the factory values never alias an array held
        // elsewhere.
        fcIcRpmSuppPoints = new Integer[MAPPOINTS_ARRAY_LENGTH];
        fcIcRpmSuppPoints[0] =  1000;
        fcIcRpmSuppPoints[1] =  2000;
        fcIcRpmSuppPoints[2] =  3000;
        fcIcRpmSuppPoints[3] =  4000;
        fcIcRpmSuppPoints[4] =  6000;
        fcIcRpmSuppPoints[5] =  8000;

        fcIcThSuppPoints = new Double[MAPPOINTS_ARRAY_LENGTH];
        fcIcThSuppPoints[0]  =  2.0;
        fcIcThSuppPoints[1]  =  5.0;
        fcIcThSuppPoints[2]  = 10.0;
        fcIcThSuppPoints[3]  = 20.0;
        fcIcThSuppPoints[4]  = 40.0;
        fcIcThSuppPoints[5]  = 70.0;
    }

    public void fcicRpmSuppPointsShuffle(){
        // An existing array is reused and its first six slots overwritten, so holders of the same
        // reference see the new values. It must have at least six slots.
        if( null == fcIcRpmSuppPoints )
            fcIcRpmSuppPoints = new Integer[MAPPOINTS_ARRAY_LENGTH];
        for( int i = 0; i < MAPPOINTS_ARRAY_LENGTH; ++i )
            fcIcRpmSuppPoints[i] = Randomer.randRangeInt(MAP_POINTS_RPM_MIN, MAP_POINTS_RPM_MAX);
    }

    public void fcicThSuppPointsShuffle(){
        if( null == fcIcThSuppPoints )
            fcIcThSuppPoints = new Double[MAPPOINTS_ARRAY_LENGTH];
        // Each theta is requested from Randomer with the bounds 0 to 6553.5 and a step of 0.1.
        for( int i = 0; i < MAPPOINTS_ARRAY_LENGTH; ++i )
            fcIcThSuppPoints[i] = Randomer.randomMultipleOf(MAP_POINTS_TH_MIN, MAP_POINTS_TH_MAX, MAP_POINTS_TH_INC);
    }

    /**
     * Merges mapping, ECU, default ones
     * @param mapPoints another ones to merge
     */
    public void merge(MapPoints mapPoints) {
        // Assigns the other object's arrays by reference rather than copying them, so later
        // element changes through either object show in both.
        if( null != mapPoints.fcIcRpmSuppPoints )
            this.fcIcRpmSuppPoints = mapPoints.fcIcRpmSuppPoints;
        if( null != mapPoints.fcIcThSuppPoints )
            this.fcIcThSuppPoints  = mapPoints.fcIcThSuppPoints;
    }

    @Override
    public void shuffle() {
        // Randomizes the RPM table and then the theta table. Each call creates an array only where
        // the field is null.
        fcicRpmSuppPointsShuffle();
        fcicThSuppPointsShuffle();
    }

    @Override
    public void verifyAsSetObject() throws MobProtocolArg, MobProtocolData, UstValueOutOfRange {
        int idx;
        // Exactly one table may be present. Having none or both raises MobProtocolArg before any
        // member is inspected.
        if( null == fcIcRpmSuppPoints  &&  null == fcIcThSuppPoints )
            throw new MobProtocolArg("set request of MAP_Points contains no data");
        else if( null != fcIcRpmSuppPoints  &&  null != fcIcThSuppPoints)
            throw new MobProtocolArg("set request of MAP_Points"
                    + " contains data for " + FCIC_RPM_SUPP_POINTS_TAG
                    + " and "               + FCIC_TH_SUPP_POINTS_TAG);
        if( null != fcIcRpmSuppPoints ) { // group 1: RPM
            // The length must be exactly six, so a five- or seven-entry array raises
            // MobProtocolData.
            if( fcIcRpmSuppPoints.length != MAPPOINTS_ARRAY_LENGTH )
                throw new MobProtocolData("MAP_Points." + FCIC_RPM_SUPP_POINTS_TAG
                        + " wrong array size");
            for (idx = 0; idx < MAPPOINTS_ARRAY_LENGTH; ++idx) {
                // A null entry raises MobProtocolData and an entry outside 0..65535 raises
                // UstValueOutOfRange, stopping at the first bad index.
                if (null == fcIcRpmSuppPoints[idx])
                    throw new MobProtocolData("MAP_Points." + FCIC_RPM_SUPP_POINTS_TAG
                            + " array memeber is empty");
                else if (fcIcRpmSuppPoints[idx] < MAP_POINTS_RPM_MIN
                        || fcIcRpmSuppPoints[idx] > MAP_POINTS_RPM_MAX)
                    throw new UstValueOutOfRange("MAP_Points." + FCIC_RPM_SUPP_POINTS_TAG
                            + " out of range");
            }
        }
        else {  // group 2: theta
        // Reached only when the RPM table is null, so the earlier both-null check guarantees the
        // theta table is non-null here.
        if( fcIcThSuppPoints.length != MAPPOINTS_ARRAY_LENGTH )
            throw new MobProtocolData("MAP_Points." + FCIC_TH_SUPP_POINTS_TAG
                    + " wrong array size");
        for (idx = 0; idx < MAPPOINTS_ARRAY_LENGTH; ++idx) {
            // Same per-entry rules as for RPM, with bounds 0.0..6553.5. Values off the 0.1 grid
            // are not rejected.
            if (null == fcIcThSuppPoints[idx])
                throw new MobProtocolData("MAP_Points." + FCIC_TH_SUPP_POINTS_TAG
                        + " array memeber is empty");
            else if (fcIcThSuppPoints[idx] < MAP_POINTS_TH_MIN
                    || fcIcThSuppPoints[idx] > MAP_POINTS_TH_MAX)
                throw new UstValueOutOfRange("MAP_Points." + FCIC_TH_SUPP_POINTS_TAG
                        + " out of range");
        }
        }
    }

    @Override
    public void verifyGetResult() throws MobProtocolArg, MobProtocolData {
        int idx;
        // A missing table raises MobProtocolArg, and a wrong size or a null entry raises
        // MobProtocolData. Ranges are not checked.
        if (null == fcIcRpmSuppPoints)
            throw new MobProtocolArg("empty MAP_Points." + FCIC_RPM_SUPP_POINTS_TAG);
        else if (fcIcRpmSuppPoints.length != MAPPOINTS_ARRAY_LENGTH)
            throw new MobProtocolData("MAP_Points." + FCIC_RPM_SUPP_POINTS_TAG
                    + " wrong array size");
        else
            for (idx = 0; idx < MAPPOINTS_ARRAY_LENGTH; ++idx) {
                if (null == fcIcRpmSuppPoints[idx])
                    throw new MobProtocolData("MAP_Points." + FCIC_RPM_SUPP_POINTS_TAG
                            + " array memeber is empty");
            }
        // The theta table is checked only after the RPM table has fully passed.
        if( null == fcIcThSuppPoints )
            throw new MobProtocolArg("empty MAP_Points." + FCIC_TH_SUPP_POINTS_TAG);
        else if( fcIcThSuppPoints.length != MAPPOINTS_ARRAY_LENGTH )
            throw new MobProtocolData("MAP_Points." + FCIC_TH_SUPP_POINTS_TAG
                    + " wrong array size");
        else
            for( idx = 0; idx < MAPPOINTS_ARRAY_LENGTH; ++idx ) {
                if( null == fcIcThSuppPoints[idx] )
                    throw new MobProtocolData("MAP_Points." + FCIC_TH_SUPP_POINTS_TAG
                            + " array memeber is empty");
            }
    }

    public MapPoints (MapPoints mapPoints){
        // Copies exactly six entries into new arrays, so the copy no longer shares arrays with the
        // source. Extra source entries are dropped. A source array shorter than six makes
        // System.arraycopy throw IndexOutOfBoundsException.
        if( null != mapPoints.fcIcRpmSuppPoints ) {
            fcIcRpmSuppPoints = new Integer[MAPPOINTS_ARRAY_LENGTH];
            System.arraycopy(mapPoints.fcIcRpmSuppPoints, 0, this.fcIcRpmSuppPoints, 0, MAPPOINTS_ARRAY_LENGTH);
        }
        if( null != mapPoints.fcIcThSuppPoints ) {
            fcIcThSuppPoints = new Double[MAPPOINTS_ARRAY_LENGTH];
            System.arraycopy(mapPoints.fcIcThSuppPoints, 0, this.fcIcThSuppPoints, 0, MAPPOINTS_ARRAY_LENGTH);
        }
    }

    public MapPoints(){
    }

    /**
     * Stores the reference without copying or validation. The two overloads differ only by array
     * element type.
     */
    public MapPoints(Integer[] fcIcRpmSuppPoints) {
        this.fcIcRpmSuppPoints = fcIcRpmSuppPoints;
    }

    public MapPoints(Double[] fcIcThSuppPoints) {
        this.fcIcThSuppPoints = fcIcThSuppPoints;
    }

    public Integer[] getFcIcRpmSuppPoints() {
        return fcIcRpmSuppPoints;
    }

    public Double[] getFcIcThSuppPoints() {
        return fcIcThSuppPoints;
    }

    @Override
    public void copyExistingValues(UstParam ustParamObj) {
        if( !(ustParamObj instanceof MapPoints) )
            return;
        MapPoints mapPointsObj = (MapPoints)ustParamObj;
        // A source array of any length other than six is skipped, leaving this object's table
        // unchanged.
        if( null != mapPointsObj.fcIcRpmSuppPoints  &&  mapPointsObj.fcIcRpmSuppPoints.length == MAPPOINTS_ARRAY_LENGTH ) {
            // An existing target array is reused and overwritten in place; otherwise a new
            // six-slot array is created.
            if( null == fcIcRpmSuppPoints )
                fcIcRpmSuppPoints = new Integer[MAPPOINTS_ARRAY_LENGTH];
            System.arraycopy(mapPointsObj.fcIcRpmSuppPoints, 0, this.fcIcRpmSuppPoints, 0, MAPPOINTS_ARRAY_LENGTH);
        }
        if( null != mapPointsObj.fcIcThSuppPoints  &&  mapPointsObj.fcIcThSuppPoints.length == MAPPOINTS_ARRAY_LENGTH ) {
            if( null == fcIcThSuppPoints )
                fcIcThSuppPoints  = new Double[MAPPOINTS_ARRAY_LENGTH];
            System.arraycopy(mapPointsObj.fcIcThSuppPoints,  0, this.fcIcThSuppPoints,  0, MAPPOINTS_ARRAY_LENGTH);
        }
    }

    @Override
    public boolean isEmpty() {
        // Empty only when both tables are null, so a zero-length array still counts as present.
        return null == fcIcRpmSuppPoints  &&  null == fcIcThSuppPoints;
    }

    /**
     * Returns this so the setters can be chained. The array is stored by reference.
     */
    public MapPoints setFcIcRpmSuppPoints(Integer[] fcIcRpmSuppPoints) {
        this.fcIcRpmSuppPoints = fcIcRpmSuppPoints;
        return this;
    }

    public MapPoints setFcIcThSuppPoints(Double[] fcIcThSuppPoints) {
        this.fcIcThSuppPoints = fcIcThSuppPoints;
        return this;
    }
}
