package com.brilabex.sdk.map.mapgesturesdetector;

import android.view.MotionEvent;

/**
 * Tracks two pointers and reports either a tilt or a rotation for each two-finger gesture, never
 * both. Tilt is tested first on every move, so once a tilt starts, rotation cannot begin until the
 * gesture ends.
 */
class RotationAndTiltGestureDetector {

	interface OnRotationAndTiltGestureListener {
		/**
		 * Called when the rotation gesture changes.
		 *
		 * @param detector rotation detector
		 */
		void onRotation(RotationAndTiltGestureDetector detector);

		/**
		 * Called when the rotation gesture begins.
		 *
		 * @param detector rotation detector.
		 * @return Whether or not the detector should handle the rotation gesture.
		 */
		boolean onRotationBegin(RotationAndTiltGestureDetector detector);

		/**
		 * Called when the rotation gesture ends.
		 *
		 * @param detector rotation detector.
		 */
		void onRotationEnd(RotationAndTiltGestureDetector detector);

		/**
		 * Called when the tilt gesture changes.
		 *
		 * @param detector rotation detector
		 */
		void onTilt(RotationAndTiltGestureDetector detector);

		/**
		 * Called when the tilt gesture begins.
		 *
		 * @param detector rotation detector.
		 * @return Whether or not the detector should handle the tilt gesture.
		 */
		boolean onTiltBegin(RotationAndTiltGestureDetector detector);

		/**
		 * Called when the tilt gesture ends.
		 *
		 * @param detector tilt detector.
		 */
		void onTiltEnd(RotationAndTiltGestureDetector detector);
	}


	interface RotationGestureDetectorInterface {
		/**
		 * @return The time difference in milliseconds between the start and end of this gesture
		 */
		long getRotationDuration();

		/**
		 * @return Rotation angle in degree.
		 */
		float getRotationAngle();

		/**
		 * @return rotation angle step value
		 */
		float getRotationStep();

		/**
		 * @return The vertical tilt distance in dp
		 */
		float getTilt();

		/**
		 *
		 * @return tilt step value
		 */
		float getTiltStep();
	}


	/**
	 * Largest vertical gap, in dp, allowed between the two starting touch points for a tilt to
	 * begin.
	 */
	private static final float FINGERS_OFFSET = 70.0f;

	/**
	 * Dead zone in dp that both fingers must pass vertically before a tilt starts. It is also
	 * subtracted from the reported tilt values.
	 */
	private static final float MINIMUM_DISTANCE = 8.0f;

	private static final int INVALID_POINTER_ID = -1;

	/**
	 * Dead zone in degrees before a rotation starts. It is also subtracted from the reported
	 * angle.
	 */
	private static final int MIN_ROTATION = 5;

	private OnRotationAndTiltGestureListener mListener;

	private float mFirstX;
	private float mFirstY;

	private float mSecondX;
	private float mSecondY;

	private float mLastY;

	private int mPtrID1;
	private int mPtrID2;

	private int mRotationSignum = 1;
	private int mTiltSignum = 1;


	private long mStartTime;
	private long mDuration = 0;

	private float mAngle = 0;
	private float mTiltDistance = 0;

	private float mTiltStep = 0;
	private float mRotationStep = 0;

	private boolean mInProgress = false;

	private boolean mIsRotation = false;
	private boolean mIsTilt = false;

	private boolean mTiltEnabled = true;
	private boolean mRotationEnabled = true;

	RotationAndTiltGestureDetector(OnRotationAndTiltGestureListener listener) {
		mListener = listener;
		mPtrID1 = mPtrID2 = INVALID_POINTER_ID;
	}

	/**
	 * Returns the angle of the first segment minus the angle of the second, in degrees, wrapped
	 * into [-180, 180]. For example, a raw 190 becomes -170.
	 */
	private float angleBetweenPoints(float fx1, float fy1, float sx1, float sy1, float fx2, float fy2, float sx2, float sy2) {
		float angle1 = (float) Math.atan2( (fy1 - sy1), (fx1 - sx1) );
		float angle2 = (float) Math.atan2( (fy2 - sy2), (fx2 - sx2) );
		float angle = ((float)Math.toDegrees(angle1 - angle2)) % 360;
		if (angle < -180.f) angle += 360.0f;
		if (angle > 180.f) angle -= 360.0f;
		return angle;
	}

