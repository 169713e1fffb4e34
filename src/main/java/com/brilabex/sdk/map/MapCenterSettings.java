/*
 * Holds the map centers and animations for the locked and unlocked map as four final fields, and
 * carries them through Android Parcels. Both constructors set every field once, and equals,
 * hashCode and the parcel write all cover the same four fields. The parcel constructor must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.brilabex.sdk.map;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.BaseNativeParcelable;

/**
 * MapCenterSettings stores the map centers and animations for the locked and unlocked map.
 */
public class MapCenterSettings extends BaseNativeParcelable {

    /** Invalid MapCenterSettings. */
    public static final MapCenterSettings INVALID = new MapCenterSettings(MapCenter.INVALID, MapCenter.INVALID, MapAnimation.NONE, MapAnimation.NONE);

    /** Locked map center. */
    @NonNull
    public final MapCenter lockedCenter;
    /** Locked animation. */
    @NonNull
    public final MapAnimation lockedAnimation;
    /** Unlocked map center. */
    @NonNull
    public final MapCenter unlockedCenter;
    /** Unlocked animation. */
    @NonNull
    public final MapAnimation unlockedAnimation;

    /** Parcelable support. */
    public static final Parcelable.Creator<MapCenterSettings> CREATOR = new Parcelable.Creator<MapCenterSettings>() {
        @Override
        public MapCenterSettings createFromParcel(Parcel source) {
            // The private parcel constructor reads the four fields in the order writeToParcel
            // wrote them.
            return new MapCenterSettings(source);
        }

        @Override
        public MapCenterSettings[] newArray(int size) {
            return new MapCenterSettings[size];
        }
    };

    /**
     *
     * @param lockedCenter map center when locked
     * @param unlockedCenter map center when unlocked
     * @param lockedAnimation animation to lock
     * @param unlockedAnimation animation to unlock
     */
    public MapCenterSettings(@NonNull MapCenter lockedCenter, @NonNull MapCenter unlockedCenter,
                             @NonNull MapAnimation lockedAnimation, @NonNull MapAnimation unlockedAnimation) {
        // Note the argument order: both centers come before both animations, so a call with
        // MapCenter, MapCenter, MapAnimation, MapAnimation is the only one that compiles.
        this.lockedCenter = lockedCenter;
        this.unlockedCenter = unlockedCenter;
        this.lockedAnimation = lockedAnimation;
        this.unlockedAnimation = unlockedAnimation;
    }

    /** Equals. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Comparing getClass() means a subclass instance never equals a plain MapCenterSettings,
        // even with equal fields, since this class is not final.
        if (o == null || getClass() != o.getClass())
            return false;

        MapCenterSettings other = (MapCenterSettings) o;

        // Fields are compared with their own equals and no null check, relying on the @NonNull
        // contract of the constructor.
        if (!lockedCenter.equals(other.lockedCenter))
            return false;
        if (!unlockedCenter.equals(other.unlockedCenter))
            return false;
        if (!lockedAnimation.equals(other.lockedAnimation))
            return false;
        return unlockedAnimation.equals(other.unlockedAnimation);
    }

    /** HashCode. */
    @Override
    public int hashCode() {
        // Combines the four hashes in field order with multiplier 31, so two objects that are
        // equal on all four fields get the same hash.
        int result = lockedCenter.hashCode();
        result = 31 * result + unlockedCenter.hashCode();
        result = 31 * result + lockedAnimation.hashCode();
        result = 31 * result + unlockedAnimation.hashCode();
        return result;
    }

    /** Parcelable support. */
    @Override
    public int describeContents() {
        return 0;
    }

    /** Parcelable support write to parcel. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as locked center, unlocked center, locked animation, unlocked animation;
        // swapping two lines here or in the parcel constructor would swap those fields on restore.
        dest.writeParcelable(lockedCenter, flags);
        dest.writeParcelable(unlockedCenter, flags);
        dest.writeParcelable(lockedAnimation, flags);
        dest.writeParcelable(unlockedAnimation, flags);
    }

    /**
     * Used by creator to construct class from parcel
     * @param source parcel
     */
    private MapCenterSettings(Parcel source) {
        // Each read uses its type's class loader so the Parcel can find that type's CREATOR.
        this.lockedCenter = source.readParcelable(MapCenter.class.getClassLoader());
        this.unlockedCenter = source.readParcelable(MapCenter.class.getClassLoader());
        this.lockedAnimation = source.readParcelable(MapAnimation.class.getClassLoader());
        this.unlockedAnimation = source.readParcelable(MapAnimation.class.getClassLoader());
    }

    @Override
    public String toString() {
        // Both animations print under the key "anim": the first belongs to the locked center, the
        // second to the unlocked one.
        return "MapCenterSettings{" +
                "locked=" + lockedCenter +
                ", anim=" + lockedAnimation +
                ", unlocked=" + unlockedCenter +
                ", anim=" + unlockedAnimation +
                '}';
    }
}
