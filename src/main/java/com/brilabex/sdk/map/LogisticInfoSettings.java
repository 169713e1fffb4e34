/*
 * Holds vehicle and logistic restriction values for a route: a vehicle type, a hazmat settings
 * object that can be replaced, and a sparse int map keyed by LogisticAttribute constants. Each
 * public attribute getter and setter wraps one key of that map, so reading a key that was never
 * set returns 0 and setting a key again overwrites it. The package-level getLogisticAttributes
 * hands out the map itself, not a copy. The three annotation interfaces only hold int constants,
 * and each uses its own numbering.
 */
package com.brilabex.sdk.map;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.brilabex.sdk.vehicletraits.HazmatSettings;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describes logistic information sent in a route.
 */
public class LogisticInfoSettings
{
    /**
     * Represents icon type identificator of vehicle icon
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface IconType
    {
        /**
         * Icon codes run from 0 to 8 with Undefined last; they are a separate scheme from the
         * attribute keys, so VehicleWidth is 3 here but 14 in LogisticAttribute.
         */
        int VehicleGrossWeight = 0;
        int AxleWeight = 1;
        int VehicleMaximumHeight = 2;
        int VehicleWidth = 3;
        int VehicleTotalLength = 4;
        int GeneralHazardousMaterial = 5;
        int GoodsHarmfulToWater = 6;
        int NoTruck = 7;
        int Undefined = 8;
    }

    /**
     * Represents one of the predefined vehicle types
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface VehicleType
    {
        /**
         * Vehicle types start at 1, so 0 matches no named type; the field default below is Truck,
         * which is 4.
         */
        int Car = 1;
        int Taxi = 2;
        int Bus = 3;
        int Truck = 4;
        int Bicycle = 5;
        int Motorcycle = 6;
        int ResidentialVehicle = 7;
        int HighOccupancyVehicle = 8;
        int EmergencyVehicle = 9;
        int DeliveryTruck = 10;
    }

    /**
     * SOURCE retention, unlike the other two annotations, means the compiler drops this
     * annotation; it only marks which ints are valid keys where they are used.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LogisticAttribute
    {
        /**
         * Keys 0 to 30 index mLogisticAttributes; some accessors use names that differ from their
         * key, such as getVehicleWeight for GrossVehicleWeight and getAxleWeight for
         * WeightPerAxle.
         */
        int GrossVehicleWeight = 0;
        int WeightPerAxle = 1;
        int TandemWeight = 2;
        int TridemWeight = 3;
        int OtherWeight = 4;
        int UnloadedVehicleWeight = 5;
        int TotalVehicleLength = 6;
        int ExtremeAxleLength = 7;
        int TrailerLength = 8;
        int TractorLength = 9;
        int KingpinToLastAxle = 10;
        int KingpinToMiddle = 11;
        int KingpinToEnd = 12;
        int OtherLength = 13;
        int VehicleWidth = 14;
        int MaximumHeight = 15;
        int Hazmat = 16;
        int TollCost = 17;
        int SpeedRestriction = 18;
        int LowEmissionZone = 19;
        /**
         * This key is read and written by both the deprecated and the current preferred-route
         * accessors.
         */
        int PreferedRoute = 20;
        int DirectionInTime = 21;
        int NoThroughTraffic = 22;
        int SpecialSpeedRestriction = 23;
        int HazmatInTime = 24;
        int Overtaking = 25;
        int CongestionCharge = 26;
        int EnvironmentalZone = 27;
        int SpeedRestrictionUM = 28;
        int TrailersCount = 29;
        int AxlesCount = 30;
    }

    /**
     * Defaults to Truck when nothing sets it, and is kept apart from the attribute map.
     */
    private @VehicleType
    int mVehicleType = VehicleType.Truck;
    /**
     * Starts as a new HazmatSettings and is replaced as a whole by setHazmatSettings, never
     * merged.
     */
    private @NonNull
    HazmatSettings mHazmatSettings = new HazmatSettings();
    /**
     * Keyed by LogisticAttribute values; SparseIntArray keeps the keys sorted and gives 0 for a
     * missing key.
     */
    private final SparseIntArray mLogisticAttributes = new SparseIntArray();

    private int getAttribute(@LogisticAttribute int key)
    {
        // SparseIntArray.get returns 0 for an absent key, so an unset attribute and one set to 0
        // look the same to callers.
        return mLogisticAttributes.get(key);
    }

    private void setAttribute(@LogisticAttribute int key, int value)
    {
        // put replaces any earlier value for the key, so the last setter call wins.
        mLogisticAttributes.put(key, value);
    }

    /**
     * Reads key 1; like every attribute getter here, it returns 0 until its setter has been
     * called.
     */
    public int getAxleWeight()
    {
        return getAttribute(LogisticAttribute.WeightPerAxle);
    }

    /**
     * Counts are stored as plain ints in the same map as the measurements, and no unit or range is
     * checked.
     */
    public int getAxlesCount()
    {
        return getAttribute(LogisticAttribute.AxlesCount);
    }

    public int getCongestionCharge()
    {
        return getAttribute(LogisticAttribute.CongestionCharge);
    }

    public int getDirectionInTime()
    {
        return getAttribute(LogisticAttribute.DirectionInTime);
    }

    public int getEnvironmentalZone()
    {
        return getAttribute(LogisticAttribute.EnvironmentalZone);
    }

    public int getExtremeAxleLength()
    {
        return getAttribute(LogisticAttribute.ExtremeAxleLength);
    }

    public @NonNull
    HazmatSettings getHazmatSettings()
    {
        // Returns the held object itself, so changes made through this reference change these
        // settings.
        return mHazmatSettings;
    }

    public int getKingpinToEnd()
    {
        return getAttribute(LogisticAttribute.KingpinToEnd);
    }

    public int getKingpinToLastAxle()
    {
        return getAttribute(LogisticAttribute.KingpinToLastAxle);
    }

    public int getKingpinToMiddle()
    {
        return getAttribute(LogisticAttribute.KingpinToMiddle);
    }

    SparseIntArray getLogisticAttributes()
    {
        // Package-level access to the live array; code in the package sees and can change the
        // stored values directly.
        return mLogisticAttributes;
    }

    public int getLowEmissionZone()
    {
        return getAttribute(LogisticAttribute.LowEmissionZone);
    }

    public int getMaximumHeight()
    {
        return getAttribute(LogisticAttribute.MaximumHeight);
    }

    public int getNoThroughTraffic()
    {
        return getAttribute(LogisticAttribute.NoThroughTraffic);
    }

    public int getOvertaking()
    {
        return getAttribute(LogisticAttribute.Overtaking);
    }

    @Deprecated
    public int getPreferedRoutet()
    {
        // Forwards to getPreferredRoute, so both names read the same key.
        return getPreferredRoute();
    }

    public int getPreferredRoute()
    {
        return getAttribute(LogisticAttribute.PreferedRoute);
    }

    /**
     * The three speed keys, 23, 18 and 28, are stored independently, so setting one leaves the
     * other two unchanged.
     */
    public int getSpecialSpeedRestriction()
    {
        return getAttribute(LogisticAttribute.SpecialSpeedRestriction);
    }

    public int getSpeedRestriction()
    {
        return getAttribute(LogisticAttribute.SpeedRestriction);
    }

    public int getSpeedRestrictionUM()
    {
        return getAttribute(LogisticAttribute.SpeedRestrictionUM);
    }

    public int getTandemWeight()
    {
        return getAttribute(LogisticAttribute.TandemWeight);
    }

    public int getTollCost()
    {
        return getAttribute(LogisticAttribute.TollCost);
    }

    public int getTotalVehicleLength()
    {
        return getAttribute(LogisticAttribute.TotalVehicleLength);
    }

    public int getTractorLength()
    {
        return getAttribute(LogisticAttribute.TractorLength);
    }

    public int getTrailerLength()
    {
        return getAttribute(LogisticAttribute.TrailerLength);
    }

    public int getTrailersCount()
    {
        return getAttribute(LogisticAttribute.TrailersCount);
    }

    public int getTridemWeight()
    {
        return getAttribute(LogisticAttribute.TridemWeight);
    }

    public int getUnloadedVehicleWeight()
    {
        return getAttribute(LogisticAttribute.UnloadedVehicleWeight);
    }

    public @VehicleType
    int getVehicleType()
    {
        return mVehicleType;
    }

    public int getVehicleWeight()
    {
        return getAttribute(LogisticAttribute.GrossVehicleWeight);
    }

    public int getVehicleWidth()
    {
        return getAttribute(LogisticAttribute.VehicleWidth);
    }

    /**
     * Writes key 1, WeightPerAxle; any int, including a negative one, is accepted.
     */
    public void setAxleWeight(int axleWeight)
    {
        setAttribute(LogisticAttribute.WeightPerAxle, axleWeight);
    }

    public void setAxlesCount(int axlesCount)
    {
        setAttribute(LogisticAttribute.AxlesCount, axlesCount);
    }

    public void setCongestionCharge(int congestionCharge)
    {
        setAttribute(LogisticAttribute.CongestionCharge, congestionCharge);
    }

    public void setDirectionInTime(int directionInTime)
    {
        setAttribute(LogisticAttribute.DirectionInTime, directionInTime);
    }

    public void setEnvironmentalZone(int environmentalZone)
    {
        setAttribute(LogisticAttribute.EnvironmentalZone, environmentalZone);
    }

    /**
     * Writes key 7 only; no length key is derived from another.
     */
    public void setExtremeAxleLength(int extremeAxleLength)
    {
        setAttribute(LogisticAttribute.ExtremeAxleLength, extremeAxleLength);
    }

    public void setHazmatSettings(@NonNull HazmatSettings hazmatSettings)
    {
        // Stores the given reference without copying it, so later changes to that object show up
        // here.
        mHazmatSettings = hazmatSettings;
    }

    /**
     * The three kingpin setters write keys 12, 10 and 11 independently of each other and of the
     * length keys.
     */
    public void setKingpinToEnd(int kingpinToEnd)
    {
        setAttribute(LogisticAttribute.KingpinToEnd, kingpinToEnd);
    }

    public void setKingpinToLastAxle(int kingpinToLastAxle)
    {
        setAttribute(LogisticAttribute.KingpinToLastAxle, kingpinToLastAxle);
    }

    public void setKingpinToMiddle(int kingpinToMiddle)
    {
        setAttribute(LogisticAttribute.KingpinToMiddle, kingpinToMiddle);
    }

    public void setLowEmissionZone(int lowEmissionZone)
    {
        setAttribute(LogisticAttribute.LowEmissionZone, lowEmissionZone);
    }

    public void setMaximumHeight(int maximumHeight)
    {
        setAttribute(LogisticAttribute.MaximumHeight, maximumHeight);
    }

    public void setNoThroughTraffic(int noThroughTraffic)
    {
        setAttribute(LogisticAttribute.NoThroughTraffic, noThroughTraffic);
    }

    public void setOvertaking(int overtaking)
    {
        setAttribute(LogisticAttribute.Overtaking, overtaking);
    }

    @Deprecated
    public void setPreferedRoute(int preferedRoute)
    {
        // Forwards to setPreferredRoute, so the old and new names share one key.
        setPreferredRoute(preferedRoute);
    }

    public void setPreferredRoute(int preferedRoute)
    {
        setAttribute(LogisticAttribute.PreferedRoute, preferedRoute);
    }

    public void setSpecialSpeedRestriction(int specialSpeedRestriction)
    {
        setAttribute(LogisticAttribute.SpecialSpeedRestriction, specialSpeedRestriction);
    }

    public void setSpeedRestriction(int speedRestriction)
    {
        setAttribute(LogisticAttribute.SpeedRestriction, speedRestriction);
    }

    public void setSpeedRestrictionUM(int speedRestrictionUM)
    {
        setAttribute(LogisticAttribute.SpeedRestrictionUM, speedRestrictionUM);
    }

    public void setTandemWeight(int tandemWeight)
    {
        setAttribute(LogisticAttribute.TandemWeight, tandemWeight);
    }

    /**
     * Charges and costs are stored as plain ints in the same map as the vehicle dimensions.
     */
    public void setTollCost(int tollCost)
    {
        setAttribute(LogisticAttribute.TollCost, tollCost);
    }

    public void setTotalVehicleLength(int totalVehicleLength)
    {
        setAttribute(LogisticAttribute.TotalVehicleLength, totalVehicleLength);
    }

    public void setTractorLength(int tractorLength)
    {
        setAttribute(LogisticAttribute.TractorLength, tractorLength);
    }

    public void setTrailerLength(int trailerLength)
    {
        setAttribute(LogisticAttribute.TrailerLength, trailerLength);
    }

    public void setTrailersCount(int trailersCount)
    {
        setAttribute(LogisticAttribute.TrailersCount, trailersCount);
    }

    public void setTridemWeight(int tridemWeight)
    {
        setAttribute(LogisticAttribute.TridemWeight, tridemWeight);
    }

    public void setUnloadedVehicleWeight(int unloadedVehicleWeight)
    {
        setAttribute(LogisticAttribute.UnloadedVehicleWeight, unloadedVehicleWeight);
    }

    /**
     * No range check: any int is stored, including values outside VehicleType.
     */
    public void setVehicleType(@VehicleType int vehicleType)
    {
        mVehicleType = vehicleType;
    }

    public void setVehicleWeight(int vehicleWeight)
    {
        // Writes GrossVehicleWeight, key 0, which is the key getVehicleWeight reads.
        setAttribute(LogisticAttribute.GrossVehicleWeight, vehicleWeight);
    }

    public void setVehicleWidth(int vehicleWidth)
    {
        // Writes LogisticAttribute.VehicleWidth, key 14, not the icon code IconType.VehicleWidth,
        // which is 3.
        setAttribute(LogisticAttribute.VehicleWidth, vehicleWidth);
    }
}
