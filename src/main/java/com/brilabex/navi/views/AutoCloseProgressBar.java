/*
 * Draws a countdown indicator, either a ring filling clockwise from the top or a horizontal bar,
 * whose fill is progress divided by a maximum of 10. Callers feed it ticks through
 * setAutoCloseTick. On the first tick that makes it visible, it snaps to that tick, and each tick
 * then animates one step down over a second. When system animations are off, a CountDownTimer
 * steps the progress every 200 ms instead of an ObjectAnimator.
 */
package com.brilabex.navi.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.brilabex.navi.R;
import com.brilabex.navi.utils.UIExtensionsKt;
import com.brilabex.navi.utils.UiUtils;

public class AutoCloseProgressBar extends View {

	/*
	 *	Set countdown max number of seconds +1.
	 */
	private static final int COUNTDOWN_VISIBLE_TO_USER_THRESHOLD = 10;
	/**
	 * These values match the integers read from the progressbarType attribute.
	 */
	private static final int TYPE_CIRCULAR = 0;
	private static final int TYPE_LINE = 1;
	/**
	 * Canvas angles start at three o'clock and grow clockwise, so minus 90 puts the arc start at
	 * the top.
	 */
	private static final int START_ANGLE = -90;


	/**
	 * Current progress in <code>max</code>
	 */
	private float progress;
	private int type = TYPE_CIRCULAR;
	@ColorInt
	private int color;

	/**
	 * Progress is measured against this maximum; 10 draws a full ring or bar and 0 an empty one.
	 */
	private final int max = COUNTDOWN_VISIBLE_TO_USER_THRESHOLD;
	private Paint backgroundPaint;
	private Paint foregroundPaint;
	/**
	 * Default stroke width in pixels, used unless the thickness attribute overrides it.
	 */
	private float strokeWidth = 4f;
	private float backgroundAlpha;
	/**
	 * Only the latest animator and timer are kept; cancelRunningAnimation stops whichever has been
	 * set.
	 */
	private ObjectAnimator objectAnimator;
	private CountDownTimer noAnimFallback;

	private RectF rectF;

	public AutoCloseProgressBar(Context context) {
		super(context);
		init(context, null);
	}

	public AutoCloseProgressBar(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public AutoCloseProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}


	private void init(Context context, @Nullable AttributeSet attrs) {
		rectF = new RectF();

		// With no attributes, type, color, stroke width and background alpha keep their field
		// defaults.
		if (attrs != null) {
			TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AutoCloseProgressBar, 0, 0);

			try {
				// A missing type attribute falls back to 0, the circular type.
				type = ta.getInt(R.styleable.AutoCloseProgressBar_progressbarType, 0);
				color = ta.getInt(R.styleable.AutoCloseProgressBar_progressbarColor, UIExtensionsKt.toThemeColor(R.attr.primaryNaviTextColor, getContext()));
				strokeWidth = ta.getDimension(R.styleable.AutoCloseProgressBar_progressBarThickness, strokeWidth);
				backgroundAlpha = ta.getFloat(R.styleable.AutoCloseProgressBar_progressBarBackgroundAlpha, 0.1f);
			} finally {
				// Recycled in finally, so the TypedArray is returned even if reading an attribute
				// throws.
				ta.recycle();
			}
		}

		// setup background paint
		backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The track uses the same color passed through adjustAlpha with backgroundAlpha, which
		// defaults to 0.1 when read from attributes.
		backgroundPaint.setColor(UIExtensionsKt.adjustAlpha(color, backgroundAlpha));
		backgroundPaint.setStyle(Paint.Style.STROKE);
		backgroundPaint.setStrokeWidth(strokeWidth);

		// setup foreground paint
		foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		foregroundPaint.setColor(color);
		foregroundPaint.setStyle(Paint.Style.STROKE);
		foregroundPaint.setStrokeWidth(strokeWidth);
		setClickable(false);

		// Starts full at 10 and cancels any animation.
		setCircleProgress(COUNTDOWN_VISIBLE_TO_USER_THRESHOLD);

