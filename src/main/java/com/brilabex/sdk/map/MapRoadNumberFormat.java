/*
 * Describes one road-number sign as an immutable value: a shape code, the number text shown inside
 * it, and the colour code for that text. Instances come either from the native factory, which
 * takes the shape as a string and returns a fully built object, or from a Parcel through CREATOR.
 * The parcel write and the parcel constructor must keep the same field order: shape int, then
 * text, then colour int. equals and hashCode both use all three fields, so objects with equal
 * fields can serve as map keys or be de-duplicated.
 */
package com.brilabex.sdk.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilabex.sdk.BaseNativeParcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MapRoadNumberFormat extends BaseNativeParcelable {

    /**
     * Shape codes are plain int constants under an annotation type, not an enum; the declaration
     * order does not follow the numbers (for example 14 sits between 9 and 10), so look a value up
     * by its number, never by its position. CLASS retention keeps the annotation in the class
     * file, but reflection cannot see it at runtime.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface NumberShape {
        int Unknown = 0;
        int BrownRect = 1;
        int WhiteRect = 2;
        int BlueRect = 3;
        int RedRect = 4;
        int OrangeRect = 5;
        int YellowRect = 6;
        int BlueNavyRect = 7;

        int GreenERect = 8;
        int GreenARect = 9;
        int RedRectWhiteBorder = 14;
        int GreenERectWhiteBorder = 10;
        int GreenERectBlackBorder = 11;
        int BlueRectWhiteBorder = 12;
        int BlueRectBlackBorder = 13;
        int RedRectBlackBorder = 15;
        int YellowRectWhiteBorder = 17;

        int YellowRectBlackBorder = 16;
        int WhiteRectBlackBorder = 18;
        int BlueNavyRectWhiteBorder = 21;
        int WhiteRectGreenEBorder = 19;  // white line type rect with green e border
        int GreenARectGreenEBorder = 20;
        int WhiteRectYellowBorder = 22;
        int WhiteShape21BlackBorder = 50;
        int WhiteShape22BlackBorder = 51;
        int OrangeShape23WhiteBorder = 52;
        int WhiteShape24BlueMexBorder = 53;

        int WhiteShape24RedBorder = 54;
        int WhiteShape24GreenEBorder = 55;
        int WhiteShape24BlackBorder = 56;
        int RedMexShape = 58;
        int GreenESauShape1 = 59;
        int GreenESauShape2 = 60;
        int GreenESauShape3 = 61;
        int BlueNavyShape2 = 24;

        int BlueShape1 = 23;
        int GreenEShape2 = 25;
        int GreenEShape3 = 26;
        int GreenAShape4 = 27;
        int RedShape5 = 28;
        int BlueShape5 = 29;
        int BlueShape6 = 30;
        int RedShape6 = 31;
        int WhiteShape12BlueNavyBorder = 38;
        int YellowShape13GreenABorder = 39;

        int BrownShape7 = 33;
        int RedShape8 = 34;
        int RedShape9 = 35;
        int RedShape10 = 36;
        int BlackShape11WhiteBorder = 37;
        int WhiteShape14GreenEBorder = 40;
        int WhiteShape15BlackBorder = 41;

        int BlueShape17WhiteBorder = 43;
        int WhiteShape17BlackBorder = 44;
        int YellowShape18BlackBorder = 47;
        int OrangeShape19BlackBorder = 48;
        int WhiteShape20BlackBorder = 49;
        int GreenEShape6 = 32;

        int GreenEShape16WhiteBorder = 42;
        int GreenEShape18WhiteBorder = 45;
        int BlueShape18BlackBorder = 46;
        int BlueMexShape = 57;
        int BlueRedCanShape = 62;
        int USAShield = 63;
    }

    /**
     * Text colour codes run from 0 to 11 with no gaps; 0 is Unknown.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface SignColor {
        int Unknown = 0;
        int Black = 1;
        int White = 2;
        int GreenE = 3;
        int GreenA = 4;
        int Blue = 5;
        int BlueNavy = 6;
        int BlueMex =7;
        int Red = 8;
        int Yellow = 9;
        int Orange = 10;
        int Brown = 11;
    }

    /**
     * Holds a NumberShape code; no range check is done, so any int read from a Parcel or passed to
     * the constructor is stored as is.
     */
    @NumberShape
    private final int mShape;

    /**
     * May be null; equals and hashCode both handle null, and Parcel.writeString and readString
     * carry a null through unchanged.
     */
    private final String mInsideNumber;

    @SignColor
    private final int mNumberColor;

    /**
     * Rebuilds instances through the protected Parcel constructor, which reads the fields in the
     * order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<MapRoadNumberFormat> CREATOR = new Parcelable.Creator<MapRoadNumberFormat>() {
        @Override
        public MapRoadNumberFormat createFromParcel(Parcel source) {
            return new MapRoadNumberFormat(source);
        }

        @Override
        public MapRoadNumberFormat[] newArray(int size) {
            return new MapRoadNumberFormat[size];
        }
    };

    /**
     * Stores the three values exactly as given, with no validation or defaulting.
     */
    private MapRoadNumberFormat(@MapRoadNumberFormat.NumberShape int shape, String insideNumber, @MapRoadNumberFormat.SignColor int numberColor) {
        mShape = shape;
        mInsideNumber = insideNumber;
        mNumberColor = numberColor;
    }

    /**
     * The shape arrives as a string but the object keeps it as an int code, so the native side
     * converts the string before it builds the result.
     */
    private static native MapRoadNumberFormat CreateMapRoadNumberFormat(String shape, String insideNumber);

    /**
     * Public entry point; it passes both arguments straight to the native factory and returns its
     * result.
     */
    public static MapRoadNumberFormat createMapRoadNumberFormat(String shape, String insideNumber) {
        return CreateMapRoadNumberFormat(shape, insideNumber);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two formats are equal when shape code, colour code and number text all match; two null texts
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MapRoadNumberFormat)) return false;

        MapRoadNumberFormat that = (MapRoadNumberFormat) o;

        if (mShape != that.mShape) return false;
        if (mNumberColor != that.mNumberColor) return false;
        return mInsideNumber != null ? mInsideNumber.equals(that.mInsideNumber) : that.mInsideNumber == null;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier scheme; for example shape 1, text null and colour 2 give 31 *
        // (31 * 1 + 0) + 2 = 963.
        int result = mShape;
        result = 31 * result + (mInsideNumber != null ? mInsideNumber.hashCode() : 0);
        result = 31 * result + mNumberColor;
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor; changing one without the
        // other mixes up the fields.
        dest.writeInt(this.mShape);
        dest.writeString(this.mInsideNumber);
        dest.writeInt(this.mNumberColor);
    }

    protected MapRoadNumberFormat(Parcel in) {
        this.mShape = in.readInt();
        this.mInsideNumber = in.readString();
        this.mNumberColor = in.readInt();
    }

    @NumberShape
    public int getShape() {
        return mShape;
    }

    public String getInsideNumber() {
        return mInsideNumber;
    }

    @SignColor
    public int getNumberColor() {
        return mNumberColor;
    }
}
