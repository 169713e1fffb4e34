package com.brilabex.sdk.navigation.routeeventnotifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Structure that contains information about sharp curve on route.
 */
public class SharpCurveInfo extends BaseNativeParcelable {
    /**
     * Direction when the driver should turn on sharp curve.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Direction {
        /**
         * Stored as a plain int. Neither the constructors nor the Parcel read check the value, so
         * anything native code or a Parcel supplies is kept as is.
         */
        int Left = 0;
        int Right = 1;
    }

    /**
     * Every field is final and assigned once, either by the private constructor or by the Parcel
     * constructor. An instance never changes after creation.
     */
    private final GeoCoordinates mPosition;
    @Direction private final int mDirection;
    private final double mAngle;
    private final double mSpeed;
    private final int mDistance;

    /**
     * Private constructor, not called from Java code.
     * @param position Position of sharp curve.
     * @param direction Direction of sharp curve.
     * @param angle Angle of sharp curve.
     * @param speed Safe speed on sharp curve.
     * @param distance Distance to sharp curve.
     */
    @SuppressWarnings("unused")
    private SharpCurveInfo(GeoCoordinates position, @Direction int direction,
                           double angle, double speed, int distance) {
        super();
        mPosition = position;
        mDirection = direction;
        mAngle = angle;
        mSpeed = speed;
        mDistance = distance;
    }

    /**
     * How much you need to turn to pass the sharp curve.
     * @return Angle of sharp curve.
     */
    public double getAngle() {
        return mAngle;
    }

    /**
     * Direction of sharp curve (left/right).
     * @return {@link Direction Direction} of sharp curve.
     */
    @Direction
    public int getDirection() {
        return mDirection;
    }

    /**
     * How long to the sharp curve.
     * @return Distance to the sharp curve.
     */
    public int getDistance() {
        return mDistance;
    }

    /**
     *  GPS position of sharp curve.
     * @return GPS position of sharp curve.
     */
    public GeoCoordinates getPosition() {
        return mPosition;
    }


    /**
     * The most safe speed on sharp curve.
     * @return The most safe speed on sharp curve.
     */
    public double getSpeed() {
        return mSpeed;
    }

    /**
     * Overridden method from Object, used for compare two instances of {@link SharpCurveInfo sharp curve info}
     * @param o {@link Object} instance to compare
     * @return true if the objects state are same. For better mapping, see {@link SharpCurveInfo private constructor}
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SharpCurveInfo)) return false;

        SharpCurveInfo that = (SharpCurveInfo) o;

        if (mDirection != that.mDirection) return false;
        // Double.compare treats two NaNs as equal and tells 0.0 from -0.0. This matches the
        // doubleToLongBits values used in hashCode, so equal objects always hash alike.
        if (Double.compare(that.mAngle, mAngle) != 0) return false;
        if (Double.compare(that.mSpeed, mSpeed) != 0) return false;
        if (mDistance != that.mDistance) return false;
        // A null position equals only another null position. A non-null one defers to
        // GeoCoordinates.equals.
        return mPosition != null ? mPosition.equals(that.mPosition) : that.mPosition == null;

    }

    /**
     * Overridden method from Object, used for get the hashcode of {@link SharpCurveInfo sharp curve info}
     * @return object hashcode, for better mapping see {@link SharpCurveInfo private constructor}
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        // A null position adds 0, mirroring the null handling in equals.
        result = mPosition != null ? mPosition.hashCode() : 0;
        result = 31 * result + mDirection;
        temp = Double.doubleToLongBits(mAngle);
        // Folds the 64-bit pattern of the double into 32 bits by XOR of its high and low halves.
        // For example, bits 0x00000001_00000002 give 0x00000003.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mSpeed);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + mDistance;
        return result;
    }

    /**
     * Overridden method from Object, used for getting all member variables of {@link SharpCurveInfo sharp curve info}
     * @return {@link String} with all member variables of {@link SharpCurveInfo sharp curve info}
     */
    @Override
    public String toString() {
        return "SharpCurveInfo{" +
                "mPosition=" + mPosition +
                ", mDirection=" + mDirection +
                ", mAngle=" + mAngle +
                ", mSpeed=" + mSpeed +
                ", mDistance=" + mDistance +
                '}';
    }

    /**
     * For internal use. Override of Parcelable so this object can be returned through Parcelable
     * @return 0, for better mapping see {@link Parcelable Parcelable docs}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For internal use. Override of Parcelable so this object can be returned through Parcelable
     * @param dest Parcel where this object will serialize himself, for better mapping see {@link Parcelable Parcelable docs}
     * @param flags additional Parcel flags, for better mapping see {@link Parcelable Parcelable docs}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads fields back in exactly this order: position, direction,
        // angle, speed, distance. Reordering, adding or dropping a write here needs the same
        // change there, or every later field is read from the wrong bytes.
        dest.writeParcelable(this.mPosition, flags);
        dest.writeInt(this.mDirection);
        dest.writeDouble(this.mAngle);
        dest.writeDouble(this.mSpeed);
        dest.writeInt(this.mDistance);
    }

    /**
     * For internal use. Override of Parcelable so this object can be returned through Parcelable
     * @param in Parcel with serialized data about {@link SharpCurveInfo sharp curve info}
     */
    protected SharpCurveInfo(Parcel in) {
        // Passing the GeoCoordinates class loader lets the Parcel find that class's CREATOR when
        // the nested object is rebuilt.
        this.mPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        this.mDirection = in.readInt();
        this.mAngle = in.readDouble();
        this.mSpeed = in.readDouble();
        this.mDistance = in.readInt();
    }

    /**
     * Override of Parcelable creator of object
     */
    public static final Parcelable.Creator<SharpCurveInfo> CREATOR = new Parcelable.Creator<SharpCurveInfo>() {
        @Override
        public SharpCurveInfo createFromParcel(Parcel source) {
            // Rebuilds the object from the sequence written by writeToParcel.
            return new SharpCurveInfo(source);
        }

        @Override
        public SharpCurveInfo[] newArray(int size) {
            return new SharpCurveInfo[size];
        }
    };
}
