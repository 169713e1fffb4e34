/*
 * Holds lane assistance data for one point on a route: a distance from start, an active flag and a
 * list of RouteRoadLanes road levels. Each road level carries its lanes and geometry, and route
 * levels add allowed flags, leaving roads and connected lanes. getSimpleLanesInfo picks one level
 * by scanning that list from its end and caches a SimpleLaneInfo built from it, while
 * getComplexLanesInfo hands out the whole list. Lane and its nested Arrow describe single lanes,
 * and int constants grouped in annotation types name the values their fields are meant to hold.
 * Every class here implements value equality over its fields, with hash codes chained through
 * multiplication by 31, and every constructor is private.
 */
package com.brilabex.sdk.navigation.routeeventnotifications;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Representation of lane assistance information.
 */
public class LaneInfo {

    /**
     * Compared against each road level's lanes start distance in getSimpleLanesInfo to choose the
     * level, and also part of equality.
     */
    private final int mDistanceFromStart;
    private final boolean mIsActive;
    /**
     * Never null after construction, because a null array is replaced before wrapping.
     */
    private final List<RouteRoadLanes> mRoadsInLevels;
    /**
     * Stays null until getSimpleLanesInfo finds a matching level. equals and hashCode read it
     * through getSimpleLanesInfo, so their result is the same before and after that first call.
     */
    private SimpleLaneInfo mSimpleLaneInfo;

    private LaneInfo(int distanceFromStart, boolean isActive, @Nullable RouteRoadLanes[] roadsInLevels) {
        mDistanceFromStart = distanceFromStart;
        mIsActive = isActive;
        // Substituting an empty array lets getSimpleLanesInfo call size() without a null check; it
        // then simply finds no match and returns null.
        if (roadsInLevels == null) {
            roadsInLevels = new RouteRoadLanes[0];
        }
        // Arrays.asList wraps the array instead of copying it, so the list is fixed-size: add and
        // remove throw UnsupportedOperationException, and set writes through to the array that was
        // passed in.
        mRoadsInLevels = Arrays.asList(roadsInLevels);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without a separate
        // check.
        if (!(o instanceof LaneInfo)) {
            return false;
        }

        LaneInfo laneInfo = (LaneInfo) o;

        // The cheap int and boolean checks run before the list comparison, so most mismatches
        // return early.
        if (mDistanceFromStart != laneInfo.mDistanceFromStart) {
            return false;
        }
        if (mIsActive != laneInfo.mIsActive) {
            return false;
        }
        // List.equals compares road levels pair by pair in order, so the same levels in a
        // different order make the objects unequal.
        if (mRoadsInLevels != null ? !mRoadsInLevels.equals(laneInfo.mRoadsInLevels) : laneInfo.mRoadsInLevels != null) {
            return false;
        }
        // Each call to getSimpleLanesInfo may fill the cache of either object as a side effect, so
        // equals is not a pure read of the two objects.
        return getSimpleLanesInfo() != null ? getSimpleLanesInfo().equals(laneInfo.getSimpleLanesInfo()) : laneInfo.getSimpleLanesInfo() == null;

    }

    @Override
    public int hashCode() {
        // Worked example: distance 100 and active gives 31 * 100 + 1 = 3101. Each later line
        // multiplies the running value by 31 before adding its term. Int overflow simply wraps,
        // which is harmless for a hash.
        int result = mDistanceFromStart;
        result = 31 * result + (mIsActive ? 1 : 0);
        // List.hashCode combines element hashes in order, matching the ordered comparison in
        // equals.
        result = 31 * result + (mRoadsInLevels != null ? mRoadsInLevels.hashCode() : 0);
        result = 31 * result + (getSimpleLanesInfo() != null ? getSimpleLanesInfo().hashCode() : 0);
        return result;
    }

