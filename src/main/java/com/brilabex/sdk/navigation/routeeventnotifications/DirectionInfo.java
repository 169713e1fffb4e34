package com.brilabex.sdk.navigation.routeeventnotifications;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.route.RouteManeuver;

/**
 * Provides info about next directions.
 *
 * In the case of unrealistic road layout that causes the navigation engine to give direction
 * instructions in a loop, SDK delivers mDistance == 2 && mNextDistance == 1 to indicate to
 * the application that it is turning through the loop. This should be treated as a straight maneuver.
 */
public class DirectionInfo extends BaseNativeParcelable {
    /**
     * The properties of the maneuver to reach the following next maneuver.
     */
    private final @NonNull
    RouteManeuver mPrimary;

    /**
     * The properties of the maneuver to reach the following next, after mPrimary, maneuver.
     * If the maneuver refers to the destination and there is no current turn available,
     * then the properties of attribute will be empty.
     */
    private final @NonNull
    RouteManeuver mSecondary;

    /**
     * Navigation is inside tunnel (true), otherwise false. If this field is false then mTunnelRemainingDistance is 0.
     */
    private final boolean mInTunnel;

    // Distance from current position to mPrimary direction maneuver in meters.
    private final int mDistance;

    // Distance from the mPrimary maneuver to the following (secondary) maneuver in meters.
    // Note that if there is only one mPrimary maneuver and SDK is previewing it, the mNextDistance == 0.
    private final int mNextDistance;

    // The distance from the tunnel entrance to its exit in meters. If mInTunnel is false then distance is 0.
    private final int mTunnelRemainingDistance;

    /**
     * Values are stored unchecked. Nothing here enforces that the tunnel distance is 0 outside a
     * tunnel, or that 2 and 1 mean the loop case.
     */
    private DirectionInfo(int distance, int nextDistance, boolean isInTunnel, int tunnelRemainingDistance, @NonNull RouteManeuver primary, @NonNull RouteManeuver secondary) {
        this.mDistance = distance;
        this.mNextDistance = nextDistance;
        this.mInTunnel = isInTunnel;
        this.mTunnelRemainingDistance = tunnelRemainingDistance;
        this.mPrimary = primary;
        this.mSecondary = secondary;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof DirectionInfo))
            return false;

        DirectionInfo that = (DirectionInfo) o;

        // Primitive fields are compared first, so most mismatches return before any maneuver
        // equals call.
        if (mDistance != that.mDistance)
            return false;
        if (mNextDistance != that.mNextDistance)
            return false;
        if (mInTunnel != that.mInTunnel)
            return false;
        if (mTunnelRemainingDistance != that.mTunnelRemainingDistance)
            return false;
        // The maneuvers are dereferenced without a null check, relying on their @NonNull contract.
        // A null mPrimary here throws NullPointerException.
        if (!mPrimary.equals(that.mPrimary))
            return false;
        return mSecondary.equals(that.mSecondary);
    }

    @Override
    public int hashCode() {
        // Covers the same six fields as equals, with mInTunnel counting as 1 or 0. With distance
        // 150, next 40, not in a tunnel and tunnel distance 0, the steps are 150, then 31*150+40 =
        // 4690, 145390, then 4507090.
        int result = mDistance;
        result = 31 * result + mNextDistance;
        result = 31 * result + (mInTunnel ? 1 : 0);
        result = 31 * result + mTunnelRemainingDistance;
        // A null maneuver hashes as 0 here.
        result = 31 * result + (mPrimary != null ? mPrimary.hashCode() : 0);
        result = 31 * result + (mSecondary != null ? mSecondary.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mDistance);
        dest.writeInt(this.mNextDistance);
        // The boolean travels as one byte, 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte(this.mInTunnel ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mTunnelRemainingDistance);
        dest.writeParcelable(this.mPrimary, flags);
        dest.writeParcelable(this.mSecondary, flags);
    }

    protected DirectionInfo(Parcel in) {
        this.mDistance = in.readInt();
        this.mNextDistance = in.readInt();
        this.mInTunnel = in.readByte() != 0;
        this.mTunnelRemainingDistance = in.readInt();
        this.mPrimary = in.readParcelable(RouteManeuver.class.getClassLoader());
        this.mSecondary = in.readParcelable(RouteManeuver.class.getClassLoader());
    }

    public static final Parcelable.Creator<DirectionInfo> CREATOR = new Parcelable.Creator<DirectionInfo>() {
        @Override
        public DirectionInfo createFromParcel(Parcel source) {
            return new DirectionInfo(source);
        }

        @Override
        public DirectionInfo[] newArray(int size) {
            return new DirectionInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gets a distance to the first maneuver in meters. If user is in navigation mode, the maneuver is the next maneuver
     * to be reached (primary). If user is in preview mode, than this value is a distance of first maneuver base
     * on position of preview camera the last time that RouteNotification was sent.
     *
     * @return Distance in meters.
     */
    public int getDistance() {
        return mDistance;
    }

    /**
     * Gets the distance to the secondary maneuver in meters. If user is in preview mode and the route has only one
     * maneuver, then the value = 0.
     *
     * @return Distance in meters.
     */
    public int getNextDistance() {
        return mNextDistance;
    }

    /**
     * Gets the properties of the primary maneuver.
     *
     * @return Route maneuver.
     */
    public @NonNull
    RouteManeuver getPrimary() {
        return mPrimary;
    }

    /**
     * Gets the properties of the maneuver to reach the following next, after the primary, maneuver.
     * If the maneuver refers to the destination and there is no current turn available,
     * then the properties of attribute will be empty.
     *
     * @return Route maneuver.
     */
    public @NonNull
    RouteManeuver getSecondary() {
        return mSecondary;
    }

    /**
     * Gets the distance from the tunnel entrance to its exit in meters. If isInTunnel is false then distance is 0.
     *
     * @return Distance in meters.
     */
    public int getTunnelRemainingDistance() {
        return mTunnelRemainingDistance;
    }

    /**
     * Identifies whether the navigation is inside a tunnel.
     *
     * @return True if inside tunnel, otherwise false.
     */
    public boolean isInTunnel() {
        return mInTunnel;
    }

    @Override
    public String toString() {
        return "DirectionInfo{" +
                "mDistance=" + mDistance +
                ", mNextDistance=" + mNextDistance +
                ", mInTunnel=" + mInTunnel +
                ", mTunnelRemainingDistance=" + mTunnelRemainingDistance +
                ", mPrimary=" + mPrimary +
                ", mSecondary=" + mSecondary +
                '}';
    }
}