	/**
	 * Resets all gesture detection to its initial state.
	 *
	 * @param eventTime event time.
	 */
	private boolean endGesture(long eventTime) {
		// Duration is taken before the reset. The end callbacks run before the fields are cleared,
		// so they can still read the final angle and tilt.
		boolean wasInProgress = false;

		if (mInProgress && mListener != null) {
			mDuration = eventTime - mStartTime;

			if (mIsRotation) {
				mListener.onRotationEnd(this);
			}

			if (mIsTilt) {
				mListener.onTiltEnd(this);
			}

			wasInProgress = true;
		} else {
			mDuration = 0;
		}

		mInProgress = false;
		mIsRotation = false;
		mIsTilt = false;

		mRotationStep = 0;
		mTiltStep = 0;
		mTiltDistance = 0;
		mAngle = 0;

		// A refusal by the listener lasts only for the current gesture.
		mTiltEnabled = true;
		mRotationEnabled = true;

		return wasInProgress;
	}

	boolean onTouchEvent(MotionEvent event) {
		if (mListener == null) {
			return false;
		}

		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mPtrID1 = event.getPointerId(event.getActionIndex());
			break;

		// Records the starting positions of both fingers in dp. If either pointer cannot be found,
		// both IDs are dropped and moves are ignored.
		case MotionEvent.ACTION_POINTER_DOWN:
			mPtrID2 = event.getPointerId(event.getActionIndex());
			int ptrIndex1 = event.findPointerIndex(mPtrID1);
			int ptrIndex2 = event.findPointerIndex(mPtrID2);

			if (ptrIndex1 == -1 || ptrIndex2 == -1) {
				mPtrID1 = mPtrID2 = INVALID_POINTER_ID;
			} else {
				mSecondX = MapGesturesDetector.pixelsToDp(event.getX(ptrIndex2));
				mSecondY = MapGesturesDetector.pixelsToDp(event.getY(ptrIndex2));
				mFirstX = MapGesturesDetector.pixelsToDp(event.getX(ptrIndex1));
				mFirstY = MapGesturesDetector.pixelsToDp(event.getY(ptrIndex1));
			}
			break;

		// Lifting any finger ends the gesture. The return value reports whether a gesture was
		// running.
		case MotionEvent.ACTION_POINTER_UP:
			if (event.getPointerId(event.getActionIndex()) == mPtrID1) {
				mPtrID1 = mPtrID2;
			}
			mPtrID2 = INVALID_POINTER_ID;
			return endGesture(event.getEventTime());

		case MotionEvent.ACTION_UP:
			mPtrID1 = INVALID_POINTER_ID;
			return endGesture(event.getEventTime());

		case MotionEvent.ACTION_CANCEL:
			mPtrID1 = mPtrID2 = INVALID_POINTER_ID;
			return endGesture(event.getEventTime());

		case MotionEvent.ACTION_MOVE:

			if (mPtrID1 != INVALID_POINTER_ID && mPtrID2 != INVALID_POINTER_ID) {
				int pointerIndex1 = event.findPointerIndex(mPtrID1);

				int pointerIndex2 = event.findPointerIndex(mPtrID2);

				// A pointer has disappeared from the event, so the state is reset without calling
				// the end callbacks.
				if (pointerIndex1 == -1 || pointerIndex2 == -1) {
					mPtrID1 = mPtrID2 = INVALID_POINTER_ID;
					mInProgress = false;

					mIsRotation = false;
					mIsTilt = false;
				}
				else {

					// The "f" values come from the second pointer and the "s" values from the
					// first.
					final float nfx1 = MapGesturesDetector.pixelsToDp(event.getX(pointerIndex2));
					final float nfy1 = MapGesturesDetector.pixelsToDp(event.getY(pointerIndex2));
					final float nsx1 = MapGesturesDetector.pixelsToDp(event.getX(pointerIndex1));
					final float nsy1 = MapGesturesDetector.pixelsToDp(event.getY(pointerIndex1));

					// Index 0 is the first pointer's change in Y, index 1 the second's. A value is
					// positive when the finger moved up the screen.
					float[] yDistances = distanceYBetweenPoints(mFirstY, mSecondY, nsy1, nfy1);

					// Both fingers must move more than 8 dp in the same vertical direction.
					boolean tiltStarted = (yDistances[0] < -MINIMUM_DISTANCE && yDistances[1] < -MINIMUM_DISTANCE)
											|| (yDistances[0] > MINIMUM_DISTANCE && yDistances[1] > MINIMUM_DISTANCE);

					if (!mInProgress && mTiltEnabled && tiltStarted && Math.abs(mFirstY - mSecondY) < FINGERS_OFFSET) {
						mIsTilt = mListener.onTiltBegin(this);
						mInProgress = mIsTilt;

						mStartTime = event.getEventTime();
						mTiltSignum = (int) Math.signum(yDistances[0]);
						// Seeds the last Y past the dead zone so that the first step excludes it.
						// For example, starting at 100 and moving up gives 92, and a finger at 90
						// then yields a step of 2.
						mLastY = mFirstY - mTiltSignum * MINIMUM_DISTANCE;

						if (!mInProgress) {
							mTiltEnabled = false;
						}
					}

					if (mInProgress && mIsTilt) {
						// For example, a 20 dp upward move reports a tilt of 12.
						mTiltDistance = yDistances[0] - mTiltSignum * MINIMUM_DISTANCE;
						mTiltStep = mLastY - nsy1;
						mLastY = nsy1;
						mListener.onTilt(this);
						return true;
					}

					float angle = angleBetweenPoints(mFirstX, mFirstY, mSecondX, mSecondY, nsx1, nsy1, nfx1, nfy1);

					if (!mInProgress && mRotationEnabled && Math.abs(angle) >= MIN_ROTATION) {
						mIsRotation = mListener.onRotationBegin(this);
						mInProgress = mIsRotation;

						mStartTime = event.getEventTime();
						mRotationSignum = (int) Math.signum(angle);

						if (!mInProgress) {
							mRotationEnabled = false;
						}
					}

					if (mInProgress && mIsRotation) {
						// For example, 12° reports as 7°. The step is the previous angle minus the
						// new one, so it has the opposite sign to the change in angle.
						float goodAngle = angle - mRotationSignum * MIN_ROTATION;
						mRotationStep = mAngle - goodAngle;
						mAngle = goodAngle;
						mListener.onRotation(this);
						return true;
					}

					// The listener refused both gestures, so moves are ignored until a new pointer
					// goes down.
					if (!mRotationEnabled && !mTiltEnabled) {
						mPtrID1 = mPtrID2 = INVALID_POINTER_ID;
					}
					return false;
				}
			}
			break;
		}

		return mInProgress;
	}

	private float[] distanceYBetweenPoints(float fy0, float sy0, float fy1, float sy1) {
		float fdy = (fy0 - fy1);
		float sdy = (sy0 - sy1);
		return new float[] {fdy, sdy};
	}

	/**
	 * @return The rotation angle in degrees. This
	 * value can be negative or positive depending on the direction
	 * traveled.
	 */
	float getAngle() {
		return mAngle;
	}

	/**
	 * @return The time difference in milliseconds between the start and end of this gesture
	 */
	long getRotationDuration() {
		return mDuration;
	}

	/**
	 * @return rotation angle step value
	 */
	float getRotationStep() {
		return mRotationStep;
	}

	/**
	 * @return The vertical tilt distance in dp
	 */
	float getTilt() {
		return mTiltDistance;
	}

	/**
	 * @return tilt step value
	 */
	float getTiltStep() {
		return mTiltStep;
	}

	/**
	 * @return Returns {@code true} if a rotation or tilt gesture is in progress,
	 * {@code false} otherwise.
	 */
	boolean isInProgress() {
		return mInProgress;
	}

}
