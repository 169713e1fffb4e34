package com.brilabex.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.brilabex.sdk.low.LowGL;

/**
 * Turns bitmaps and drawable resources into bitmaps scaled for the map view.
 */
public class DrawableHelper {

    /**
     * Returns the bitmap scaled by the view scaling, or the bitmap itself when the scale is 1.
     */
    @NonNull
    public static Bitmap getScaledBitmap(@NonNull Bitmap bitmap, LowGL.ViewScaling viewScaling) {
        int width = Math.max(1, Math.round(viewScaling.scaleValue(bitmap.getWidth())));
        int height = Math.max(1, Math.round(viewScaling.scaleValue(bitmap.getHeight())));
        if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Draws the drawable resource into a bitmap of its intrinsic size scaled by the view scaling.
     */
    @NonNull
    public static Bitmap decodeDrawable(@NonNull Context context, LowGL.ViewScaling viewScaling, @DrawableRes int drawableRes) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable not found: " + drawableRes);
        }
        int width = Math.max(1, Math.round(viewScaling.scaleValue(Math.max(1, drawable.getIntrinsicWidth()))));
        int height = Math.max(1, Math.round(viewScaling.scaleValue(Math.max(1, drawable.getIntrinsicHeight()))));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
