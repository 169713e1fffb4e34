package com.brilabex.sdk.navigation.routeeventnotifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Provides information about highway exit.
 */
public class HighwayExitInfo extends BaseNativeParcelable {
    // Current position.
    private final GeoCoordinates mPosition;

    // Distance to the highway exit.
    private final int mDistance;

    // Name of the highway exit.
    private final String mExitName;

    // Number of the exit.
    private final String mExitNumber;

    // Side of the highway where the exit is located. @see ExitSide
    private final @ExitSide
    int mExitSide;

    /**
     * Values are stored as given. Distance and exit side are not range-checked, and the strings
     * may be null.
     */
    private HighwayExitInfo(GeoCoordinates position, int distance, String exitName, String exitNumber, int exitSide) {
        this.mPosition = position;
        this.mDistance = distance;
        this.mExitName = exitName;
        this.mExitNumber = exitNumber;
        this.mExitSide = exitSide;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HighwayExitInfo)) {
            return false;
        }

        HighwayExitInfo that = (HighwayExitInfo) o;

        if (mDistance != that.mDistance) {
            return false;
        }
        if (mExitSide != that.mExitSide) {
            return false;
        }
        // Two null positions match, and null against non-null does not. Name and number below
        // follow the same rule.
        if (mPosition != null ? !mPosition.equals(that.mPosition) : that.mPosition != null) {
            return false;
        }
        if (mExitName != null ? !mExitName.equals(that.mExitName) : that.mExitName != null) {
            return false;
        }
        return mExitNumber != null ? mExitNumber.equals(that.mExitNumber) : that.mExitNumber == null;
    }

    @Override
    public int hashCode() {
        // Uses the five fields that equals compares, in a different order. The order changes only
        // the resulting number, not its consistency with equals.
        int result = mPosition != null ? mPosition.hashCode() : 0;
        result = 31 * result + mDistance;
        result = 31 * result + mExitSide;
        result = 31 * result + (mExitName != null ? mExitName.hashCode() : 0);
        result = 31 * result + (mExitNumber != null ? mExitNumber.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mPosition, flags);
        dest.writeInt(this.mDistance);
        // Exit side is written as a plain int. Nothing limits it to the ExitSide values, so any
        // int round-trips unchanged.
        dest.writeInt(this.mExitSide);
        // writeString and readString keep null distinct from an empty string, so a missing name or
        // number comes back as null.
        dest.writeString(this.mExitName);
        dest.writeString(this.mExitNumber);
    }

    /**
     * Mirrors writeToParcel's order, which differs from the declaration order: position, distance,
     * exit side, name, number. Changing only one side misreads every later field.
     */
    protected HighwayExitInfo(Parcel in) {
        this.mPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        this.mDistance = in.readInt();
        this.mExitSide = in.readInt();
        this.mExitName = in.readString();
        this.mExitNumber = in.readString();
    }

    public static final Parcelable.Creator<HighwayExitInfo> CREATOR = new Parcelable.Creator<HighwayExitInfo>() {
        @Override
        public HighwayExitInfo createFromParcel(Parcel source) {
            return new HighwayExitInfo(source);
        }

        @Override
        public HighwayExitInfo[] newArray(int size) {
            return new HighwayExitInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gets a distance to a next highway exit.
     *
     * @return Distance in meters.
     */
    public int getDistance() {
        return mDistance;
    }

    /**
     * Gets name of the next highway exit.
     *
     * @return Exit name.
     */
    public String getExitName() {
        return mExitName;
    }

    /**
     * Gets a number of the exit if there is any. This data can be empty string.
     *
     * @return Exit number, empty string if unavailable.
     */
    public String getExitNumber() {
        return mExitNumber;
    }

    /**
     * Gets side of the highway where the exit is located. @see ExitSide
     *
     * @return Highway exit side.
     */
    public @ExitSide
    int getExitSide() {
        return mExitSide;
    }

    /**
     * Gets current position represented by geographical coordinates.
     *
     * @return GeoCoordinates.
     */
    public GeoCoordinates getPosition() {
        return mPosition;
    }

    @Override
    public String toString() {
        return "HighwayExitInfo{" +
                "mPosition=" + mPosition +
                ", mDistance=" + mDistance +
                ", mExitName='" + mExitName + '\'' +
                ", mExitNumber='" + mExitNumber + '\'' +
                ", mExitSide='" + mExitSide + '\'' +
                '}';
    }

    /**
     * Defines a side of the highway where highway exit is located.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface ExitSide {
        // -> the highway exit is located on LEFT side of the driving direction
        int Left = 0;
        // -> the highway exit is located on RIGHT side of the driving direction
        int Right = 1;
    }
}
