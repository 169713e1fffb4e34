/*
 * Groups a list of lanes, their distance from the start, the driving side and raw road id bytes,
 * compared by content. Unlike its neighbours it is not parcelable.
 */
package com.brilabex.sdk.navigation.routeeventnotifications;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

public class SimpleLaneInfo {

    private final List<LaneInfo.Lane> mLanes;
    private final int mLanesDistanceFromStart;
    private final boolean mDriveOnRight;
    /**
     * Stored and returned as the same array reference, so writes to it by a caller change this
     * object's equality and hash.
     */
    private final byte[] mRoadId;

    public SimpleLaneInfo(List<LaneInfo.Lane> lanes, int lanesDistanceFromStart, boolean driveOnRight, byte[] roadId) {
        mLanes = lanes;
        mLanesDistanceFromStart = lanesDistanceFromStart;
        mDriveOnRight = driveOnRight;
        mRoadId = roadId;
    }

    @NonNull
    public List<LaneInfo.Lane> getLanes() {
        return mLanes;
    }

    public int getLanesDistanceFromStart() {
        return mLanesDistanceFromStart;
    }

    public boolean isDriveOnRight() {
        return mDriveOnRight;
    }

    public byte[] getRoadId() {
        return mRoadId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SimpleLaneInfo)) return false;

        SimpleLaneInfo that = (SimpleLaneInfo) o;

        if (mLanesDistanceFromStart != that.mLanesDistanceFromStart) return false;
        if (mDriveOnRight != that.mDriveOnRight) return false;
        // Arrays.equals compares the bytes one by one, and two null ids count as equal.
        if (!Arrays.equals(mRoadId, that.mRoadId)) return false;
        // A null lane list equals only another null list, and hashCode maps it to 0.
        return mLanes != null ? mLanes.equals(that.mLanes) : that.mLanes == null;

    }

    @Override
    public int hashCode() {
        int result = mLanes != null ? mLanes.hashCode() : 0;
        result = 31 * result + mLanesDistanceFromStart;
        result = 31 * result + (mDriveOnRight ? 1 : 0);
        result = 31 * result + Arrays.hashCode(mRoadId);
        return result;
    }
}
