package com.brilabex.sdk.route;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Waypoint specifies road graph element with additional information related to specific route.
 *
 * <p>Information carried by model:
 * <ul>
 * <li>original position
 * <li>navigable position
 * <li>waypoint type
 * </ul>
 *
 * Optional:
 * <ul>
 * <li>payload
 * </ul>
 */
public class Waypoint extends BaseNativeParcelable
{
    /**
     * Status and Type values travel through parcels as plain ints. The IntDef is checked only by
     * lint, never at run time.
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef({Status.Ahead, Status.Reached})
    public @interface Status {
        /**
         * {@link Waypoint} yet to be reached during navigation.
         */
        int Ahead           = 0;

        /**
         * {@link Waypoint} passed during navigation.
         */
        int Reached         = 1;
    }

    @Retention(RetentionPolicy.CLASS)
    @IntDef({Type.Start, Type.End, Type.Via})
    public @interface Type {
        /**
         * Start of route.
         */
        int Start           = 0;

        /**
         * End of route.
         */
        int End             = 1;

        /**
         * Stop on the way.
         */
        int Via             = 2;
    }

    private final GeoCoordinates mOriginalPosition;
    private final GeoCoordinates mNavigablePosition;
    private final GeoCoordinates mSelectedPosition;
    private final List<GeoCoordinates> mMappedPositions;
    private final long mDelay;
    @Type
    private final int mType;
    @Status
    private final int mStatus;
    private final int mDistanceFromStart;

    @Nullable
    private final String mPayload;

    /**
     * Unlike the other fields this is not final, because setVehicleInfo may replace it at any
     * time.
     */
    @Nullable
    private VehicleInfo mVehicleInfo;

    protected Waypoint(@NonNull GeoCoordinates originalPosition,
                       @NonNull GeoCoordinates navigablePosition,
                       @NonNull GeoCoordinates selectedPosition,
                       @NonNull List<GeoCoordinates> mappedPositions,
                       long delay,
                       int type,
                       int status,
                       int distanceFromStart,
                       @Nullable String payload,
                       @Nullable VehicleInfo vehicleInfo)
    {
        mOriginalPosition = originalPosition;
        mNavigablePosition = navigablePosition;
        mSelectedPosition = selectedPosition;
        // The list is wrapped, not copied. Callers cannot modify it through getMappedPositions,
        // but later changes to the list passed in still show through.
        mMappedPositions = Collections.unmodifiableList(mappedPositions);
        mDelay = delay;
        mType = type;
        mStatus = status;
        mDistanceFromStart = distanceFromStart;
        mPayload = payload;
        mVehicleInfo = vehicleInfo;
    }

    Waypoint(@NonNull GeoCoordinates position,
             long delay,
             @Type int type,
             @Status int status,
             @Nullable String payload)
    {
        // The one position serves as the original, navigable and selected position and as the only
        // mapped position, with distance 0 and no vehicle info.
        this(position, position, position, Collections.singletonList(position), delay, type, status, 0, payload, null);
    }

    /**
     * Constructs a new Waypoint instance based on provided parameters.
     *
     * @param originalPosition position on road graph
     * @param navigablePosition position navigable by route planer provided in maps
     * @param delay time needed to reach waypoint from waypoint on previous index
     * @param type Type of Waypoint
     * @param status status of the {@link Waypoint} during navigation
     * @param distanceFromStart distance to this {@link Waypoint} counting from the start of route
     * @param payload payload connected to waypoint
     * @param info extra information about vehicle on the waypoint
     */
    Waypoint(@NonNull GeoCoordinates originalPosition,
             @NonNull GeoCoordinates navigablePosition,
             long delay,
             @Type int type,
             @Status int status,
             int distanceFromStart,
             @Nullable String payload,
             @Nullable VehicleInfo info)
    {
        // The selected position and the single mapped position default to the navigable position,
        // not the original one.
        this(originalPosition, navigablePosition, navigablePosition,
                Collections.singletonList(navigablePosition),
                delay, type, status, distanceFromStart, payload, info);
    }

    Waypoint(@NonNull GeoCoordinates position,
             @Type int type,
             @Status int status,
             @Nullable String payload)
    {
        // Same as the delayed single-position constructor with a delay of 0.
        this(position, position, position, Collections.singletonList(position), 0, type, status, 0, payload, null);
    }

    Waypoint(@NonNull GeoCoordinates position,
             @Type int type,
             @Nullable String payload)
    {
        // Status 0 is Status.Ahead, so such a waypoint starts as not yet reached.
        this(position, type, 0, payload);
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only shifts every later read and corrupts the object.
     */
    protected Waypoint(Parcel in) {
        mOriginalPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        mNavigablePosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        mSelectedPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        mMappedPositions = in.createTypedArrayList(GeoCoordinates.CREATOR);
        mDelay = in.readLong();
        mType = in.readInt();
        mStatus = in.readInt();
        mDistanceFromStart = in.readInt();
        mPayload = in.readString();
        // Null vehicle info survives the round trip, since writeParcelable writes a null marker
        // and readParcelable returns null for it.
        mVehicleInfo = in.readParcelable(VehicleInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor, so keep both lists
        // in step.
        dest.writeParcelable(mOriginalPosition, flags);
        dest.writeParcelable(mNavigablePosition, flags);
        dest.writeParcelable(mSelectedPosition, flags);
        dest.writeTypedList(mMappedPositions);
        dest.writeLong(mDelay);
        dest.writeInt(mType);
        dest.writeInt(mStatus);
        dest.writeInt(mDistanceFromStart);
        dest.writeString(mPayload);
        dest.writeParcelable(mVehicleInfo, flags);
    }

    public static final Parcelable.Creator<Waypoint> CREATOR = new Parcelable.Creator<Waypoint>() {
        @Override
        public Waypoint createFromParcel(Parcel in) {
            return new Waypoint(in);
        }

        @Override
        public Waypoint[] newArray(int size) {
            return new Waypoint[size];
        }
    };

    /**
     * Retrieve delay between this and previous Waypoint.
     *
     * @return expected time passed to reach this {@link Waypoint} from previous
     */
    public long getDelay() {
        return mDelay;
    }

    /**
     * @return distance expected to reached this {@link Waypoint} counting form start of route
     */
    public int getDistanceFromStart() {
        return mDistanceFromStart;
    }

    /**
     * Retrieve list of geographical positions mapped to road graph.
     *
     * @return list of mapped positions
     */
    @NonNull
    public List<GeoCoordinates> getMappedPositions() {
        return mMappedPositions;
    }

    /**
     * @return position navigable by route planer provided in maps
     */
    @NonNull
    public GeoCoordinates getNavigablePosition() {
        return mNavigablePosition;
    }

    /**
     * @return position on road graph
     */
    @NonNull
    public GeoCoordinates getOriginalPosition() {
        return mOriginalPosition;
    }

    /**
     * Get Waypoint payload string.
     * @return payload string or null.
     */
    @Nullable
    public String getPayload() {
        return mPayload;
    }

    @NonNull
    public GeoCoordinates getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * @return status of the {@link Waypoint} during navigation
     */
    @Status
    public int getStatus() {
        return mStatus;
    }

    /**
     * Get Waypoint type.
     * @return Way point type.
     */
    @Type
    public int getType() {
        return mType;
    }

    /**
     * @return extra information about vehicle set for this {@link Waypoint}
     * @see #setVehicleInfo(VehicleInfo)
     */
    @Nullable
    public VehicleInfo getVehicleInfo() {
        return mVehicleInfo;
    }

    /**
     * Always false for this class; it is protected so a subclass can report otherwise.
     */
    protected boolean isCharging() {
        return false;
    }

    /**
     * Sets extra information about vehicle when passing this {@link Waypoint}.
     * @param vehicleInfo extra information about vehicle set for this {@link Waypoint}
     * @see #getVehicleInfo()
     */
    public void setVehicleInfo(@Nullable VehicleInfo vehicleInfo) {
        mVehicleInfo = vehicleInfo;
    }

    /**
     * Payload is left out of both equals and hashCode, so waypoints that differ only in payload
     * are equal. Vehicle info does take part, and it can change after construction through
     * setVehicleInfo or setVehicleWeight, which also changes the hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Classes must match exactly, so an instance of a subclass never equals a plain Waypoint,
        // and the reverse holds as well.
        if (o == null || getClass() != o.getClass()) return false;

        Waypoint waypoint = (Waypoint) o;

        if (mType != waypoint.mType) return false;
        if (mStatus != waypoint.mStatus) return false;
        if (mDelay != waypoint.mDelay) return false;
        if (mDistanceFromStart != waypoint.mDistanceFromStart) return false;
        if (!mOriginalPosition.equals(waypoint.mOriginalPosition)) return false;
        if (!mNavigablePosition.equals(waypoint.mNavigablePosition)) return false;
        if (!mSelectedPosition.equals(waypoint.mSelectedPosition)) return false;
        if (!Objects.equals(mVehicleInfo, waypoint.mVehicleInfo))
            return false;
        return mMappedPositions.equals(waypoint.mMappedPositions);
    }

    @Override
    public int hashCode() {
        int result = mOriginalPosition.hashCode();
        result = 31 * result + mNavigablePosition.hashCode();
        result = 31 * result + mSelectedPosition.hashCode();
        result = 31 * result + mMappedPositions.hashCode();
        // The cast keeps only the low 32 bits of the delay, so a delay of 4294967296 hashes the
        // same as 0. This only adds collisions, because equals still compares the full long.
        result = 31 * result + (int) mDelay;
        result = 31 * result + mType;
        result = 31 * result + mStatus;
        result = 31 * result + mDistanceFromStart;
        result = 31 * result + Objects.hashCode(mVehicleInfo);
        return result;
    }

    /**
     * Mutable holder of a single weight; two instances are equal when their weights match.
     */
    public static class VehicleInfo extends BaseNativeParcelable {

        private int mWeight;

        /**
         * Constructs ne VehicleInfo instance with given weight.
         * @param weight Vehicle weight.
         */
        public VehicleInfo(int weight) {
            mWeight = weight;
        }

        protected VehicleInfo(Parcel in) {
            mWeight = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(mWeight);
        }

        public static final Parcelable.Creator<VehicleInfo> CREATOR = new Parcelable.Creator<VehicleInfo>() {
            @Override
            public VehicleInfo createFromParcel(Parcel in) {
                return new VehicleInfo(in);
            }

            @Override
            public VehicleInfo[] newArray(int size) {
                return new VehicleInfo[size];
            }
        };

        public int getVehicleWeight() {
            return mWeight;
        }

        public void setVehicleWeight(int weight) {
            mWeight = weight;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            VehicleInfo vehicleInfo = (VehicleInfo) o;
            return mWeight == vehicleInfo.mWeight;
        }

        @Override
        public int hashCode() {
            return Objects.hash(mWeight);
        }
    }
}