    /**
     * Built lazily from the last road level whose lanes start at or before the distance from start.
     *
     * @return {@link SimpleLaneInfo} for road style with simple lanes, or null if no road level matches.
     */
    @Nullable
    public SimpleLaneInfo getSimpleLanesInfo() {
        // A null field means both "not computed yet" and "no level matched". When nothing matches,
        // the loop therefore runs again on every call, including each call made from equals and
        // hashCode.
        if (mSimpleLaneInfo == null) {
            // The scan goes from the last level to the first and stops at the first match, so the
            // result depends on list order, not on which level starts furthest along. Example:
            // lane start distances 0, 120 and 300 with a distance from start of 200. Index 2 fails
            // (200 < 300), index 1 passes (200 >= 120), and the level at 120 is used.
            for (int i = mRoadsInLevels.size() - 1; i >= 0; i-- ) {
                RoadLanes roadLanes = mRoadsInLevels.get(i);
                if (mDistanceFromStart >= roadLanes.getLanesDistanceFromStart()) {
                    // Only the lanes, start distance, driving side and road id go into
                    // SimpleLaneInfo. Min and max lane, offset, level, geometry and the route-only
                    // data stay reachable only through getComplexLanesInfo.
                    mSimpleLaneInfo = new SimpleLaneInfo(
                            roadLanes.getLanes(),
                            roadLanes.getLanesDistanceFromStart(),
                            roadLanes.isRightSideDriving(),
                            roadLanes.getRoadId()
                    );
                    break;
                }
            }
        }
        return mSimpleLaneInfo;
    }

    @NonNull
    public List<RouteRoadLanes> getComplexLanesInfo() {
        // Returns the stored fixed-size list itself, not a copy.
        return mRoadsInLevels;
    }

    /**
     * @return distance from lane assistance view start.
     */
    public int getDistanceFromStart() {
        return mDistanceFromStart;
    }

    /**
     * @return true if lane assistance interval is active.
     */
    public boolean isActive() {
        return mIsActive;
    }

    /**
     * Lane data for one road: id bytes, driving side, lane range, connected lanes offset, where
     * its lanes start, level, lanes and geometry. It is the base of RouteRoadLanes and also the
     * element type of that class's leaving roads.
     */
    public static class RoadLanes {

