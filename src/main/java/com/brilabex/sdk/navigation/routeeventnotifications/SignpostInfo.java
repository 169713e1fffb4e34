package com.brilabex.sdk.navigation.routeeventnotifications;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.map.MapRoadNumberFormat;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Structure hold the information about motorway junction and its advanced signpost.
 */
public class SignpostInfo extends BaseNativeParcelable {

    /**
     * Information about one line of the signpost.
     */
    public static class SignElement extends BaseNativeParcelable {
        /**
         * Type of sign element in signpost.
         */
        @Retention(RetentionPolicy.CLASS)
        public @interface SignElementType {
            int LineBreak = 0;
            int RouteNumber = 1;
            int ExitNumber = 2;
            int StreetName = 3;
            int ExitName = 4;
            int Pictogram = 5;
            int PlaceName = 6;
            int OtherDestination = 7;
        }

        /**
         * Type which describe pictogram if {@code mElementType} is SignElementType.Pictogram.
         */
        @Retention(RetentionPolicy.CLASS)
        public @interface PictogramType {
            int Unknown = 0;
            int Airport = 1;
            int BusStation = 2;
            int Fair = 3;
            int FerryConnection = 4;
            int FirstAidPost = 5;
            int Harbour = 6;
            int Hospital = 7;
            int HotelOrMotel = 8;
            int IndustrialArea = 9;
            int InformationCenter = 10;
            int ParkingFacility = 11;
            int PetrolStation = 12;
            int RailwayStation = 13;
            int RestArea = 14;
            int Restaurant = 15;
            int Toilet = 16;
        }

        @SignElementType private final int mElementType;
        @PictogramType private final int mPictogramType;
        @NonNull private final String mText;
        @NonNull private final MapRoadNumberFormat mRoadNumberFormat;
        private final int mPriority;

        /**
         * Private constructor, not called from Java code.
         * @param elementType Is a {@link SignElementType type of an element} in the signpost.
         * @param pictogramType Is {@link PictogramType type of pictogram} if {@code elementType} is {@value SignElementType#Pictogram}.
         * @param text Is a text of sign element.
         * @param format Is a {@link MapRoadNumberFormat format} of the sign element.
         * @param priority Is a priority of sign element in signpost.
         */
        @SuppressWarnings("unused")
        private SignElement(@SignElementType int elementType, @PictogramType int pictogramType, @NonNull String text, @NonNull MapRoadNumberFormat format, int priority) {
            mElementType = elementType;
            mPictogramType = pictogramType;
            mText = text;
            mRoadNumberFormat = format;
            mPriority = priority;
        }

        /**
         * Identifier of the {@link SignElementType type} of an element in the signpost.
         * @return One line type of the signpost.
         */
        @SignElementType
        public int getElementType() {
            return mElementType;
        }

        /**
         * Identifier of {@link PictogramType type of pictogram}.
         * @return One of pictogram types.
         *
         * @see SignpostInfo.SignElement#getElementType()
         */
        @PictogramType
        public int getPictogramType() {
            return mPictogramType;
        }

        /**
         * Text of sign element.
         * @return {@link String} with text of sign element.
         *
         * @see SignpostInfo.SignElement#getElementType()
         */
        @NonNull
        public String getText() {
            return mText;
        }

        /**
         * Get format of the sign element.
         * @return Format of the sign element.
         */
        @NonNull
        public MapRoadNumberFormat getRoadNumberFormat() {
            return mRoadNumberFormat;
        }

        /**
         * Priority of sign element in signpost.
         * @return Priority of the sign element.
         */
        public int getPriority() {
            return mPriority;
        }

        /**
         * Overridden method from Object, used for compare two instances of {@link SignElement sign element}
         * @param o {@link Object} instance to compare
         * @return true if the objects state are same. For better mapping, see {@link SignElement private constructor}
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SignElement)) return false;

            SignElement that = (SignElement) o;

            // mPriority takes no part in the comparison. Two elements that differ only in priority
            // are equal, and hashCode leaves priority out as well so their hashes agree.
            if (mElementType != that.mElementType) return false;
            if (mPictogramType != that.mPictogramType) return false;
            if (!mText.equals(that.mText)) return false;
            return mRoadNumberFormat.equals(that.mRoadNumberFormat);

        }

        /**
         * Overridden method from Object, used for get the hashcode of {@link SignElement sign element}
         * @return object hashcode, for better mapping see {@link SignElement private constructor}
         */
        @Override
        public int hashCode() {
            // Uses the same four fields as equals, in a fixed order, combined with the usual
            // multiplier of 31.
            int result = mElementType;
            result = 31 * result + mPictogramType;
            result = 31 * result + mText.hashCode();
            result = 31 * result + mRoadNumberFormat.hashCode();
            return result;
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
            // The Parcel constructor reads these back in the same order: element type, pictogram
            // type, text, road number format, priority. Both sides must change together.
            dest.writeInt(this.mElementType);
            dest.writeInt(this.mPictogramType);
            dest.writeString(this.mText);
            dest.writeParcelable(this.mRoadNumberFormat, flags);
            dest.writeInt(this.mPriority);
        }

