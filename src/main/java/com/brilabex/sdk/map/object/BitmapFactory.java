/*
 * Wraps a bitmap produced by a subclass and mirrors it as a native image. getBitmap and
 * getNativeImage lazily call init, which builds the full-size bitmap, derives a scaled copy for
 * the given view scaling, registers both natively and remembers the scale. A later call with a
 * different scale rebuilds everything and frees the previous native image first. update instead
 * pushes fresh bitmaps into the existing native handle, and recycle or finalization releases it.
 */
package com.brilabex.sdk.map.object;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.low.LowGL;
import com.brilabex.sdk.utils.DrawableHelper;

/**
 * The abstract BitmapFactory is a container for Android {@link Bitmap} and a helper class that enables its use for
 * native rendering. The Android {@link Bitmap} is defined by the {@link #createBitmap(Context)} method.
 */
public abstract class BitmapFactory implements Parcelable {
    private static final String TAG = BitmapFactory.class.getSimpleName();

    /**
     * Native handle returned by AddBitmap; 0 means none is registered, which getNativeImage treats
     * as a cue to build one.
     */
    private long mNativeImage;
    private Bitmap mFullsizeBitmap;
    private Bitmap mScaledBitmap;
    /**
     * Scale of the current bitmaps. A negative value, set by the prebuilt-bitmap constructor,
     * turns off rebuilding when the scale changes.
     */
    private float mLastScale = 0.0f;

    protected BitmapFactory() {
    }

    protected BitmapFactory(Bitmap fullsizeBitmap, Bitmap scaledBitmap, long nativeImage) {
        throwIfBitmapIsNotValid(fullsizeBitmap);
        throwIfBitmapIsNotValid(scaledBitmap);
        mFullsizeBitmap = fullsizeBitmap;
        mScaledBitmap = scaledBitmap;
        mNativeImage = nativeImage;
        mLastScale = -1.0f;
    }

    /**
     * With mLastScale 2.0 and a new scale of 3.0 this returns true; with mLastScale -1 it returns
     * false whatever the scale.
     */
    private boolean hasScaleChanged(LowGL.ViewScaling viewScaling) {
        return mLastScale != viewScaling.getScale() && mLastScale >= 0;
    }

    private void init(@NonNull Context context, LowGL.ViewScaling viewScaling) {
        mFullsizeBitmap = createBitmap(context);
        mScaledBitmap = DrawableHelper.getScaledBitmap(mFullsizeBitmap, viewScaling);

        if (mNativeImage != 0) { //call recycle if exist to prevent possible memory leak
            recycle();
        }

        mNativeImage = AddBitmap(mFullsizeBitmap, mScaledBitmap);
        mLastScale = viewScaling.getScale();
    }

    protected static void throwIfBitmapIsNotValid(Bitmap bitmap) {
        // A null bitmap passes; only a non-null bitmap whose config is not ARGB_8888 is rejected.
        if (bitmap != null && bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            throw new IllegalArgumentException(String.format("%s config is not supported. Use %s config instead.",
                bitmap.getConfig().name(),
                Bitmap.Config.ARGB_8888));
        }
    }

    private native long AddBitmap(Bitmap fullScaleBmp, Bitmap scaledBmp);
    private native void UpdateBitmap(long bitmapPointer, Bitmap fullScaleBmp, Bitmap scaledBmp);
    private native void RemoveBitmap(long bitmapPointer);

    /**
     * Returns android.graphics.Bitmap, depending on factory.
     *
     * @param context context to use by factory if needed (e.g. for assets).
     *
     * @return actual existing bitmap, or {@code null} if it doesn't exist, without exception.
     */
    @Nullable
    protected abstract Bitmap createBitmap(@NonNull Context context);

    public Bitmap getBitmap(@NonNull Context context) {
        return getBitmap(context, LowGL.getScaling());
    }

    public Bitmap getBitmap(@NonNull Context context, LowGL.ViewScaling viewScaling) {
        if (mFullsizeBitmap == null || hasScaleChanged(viewScaling)) {
            init(context, viewScaling);
        }

        return mFullsizeBitmap;
    }

    long getNativeImage(Context context, LowGL.ViewScaling viewScaling) {
        if (mNativeImage == 0 || hasScaleChanged(viewScaling)) {
            init(context, viewScaling);
        }

        return mNativeImage;
    }

    protected void update(@NonNull Context context, LowGL.ViewScaling viewScaling) {
        mFullsizeBitmap = createBitmap(context);
        mScaledBitmap = DrawableHelper.getScaledBitmap(mFullsizeBitmap, viewScaling);

        // Passes the current handle rather than calling AddBitmap, so no new native handle is
        // created here.
        UpdateBitmap(this.mNativeImage, mFullsizeBitmap, mScaledBitmap);
        mLastScale = viewScaling.getScale();
    }

    /**
     * @return true if this instance has the same bitmap as the object passed in.
     */
    @CallSuper
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BitmapFactory)) {
            return false;
        }

        // When both factories hold a full-size bitmap, equality means matching pixels via sameAs.
        // Otherwise equalsInternal decides, which subclasses can override because equals is final.
        if (this.mFullsizeBitmap != null && ((BitmapFactory) o).mFullsizeBitmap != null) {
            return this.mFullsizeBitmap.sameAs(((BitmapFactory) o).mFullsizeBitmap);
        } else {
            return equalsInternal(o);
        }
    }

    protected boolean equalsInternal(Object o) {
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        if (this.mFullsizeBitmap != null) {
            // Uses only the dimensions, so bitmaps equal under sameAs hash alike; a 64x32 bitmap
            // gives 31*64+32 = 2016.
            return 31 * this.mFullsizeBitmap.getWidth() + this.mFullsizeBitmap.getHeight();
        } else {
            return hashCodeInternal();
        }
    }

    protected int hashCodeInternal() {
        return super.hashCode();
    }

    public void recycle() {
        if (mNativeImage == 0) {
            Log.w(TAG, "recycle() with null; Did you forget to call init() / already called recycle()?");
        }
        long extra = this.mNativeImage;
        // The field is cleared before the native call, so getNativeImage and init see no
        // registered image afterwards.
        this.mNativeImage = 0;
        RemoveBitmap(extra);
    }

    /**
     * Destructor
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            recycle();
        } finally {
            super.finalize();
        }
    }

}