        /**
         * The same array reference is stored and returned by getRoadId. equals and hashCode read
         * its contents, so changing its bytes changes this object's equality and hash, which
         * matters if the object is held in a hash-based collection.
         */
        private final byte[] mRoadId;
        private final boolean mDriveOnRight;
        private final int mMinLane;
        private final int mMaxLane;
        private final int mConnectedLanesOffset;
        private final int mLanesDistanceFromStart;
        private final boolean mExitEntranceOnly;
        private final int mRoadLevel;
        private final List<Lane> mLanes;
        private final List<GeoCoordinates> mRoadGeometry;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RoadLanes)) {
                return false;
            }

            RoadLanes roadLanes = (RoadLanes) o;

            // Arrays.equals compares contents, so separate arrays holding the same bytes match,
            // and two null ids also match.
            if (!Arrays.equals(mRoadId, roadLanes.mRoadId)) {
                return false;
            }
            if (mDriveOnRight != roadLanes.mDriveOnRight) {
                return false;
            }
            if (mMinLane != roadLanes.mMinLane) {
                return false;
            }
            if (mMaxLane != roadLanes.mMaxLane) {
                return false;
            }
            if (mConnectedLanesOffset != roadLanes.mConnectedLanesOffset) {
                return false;
            }
            if (mLanesDistanceFromStart != roadLanes.mLanesDistanceFromStart) {
                return false;
            }
            if (mExitEntranceOnly != roadLanes.mExitEntranceOnly) {
                return false;
            }
            if (mRoadLevel != roadLanes.mRoadLevel) {
                return false;
            }
            // Lanes are compared pair by pair in order through Lane.equals.
            if (mLanes != null ? !mLanes.equals(roadLanes.mLanes) : roadLanes.mLanes != null) {
                return false;
            }
            return mRoadGeometry != null ? mRoadGeometry.equals(roadLanes.mRoadGeometry) : roadLanes.mRoadGeometry == null;

        }

        @Override
        public int hashCode() {
            // A null mRoadId hashes to 0.
            int result = Arrays.hashCode(mRoadId);
            result = 31 * result + (mDriveOnRight ? 1 : 0);
            result = 31 * result + mMinLane;
            result = 31 * result + mMaxLane;
            result = 31 * result + mConnectedLanesOffset;
            result = 31 * result + mLanesDistanceFromStart;
            result = 31 * result + (mExitEntranceOnly ? 1 : 0);
            result = 31 * result + mRoadLevel;
            result = 31 * result + (mLanes != null ? mLanes.hashCode() : 0);
            result = 31 * result + (mRoadGeometry != null ? mRoadGeometry.hashCode() : 0);
            return result;
        }

        /**
         * Both lists are kept as given, not copied, so later changes made by the caller show up in
         * this object and in its equality and hash.
         */
        private RoadLanes(byte[] roadId, boolean isDrivingOnRight, int minLane, int maxLane, int connectedLanesOffset,
                          int lanesDistanceFromStart, boolean exitEntranceOnly, int roadLevel,
                          @NonNull List<Lane> lanes, @NonNull List<GeoCoordinates> geometryList) {
            mRoadId = roadId;
            mDriveOnRight = isDrivingOnRight;
            mMinLane = minLane;
            mMaxLane = maxLane;
            mConnectedLanesOffset = connectedLanesOffset;
            mLanesDistanceFromStart = lanesDistanceFromStart;
            mExitEntranceOnly = exitEntranceOnly;
            mRoadLevel = roadLevel;
            mLanes = lanes;
            mRoadGeometry = geometryList;
        }

        /**
         * @return offset of the connected lanes.
         */
        public int getConnectedLanesOffset() {
            return mConnectedLanesOffset;
        }

        /**
         * @return list of road simple lanes.
         */
        @NonNull
        public List<Lane> getLanes() {
            return mLanes;
        }

        /**
         * @return the distance of the lanes from the start.
         */
        public int getLanesDistanceFromStart() {
            return mLanesDistanceFromStart;
        }

        /**
         * @return the maximum lane.
         */
        public int getMaxLane() {
            return mMaxLane;
        }

        /**
         * @return the minimum lane.
         */
        public int getMinLane() {
            return mMinLane;
        }

        /**
         * @return geometry is represented as a sequence of GeoCoordinates which form road geometry.
         */
        @NonNull
        public List<GeoCoordinates> getRoadGeometry() {
            return mRoadGeometry;
        }

        /**
         * @return id of the road.
         */
        public byte[] getRoadId() {
            return mRoadId;
        }

        /**
         * @return road level.
         */
        public int getRoadLevel() {
            return mRoadLevel;
        }

        /**
         * @return true if the road is exit or entrance only.
         */
        public boolean isExitEntranceOnly() {
            return mExitEntranceOnly;
        }

        /**
         * @return roads driving side.
         */
        public boolean isRightSideDriving() {
            return mDriveOnRight;
        }
    }

    /**
     * A road level on the route itself. It extends RoadLanes with per-lane allowed flags, the
     * roads leaving the junction, the connected lanes and a complex-junction flag.
     */
    public static class RouteRoadLanes extends RoadLanes {

        /**
         * Boxed copy of the constructor's boolean array, built in the constructor.
         */
        private final List<Boolean> mAllowed;
        private final List<RoadLanes> mLeavingRoads;
        private final List<Lane> mConnectedLanes;
        private final boolean mComplexJunction;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RouteRoadLanes)) {
                return false;
            }

            RouteRoadLanes that = (RouteRoadLanes) o;

            // The base-class fields are compared only after the type check has passed, and the
            // subclass fields are compared only when all RoadLanes fields match.
            if (!super.equals(o)) {
                return false;
            }
            if (mComplexJunction != that.mComplexJunction) {
                return false;
            }
            if (mAllowed != null ? !mAllowed.equals(that.mAllowed) : that.mAllowed != null) {
                return false;
            }
            if (mLeavingRoads != null ? !mLeavingRoads.equals(that.mLeavingRoads) : that.mLeavingRoads != null) {
                return false;
            }
            return mConnectedLanes != null ? mConnectedLanes.equals(that.mConnectedLanes) : that.mConnectedLanes == null;

        }

        @Override
        public int hashCode() {
            // Starts from the RoadLanes hash, so the base fields and the four added fields all
            // feed the result, consistent with equals.
            int result = super.hashCode();
            result = 31 * result + (mAllowed != null ? mAllowed.hashCode() : 0);
            result = 31 * result + (mLeavingRoads != null ? mLeavingRoads.hashCode() : 0);
            result = 31 * result + (mConnectedLanes != null ? mConnectedLanes.hashCode() : 0);
            result = 31 * result + (mComplexJunction ? 1 : 0);
            return result;
        }

        private RouteRoadLanes(byte[] roadId, boolean isDrivingOnRight, int minLane, int maxLane,
                         int connectedLanesOffset, int lanesDistanceFromStart, boolean exitEntranceOnly,
                         int roadLevel, @NonNull List<Lane> lanes, @NonNull List<GeoCoordinates> geometryList,
                         boolean[] allowed, @NonNull List<RoadLanes> leavingRoads, @NonNull List<Lane> connectedLanes,
                         boolean complexJunction) {
            // Java requires the super call first. It stores the shared fields before the subclass
            // fields are assigned.
            super(
                    roadId,
                    isDrivingOnRight,
                    minLane,
                    maxLane,
                    connectedLanesOffset,
                    lanesDistanceFromStart,
                    exitEntranceOnly,
                    roadLevel,
                    lanes,
                    geometryList
            );
            mLeavingRoads = leavingRoads;
            mConnectedLanes = connectedLanes;
            mComplexJunction = complexJunction;

            // Copies the primitive array into a new boxed list, so later writes to the caller's
            // array do not reach this object; for example, {true, false} becomes [true, false]. A
            // null array makes the for-each throw NullPointerException.
            mAllowed = new ArrayList<>();
            for (boolean allow : allowed) {
                mAllowed.add(allow);
            }
        }

        /**
         * @return allowed flags.
         */
        public List<Boolean> getAllowed() {
            // Returns the mutable ArrayList itself, so changes made through it alter this object's
            // equality and hash.
            return mAllowed;
        }

        /**
         * @return connected lanes.
         */
        public List<Lane> getConnectedLanes() {
            return mConnectedLanes;
        }

        /**
         * @return roads leaving the junction.
         */
        public List<RoadLanes> getLeavingRoads() {
            // Each leaving road is a plain RoadLanes, without the route-only fields.
            return mLeavingRoads;
        }

        public boolean isComplexJunction() {
            return mComplexJunction;
        }
    }

    /**
     * A lane is a single side-by-side segment of the road in one direction.
     */
    public static class Lane {

        /**
         * The fields are package-private, so code in this package reads them directly. Each int
         * field carries one of the annotation types below to name its values; nothing here checks
         * that a value is one of those constants.
         */
        @Type
        final int mLaneType;
        @MinVehicleOccupancy
        final int mMinVehicleOccupancy;
        @SingleOccupancy
        final int mSingleOccupancy;
        @DividerMarking
        final int mDividerMarking;
        @FormingEnding
        final int mFormingEnding;
        final int mSpeedRestriction;
        /**
         * May be null, since the constructor accepts a null list; equals and hashCode handle that
         * case.
         */
        final List<Arrow> mArrows;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Lane)) {
                return false;
            }

            Lane lane = (Lane) o;

            if (mLaneType != lane.mLaneType) {
                return false;
            }
            if (mMinVehicleOccupancy != lane.mMinVehicleOccupancy) {
                return false;
            }
            if (mSingleOccupancy != lane.mSingleOccupancy) {
                return false;
            }
            if (mDividerMarking != lane.mDividerMarking) {
                return false;
            }
            if (mFormingEnding != lane.mFormingEnding) {
                return false;
            }
            if (mSpeedRestriction != lane.mSpeedRestriction) {
                return false;
            }
            // Arrows are compared pair by pair in order through Arrow.equals, and two null lists
            // count as equal.
            return mArrows != null ? mArrows.equals(lane.mArrows) : lane.mArrows == null;

        }

        @Override
        public int hashCode() {
            int result = mLaneType;
            result = 31 * result + mMinVehicleOccupancy;
            result = 31 * result + mSingleOccupancy;
            // Hashes the same seven fields that equals compares, in a different order. The order
            // only changes the number, not the rule that equal lanes hash alike.
            result = 31 * result + (mArrows != null ? mArrows.hashCode() : 0);
            result = 31 * result + mDividerMarking;
            result = 31 * result + mFormingEnding;
            result = 31 * result + mSpeedRestriction;
            return result;
        }

        private Lane(@Type int laneType, @MinVehicleOccupancy int minVehicleOccupancy,
                    @SingleOccupancy int singleOccupancy, @Nullable List<Arrow> arrows,
                    @DividerMarking int dividerMarking, @FormingEnding int formingEnding,
                    int speedRestriction) {
            mLaneType = laneType;
            mMinVehicleOccupancy = minVehicleOccupancy;
            mSingleOccupancy = singleOccupancy;
            mDividerMarking = dividerMarking;
            mFormingEnding = formingEnding;
            mSpeedRestriction = speedRestriction;
            mArrows = arrows;
        }

        /**
         * @return if lane consists of more directions, this attribute helps determine
         * which of them are active.
         */
        public List<Arrow> getArrows() {
            return mArrows;
        }

        /**
         * @return divider marking of the lane.
         */
        @DividerMarking
        public int getDividerMarking() {
            return mDividerMarking;
        }

        /**
         * @return whether the lane is forming or ending.
         */
        @FormingEnding
        public int getFormingEnding() {
            return mFormingEnding;
        }

        /**
         * @return type of this lane.
         */
        @Type
        public int getLaneType() {
            return mLaneType;
        }

        /**
         * @return minimum number of occupants needed for this lane.
         */
        @MinVehicleOccupancy
        public int getMinVehicleOccupancy() {
            return mMinVehicleOccupancy;
        }

        /**
         * @return single occupancy behavior.
         */
        @SingleOccupancy
        public int getSingleOccupancy() {
            return mSingleOccupancy;
        }

        /**
         * @return speed restriction valid for this lane.
         */
        public int getSpeedRestriction() {
            return mSpeedRestriction;
        }

        /**
         * One direction drawn for a lane, with a flag saying whether it is highlighted; two arrows
         * are equal when both values match.
         */
        public static class Arrow {

            @Direction
            final int mDirection;
            final boolean mIsHighlighted;

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Arrow)) {
                    return false;
                }

                Arrow arrow = (Arrow) o;

                if (mDirection != arrow.mDirection) {
                    return false;
                }
                return mIsHighlighted == arrow.mIsHighlighted;

            }

            @Override
            public int hashCode() {
                int result = mDirection;
                // Worked example: direction Left (7) and highlighted gives 31 * 7 + 1 = 218.
                result = 31 * result + (mIsHighlighted ? 1 : 0);
                return result;
            }

            private Arrow(@Type int direction, boolean isHighlighted) {
                mDirection = direction;
                mIsHighlighted = isHighlighted;
            }

            /**
             * @return arrow direction example Straight, Left...
             */
            @Direction
            public int getDirection() {
                return mDirection;
            }

            /**
             * @return if arrow is highlighted or not
             */
            public boolean isHighlighted() {
                return mIsHighlighted;
            }
        }

        /**
         * CLASS retention keeps this annotation and the others below in class files but hides them
         * from reflection at run time. Each one only names the int constants that a marked field,
         * parameter or return value is meant to hold.
         */
        @Retention(RetentionPolicy.CLASS)
        public @interface Type {
            int NotSpecified = 0;
            int ExitEntrance = 1;
            int ShoulderEmergency = 2;
            int Parking = 3;
            int HOV = 4;
            int Auxiliary = 5;
            int TruckParking = 6;
            int Bicycle = 7;
        }

        @Retention(RetentionPolicy.CLASS)
        public @interface MinVehicleOccupancy {
            int Unknown = 0;
            int Driver = 1;
            int DriverAnd1 = 2;
            int DriverAnd2 = 3;
            int DriverAnd3 = 4;
            int DriverAnd4 = 5;
        }

        @Retention(RetentionPolicy.CLASS)
        public @interface SingleOccupancy {
            int Unknown = 0;
            int CleanFuelService = 1;
            int TollPayment = 2;
        }

        @Retention(RetentionPolicy.CLASS)
        public @interface Direction {
            int NoDirIndicated = 0;
            int Straight = 1;
            int HalfRight = 2;
            int Right = 3;
            int SharpRight = 4;
            int UTurnLeft = 5;
            int SharpLeft = 6;
            int Left = 7;
            int HalfLeft = 8;
            int UTurnRight = 9;
        }

        @Retention(RetentionPolicy.CLASS)
        public @interface DividerMarking {
            int IntrLineWithLongLines = 1;
            int DoubleSolidLine = 2;
            int SingleSolidLine = 3;
            int CombinedSingleSolidAndIntr = 4;
            int CombinedIntrAndSingleSolid = 5;
            int IntrLineWithShortLines = 6;
            int TollBooth = 7;
            int None = 0;
        }

        @Retention(RetentionPolicy.CLASS)
        public @interface FormingEnding {
            int None = 0;
            int Forming = 1;
            int Ending = 2;
            int FormingEnding = 3;
        }
    }
}