        /**
         * For internal use. Override of Parcelable so this object can be returned through Parcelable
         * @param in Parcel with serialized data about {@link SignElement sign element}
         */
        protected SignElement(Parcel in) {
            this.mElementType = in.readInt();
            this.mPictogramType = in.readInt();
            this.mText = in.readString();
            // The MapRoadNumberFormat class loader is needed to find that type's CREATOR for the
            // nested parcelable.
            this.mRoadNumberFormat = in.readParcelable(MapRoadNumberFormat.class.getClassLoader());
            this.mPriority = in.readInt();
        }

        /**
         * Override of Parcelable creator of object
         */
        public static final Parcelable.Creator<SignElement> CREATOR = new Parcelable.Creator<SignElement>() {
            @Override
            public SignElement createFromParcel(Parcel source) {
                return new SignElement(source);
            }

            @Override
            public SignElement[] newArray(int size) {
                return new SignElement[size];
            }
        };
    }

    @NonNull private final GeoCoordinates mPosition;
    @NonNull private final SignpostJunctionInfo mSignpostJunctionInfo;
    @NonNull private final String mIso;
    @NonNull private final List<SignElement> mSignElements;
    private final int mPriority;
    private final int mTextColor;
    private final int mBackgroundColor;
    private final int mBorderColor;
    private final int mDistance;
    private final boolean mIsOnRoute;

    /**
     * Private constructor, not called from Java code.
     * @param priority Priority of the signpost.
     * @param textColor Default color of text on signs.
     * @param backgroundColor Default color of background behind signs.
     * @param borderColor Color of borders of signs.
     * @param distance Distance from current car position to junction.
     * @param position Position of junction.
     * @param isOnRoute Value indicating if signpost refers to junction on current route or not.
     * @param signElements Elements of the current signpost.
     * @param signpostJunctionInfo {@link SignpostJunctionInfo Junction information} that is related to current signpost.
     * @param iso ISO code.
     */
    @SuppressWarnings("unused")
    private SignpostInfo(int priority, int textColor, int backgroundColor,
                         int borderColor, int distance, @NonNull GeoCoordinates position,
                         boolean isOnRoute, @NonNull List<SignElement> signElements,
                         @NonNull SignpostJunctionInfo signpostJunctionInfo, @NonNull String iso) {
        // Fields are assigned exactly as passed. None of the non-null annotations is checked here.
        mPriority = priority;
        mTextColor = textColor;
        mBackgroundColor = backgroundColor;
        mBorderColor = borderColor;
        mDistance = distance;
        mPosition = position;
        mIsOnRoute = isOnRoute;
        mSignElements = signElements;
        mSignpostJunctionInfo = signpostJunctionInfo;
        mIso = iso;
    }

    /**
     * Priority of the signpost.
     * @return Priority of the signpost.
     */
    public int getPriority() {
        return mPriority;
    }

    /**
     * Get default color of text on signs.
     * @return text color.
     * @see SignpostInfo#getPriority()
     */
    public int getTextColor() {
        return mTextColor;
    }

    /**
     * Get default color of background behind signs.
     * @return background color.
     * @see SignpostInfo#getPriority()
     */
    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    /**
     * Get default color of borders of signs.
     * @return border color.
     * @see SignpostInfo#getPriority()
     */
    public int getBorderColor() {
        return mBorderColor;
    }

    /**
     * Get distance from current car position to junction.
     *
     * @return {@code int} distance from current car position to junction.
     */
    public int getDistance() {
        return mDistance;
    }

    /**
     * Get geo coordinates of the junction.
     * @return Geo coordinates of the junction.
     */
    @NonNull
    public GeoCoordinates getPosition() {
        return mPosition;
    }

    /**
     * Indicate if signpost refers to junction on current route or not.
     * @return {@code true} if signpost refers to junction on current route,
     * {@code false} if signpost refers to junction on any other road than current route.
     */
    public boolean isOnRoute() {
        return mIsOnRoute;
    }

    /**
     * Elements of the current signpost.
     * @return  {@link SignElement Sign elements} of the signpost.
     */
    @NonNull
    public List<SignElement> getSignElements() {
        // Returns the stored list itself rather than a copy. Callers share it with this object and
        // with its equals and hashCode results.
        return mSignElements;
    }