		// Hidden at runtime but left visible in the layout editor preview.
		if (!isInEditMode()) {
			setVisibility(GONE);
		}
	}

	/**
	 * The parent counts as visible only when shown and not shifted by any translation; a parent
	 * that is not a View counts as visible.
	 */
	private boolean isParentVisible() {
		ViewParent parent = getParent();

		if (parent instanceof View) {
			View view = (View) parent;
			return view.isShown() && view.getTranslationX() == 0f && view.getTranslationY() == 0f;
		} else {
			return true;
		}
	}

	private void setProgress(float progress) {
		this.progress = progress;
		invalidate();
	}

	public void cancelRunningAnimation() {
		if (noAnimFallback != null) {
			noAnimFallback.cancel();
		}
		if (objectAnimator != null) {
			objectAnimator.cancel();
		}
		// Resets to 0 without a redraw; setCircleProgress sets and redraws a new value right
		// after.
		progress = 0;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		switch (type) {
			case TYPE_CIRCULAR:
				canvas.drawOval(rectF, backgroundPaint);
				// For example, progress 7 of 10 gives a 252 degree arc clockwise from the top.
				float angle = 360 * progress / max;
				canvas.drawArc(rectF, START_ANGLE, angle, false, foregroundPaint);
				break;
			case TYPE_LINE:
				canvas.drawRect(rectF, backgroundPaint);
				// For example, width 200 and progress 7 give 60, so the foreground covers the
				// right 140 pixels.
				float lineProgress = rectF.right * (1 - progress / max);
				canvas.drawRect(rectF.left + lineProgress, rectF.top, rectF.right, rectF.bottom, foregroundPaint);
				break;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int fullHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		int fullWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

		switch (type) {
			case TYPE_CIRCULAR:
				// Uses a square of the smaller side, with the rect inset by half the stroke so the
				// stroke stays in bounds, e.g. size 48 and stroke 4 give a rect from 2 to 46.
				int newSize = Math.min(fullWidth, fullHeight);
				setMeasuredDimension(newSize, newSize);

				rectF.set(0f + strokeWidth / 2, 0f + strokeWidth / 2, newSize - strokeWidth / 2, newSize - strokeWidth / 2);
				break;
			case TYPE_LINE:
				rectF.set(0, 0, fullWidth, fullHeight);
				// The line type keeps the default measured size and draws across the full bounds.
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				break;
		}


	}

	/**
	 * Method sets countdown tick value. It means from 10 to 0. When the tick is 10 countdown has not yet started.
	 * It needs to be set to 9. Otherwise countdown is set GONE.
	 *
	 * @param tick Next tick value.
	 */
	public void setAutoCloseTick(final int tick) {
		// Ticks above 10, zero or negative hide the view; if the parent is not visible, the tick
		// is ignored.
		if (tick > COUNTDOWN_VISIBLE_TO_USER_THRESHOLD || tick <= 0) {
			setVisibility(GONE);
		} else if (isParentVisible()) {
			// On first appearance the view snaps to the current tick, so the animation starts
			// there rather than from stale progress.
			if (getVisibility() != VISIBLE) {
				setVisibility(VISIBLE);
				setCircleProgress(tick);
			}
			// For example, tick 7 animates from 7 down to 6 over 1000 ms.
			setProgressWithAnimation(tick - 1, 1000);
		}
	}

	public void setCircleProgress(float progress) {
		// Cancels first, so a running animation cannot overwrite the value being set.
		cancelRunningAnimation();
		setProgress(progress);
	}

	public int getColor() {
		return color;
	}

	public void setColor(@ColorInt int color) {
		this.color = color;
		backgroundPaint.setColor(UIExtensionsKt.adjustAlpha(color, backgroundAlpha));
		foregroundPaint.setColor(color);
		invalidate();
		requestLayout();
	}

	public float getProgress() {
		return progress;
	}

	public void setProgressWithAnimation(float progress, long duration) {
		setProgressWithAnimation(progress, duration, null);
	}

	public void setProgressWithAnimation(final float progress, final long duration, final Animator.AnimatorListener listener) {
		if (UiUtils.isAnimationEnabled(getContext())) {
			// With a single value, the animator runs from the current progress to the target.
			objectAnimator = ObjectAnimator.ofFloat(this, "progress", progress);
			objectAnimator.setDuration(duration);
			if (listener != null) {
				objectAnimator.addListener(listener);
			}
			objectAnimator.setInterpolator(new LinearInterpolator());
			objectAnimator.start();
		} else {
			// Fallback that adds a slice of the change on every 200 ms tick.
			noAnimFallback = new CountDownTimer(duration, 200) {

				// Fixed when the timer is built; going from 7 to 6 gives -1.
				private final float delta = progress - getProgress();
				private long lastTick = duration;

				@Override
				public void onTick(long millisUntilFinished) {
					// Fraction of the duration elapsed since the previous tick; with 1000 ms, a
					// tick at 800 ms left adds 0.2 of delta.
					float fraction = (float) (lastTick - millisUntilFinished) / duration;
					lastTick = millisUntilFinished;
					update(fraction);
				}

				@Override
				public void onFinish() {
					// Adds the time left after the last tick, so all steps sum to the full delta;
					// a last tick at 190 ms left adds 0.19.
					update(lastTick / (float) duration);
					if (listener != null) {
						// The listener receives null in place of an Animator.
						listener.onAnimationEnd(null);
					}
				}

				private void update(float progressStep) {
					setProgress(getProgress() + (delta * progressStep));
				}
			};
			noAnimFallback.start();
		}
	}
}
