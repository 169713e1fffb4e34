/*
 * Holds one position fix as plain fields that can cross process or native boundaries as a parcel,
 * and converts to and from android.location.Location. setLocation fills the fix fields, stores the
 * timestamp as whole seconds past a fixed millisecond offset, and splits the raw time into UTC
 * calendar fields. toLocation rebuilds a Location from the stored seconds. writeToParcel and the
 * Parcel constructor must handle the same fifteen values in the same order.
 */
package com.brilabex.sdk.low.gps;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.brilabex.sdk.BaseNativeParcelable;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class LocationInfo extends BaseNativeParcelable {
    /**
     * One UTC calendar shared by every instance; setTime clears and reloads it on each call, so no
     * value carries over between calls.
     */
    private static final GregorianCalendar sCalendar;

    static {
        sCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
    }

    private double mLatitude;
    private double mLongitude;
    private double mAltitude;
    private boolean mAltitudeValid;
    private float mSpeed;
    private float mAccuracy;
    private float mBearing;
    private boolean mBearingValid;
    /**
     * Whole seconds past the offset used in setLocation and toLocation, not epoch milliseconds.
     */
    private long mTime;
    /**
     * UTC calendar fields, set only by setTime or read from a parcel; mMonth runs from 1 to 12.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    private int mSecond;

    LocationInfo() {
    }

    private void setTime(long time) {
        sCalendar.clear();
        sCalendar.setTimeInMillis(time);

        mYear = sCalendar.get(Calendar.YEAR);
        // Calendar months count from zero, so adding one makes January 1.
        mMonth = sCalendar.get(Calendar.MONTH) + 1;
        mDay = sCalendar.get(Calendar.DAY_OF_MONTH);

        mHour = sCalendar.get(Calendar.HOUR_OF_DAY);
        mMinute = sCalendar.get(Calendar.MINUTE);
        mSecond = sCalendar.get(Calendar.SECOND);
    }

    void setLocation(Location loc) {
        mLatitude = loc.getLatitude();
        mLongitude = loc.getLongitude();
        mAltitude = loc.getAltitude();
        mAltitudeValid = loc.hasAltitude();
        mSpeed = loc.getSpeed();
        mAccuracy = loc.getAccuracy();
        mBearing = loc.getBearing();
        mBearingValid = loc.hasBearing();
        // Subtracts the fixed offset, then divides down to whole seconds; integer division
        // truncates, so 978307201500 gives 1 and the 500 ms remainder is lost.
        mTime = (loc.getTime() - 978307200000L) / 1000L;
        // The calendar fields come from the raw millisecond time, not from the truncated seconds.
        setTime(loc.getTime());
    }

    public Location toLocation(String provider) {
        Location location = new Location(provider);
        location.setLatitude(mLatitude);
        location.setLongitude(mLongitude);
        // Altitude and bearing are set only when they were valid in the source fix, so otherwise
        // the rebuilt Location reports hasAltitude or hasBearing as false.
        if (mAltitudeValid) {
            location.setAltitude(mAltitude);
        }
        location.setSpeed(mSpeed);
        location.setAccuracy(mAccuracy);
        if (mBearingValid) {
            location.setBearing(mBearing);
        }
        // Reverses the conversion in setLocation: a stored 1 becomes 978307201000, so sub-second
        // precision does not come back.
        location.setTime((mTime * 1000) + 978307200000L);
        // Uses the current monotonic clock, so the rebuilt fix carries no record of its original
        // age.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeDouble(mAltitude);
        // Booleans are written as 1 or 0; the Parcel constructor treats only 1 as true.
        dest.writeInt(mAltitudeValid ? 1 : 0);
        dest.writeFloat(mSpeed);
        dest.writeFloat(mAccuracy);
        dest.writeFloat(mBearing);
        dest.writeInt(mBearingValid ? 1 : 0);
        dest.writeLong(mTime);
        dest.writeInt(mYear);
        dest.writeInt(mMonth);
        dest.writeInt(mDay);
        dest.writeInt(mHour);
        dest.writeInt(mMinute);
        dest.writeInt(mSecond);
    }

    private LocationInfo(double latitude, double longitude, double altitude, boolean altitudeValid, float speed,
                         float accuracy, float bearing, boolean bearingValid, long time) {
        mLatitude = latitude;
        mLongitude = longitude;
        mAltitude = altitude;
        mAltitudeValid = altitudeValid;
        mSpeed = speed;
        mAccuracy = accuracy;
        mBearing = bearing;
        mBearingValid = bearingValid;
        mTime = time;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering one side without the
     * other corrupts every later field.
     */
    protected LocationInfo(Parcel in) {
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mAltitude = in.readDouble();
        mAltitudeValid = in.readInt() == 1;
        mSpeed = in.readFloat();
        mAccuracy = in.readFloat();
        mBearing = in.readFloat();
        mBearingValid = in.readInt() == 1;
        mTime = in.readLong();
        mYear = in.readInt();
        mMonth = in.readInt();
        mDay = in.readInt();
        mHour = in.readInt();
        mMinute = in.readInt();
        mSecond = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LocationInfo> CREATOR = new Parcelable.Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel in) {
            return new LocationInfo(in);
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };

    @Override
    public String toString() {
        // Date and time parts are not zero-padded, so a fix at 09:03:00 prints as 9:3:0.
        return getClass().getName() + "[Time=" + mTime + " - " +
                mYear + "." + mMonth + "." + mDay + " " +
                mHour + ":" + mMinute + ":" + mSecond + "," +
                "Latitude=" + mLatitude + "," +
                "Longitude=" + mLongitude + "," +
                "Altitude=" + mAltitude + "," +
                "AltitudeValid=" + mAltitudeValid + "," +
                "Speed=" + mSpeed + "," +
                "Accuracy=" + mAccuracy + "," +
                "Bearing=" + mBearing + "," +
                "BearingValid=" + mBearingValid + "]";
    }
}
