/*
 * Measures how much the system window insets exceed the stable insets on each axis when a view is
 * attached, so a surface size reported while the soft keyboard or transient system bars are shown
 * can be corrected. A factory looks up the owning activity's soft input mode and returns either an
 * instance that listens for attach, or one whose offsets stay zero. Each offset is read once: get
 * returns the stored value and resets it to zero.
 */
package com.brilabex.sdk.low.gl;

import static android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
import static android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED;
import static android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public class SurfaceOffsets implements View.OnAttachStateChangeListener
{
	protected final Offset mWidth = new Offset();
	protected final Offset mHeight = new Offset();

	protected class Offset
	{
		private int mOffset = 0;

		public int get()
		{
			int offset = mOffset;
			mOffset = 0;
			return offset;
		}

		public void set(int width)
		{
			mOffset = width;
		}
	}

	protected static Factory factory = new Factory();

	protected static class Factory
	{
		public final SurfaceOffsets create(View view)
		{
			// The mask keeps only the adjust bits of softInputMode, so state bits such as
			// always-visible do not affect the choice.
			int flag = getSoftInputMode(view) & 0xF0;

			if (flag == SOFT_INPUT_ADJUST_RESIZE || flag == SOFT_INPUT_ADJUST_UNSPECIFIED) {
				return createActiveOffsets(view);
			} else {
				return createInactiveOffsets();
			}
		}

		protected int getSoftInputMode(View view)
		{
			Context context = view.getContext();
			Activity activity = null;

			// Unwraps ContextWrapper layers until an Activity is found; any other context ends the
			// search without one.
			while (activity == null) {
				if (context instanceof ContextWrapper) {
					if (!(context instanceof Activity)) {
						context = ((ContextWrapper) context).getBaseContext();
						continue;
					}

					activity = (Activity) context;
				}
				break;
			}

			int mode;

			if (activity != null) {
				mode = activity.getWindow().getAttributes().softInputMode;
			} else {
				// Its adjust bits are unspecified, so create still picks active offsets when no
				// activity is found.
				mode = SOFT_INPUT_STATE_UNSPECIFIED;
			}
			return mode;
		}

		protected SurfaceOffsets createInactiveOffsets()
		{
			return new SurfaceOffsets();
		}

		protected SurfaceOffsets createActiveOffsets(View view)
		{
			return new SurfaceOffsets(view);
		}
	}

	protected SurfaceOffsets()
	{
	}

	protected SurfaceOffsets(View view)
	{
		view.addOnAttachStateChangeListener(this);
	}

	public static SurfaceOffsets create(View view)
	{
		return factory.create(view);
	}

	public int getHeight()
	{
		return mHeight.get();
	}

	@TargetApi(Build.VERSION_CODES.M)
	protected WindowInsets getInsets(View view)
	{
		return view.getRootWindowInsets();
	}

	public int getWidth()
	{
		return mWidth.get();
	}

	@Override
	public void onViewAttachedToWindow(View view)
	{
		final WindowInsets insets = getInsets(view);

		// Each side counts only the part beyond the stable inset, clamped at zero: for example, a
		// bottom system inset of 800 over a stable 100 adds 700.
		final int width = Math.max(insets.getSystemWindowInsetLeft() - insets.getStableInsetLeft(), 0)
				+ Math.max(insets.getSystemWindowInsetRight() - insets.getStableInsetRight(), 0);
		mWidth.set(width);

		final int height = Math.max(insets.getSystemWindowInsetTop() - insets.getStableInsetTop(), 0)
				+ Math.max(insets.getSystemWindowInsetBottom() - insets.getStableInsetBottom(), 0);
		mHeight.set(height);
	}

	@Override
	public void onViewDetachedFromWindow(View view)
	{
	}

}
