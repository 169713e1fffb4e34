/*
 * Builds the GlSurfaceListener that tracks a GL drawing surface, choosing one of three variants by
 * an integer type: a SurfaceView driven by SurfaceHolder callbacks, a TextureView driven by
 * SurfaceTexture callbacks, or an external surface with no view whose size and dpi are pushed in
 * by the caller. Each variant forwards platform events to the base class's createSurface,
 * resizeSurface and destroySurface, which update the stored native window and notify the change
 * listener. The SurfaceView and TextureView variants cap the shorter side of the buffer at 1080
 * pixels.
 */
package com.brilabex.sdk.low.gl;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.brilabex.sdk.low.LowDevice;
import com.brilabex.sdk.low.LowGL;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GlSurfaceListenerFactory
{
	/**
	 * The type values are plain int constants checked only by annotation tooling, so any other int
	 * reaches create and lands in its default branch.
	 */
	@Retention(RetentionPolicy.CLASS)
	public @interface Type
	{
		int UNKNOWN = -1;
		int SURFACE_VIEW = 0;
		int TEXTURE_VIEW = 1;
		int EXTERNAL_SURFACE = 2;
	}

	/**
	 * Creates and return GL Surface listener based on given type.
	 *
	 * @param context current application context
	 * @param viewType type of gl surface
	 * @param callback initial surface callback
	 * @return Surface listener for the given type.
	 */
	public static GlSurfaceListener createGlListener(Context context, @Type int viewType, GlSurfaceListener.GlSurfaceChangeListener callback)
	{
		return factory.create(context, viewType, callback);
	}

	protected GlSurfaceListener create(Context context, @Type int viewType, GlSurfaceListener.GlSurfaceChangeListener callback)
	{
		// UNKNOWN and every value not listed fall through to the exception, so callers must pass
		// one of the three real types.
		switch (viewType) {
			case Type.SURFACE_VIEW:
				return new GlSurfaceHolderCallback(context, callback);
			case Type.TEXTURE_VIEW:
				return new GlSurfaceTextureListener(context, callback);
			case Type.EXTERNAL_SURFACE:
				return new GlExternalSurfaceCallback(context, callback);
			case Type.UNKNOWN:
			default:
				throw new IllegalStateException("Wrong GL Surface type");
		}
	}

	/**
	 * Mutable and static so a subclass that overrides create can be installed for every later
	 * createGlListener call.
	 */
	public static GlSurfaceListenerFactory factory = new GlSurfaceListenerFactory();

	protected static class GlExternalSurfaceCallback extends GlSurfaceListener<SurfaceView>
	{
		/**
		 * Divides dpi into a density factor: for example, 480 dpi gives 3.0.
		 */
		private static float DPI_TO_DENSITY_DIVIDER = 160.0F;
		private final Context mContext;

		public GlExternalSurfaceCallback(Context context, GlSurfaceListener.GlSurfaceChangeListener changeListener)
		{
			mChangeListener = changeListener;
			mContext = context;
		}

		@Override
		public LowGL.ViewScaling getScaling()
		{
			if (mScaling == null) {
				// Until dpi, width and height are all positive, a new default scaling is returned
				// without being stored, so a later call can still build and keep the real one.
				if (mDpi > 0 && mSurfaceWidth > 0 && mSurfaceHeight > 0) {
					mScaling = new LowGL.ViewScaling(mSurfaceWidth, mSurfaceHeight, mDpi / DPI_TO_DENSITY_DIVIDER);
				} else {
					return new LowGL.ViewScaling();
				}
			}
			return mScaling;
		}

		@Override
		public SurfaceView getView()
		{
			return null;
		}

		@Override
		public Context getContext()
		{
			return mContext;
		}

		/**
		 * With no view, the screen size is the surface size, so the base scaleScreenToSurface and
		 * scaleSurfaceToScreen leave coordinates unchanged for this variant.
		 */
		@Override
		public int getHeight()
		{
			return mSurfaceHeight;
		}

		@Override
		public int getWidth()
		{
			return mSurfaceWidth;
		}

		@Override
		public int getType()
		{
			return Type.EXTERNAL_SURFACE;
		}

		@Override
		public void resizeSurface(int width, int height)
		{
			// The size is stored before the listener is notified, so a listener reading
			// getCurrentWidth or getCurrentHeight sees the new values.
			mSurfaceWidth = width;
			mSurfaceHeight = height;

			super.resizeSurface(width, height);
		}

		@Override
		public void setPixelFormat(int format)
		{
			// nothing to do
		}

		@Override
		public void setZOrderMediaOverlay(boolean mediaOverlay)
		{
			// nothing to do
		}

		@Override
		public void setZOrderOnTop(boolean onTop)
		{
			// nothing to do
		}
	}

	protected static class GlSurfaceHolderCallback extends GlSurfaceListener<SurfaceView> implements SurfaceHolder.Callback, View.OnLayoutChangeListener
	{
		private final SurfaceView mSurfaceView;
		private final SurfaceOffsets mOffsets;
		private int mCurrentSurfaceFormat;

		public GlSurfaceHolderCallback(Context context, GlSurfaceChangeListener callback)
		{
			mSurfaceView = new SurfaceView(context);
			mChangeListener = callback;
			// Removing before adding keeps this object registered once with the holder and the
			// view.
			mSurfaceView.getHolder().removeCallback(this);
			mSurfaceView.getHolder().addCallback(this);
			mSurfaceView.removeOnLayoutChangeListener(this);
			mSurfaceView.addOnLayoutChangeListener(this);
			// Registers for window attach only when the activity's soft input mode calls for it;
			// the offsets are read and cleared in surfaceChanged.
			mOffsets = SurfaceOffsets.create(mSurfaceView);
		}

		@Override
		public SurfaceView getView()
		{
			return mSurfaceView;
		}

		@Override
		public Context getContext()
		{
			return mSurfaceView.getContext();
		}

		@Override
		public int getHeight()
		{
			return mSurfaceView.getHeight();
		}

		@Override
		public int getWidth()
		{
			return mSurfaceView.getWidth();
		}

		@Override
		public int getType()
		{
			return Type.SURFACE_VIEW;
		}

		@Override
		public void setPixelFormat(int format)
		{
			mSurfaceView.getHolder().setFormat(format);
		}

		@Override
		public void setZOrderMediaOverlay(boolean mediaOverlay)
		{
			mSurfaceView.setZOrderMediaOverlay(mediaOverlay);
		}

		@Override
		public void setZOrderOnTop(boolean onTop)
		{
			mSurfaceView.setZOrderOnTop(onTop);
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder)
		{
			// The SurfaceHolder itself is stored as the native window object.
			createSurface(holder);
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
		{
			final boolean isPortrait = LowDevice.isPortraitMode();

			// store current format, needed in OnLayoutChangeListener.onLayoutChange method.
			mCurrentSurfaceFormat = format;

			// Offsets are cleared when read, so the inset correction from the last attach applies
			// to one size change only.
			width += mOffsets.getWidth();
			height += mOffsets.getHeight();


			// Limit the shorter side of the surface to 1080 pixels, keeping the aspect ratio.
			if (isPortrait && width > 1080) {
				// Example in portrait with 1440 by 2560: height becomes 2560 * 1080 / 1440 = 1920
				// and width 1080, so the aspect ratio is kept up to integer division.
				height = height * 1080 / width;
				width = 1080;
			} else if(!isPortrait && height > 1080) {
				width = width * 1080 / height;
				height = 1080;
			}
			mSurfaceWidth = width;
			mSurfaceHeight = height;
			// Fixing the holder size makes the buffer smaller than the view so the platform scales
			// it up, and the base scale methods map touch coordinates between the two sizes.
			holder.setFixedSize(width, height);
			resizeSurface(width, height);
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder)
		{
			destroySurface();
		}

		@Override
		public void onLayoutChange(View view, int left, int top, int right, int bottom, int leftWas, int topWas, int rightWas, int bottomWas)
		{
			final int oldWidth = right - left;
			final int oldHeight = bottom - top;
			final int currentWidth = rightWas - leftWas;
			final int currentHeight = bottomWas - topWas;

			// Re-apply the surface size only when a non-empty previous layout changed its size.
			if (currentWidth != 0 && currentHeight != 0 && (oldWidth != currentWidth || oldHeight != currentHeight)) {
				// Passes the size computed from left, top, right and bottom, reusing the format
				// saved by the last surfaceChanged.
				surfaceChanged(mSurfaceView.getHolder(), mCurrentSurfaceFormat, oldWidth, oldHeight);
			}
		}
	}

	protected static class GlSurfaceTextureListener extends GlSurfaceListener<TextureView> implements TextureView.SurfaceTextureListener
	{
		private final TextureView mTextureView;

		public GlSurfaceTextureListener(Context context, GlSurfaceListener.GlSurfaceChangeListener callback)
		{
			this.mTextureView = new TextureView(context);
			this.mChangeListener = callback;
			this.mTextureView.setSurfaceTextureListener(this);
		}

		@Override
		public TextureView getView()
		{
			return mTextureView;
		}

		@Override
		public Context getContext()
		{
			return mTextureView.getContext();
		}

		@Override
		public int getHeight()
		{
			return mTextureView.getHeight();
		}

		@Override
		public int getWidth()
		{
			return mTextureView.getWidth();
		}

		@Override
		public int getType()
		{
			return Type.TEXTURE_VIEW;
		}

		@Override
		public void setPixelFormat(int format)
		{
			// Only transparent and translucent formats need blending with content behind the view;
			// every other format makes the TextureView opaque.
			if (format == PixelFormat.TRANSPARENT || format == PixelFormat.TRANSLUCENT) {
				mTextureView.setOpaque(false);
			} else {
				mTextureView.setOpaque(true);
			}
		}

		@Override
		public void setZOrderMediaOverlay(boolean mediaOverlay)
		{
			// nothing to do
		}

		@Override
		public void setZOrderOnTop(boolean onTop)
		{
			// nothing to do
		}

		@Override
		public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height)
		{
			int surfaceWidth = width;
			int surfaceHeight = height;
			// When scaling is not downscaled, the buffer keeps the full view size.
			if (getScaling().isDownscaled()) {
				// Limit the shorter side of the buffer to 1080 pixels, keeping the aspect ratio.
				final boolean isPortrait = LowDevice.isPortraitMode();
				if (isPortrait && width > 1080) {
					surfaceHeight = height * 1080 / width;
					surfaceWidth = 1080;
				} else if (!isPortrait && height > 1080) {
					surfaceWidth = width * 1080 / height;
					surfaceHeight = 1080;
				}
				surface.setDefaultBufferSize(surfaceWidth, surfaceHeight);
			}

			// The sizes are stored after createSurface, so onSurfaceCreated still sees the
			// previous values, which are 0 on first creation. They are the buffer size, which is
			// capped when the buffer was downscaled.
			createSurface(surface);
			mSurfaceWidth = surfaceWidth;
			mSurfaceHeight = surfaceHeight;
		}

		@Override
		public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height)
		{
			// Only notifies the listener; the stored surface size keeps the value set when the
			// texture became available.
			resizeSurface(width, height);
		}

		@Override
		public boolean onSurfaceTextureDestroyed(SurfaceTexture surface)
		{
			destroySurface();
			// Returning true lets the TextureView release the SurfaceTexture after this callback.
			return true;
		}

		@Override
		public void onSurfaceTextureUpdated(SurfaceTexture surface)
		{
			// nothing to do
		}
	}
}
