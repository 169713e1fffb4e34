/*
 * Holds one junction's area type, turn type, turn direction, lane counts and mirroring flag as an
 * immutable value, with the three kinds stored as int codes from the annotation constant sets
 * below. Instances come either from the private constructor or from a Parcel through CREATOR, and
 * SignpostInfo writes and reads one as a nested parcelable. writeToParcel and the Parcel
 * constructor must handle the seven fields in the same order. equals and hashCode both cover all
 * seven fields.
 */
package com.brilabex.sdk.navigation.routeeventnotifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilabex.sdk.BaseNativeParcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SignpostJunctionInfo extends BaseNativeParcelable {

    /**
     * The constants are plain ints, and the annotation is kept only in class files, so nothing at
     * runtime checks that a stored value is one of them.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface AreaType {
        int Unknown = 0;
        int Urban = 1;
        int Rural = 2;
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface TurnType {
        int Unknown = 0;
        int MotorwayExit = 1;
        int MotorwayBifurcation = 2;
        int MotorwayStraight = 3;
        int RoadBifurcation = 4;
        int RoadExit = 5;
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface TurnDirection {
        int Unknown = 0;
        int Left = 1;
        int Right = 2;
    }

    @AreaType
    private final int mAreaType;
    @TurnDirection
    private final int mTurnDirection;
    @TurnType
    private final int mTurnType;
    private final int mFromLanesCount;
    private final int mToLeftLanesCount;
    private final int mToRightLanesCount;
    private final boolean mIsMirroring;

    /**
     * Stores each argument unchanged, with no range check on the codes or on the lane counts.
     */
    private SignpostJunctionInfo(@AreaType int areaType, @TurnDirection int turnDirection,
                                 @TurnType int turnType, int fromLanesCount, int toLeftLanesCount,
                                 int toRightLanesCount, boolean isMirroring) {
        mFromLanesCount = fromLanesCount;
        mAreaType = areaType;
        mTurnDirection = turnDirection;
        mTurnType = turnType;
        mToLeftLanesCount = toLeftLanesCount;
        mToRightLanesCount = toRightLanesCount;
        mIsMirroring = isMirroring;
    }

    @AreaType
    public int getAreaType() {
        return mAreaType;
    }

    @TurnDirection
    public int getTurnDirection() {
        return mTurnDirection;
    }

    @TurnType
    public int getTurnType() {
        return mTurnType;
    }

    public int getFromLanesCount() {
        return mFromLanesCount;
    }

    public int getToLeftLanesCount() {
        return mToLeftLanesCount;
    }

    public int getToRightLanesCount() {
        return mToRightLanesCount;
    }

    public boolean isMirroring() {
        return mIsMirroring;
    }

    /**
     * Uses instanceof rather than a class match, so a subclass instance with the same seven field
     * values compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SignpostJunctionInfo)) return false;

        SignpostJunctionInfo that = (SignpostJunctionInfo) o;

        if (mAreaType != that.mAreaType) return false;
        if (mTurnDirection != that.mTurnDirection) return false;
        if (mTurnType != that.mTurnType) return false;
        if (mFromLanesCount != that.mFromLanesCount) return false;
        if (mToLeftLanesCount != that.mToLeftLanesCount) return false;
        if (mToRightLanesCount != that.mToRightLanesCount) return false;
        return mIsMirroring == that.mIsMirroring;

    }

    /**
     * Folds the same seven fields with multiplier 31, so equal objects hash alike; for example,
     * with every int field 0 and mirroring true, the result stays 0 until the last step gives
     * 31*0+1 = 1.
     */
    @Override
    public int hashCode() {
        int result = mAreaType;
        result = 31 * result + mTurnDirection;
        result = 31 * result + mTurnType;
        result = 31 * result + mFromLanesCount;
        result = 31 * result + mToLeftLanesCount;
        result = 31 * result + mToRightLanesCount;
        result = 31 * result + (mIsMirroring ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mAreaType);
        dest.writeInt(this.mTurnDirection);
        dest.writeInt(this.mTurnType);
        dest.writeInt(this.mFromLanesCount);
        dest.writeInt(this.mToLeftLanesCount);
        dest.writeInt(this.mToRightLanesCount);
        // The boolean travels as a byte, and the Parcel constructor reads any nonzero byte back as
        // true.
        dest.writeByte(this.mIsMirroring ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing the order on one
     * side only would shift every later field.
     */
    protected SignpostJunctionInfo(Parcel in) {
        this.mAreaType = in.readInt();
        this.mTurnDirection = in.readInt();
        this.mTurnType = in.readInt();
        this.mFromLanesCount = in.readInt();
        this.mToLeftLanesCount = in.readInt();
        this.mToRightLanesCount = in.readInt();
        this.mIsMirroring = in.readByte() != 0;
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor, which is what
     * readParcelable in SignpostInfo relies on.
     */
    public static final Parcelable.Creator<SignpostJunctionInfo> CREATOR = new Parcelable.Creator<SignpostJunctionInfo>() {
        @Override
        public SignpostJunctionInfo createFromParcel(Parcel source) {
            return new SignpostJunctionInfo(source);
        }

        @Override
        public SignpostJunctionInfo[] newArray(int size) {
            return new SignpostJunctionInfo[size];
        }
    };
}