    /**
     * Information of junction that is related to current signpost.
     * @return Junction information that is related to junction on the sign post.
     */
    @NonNull
    public SignpostJunctionInfo getJunctionInfo() {
        return mSignpostJunctionInfo;
    }

    /**
     * ISO code.
     * @return ISO code.
     */
    @NonNull
    public String getIso() {
        return mIso;
    }

    /**
     * Overridden method from Object, used for compare two instances of {@link SignpostInfo sign post}
     * @param o {@link Object} instance to compare
     * @return true if the objects state are same. For better mapping, see {@link SignpostInfo private constructor}
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes rather than using instanceof. An instance of a subclass is never
        // equal to a plain SignpostInfo, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        SignpostInfo that = (SignpostInfo) o;

        if (mPriority != that.mPriority) return false;
        if (mTextColor != that.mTextColor) return false;
        if (mBackgroundColor != that.mBackgroundColor) return false;
        if (mBorderColor != that.mBorderColor) return false;
        if (mDistance != that.mDistance) return false;
        if (mIsOnRoute != that.mIsOnRoute) return false;
        if (!mPosition.equals(that.mPosition)) return false;
        // List equality compares element by element with SignElement.equals, so the same elements
        // in a different order make the signposts unequal.
        if (!mSignElements.equals(that.mSignElements)) return false;
        if (!mSignpostJunctionInfo.equals(that.mSignpostJunctionInfo)) return false;
        return mIso.equals(that.mIso);

    }

    /**
     * Overridden method from Object, used for get the hashcode of {@link SignpostInfo sign post}
     * @return object hashcode, for better mapping see {@link SignpostInfo private constructor}
     */
    @Override
    public int hashCode() {
        // Covers every field that equals compares, so equal signposts always produce the same
        // hash.
        int result = mPriority;
        result = 31 * result + mTextColor;
        result = 31 * result + mBackgroundColor;
        result = 31 * result + mBorderColor;
        result = 31 * result + mDistance;
        result = 31 * result + mPosition.hashCode();
        // The boolean contributes 1 or 0.
        result = 31 * result + (mIsOnRoute ? 1 : 0);
        result = 31 * result + mSignElements.hashCode();
        result = 31 * result + mSignpostJunctionInfo.hashCode();
        result = 31 * result + mIso.hashCode();
        return result;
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
        // The Parcel constructor reads this exact sequence: priority, three colors, distance,
        // position, on-route flag, element list, junction info, ISO string. Any change here must
        // be made there in the same position.
        dest.writeInt(this.mPriority);
        dest.writeInt(this.mTextColor);
        dest.writeInt(this.mBackgroundColor);
        dest.writeInt(this.mBorderColor);
        dest.writeInt(this.mDistance);
        dest.writeParcelable(this.mPosition, flags);
        // The boolean goes out as one byte. On reading, any non-zero byte becomes true.
        dest.writeByte(this.mIsOnRoute ? (byte) 1 : (byte) 0);
        // writeList records the list size and then each element. readList in the Parcel
        // constructor consumes it in that same order.
        dest.writeList(this.mSignElements);
        dest.writeParcelable(this.mSignpostJunctionInfo, flags);
        dest.writeString(this.mIso);
    }

    /**
     * For internal use. Override of Parcelable so this object can be returned through Parcelable
     * @param in Parcel with serialized data about {@link SignpostInfo sign post}
     */
    protected SignpostInfo(Parcel in) {
        this.mPriority = in.readInt();
        this.mTextColor = in.readInt();
        this.mBackgroundColor = in.readInt();
        this.mBorderColor = in.readInt();
        this.mDistance = in.readInt();
        this.mPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        this.mIsOnRoute = in.readByte() != 0;
        // readList appends into the list it is given, so a fresh empty ArrayList is created first.
        // A rebuilt signpost therefore always holds an ArrayList, whatever list type the original
        // held.
        this.mSignElements = new ArrayList<>();
        // The SignElement class loader lets each list entry be rebuilt through
        // SignElement.CREATOR.
        in.readList(this.mSignElements, SignElement.class.getClassLoader());
        this.mSignpostJunctionInfo = in.readParcelable(SignpostJunctionInfo.class.getClassLoader());
        this.mIso = in.readString();
    }

    /**
     * Override of Parcelable creator of object
     */
    public static final Parcelable.Creator<SignpostInfo> CREATOR = new Parcelable.Creator<SignpostInfo>() {
        @Override
        public SignpostInfo createFromParcel(Parcel source) {
            return new SignpostInfo(source);
        }

        @Override
        public SignpostInfo[] newArray(int size) {
            return new SignpostInfo[size];
        }
    };
}
