/*
 * Acts as a Java handle to a native position indicator on the map. mNativeRef is 0 until init
 * stores a native pointer, and destroy sets it back to 0. Every public getter and setter first
 * calls checkValidity, then passes the pointer to a matching native method, so any call before
 * init or after destroy throws IllegalStateException. The nested State class is a separate, purely
 * Java, parcelable holder for indicator settings and has no link to the native pointer.
 */
package com.brilabex.sdk.map;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PositionIndicator {

    /**
     * Codes that choose how the indicator is rotated: by the map-matched course or by the device
     * attitude.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Rotation {
        int MapMatched = 0;
        int Attitude = 1;
    }

    /**
     * Codes that choose whether the indicator is placed at the map-matched position or at the raw
     * GPS fix.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Type {
        int MapMatched = 0;
        int RawGPS = 1;
    }

    /**
     * Mutable settings snapshot with public fields. The defaults are visible, accuracy indicator
     * visible, map-matched rotation and type, and colour 0, which as a packed ARGB int is fully
     * transparent black.
     */
    public static class State implements Parcelable {

        @ColorInt
        public int color = 0;

        public boolean visible = true;

        public boolean accuracyIndicatorVisible = true;

        @Rotation
        public int rotation = Rotation.MapMatched;

        @Type
        public int type = Type.MapMatched;

        public State() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them; each boolean comes back
         * from a single byte, and any non-zero byte counts as true.
         */
        protected State(Parcel in) {
            color = in.readInt();
            visible = in.readByte() != 0;
            accuracyIndicatorVisible = in.readByte() != 0;
            rotation = in.readInt();
            type = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(color);
            // Each boolean is written as one byte, 1 or 0, which is the form the Parcel
            // constructor decodes.
            dest.writeByte((byte) (visible ? 1 : 0));
            dest.writeByte((byte) (accuracyIndicatorVisible ? 1 : 0));
            dest.writeInt(rotation);
            dest.writeInt(type);
        }

        public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
            @Override
            public State createFromParcel(Parcel in) {
                return new State(in);
            }

            @Override
            public State[] newArray(int size) {
                return new State[size];
            }
        };
    }

    // pointer to native object
    private long mNativeRef;

    /**
     * Starts with a zero pointer, so the object is invalid until init is called.
     */
    PositionIndicator() {
        mNativeRef = 0L;
    }

    /**
     * All accessors follow the same steps: check validity, then forward to native code with the
     * stored pointer.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Type
    public int getIndicatorType() {
        checkValidity();
        return GetIndicatorType(mNativeRef);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setIndicatorType(@Type int type) {
        checkValidity();
        SetIndicatorType(mNativeRef, type);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Rotation
    public int getIndicatorRotation() {
        checkValidity();
        return GetIndicatorRotation(mNativeRef);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setIndicatorRotation(@Rotation int rotation) {
        checkValidity();
        SetIndicatorRotation(mNativeRef, rotation);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public boolean isAccuracyIndicatorVisible() {
        checkValidity();
        return IsAccuracyIndicatorVisible(mNativeRef);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public int getAccuracyIndicatorColor() {
        checkValidity();
        return GetAccuracyIndicatorColor(mNativeRef);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public boolean isVisible() {
        checkValidity();
        return IsVisible(mNativeRef);
    }

    @Type
    private native int GetIndicatorType(long nativeRef);

    private native void SetIndicatorType(long nativeRef, @Type int type);

    @Rotation
    private native int GetIndicatorRotation(long nativeRef);

    private native void SetIndicatorRotation(long nativeRef, @Rotation int rotation);

    private native boolean IsAccuracyIndicatorVisible(long nativeRef);

    private native int GetAccuracyIndicatorColor(long nativeRef);

    private native boolean IsVisible(long nativeRef);

    /**
     * Must be called with a non-zero pointer before any accessor is used; passing 0 leaves the
     * object invalid.
     */
    void init(long ref) {
        mNativeRef = ref;
    }

    /**
     * Only clears the Java-side pointer; no native method is called here.
     */
    void destroy() {
        mNativeRef = 0L;
    }

    /**
     * Hands this indicator to the map data model's destroy callback; mNativeRef is not changed
     * here.
     */
    void saveInstanceState(MapView.MapDataModel mapDataModel) {
        mapDataModel.onPositionIndicatorDestroy(this);
    }

    /**
     * Check if object is still valid in terms of native object was not destroyed yet
     */
    public boolean isValid() {
        return (0 != mNativeRef);
    }

    /**
     * Checks if object is valid (not destroyed yet) and throws {@link IllegalStateException} if not
     */
    private void checkValidity() {
        // Throws, instead of passing a zero pointer to native code, whenever init has not been
        // called or destroy has run.
        if (!isValid())
            throw new IllegalStateException("Map surface is not created yet or destroyed already");
    }
}
