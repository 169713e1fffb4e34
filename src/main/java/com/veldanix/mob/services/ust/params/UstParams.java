/*
 * Aggregates five parameter groups (FC, IC, LC, map points, TC), each written by Gson under its
 * tag, plus an unexposed quick-shift field. A null group means absent. setEmptyToNull turns empty
 * groups into null, and toString prints a nulled copy. createUstParamsQueue splits a filled
 * aggregate into entries that each carry one item or group. verifyAsSetObject accepts exactly one
 * non-null group, while verifyGetResult requires all five to be present and valid. Copying,
 * merging, resetting and shuffling each delegate to the groups.
 */
package com.veldanix.mob.services.ust.params;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.services.ust.exceptions.UstValueOutOfRange;
import com.veldanix.mob.utils.FlatPrinter;

import java.util.LinkedList;
import java.util.Queue;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the UST parameters.
 * <p>
 * When used as a set request, verifies that one, and only one, object
 * exists in the UST params (MobProtocolArg otherwise).
 */
public class UstParams extends UstParam {
    static final String FC_PARAMS_TAG = "FC_Params";
    static final String IC_PARAMS_TAG = "IC_Params";
    static final String LC_PARAMS_TAG = "LC_Params";
    static final String MAP_POINTS_TAG = "MAP_Points";
    static final String TC_PARAMS_TAG = "TC_Param";

    /**
     * Every group starts as an empty instance, so a default-constructed aggregate has five
     * non-null groups. A set request built that way needs setEmptyToNull before verifyAsSetObject
     * can count only one group.
     */
    @Expose
    @SerializedName(FC_PARAMS_TAG)
    private FcParams  fcParams = new FcParams();
    @Expose
    @SerializedName(IC_PARAMS_TAG)
    private IcParams  icParams = new IcParams();
    @Expose
    @SerializedName(LC_PARAMS_TAG)
    private LcParams  lcParams = new LcParams();
    @Expose
    @SerializedName(MAP_POINTS_TAG)
    private MapPoints mapPoints = new MapPoints();
    @Expose
    @SerializedName(TC_PARAMS_TAG)
    private TcParam   tcParam = new TcParam();
    private QuickShiftParams qs = null;

    
    public UstParams() {
    }

    @Override
    public void copyExistingValues(UstParam obj) {
        // Arguments of any other type are ignored without error.
        if (obj instanceof UstParams) {
            UstParams other = (UstParams) obj;
            if (other.fcParams != null) {
                // A group nulled by setEmptyToNull is recreated so the source's values have
                // somewhere to land. The group's own copyExistingValues decides which values move.
                if (fcParams == null) {
                    fcParams = new FcParams();
                }
                fcParams.copyExistingValues(other.fcParams);
            }
            if (other.icParams != null) {
                if (icParams == null) {
                    icParams = new IcParams();
                }
                icParams.copyExistingValues(other.icParams);
            }
            if (other.lcParams != null) {
                if (lcParams == null) {
                    lcParams = new LcParams();
                }
                lcParams.copyExistingValues(other.lcParams);
            }
            if (other.tcParam != null) {
                if (tcParam == null) {
                    tcParam = new TcParam();
                }
                tcParam.copyExistingValues(other.tcParam);
            }
            if (other.mapPoints != null) {
                if (mapPoints == null) {
                    mapPoints = new MapPoints();
                }
                mapPoints.copyExistingValues(other.mapPoints);
            }
        }
    }

