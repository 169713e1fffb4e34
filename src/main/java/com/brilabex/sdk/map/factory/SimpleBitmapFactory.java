/*
 * Hands back a bitmap supplied by the caller, either directly or after a parcel round trip,
 * instead of drawing one from resources. The constructor and update store the bitmap, and
 * createBitmap returns it unchanged. Parcelling writes the width, height, config ordinal and raw
 * pixel bytes, and the parcel constructor rebuilds a bitmap from them in that same order.
 */
package com.brilabex.sdk.map.factory;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.low.LowGL;
import com.brilabex.sdk.map.object.BitmapFactory;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A simple converter which provides a bitmap.
 */
public class SimpleBitmapFactory extends BitmapFactory {
    private Bitmap mBitmap;

    /**
     * Creates a factory initialized with a bitmap.
     *
     * @param bitmap A bitmap
     */
    public SimpleBitmapFactory(Bitmap bitmap) {
        // Validation runs before the assignment, so a bitmap rejected here is never stored.
        BitmapFactory.throwIfBitmapIsNotValid(bitmap);

        this.mBitmap = bitmap;
    }

    @Nullable
    @Override
    public Bitmap createBitmap(@NonNull Context context) {
        return mBitmap;
    }

    /**
     * Replaces the bitmap and updates the factory with the provided {@link com.brilabex.sdk.low.LowGL.ViewScaling}.
     *
     * @param context     An application context.
     * @param viewScaling A scaling object.
     * @param bitmap      A new bitmap
     */
    public void update(@NonNull Context context, @NonNull LowGL.ViewScaling viewScaling, Bitmap bitmap) {
        // The field is replaced before the superclass update, so any createBitmap call made during
        // that update already returns the new bitmap.
        mBitmap = bitmap;
        super.update(context, viewScaling);
    }

    /**
     * For example, a 64x32 bitmap gives 31 * 64 + 32 = 2016, and no bitmap gives 0.
     */
    @Override
    public int hashCodeInternal() {
        // Same as BitmapFactory.hashCode, which takes over once the bitmap is built.
        return mBitmap != null ? 31 * mBitmap.getWidth() + mBitmap.getHeight() : 0;
    }

    @Override
    public boolean equalsInternal(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SimpleBitmapFactory)) return false;
        SimpleBitmapFactory that = (SimpleBitmapFactory) obj;
        // Equality compares pixel content through sameAs rather than bitmap identity, so two
        // factories holding separate but identical bitmaps are equal.
        return (mBitmap != null ? mBitmap.sameAs(that.mBitmap) : that.mBitmap == null);
    }

    /**
     * Passes the three values to the superclass constructor and keeps the first bitmap as the one
     * createBitmap returns.
     */
    private SimpleBitmapFactory(Bitmap fireBitmap, Bitmap smokeBitmap, long particlesColor) {
        super(fireBitmap, smokeBitmap, particlesColor);
        this.mBitmap = fireBitmap;
    }

    private SimpleBitmapFactory(Parcel in) {
        // The reads must follow the write order in writeToParcel (width, height, config ordinal),
        // and the ordinal only maps back correctly when both sides share the same Bitmap.Config
        // enum.
        mBitmap = Bitmap.createBitmap(in.readInt(), in.readInt(), Bitmap.Config.values()[in.readInt()]);
        ByteBuffer byteBuffer = ByteBuffer.wrap(in.createByteArray());
        mBitmap.copyPixelsFromBuffer(byteBuffer);
        BitmapFactory.throwIfBitmapIsNotValid(mBitmap);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mBitmap.getWidth());
        dest.writeInt(mBitmap.getHeight());
        dest.writeInt(mBitmap.getConfig().ordinal());

        // The buffer holds exactly getByteCount bytes, and the whole backing array is written, so
        // the reader gets one byte array of that size.
        ByteBuffer byteBuffer = ByteBuffer.allocate(mBitmap.getByteCount());
        mBitmap.copyPixelsToBuffer(byteBuffer);
        ((Buffer) byteBuffer).rewind();
        dest.writeByteArray(byteBuffer.array());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SimpleBitmapFactory> CREATOR = new Parcelable.Creator<SimpleBitmapFactory>() {
        @Override
        public SimpleBitmapFactory createFromParcel(Parcel source) {
            return new SimpleBitmapFactory(source);
        }

        @Override
        public SimpleBitmapFactory[] newArray(int size) {
            return new SimpleBitmapFactory[size];
        }
    };
}
