package com.brilabex.sdk.map;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The MapAnimation class provides information for the duration and type of the map animation
 */

public class MapAnimation implements Parcelable {

    /**
     * Zero duration with a linear curve. It is a shared instance with setters, so changing it
     * affects every user.
     */
    public static final MapAnimation NONE = new MapAnimation();

    public static final Parcelable.Creator<MapAnimation> CREATOR = new Parcelable.Creator<MapAnimation>() {

        public MapAnimation createFromParcel(Parcel in) {
            return new MapAnimation(in);
        }

        public MapAnimation[] newArray(int size) {
            return new MapAnimation[size];
        }
    };

    /**
     * Represents interpolation curve used in animation
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface InterpolationCurve {
        int Linear = 0;
        int Accelerate = 1;
        int Decelerate = 2;
        int AccelerateDecelerate = 3;
        int Bounce = 4;
    }

    private @InterpolationCurve int mAnimationCurve;
    private long mDuration;

    /**
     * Default constructor for MapAnimation
     */
    public MapAnimation() {
        // Zero duration, linear curve, the same values as NONE.
        this(0, InterpolationCurve.Linear);
    }

    /**
     * Constructor for MapAnimation
     * @param duration of the animation
     * @param animationCurve of the animation
     */
    public MapAnimation(long duration, @InterpolationCurve int animationCurve) {
        mAnimationCurve = animationCurve;
        mDuration = duration;
    }

    protected MapAnimation(Parcel in) {
        // Must read in the order writeToParcel writes: the curve as an int, then the duration as a
        // long.
        mAnimationCurve = in.readInt();
        mDuration = in.readLong();
    }

    /**
     * Method returns interpolation curve type
     * @return interpolation curve type
     */
    public @InterpolationCurve
    int getAnimationCurve() {
        return mAnimationCurve;
    }

    /**
     * Method returns duration of the animation
     * @return animation duration
     */
    public long getDuration() {
        return mDuration;
    }

    /**
     * Method sets animation curve type
     * @param animationCurve which will be used
     */
    public void setAnimationCurve(@InterpolationCurve int animationCurve) {
        mAnimationCurve = animationCurve;
    }

    /**
     * Method sets map animation duration
     * @param duration of the animation
     */
    public void setDuration(long duration) {
        mDuration = duration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MapAnimation that = (MapAnimation) o;
        return mAnimationCurve == that.mAnimationCurve && mDuration == that.mDuration;
    }

    @Override
    public int hashCode() {
        return 31 * mAnimationCurve + Long.hashCode(mDuration);
    }

    @Override
    public String toString() {
        // Prints the curve as its raw integer constant.
        return "Curve " + mAnimationCurve + ", duration " + mDuration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // The order here must stay in step with the parcel constructor.
        out.writeInt(mAnimationCurve);
        out.writeLong(mDuration);
    }
}