    /**
     * Prepares a map point/param object so it can be sent.
     * Makes sure that every object holds only a single object of a given
     * type.
     */
    public Queue<UstParams> createUstParamsQueue() {
        // The FIFO order is map RPM points, map throttle points, then FC acceleration, adjust
        // points, all-area and idle-area, the same four for IC, then LC and TC. For example, FC
        // acceleration plus a TC value yields two entries.
        Queue<UstParams> ustParamsQueue = new LinkedList<>();

        // Each group is dereferenced without a null check, so this must run before setEmptyToNull
        // or on non-null groups.
        if (!this.getMapPoints().isEmpty()) {
            if (this.getMapPoints().getFcIcRpmSuppPoints() != null) {
                // Each entry is a fresh UstParams whose other groups remain default empty
                // instances.
                UstParams suppParams = new UstParams()
                        .setMapPoints(new MapPoints().setFcIcRpmSuppPoints(this.getMapPoints().getFcIcRpmSuppPoints()));
                ustParamsQueue.add(suppParams);

            }
            if (this.getMapPoints().getFcIcThSuppPoints() != null) {
                UstParams suppParams = new UstParams()
                        .setMapPoints(new MapPoints().setFcIcThSuppPoints(this.getMapPoints().getFcIcThSuppPoints()));
                ustParamsQueue.add(suppParams);
            }
        }
        if (!this.getFcParams().isEmpty()) {
            if (this.getFcParams().getAcceleration() != null) {
                ustParamsQueue.add(new UstParams().setFcParams(new FcParams().setAcceleration(this.getFcParams().getAcceleration())));
            }
            if (this.getFcParams().getAdjustPoints() != null) {
                ustParamsQueue.add(new UstParams().setFcParams(new FcParams().setAdjustPoints(this.getFcParams().getAdjustPoints())));
            }
            if (this.getFcParams().getAdjustAllArea() != null) {
                ustParamsQueue.add(new UstParams().setFcParams(new FcParams().setAdjustAllArea(this.getFcParams().getAdjustAllArea())));
            }
            if (this.getFcParams().getAdjustIdleArea() != null) {
                ustParamsQueue.add(new UstParams().setFcParams(new FcParams().setAdjustIdleArea(this.getFcParams().getAdjustIdleArea())));
            }
        }
        if (!this.getIcParams().isEmpty()) {
            if (this.getIcParams().getAcceleration() != null) {
                ustParamsQueue.add(new UstParams().setIcParams(new IcParams().setAcceleration(this.getIcParams().getAcceleration())));
            }
            if (this.getIcParams().getAdjustPoints() != null) {
                ustParamsQueue.add(new UstParams().setIcParams(new IcParams().setAdjustPoints(this.getIcParams().getAdjustPoints())));
            }
            if (this.getIcParams().getAdjustAllArea() != null) {
                ustParamsQueue.add(new UstParams().setIcParams(new IcParams().setAdjustAllArea(this.getIcParams().getAdjustAllArea())));
            }
            if (this.getIcParams().getAdjustIdleArea() != null) {
                ustParamsQueue.add(new UstParams().setIcParams(new IcParams().setAdjustIdleArea(this.getIcParams().getAdjustIdleArea())));
            }
        }
        if (!this.getLcParams().isEmpty()) {
            // LC and TC are not split. The entry holds this aggregate's own group object, so later
            // changes to it show in the queue.
            ustParamsQueue.add(new UstParams().setLcParams(this.getLcParams()));
        }
        if (!this.getTcParam().isEmpty()) {
            ustParamsQueue.add(new UstParams().setTcParam(this.getTcParam()));
        }
        return ustParamsQueue;
    }

    @Override
    public void factorySettings() {
        // Every group must be non-null here, since each is called directly.
        fcParams.factorySettings();
        icParams.factorySettings();
        lcParams.factorySettings();
        mapPoints.factorySettings();
        tcParam.factorySettings();
    }

    /**
     * Both aggregates need all five groups non-null. For TcParam, merge overwrites only when the
     * other value is set.
     */
    public void merge(@NotNull final UstParams other) {
        fcParams.merge(other.fcParams);
        icParams.merge(other.icParams);
        lcParams.merge(other.lcParams);
        mapPoints.merge(other.mapPoints);
        tcParam.merge(other.tcParam);
    }

    /**
     * Gson omits null fields by default, so nulling empty groups keeps them out of the printed
     * JSON.
     */
    public void setEmptyToNull() {
        if( fcParams != null && fcParams.isEmpty() ) {
            fcParams = null;
        }
        if( icParams != null && icParams.isEmpty() ) {
            icParams = null;
        }
        if( lcParams != null && lcParams.isEmpty() ) {
            lcParams = null;
        }
        if( mapPoints != null && mapPoints.isEmpty() ) {
            mapPoints = null;
        }
        if( tcParam != null && tcParam.isEmpty() ) {
            tcParam = null;
        }
    }

    @Override
    public void shuffle() {
        fcParams.shuffle();
        icParams.shuffle();
        lcParams.shuffle();
        mapPoints.shuffle();
        tcParam.shuffle();
    }

    @NotNull
    @Override
    public String toString() {
        // The work is done on a copy so that nulling empty groups leaves this object unchanged.
        UstParams temp = new UstParams(this);
        temp.setEmptyToNull();

        GsonBuilder gsonb = new GsonBuilder();
        gsonb.excludeFieldsWithoutExposeAnnotation();

        Gson gson = gsonb.create();
        JsonElement je = gson.toJsonTree(temp, UstParams.class);
        JsonObject jo = je.getAsJsonObject();
        String ustParamsJson = FlatPrinter.toString(jo);
        // A null result from FlatPrinter becomes an empty string here, while TcParam prints
        // "null".
        return (ustParamsJson != null) ? ustParamsJson : "";
    }

