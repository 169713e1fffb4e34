package com.brilabex.sdk.low.gl;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.brilabex.sdk.low.LowDevice;
import com.brilabex.sdk.low.LowGL;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.microedition.khronos.egl.EGLSurface;

public abstract class GlSurfaceListener<T extends View>
{
	GlSurfaceChangeListener mChangeListener;
	private EGLSurface mEglSurface;
	private Set<EglCallback> mEglCallbacks;
	protected LowGL.ViewScaling mScaling;
	protected int mSurfaceWidth = 0;
	protected int mSurfaceHeight = 0;
	/**
	 * -1 means no DPI was set. External surfaces only use values above 0.
	 */
	protected int mDpi = -1;
	private final Object mLock = new Object();
	private Object mNativeWindow;

	/**
	 * Interface for listening on GL Surface creation and destruction.
	 */
	public interface GlSurfaceChangeListener
	{
		/**
		 * Called when GL Surface is created and can be passed to EGL for binding.
		 */
		void onSurfaceCreated();

		/**
		 * Called when GL Surface is destroyed.
		 */
		void onSurfaceDestroyed();

		/**
		 *
		 * @param width new surface width
		 * @param height new surfaces height
		 */
		void onSurfaceSizeChanged(int width, int height);
	}

	public interface EglCallback
	{
		void eglSwapBuffers();
	}

	public boolean isSurfaceAvailable()
	{
		return mNativeWindow != null;
	}

	/**
	 * The set is created on first use. Being copy-on-write, it lets callbacks be added or removed
	 * while swapBuffers iterates. A callback added twice is stored once.
	 */
	public void addEglCallback(@NonNull EglCallback callback)
	{
		if (mEglCallbacks == null) {
			mEglCallbacks = new CopyOnWriteArraySet<>();
		}

		mEglCallbacks.add(callback);
	}

	public void removeEglCallback(@NonNull EglCallback callback)
	{
		if (mEglCallbacks != null) {
			mEglCallbacks.remove(callback);
		}
	}

	public LowGL.ViewScaling getScaling()
	{
		// The scaling is read from LowGL on the first call and cached from then on.
		if (mScaling == null) {
			mScaling = LowGL.getScaling();
		}
		return mScaling;
	}

	public void setDpi(int dpi)
	{
		mDpi = dpi;
	}

	/**
	 * This does nothing until a callback has been added. Each registered callback runs once per
	 * call.
	 */
	public void swapBuffers()
	{
		if (mEglCallbacks != null) {
			for (EglCallback callback : mEglCallbacks) {
				callback.eglSwapBuffers();
			}
		}
	}

	public void setEglSurface(EGLSurface eglSurface)
	{
		mEglSurface = eglSurface;
	}

	public EGLSurface getEglSurface()
	{
		return mEglSurface;
	}

	public Object getNativeWindow()
	{
		return mNativeWindow;
	}

	public void createSurface(Object nativeWindow)
	{
		// The window is written under mLock, and the listener is notified only after the lock is
		// released. isSurfaceAvailable is therefore already true inside onSurfaceCreated.
		synchronized (mLock) {
			mNativeWindow = nativeWindow;
		}

		if (mChangeListener != null) {
			mChangeListener.onSurfaceCreated();
		}
	}

	public void resizeSurface(int width, int height)
	{
		if (mChangeListener != null) {
			mChangeListener.onSurfaceSizeChanged(width, height);
		}
	}

	public void destroySurface()
	{
		// The window is cleared before onSurfaceDestroyed runs, so isSurfaceAvailable already
		// returns false inside that callback.
		synchronized (mLock) {
			mNativeWindow = null;
		}

		if (mChangeListener != null) {
			mChangeListener.onSurfaceDestroyed();
		}
	}

	/**
	 * Get current GL view with this listener attached. For external surface this method can return null.
	 *
	 * @return Associated view
	 */
	public abstract T getView();

	/**
	 * Get context of this listener.
	 *
	 * @return context
	 */
	public abstract Context getContext();

	/**
	 * Get current height of View.
	 *
	 * @return height in pixels
	 */
	public abstract int getHeight();

	/**
	 * Get current width of View.
	 *
	 * @return width in pixels
	 */
	public abstract int getWidth();

	/**
	 * Get current type of GL Surface. One of {@link GlSurfaceListenerFactory.Type}
	 *
	 * @return one from {@link GlSurfaceListenerFactory.Type} value.
	 */
	@GlSurfaceListenerFactory.Type
	public abstract int getType();

	public final int getCurrentHeight()
	{
		return mSurfaceHeight;
	}

	public final int getCurrentWidth()
	{
		return mSurfaceWidth;
	}

	public float scaleScreenToSurface(float coordinate)
	{
		final int screenWidth = getWidth();
		final int screenHeight = getHeight();
		final boolean portraitMode = LowDevice.isPortraitMode();

		// Coordinates are rescaled only when the surface was capped to 1080 on its short side. For
		// example, a portrait view 1440 wide with a 1080-wide surface maps screen x 720 to 1080 /
		// 1440 * 720 = 540. Any other combination passes the coordinate through unchanged.
		if (portraitMode && screenWidth > 1080 && mSurfaceWidth == 1080) {
			return ((float)mSurfaceWidth / screenWidth) * coordinate;
		} else if (!portraitMode && screenHeight > 1080 && mSurfaceHeight == 1080) {
			return ((float)mSurfaceHeight / screenHeight) * coordinate;
		} else {
			return coordinate;
		}
	}

	public int scaleScreenToSurface(int coordinate)
	{
		return Math.round(scaleScreenToSurface(((float)coordinate)));
	}

	public float scaleSurfaceToScreen(float coordinate)
	{
		final int screenWidth = getWidth();
		final int screenHeight = getHeight();
		final boolean portraitMode = LowDevice.isPortraitMode();

		// This is the inverse of scaleScreenToSurface: surface x 540 with a 1440-wide view and a
		// 1080-wide surface gives 720. The result is rounded to a whole number even in this float
		// overload.
		if (portraitMode && screenWidth > 1080 && mSurfaceWidth == 1080) {
			return Math.round(((float)screenWidth / mSurfaceWidth) * coordinate);
		} else if (!portraitMode && screenHeight > 1080 && mSurfaceHeight == 1080) {
			return Math.round(((float)screenHeight / mSurfaceHeight) * coordinate);
		} else {
			return coordinate;
		}
	}

	public int scaleSurfaceToScreen(int coordinate)
	{
		return Math.round(scaleSurfaceToScreen(((float)coordinate)));
	}

	public abstract void setPixelFormat(int format);

	public abstract void setZOrderMediaOverlay(boolean isMediaOverlay);

	public abstract void setZOrderOnTop(boolean isOnTop);
}
