/*
 * Holds an icon for a restriction sign, given either as a drawable resource id or as a Bitmap,
 * together with an image anchor, a label anchor and a label extent. The Builder creates the image
 * at once and its setters change that same object's PointF fields in place; build returns that
 * same instance, so setters called after build still change the built image. The private getters
 * marked @Keep hand out the bitmap, scaled to the current view scaling, and copies of the points
 * as two-element arrays. Config separately pairs a country signage code with a restriction icon
 * type, and is created only through its factory method.
 */
package com.brilabex.sdk.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.low.LowGL;
import com.brilabex.sdk.utils.DrawableHelper;

/**
 * !!! Deprecated !!!
 */
@Deprecated
public final class RestrictionImage {

    public static final class Builder {
        @NonNull
        private final RestrictionImage image;

        public Builder(@DrawableRes int drawable) {
            image = new RestrictionImage(drawable);
        }

        public Builder(@NonNull Bitmap bitmap) {
            image = new RestrictionImage(bitmap);
        }

        /**
         * Copies the values into the image's existing PointF and does not replace the object; the
         * PointF overloads below work the same way.
         */
        public Builder setImageAnchor(float nx, float ny) {
            image.imageAnchor.set(nx, ny);
            return this;
        }

        public Builder setLabelAnchor(float nx, float ny) {
            image.labelAnchor.set(nx, ny);
            return this;
        }

        public Builder setLabelExtent(@NonNull PointF labelExtent) {
            image.labelExtent.set(labelExtent);
            return this;
        }

        public Builder setImageAnchor(@NonNull PointF p) {
            image.imageAnchor.set(p);
            return this;
        }

        public Builder setLabelAnchor(@NonNull PointF p) {
            image.labelAnchor.set(p);
            return this;
        }

        /**
         * Returns the object created in the constructor rather than a copy, so one Builder always
         * yields the same instance.
         */
        public RestrictionImage build() {
            return image;
        }
    }

    /**
     * Immutable pair of a country signage code and a restriction icon type; the private
     * constructor forces creation through create.
     */
    public static final class Config {
        @MapView.CountrySignage
        private final int countrySignage;

        @LogisticInfoSettings.IconType
        private final int restrictionType;

        private Config(@MapView.CountrySignage int countrySignage, @LogisticInfoSettings.IconType int restrictionType) {
            this.countrySignage = countrySignage;
            this.restrictionType = restrictionType;
        }

        public static Config create(@MapView.CountrySignage int countrySignage, @LogisticInfoSettings.IconType int restrictionType) {
            return new Config(countrySignage, restrictionType);
        }
    }

    @DrawableRes
    private final int drawable;

    @Nullable
    private final Bitmap bitmap;

    @NonNull
    private final PointF imageAnchor;

    @NonNull
    private final PointF labelAnchor;

    @NonNull
    private final PointF labelExtent;

    /**
     * A supplied bitmap takes priority; otherwise the drawable resource is decoded. In both cases
     * the result goes through the current LowGL scaling.
     */
    @Keep
    @NonNull
    private Bitmap getBitmap(@NonNull Context context) {
        final LowGL.ViewScaling viewScaling = LowGL.getScaling();
        if (bitmap != null) {
            return DrawableHelper.getScaledBitmap(bitmap, viewScaling);
        } else {
            return DrawableHelper.decodeDrawable(context, viewScaling, drawable);
        }
    }

    /**
     * Bitmap-based images set drawable to 0, so getDrawable returns 0 for them.
     */
    private RestrictionImage(@NonNull Bitmap bitmap) {
        this.bitmap = bitmap;
        drawable = 0;
        // Both anchors default to (0.5, 0.5) and the label extent to (0, 0) until the Builder
        // changes them.
        imageAnchor = new PointF(0.5f, 0.5f);
        labelAnchor = new PointF(0.5f, 0.5f);
        labelExtent = new PointF(0, 0);
    }

    private RestrictionImage(@DrawableRes int drawable) {
        this.drawable = drawable;
        bitmap = null;
        imageAnchor = new PointF(0.5f, 0.5f);
        labelAnchor = new PointF(0.5f, 0.5f);
        labelExtent = new PointF(0, 0);
    }

    /**
     * Returns a new array of the form [x, y] on each call, so changing the array does not touch
     * the stored point.
     */
    @Keep
    private float[] getImageAnchor() {
        return new float[]{
                imageAnchor.x,
                imageAnchor.y
        };
    }

    @Keep
    private float[] getLabelAnchor() {
        return new float[]{
                labelAnchor.x,
                labelAnchor.y
        };
    }

    @Keep
    private float[] getLabelExtent() {
        return new float[]{
                labelExtent.x,
                labelExtent.y
        };
    }

    public int getDrawable() {
        return drawable;
    }
}