    @SuppressWarnings("SpellCheckingInspection")
    @Override
    public void verifyAsSetObject() throws MobProtocolArg, MobProtocolData, UstValueOutOfRange {
        // Each present group is verified as it is counted, so a group's own error is thrown before
        // the count check. For example, FC and TC both present pass their own checks, then fail
        // with "multiple objects".
        int nonNullObjects=0;
        if( fcParams != null ) {
            nonNullObjects++;
            fcParams.verifyAsSetObject();
        }
        if( icParams != null ) {
            nonNullObjects++;
            icParams.verifyAsSetObject();
        }
        if( lcParams != null ) {
            nonNullObjects++;
            lcParams.verifyAsSetObject();
        }
        if( mapPoints != null ) {
            nonNullObjects++;
            mapPoints.verifyAsSetObject();
        }
        if( tcParam != null ) {
            nonNullObjects++;
            tcParam.verifyAsSetObject();
        }
        if (nonNullObjects == 0) {
            throw new  MobProtocolArg("UstParams of set request contains no objects");
        }
        else if (nonNullObjects > 1) {
            throw new  MobProtocolArg("UstParams of set request contains multiple objects");
        }
    }

    @Override
    public void verifyGetResult() throws MobProtocolArg, MobProtocolData {
        // All five groups are required. The first missing one, in FC, IC, LC, map points, TC
        // order, throws.
        if( fcParams == null ) {
            throw new MobProtocolArg(String.format("empty UstParams.%s", FC_PARAMS_TAG));
        } else {
            fcParams.verifyGetResult();
        }
        if( icParams == null ) {
            throw new MobProtocolArg(String.format("empty UstParams.%s", IC_PARAMS_TAG));
        } else {
            icParams.verifyGetResult();
        }
        if( lcParams == null ) {
            throw new MobProtocolArg(String.format("empty UstParams.%s", LC_PARAMS_TAG));
        } else {
            lcParams.verifyGetResult();
        }
        if( mapPoints == null ) {
            throw new MobProtocolArg(String.format("empty UstParams.%s", MAP_POINTS_TAG));
        } else {
            mapPoints.verifyGetResult();
        }
        if( tcParam == null ) {
            throw new MobProtocolArg(String.format("empty UstParams.%s", TC_PARAMS_TAG));
        } else {
            tcParam.verifyGetResult();
        }
    }

    /**
     * Field initializers run before this body, so a null group in other leaves a fresh empty group
     * here rather than null.
     */
    public UstParams(@NotNull final UstParams other) {
        if (other.fcParams != null) {
            fcParams = new FcParams(other.fcParams);
        }
        if (other.icParams != null) {
            icParams = new IcParams(other.icParams);
        }
        if (other.lcParams != null) {
            lcParams = new LcParams(other.lcParams);
        }
        if (other.mapPoints != null) {
            mapPoints = new MapPoints(other.mapPoints);
        }
        if (other.tcParam != null) {
            tcParam = new TcParam(other.tcParam);
        }
    }

    /**
     * fcParams() and getFcParams() return the same stored reference. None of the accessors copy.
     */
    public FcParams fcParams() {
        return fcParams;
    }

    public FcParams getFcParams() {
        return fcParams;
    }

    public IcParams getIcParams() {
        return icParams;
    }

    public LcParams getLcParams() {
        return lcParams;
    }

    public MapPoints getMapPoints() {
        return mapPoints;
    }

    public QuickShiftParams getQs() {
        return qs;
    }

    public TcParam getTcParam() {
        return tcParam;
    }

    public IcParams icParams() {
        return icParams;
    }

    @Override
    public boolean isEmpty() {
        // This is true only when every group is null. A default-constructed aggregate therefore
        // stays non-empty until setEmptyToNull runs.
        return (fcParams == null && icParams == null && lcParams == null &&
                mapPoints == null && tcParam == null);
    }

    public LcParams lcParams() {
        return lcParams;
    }

    public MapPoints mapPoints() {
        return mapPoints;
    }
    
    /**
     * Each setter stores the reference and returns this, allowing the chained construction in
     * createUstParamsQueue. setQs returns nothing.
     */
    public UstParams setFcParams(FcParams fcParams) {
        this.fcParams = fcParams;
        return this;
    }
    
    public UstParams setIcParams(IcParams icParams) {
        this.icParams = icParams;
        return this;
    }
    
    public UstParams setLcParams(LcParams lcParams) {
        this.lcParams = lcParams;
        return this;
    }
    
    public UstParams setMapPoints(MapPoints mapPoints) {
        this.mapPoints = mapPoints;
        return this;
    }

    public void setQs(QuickShiftParams qs) {
        this.qs = qs;
    }

    public UstParams setTcParam(TcParam tcParam) {
        this.tcParam = tcParam;
        return this;
    }

    public TcParam tcParam() {
        return tcParam;
    }
}
