package com.brilabex.sdk.map.object;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * This class represents styled text.
 */
public class StyledText implements Parcelable {
    @NonNull
    private String mText;

    @NonNull
    private MapTextStyle mMapTextStyle;

    /**
     * Creates instance of {@link StyledText}.
     */
    public StyledText() {
        // Starts with empty text and a default style: 12 px black text with a 1 px white border.
        this("");
    }

    /**
     * Creates instance of {@link StyledText}.
     *
     * @param text The text itself.
     */
    public StyledText(@NonNull String text) {
        this(text, new MapTextStyle());
    }

    /**
     * Creates instance of {@link StyledText}.
     *
     * @param text The text itself.
     * @param mapTextStyle The overall text style.
     */
    public StyledText(@NonNull String text,
                      @NonNull MapTextStyle mapTextStyle) {
        // Keeps the caller's style instance rather than a copy, so later changes to that style
        // object show up here.
        this.mText = text;
        this.mMapTextStyle = mapTextStyle;
    }

    /**
     * Gets map text style.
     *
     * @return The map text style.
     */
    @NonNull
    public MapTextStyle getMapTextStyle() {
        return mMapTextStyle;
    }

    /**
     * Gets the text itself.
     *
     * @return The text.
     */
    @NonNull
    public String getText() {
        return mText;
    }

    /**
     * Sets the text style.
     *
     * @param textStyle The text style.
     */
    public void setMapTextStyle(@NonNull MapTextStyle textStyle) {
        // Stores the reference as given; the caller and this object share one style instance.
        this.mMapTextStyle = textStyle;
    }

    /**
     * Sets the text.
     *
     * @param text The text.
     */
    public void setText(@NonNull String text) {
        this.mText = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StyledText that = (StyledText) o;

        // The null checks handle a text or style read back as null from a Parcel, despite the
        // @NonNull annotations.
        if (mText != null ? !mText.equals(that.mText) : that.mText != null)
            return false;
        return mMapTextStyle != null ? mMapTextStyle.equals(that.mMapTextStyle) : that.mMapTextStyle == null;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, with null counted as hash 0.
        int result = mText != null ? mText.hashCode() : 0;
        result = 31 * result + (mMapTextStyle != null ? mMapTextStyle.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the text first, then the style; the Parcel constructor reads them back in that
        // order.
        dest.writeString(this.mText);
        dest.writeParcelable(this.mMapTextStyle, flags);
    }

    protected StyledText(Parcel in) {
        this.mText = in.readString();
        // writeParcelable stored the class name, so reading it back needs a class loader that can
        // resolve MapTextStyle.
        this.mMapTextStyle = in.readParcelable(MapTextStyle.class.getClassLoader());
    }

    public static final Parcelable.Creator<StyledText> CREATOR = new Parcelable.Creator<StyledText>() {
        @Override
        public StyledText createFromParcel(Parcel source) {
            return new StyledText(source);
        }

        @Override
        public StyledText[] newArray(int size) {
            return new StyledText[size];
        }
    };

    /**
     * Style of the text.
     */
    public static class MapTextStyle implements Parcelable {
        private String mFontFamily;

        private float mTextSize;
        private float mBorderSize;

        @ColorInt
        private int mTextColor;
        @ColorInt
        private int mBorderColor;

        /**
         * Creates initialized instance of {@link MapTextStyle}.
         */
        public MapTextStyle() {
            // The font family is empty by default, and the sizes are given in pixels.
            mFontFamily = "";
            mTextSize = 12.0f;
            mBorderSize = 1.0f;
            // This is opaque black, 0xFF000000, and the border below is opaque white, 0xFFFFFFFF.
            mTextColor = Color.argb(255, 0, 0, 0);
            mBorderColor = Color.argb(255, 255, 255, 255);
        }

        /**
         * Gets the font family name.
         *
         * @return The font family name.
         */
        public String getFontFamily() {
            return mFontFamily;
        }

        /**
         * Gets the text size in pixels.
         *
         * @return The text size in pixels.
         */
        public float getTextSize() {
            return mTextSize;
        }

        /**
         * Gets the text border size in pixels.
         *
         * @return The text border size in pixels.
         */
        public float getBorderSize() {
            return mBorderSize;
        }

        /**
         * Gets the ARGB text color.
         *
         * @return The ARGB text color.
         */
        @ColorInt
        public int getTextColor() {
            return mTextColor;
        }

        /**
         * Gets the ARGB text border color.
         *
         * @return The ARGB text border color.
         */
        @ColorInt
        public int getBorderColor() {
            return mBorderColor;
        }

        /**
         * Sets the font family name.
         *
         * @param fontFamily The font family name.
         */
        public void setFontFamily(@NonNull String fontFamily) {
            this.mFontFamily = fontFamily;
        }

        /**
         * Sets the text size.
         *
         * @param textSize The text size in pixels.
         */
        public void setTextSize(float textSize) {
            this.mTextSize = textSize;
        }

        /**
         * Sets the text border size.
         *
         * @param borderSize The text border size in pixels.
         */
        public void setBorderSize(float borderSize) {
            this.mBorderSize = borderSize;
        }

        /**
         * Sets the ARGB text color.
         *
         * @param color The ARGB text color.
         */
        public void setTextColor(@ColorInt int color) {
            this.mTextColor = color;
        }

        /**
         * Sets the ARGB text border color.
         *
         * @param color The ARGB text border color.
         */
        public void setBorderColor(@ColorInt int color) {
            this.mBorderColor = color;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            MapTextStyle that = (MapTextStyle) o;

            if (mFontFamily != null ? !mFontFamily.equals(that.mFontFamily) : that.mFontFamily != null)
                return false;
            // Float.compare treats 0.0f and -0.0f as different and NaN as equal to itself, unlike
            // ==.
            if (Float.compare(that.mTextSize, mTextSize) != 0) return false;
            if (Float.compare(that.mBorderSize, mBorderSize) != 0) return false;
            if (mTextColor != that.mTextColor) return false;
            return mBorderColor == that.mBorderColor;
        }

        @Override
        public int hashCode() {
            int result = mFontFamily != null ? mFontFamily.hashCode() : 0;
            // Here -0.0f != +0.0f is false, so -0.0f hashes to 0. This is still consistent with
            // equals, because unequal objects may share a hash.
            result = 31 * result + (mTextSize != +0.0f ? Float.floatToIntBits(mTextSize) : 0);
            result = 31 * result + (mBorderSize != +0.0f ? Float.floatToIntBits(mBorderSize) : 0);
            result = 31 * result + mTextColor;
            result = 31 * result + mBorderColor;
            return result;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order is font family, text size, border size, text color, border color,
            // and it must match the constructor below.
            dest.writeString(this.mFontFamily);
            dest.writeFloat(this.mTextSize);
            dest.writeFloat(this.mBorderSize);
            dest.writeInt(this.mTextColor);
            dest.writeInt(this.mBorderColor);
        }

        protected MapTextStyle(Parcel in) {
            this.mFontFamily = in.readString();
            this.mTextSize = in.readFloat();
            this.mBorderSize = in.readFloat();
            this.mTextColor = in.readInt();
            this.mBorderColor = in.readInt();
        }

        public static final Parcelable.Creator<MapTextStyle> CREATOR = new Parcelable.Creator<MapTextStyle>() {
            @Override
            public MapTextStyle createFromParcel(Parcel source) {
                return new MapTextStyle(source);
            }

            @Override
            public MapTextStyle[] newArray(int size) {
                return new MapTextStyle[size];
            }
        };
    }
}
