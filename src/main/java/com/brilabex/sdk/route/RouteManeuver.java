package com.brilabex.sdk.route;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Represents route maneuver.
 * Route maneuvers are the user instruction events throughout an active navigation.
 */
public class RouteManeuver extends BaseNativeParcelable {

    /**
     * These values are written to parcels as plain ints, and routes keep parcel data in
     * SharedPreferences. Renumbering a constant changes the meaning of maneuvers already stored.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Type {
        int None = 0;
        int Start = 1;
        int EasyLeft = 2;
        int EasyRight = 3;
        int End = 4;
        int Via = 5;
        int KeepLeft = 6;
        int KeepRight = 7;
        int Left = 8;
        int OutOfRoute = 9;
        int Right = 10;
        int SharpLeft = 11;
        int SharpRight = 12;
        int Straight = 13;
        int UTurnLeft = 14;
        int UTurnRight = 15;
        /**
         * The roundabout constants come in two blocks of eight compass directions. Each Left
         * variant is its plain counterpart plus 8; for example, RoundaboutLeftN 27 is RoundaboutN
         * 19 plus 8.
         */
        int RoundaboutSE = 16;
        int RoundaboutE = 17;
        int RoundaboutNE = 18;
        int RoundaboutN = 19;
        int RoundaboutNW = 20;
        int RoundaboutW = 21;
        int RoundaboutSW = 22;
        int RoundaboutS = 23;
        int RoundaboutLeftSE = 24;
        int RoundaboutLeftE = 25;
        int RoundaboutLeftNE = 26;
        int RoundaboutLeftN = 27;
        int RoundaboutLeftNW = 28;
        int RoundaboutLeftW = 29;
        int RoundaboutLeftSW = 30;
        int RoundaboutLeftS = 31;
        int Ferry = 32;
        int StateBoundary = 33;
        int ExitRight = 34;
        int Follow = 35;
        int ExitLeft = 36;
        int Motorway = 37;
        int Tunnel = 38;
    }

    @NonNull
    private final GeoCoordinates mPosition;
    @Type
    private final int mType;
    private final boolean mValid;
    private final int mDistanceFromStart;
    private final int mRoundaboutExit;
    @NonNull
    private final String mExitNumber;
    @NonNull
    private final String mRoadName;
    @NonNull
    private final String mNextRoadName;
    @NonNull
    private final String mFromIso;
    @NonNull
    private final String mNextIso;
    @NonNull
    private final List<String> mRoadNumbers;
    @NonNull
    private final List<String> mNextRoadNumbers;

    /**
     * The lists and strings are stored as given, not copied. Changes a caller makes to the lists
     * later show through the getters.
     */
    public RouteManeuver(@NonNull GeoCoordinates position, @Type int type, boolean valid, int distanceFromStart, int
                         roundaboutExit, @NonNull String exitNumber, @NonNull String roadName, @NonNull String nextRoadName,
                         @NonNull List<String> roadNumbers, @NonNull List<String> nextRoadNumbers, @NonNull String fromIso, @NonNull String nextIso) {
        mPosition = position;
        mType = type;
        mValid = valid;
        mDistanceFromStart = distanceFromStart;
        mRoundaboutExit = roundaboutExit;
        mExitNumber = exitNumber;
        mRoadName = roadName;
        mNextRoadName = nextRoadName;
        mRoadNumbers = roadNumbers;
        mNextRoadNumbers = nextRoadNumbers;
        mFromIso = fromIso;
        mNextIso = nextIso;
    }

    /**
     * Returns estimated distance from the start (in meters).
     *
     * @return Estimated distance. Value in meters.
     */
    public int getDistanceFromStart() {
        return mDistanceFromStart;
    }

    /**
     * Returns maneuver exit number. Exit number is valid for roundabout or motorway usual contains
     * road number of next road on maneuver like "E23".
     *
     * @return Maneuver exit number.
     */
    @NonNull
    public String getExitNumber() {
        return mExitNumber;
    }

    /**
     * Returns ISO code of the country in which the maneuver starts.
     *
     * @return Country ISO code.
     */
    @NonNull
    public String getFromIso() {
        return mFromIso;
    }

    /**
     * Returns ISO code of the country in which the maneuver ends.
     *
     * @return Country ISO code.
     */
    @NonNull
    public String getToIso() {
        return mNextIso;
    }

    /**
     * Returns name of the next road in which the maneuver ends.
     *
     * @return Next road's name.
     */
    @NonNull
    public String getNextRoadName() {
        return mNextRoadName;
    }

    /**
     * Returns list of the next road numbers after maneuver.
     *
     * @return List of next road numbers.
     */
    @NonNull
    public List<String> getNextRoadNumbers() {
        return mNextRoadNumbers;
    }

    /**
     * Returns geo-position of a maneuver.
     *
     * @return Geo-position of a maneuver.
     */
    @NonNull
    public GeoCoordinates getPosition() {
        return mPosition;
    }

    /**
     * Returns road name of current road on which the maneuver is valid.
     *
     * @return Current road name.
     */
    @NonNull
    public String getRoadName() {
        return mRoadName;
    }

    /**
     * Returns list of current road numbers on which the maneuver is valid.
     *
     * @return {@link List<String>} of road numbers.
     */
    @NonNull
    public List<String> getRoadNumbers() {
        return mRoadNumbers;
    }

    /**
     * Returns roundabout exit number (clockwise).
     *
     * @return {@link int} value of roundabout exit.
     */
    public int getRoundaboutExit() {
        // Read this together with getType; only the roundabout types give it a meaning.
        return mRoundaboutExit;
    }

    /**
     * Returns maneuver type which can be one of the types defined in maneuver {@link Type}.
     *
     * @return Maneuver type.
     */
    @Type
    public int getType() {
        return mType;
    }

    /**
     * Returns <b>true</b> if the maneuver is valid.
     *
     * @return {@link boolean} value.
     */
    public boolean isValid() {
        return mValid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RouteManeuver)) return false;

        RouteManeuver that = (RouteManeuver) o;

        // Every field takes part in equality. Any field added later must be added here and in
        // hashCode too, or equal maneuvers could hash differently.
        if (mType != that.mType) return false;
        if (mValid != that.mValid) return false;
        if (mDistanceFromStart != that.mDistanceFromStart) return false;
        if (mRoundaboutExit != that.mRoundaboutExit) return false;
        if (!mPosition.equals(that.mPosition)) return false;
        if (!mExitNumber.equals(that.mExitNumber)) return false;
        if (!mRoadName.equals(that.mRoadName)) return false;
        if (!mNextRoadName.equals(that.mNextRoadName)) return false;
        if (!mRoadNumbers.equals(that.mRoadNumbers)) return false;
        if (!mFromIso.equals(that.mFromIso)) return false;
        if (!mNextIso.equals(that.mNextIso)) return false;
        return mNextRoadNumbers.equals(that.mNextRoadNumbers);
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier combination over the same fields as equals. For example, a
        // position hash h and type 8 give 31*h + 8 after the second step.
        int result = mPosition.hashCode();
        result = 31 * result + mType;
        result = 31 * result + (mValid ? 1 : 0);
        result = 31 * result + mDistanceFromStart;
        result = 31 * result + mRoundaboutExit;
        result = 31 * result + mExitNumber.hashCode();
        result = 31 * result + mRoadName.hashCode();
        result = 31 * result + mNextRoadName.hashCode();
        result = 31 * result + mRoadNumbers.hashCode();
        result = 31 * result + mNextRoadNumbers.hashCode();
        result = 31 * result + mFromIso.hashCode();
        result = 31 * result + mNextIso.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly. The ISO codes come before the
        // two road-number lists, which is not the order the fields are declared in.
        dest.writeParcelable(mPosition, flags);
        dest.writeInt(mType);
        // Parcel has no boolean write here, so the flag is stored as one byte, 1 or 0. The reader
        // treats any non-zero byte as true.
        dest.writeByte(mValid ? (byte) 1 : (byte) 0);
        dest.writeInt(mDistanceFromStart);
        dest.writeInt(mRoundaboutExit);
        dest.writeString(mExitNumber);
        dest.writeString(mRoadName);
        dest.writeString(mNextRoadName);
        dest.writeString(mFromIso);
        dest.writeString(mNextIso);
        dest.writeStringList(mRoadNumbers);
        dest.writeStringList(mNextRoadNumbers);
    }

    protected RouteManeuver(Parcel in) {
        // The fields are read back in the same order writeToParcel used. A mismatch would shift
        // every later field.
        mPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        mType = in.readInt();
        mValid = in.readByte() != 0;
        mDistanceFromStart = in.readInt();
        mRoundaboutExit = in.readInt();
        mExitNumber = in.readString();
        mRoadName = in.readString();
        mNextRoadName = in.readString();
        mFromIso = in.readString();
        mNextIso = in.readString();
        mRoadNumbers = in.createStringArrayList();
        mNextRoadNumbers = in.createStringArrayList();
    }

    public static final Parcelable.Creator<RouteManeuver> CREATOR = new Parcelable.Creator<RouteManeuver>() {
        @Override
        public RouteManeuver createFromParcel(Parcel source) {
            return new RouteManeuver(source);
        }

        @Override
        public RouteManeuver[] newArray(int size) {
            return new RouteManeuver[size];
        }
    };
}
