package com.brilabex.sdk.map.factory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brilabex.sdk.map.object.BitmapFactory;

/**
 * A simple converter which creates bitmaps from drawable resources. You can specify also color resources
 * that act as color filter for the drawable.
 */
public class DrawableFactory extends BitmapFactory {
    protected final int mDrawableRes;
    protected final int mColorRes;

    /**
     * Creates a bitmap from a drawable resource with no extra filter applied.
     *
     * @param drawableRes A drawable resource id
     */
    public DrawableFactory(@DrawableRes int drawableRes) {
        // A color resource of 0 means "no color filter", and createBitmap skips tinting for it.
        this(drawableRes, 0);
    }

    /**
     * Creates a bitmap from a drawable resource with an extra color filter to be applied to the drawable.
     *
     * @param drawableRes A drawable resource id
     * @param colorRes    A color resource id which will be used as a color filter on the drawable
     */
    public DrawableFactory(@DrawableRes int drawableRes, @ColorRes int colorRes) {
        this.mDrawableRes = drawableRes;
        this.mColorRes = colorRes;
    }

    @Nullable
    @Override
    public Bitmap createBitmap(@NonNull Context context) {
        Drawable drawable = AppCompatResources.getDrawable(context, mDrawableRes);

        if (drawable != null) {
            // The drawable is wrapped and mutated so that tinting it does not change the state it
            // shares with other drawables loaded from the same resource.
            drawable = DrawableCompat.wrap(drawable).mutate();
            // This clears any tint the resource itself declares, so only mColorRes applies, or no
            // tint at all.
            DrawableCompat.setTintList(drawable, null);

            if (mColorRes != 0) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(context, mColorRes));
            }

            // The bitmap takes the drawable's intrinsic size. A drawable without one reports -1,
            // which Bitmap.createBitmap rejects.
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
        // A resource that does not resolve to a drawable yields no bitmap.
        return null;
    }

    /**
     * Hashes the same two fields that equalsInternal compares, for example drawable 5 and color 0
     * give 31 * 5 + 0 = 155.
     */
    @Override
    public int hashCodeInternal() {
        int result = mDrawableRes;
        return 31 * result + mColorRes;
    }

    @Override
    public boolean equalsInternal(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DrawableFactory)) return false;
        DrawableFactory that = (DrawableFactory) obj;
        return mDrawableRes == that.mDrawableRes && mColorRes == that.mColorRes;
    }

    /**
     * Fields are read in the order writeToParcel writes them: drawable, then color.
     */
    protected DrawableFactory(Parcel in) {
        mDrawableRes = in.readInt();
        mColorRes = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mDrawableRes);
        dest.writeInt(mColorRes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DrawableFactory> CREATOR = new Parcelable.Creator<DrawableFactory>() {
        @Override
        public DrawableFactory createFromParcel(Parcel source) {
            return new DrawableFactory(source);
        }

        @Override
        public DrawableFactory[] newArray(int size) {
            return new DrawableFactory[size];
        }
    };
}
