/*
 * Extends the platform GestureDetector with map-specific events: two-finger single and double
 * taps, gating of scroll and fling once a second finger lands, and an end-of-move callback.
 * onTouchEvent records the finger-down events, their timing and a two-finger lift count, then
 * forwards every event except a detected two-finger double tap to the platform detector. A handler
 * delivers a delayed TAP message that confirms a two-finger single tap and an UP message that
 * drives onUp. The detector writes the listener's mMapMovePossible flag, and the listener's final
 * overrides route platform callbacks into the overridable map hooks.
 */
package com.brilabex.sdk.map.mapgesturesdetector;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

class MapEventsGestureDetector extends GestureDetector {
    /**
     * Subclasses override the non-final hooks, each returning false by default; the final platform
     * callbacks route into them.
     */
    abstract static class MapOnGestureListener extends SimpleOnGestureListener {
        /**
         * Written by the detector: true on each ACTION_DOWN, false once a second pointer goes
         * down, so scroll and fling are ignored for the rest of that gesture.
         */
        boolean mMapMovePossible = false;
        /**
         * Set by every onScroll even when gated, and cleared by onUp or by a consumed fling.
         */
        private boolean mMapScroll;
        /**
         * Copied with obtain because the platform reuses the MotionEvent it passes in.
         */
        private MotionEvent mDoubleTapDownEvent;

        @Override
        public final boolean onDoubleTapEvent(MotionEvent e) {
            // On the second tap's UP, a double tap is reported only if the finger lifted within
            // touch slop of its down point and the press lasted under DOUBLE_TAP_TIMEOUT; with a
            // 300 ms platform timeout, a 450 ms press exceeds the 400 ms limit and onDoubleTap is
            // not called.
            final int action = e.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    mDoubleTapDownEvent = MotionEvent.obtain(e);
                    break;
                case MotionEvent.ACTION_UP:
                    return isInTouchSquare(mDoubleTapDownEvent, e)
                            && (e.getEventTime() - e.getDownTime()) < DOUBLE_TAP_TIMEOUT
                            && onDoubleTap(e, false);
            }
            return super.onDoubleTapEvent(e);
        }

        public boolean onMapScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                   float distanceY) {
            return false;
        }

        public boolean onMapFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        public boolean onMapMoveDone() {
            return false;
        }

        public boolean onDoubleTap(MotionEvent e, boolean twoFingers) {
            return false;
        }

        final boolean onTwoFingerDoubleTap(MotionEvent e) {
            return onDoubleTap(e, true);
        }

        public boolean onSingleTap(MotionEvent e, boolean twoFingers) {
            return false;
        }

        @Override
        public final boolean onSingleTapConfirmed(MotionEvent e) {
            return onSingleTap(e, false);
        }

        final boolean onTwoFingerSingleTapConfirmed(MotionEvent e) {
            return onSingleTap(e, true);
        }

        /**
         * Reached through the UP message posted on ACTION_UP; reports the end of a scroll once and
         * resets the flag.
         */
        public final boolean onUp(MotionEvent e) {
            if (mMapScroll) {
                onMapMoveDone();
            }
            mMapScroll = false;

            return false;
        }

        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            mMapScroll = true;
            return mMapMovePossible && onMapScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A consumed fling clears mMapScroll, so the following onUp does not also call
            // onMapMoveDone.
            boolean retVal = mMapMovePossible && onMapFling(e1, e2, velocityX, velocityY);

            if (retVal) {
                mMapScroll = false;
            }

            return retVal;
        }

        /**
         * Final so that subclasses use the two-argument variant; double taps are reported from
         * onDoubleTapEvent instead.
         */
        @Override
        public final boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }
    }

    private class GestureHandler extends Handler {
        GestureHandler() {
            super();
        }

        GestureHandler(Handler handler) {
            super(handler.getLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TAP:
                    // The two-finger single tap is confirmed only if no finger is down when the
                    // delayed message fires.
                    if (mFingerDown == false) {
                        mListener.onTwoFingerSingleTapConfirmed(mSecondFingerDown);
                    }
                    break;

                case UP:
                    mListener.onUp(mCurrentUpEvent);
                    break;

                default:
                    // Only TAP and UP are ever posted by this detector.
                    throw new RuntimeException("Unknown message " + msg);
            }
        }
    }

    private final GestureHandler mGestureHandler;
    private final MapOnGestureListener mListener;

    private MotionEvent mSecondFingerDown;
    private MotionEvent mFirstFingerDown;
    private MotionEvent mCurrentUpEvent;

    private long mFirstDownTime = 0;
    private boolean mSeparateTouches = false;
    /**
     * Counts lifts of one finger while two were down; two of them in one gesture make a two-finger
     * double tap.
     */
    private byte mTwoFingerTapCount = 0;
    private boolean mFingerDown = false;
    private boolean mIsSecondTouch = false;

    /**
     * Static, so each instance's init overwrites the values with those of its own context.
     */
    private static int sDoubleTapTouchSlopSquare;
    private static int sDoubleTapSlopSquare;

    private static final int TAP = 1;
    private static final int UP = TAP + 1;
    /**
     * 100 ms longer than the platform timeout; it bounds both the two-finger double-tap window and
     * the press length in onDoubleTapEvent.
     */
    private static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout() + 100;

    MapEventsGestureDetector(Context context, MapOnGestureListener listener) {
        super(context, listener);

        mListener = listener;
        mGestureHandler = new GestureHandler();
        init(context);
    }

    MapEventsGestureDetector(Context context, MapOnGestureListener listener,
                             Handler handler) {
        super(context, listener, handler);

        mListener = listener;
        mGestureHandler = new GestureHandler(handler);
        init(context);
    }

    MapEventsGestureDetector(Context context, MapOnGestureListener listener,
                             Handler handler, boolean unused) {
        super(context, listener, handler, unused);

        mListener = listener;
        mGestureHandler = new GestureHandler(handler);
        init(context);
    }

    private void init(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        final int doubleTapSlop = configuration.getScaledDoubleTapSlop();
        final int doubleTapTouchSlop = configuration.getScaledTouchSlop();

        sDoubleTapSlopSquare = doubleTapSlop * doubleTapSlop;
        sDoubleTapTouchSlopSquare = doubleTapTouchSlop * doubleTapTouchSlop;
    }

    /**
     * Compares squared distance with squared slop to avoid a square root: dx 30 and dy 40 give
     * 2500, inside a 100-pixel slop (10000). It uses the last pointer of the first event and
     * returns false on null or before init.
     */
    private static boolean isInSquare(MotionEvent first, MotionEvent second) {
        if (first == null || second == null || sDoubleTapSlopSquare == 0) {
            return false;
        }

        int index = first.getPointerCount() - 1;
        int deltaY = (int) first.getY(index) - (int) second.getY();
        int deltaX = (int) first.getX(index) - (int) second.getX();

        return ((deltaX * deltaX + deltaY * deltaY) < sDoubleTapSlopSquare);
    }

    private static boolean isInTouchSquare(MotionEvent first, MotionEvent second) {
        if (first == null || second == null || sDoubleTapTouchSlopSquare == 0) {
            return false;
        }

        int index = first.getPointerCount() - 1;
        int deltaY = (int) first.getY(index) - (int) second.getY();
        int deltaX = (int) first.getX(index) - (int) second.getX();

        return ((deltaX * deltaX + deltaY * deltaY) < sDoubleTapTouchSlopSquare);
    }

    private void startGesture(MotionEvent e) {
        mFirstDownTime = e.getDownTime();
        mSeparateTouches = false;
        mTwoFingerTapCount = 0;
        mFirstFingerDown = MotionEvent.obtain(e);
        mSecondFingerDown = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mListener.mMapMovePossible = true;
                mGestureHandler.removeMessages(TAP);
                mFingerDown = true;

                // A down within the window, for example at 1300 ms after a first down at 1000 ms
                // with a 400 ms limit, continues the gesture when it lands near either recorded
                // finger; otherwise timing and count are reset.
                if ((mFirstDownTime != 0) &&
                        ((e.getEventTime() - mFirstDownTime) <= DOUBLE_TAP_TIMEOUT)) {

                    if (isInSquare(mFirstFingerDown, e) || isInSquare(mSecondFingerDown, e)) {
                        mIsSecondTouch = true;
                    } else {
                        mFirstDownTime = 0;
                        mTwoFingerTapCount = 0;
                        mIsSecondTouch = true;
                    }
                } else {
                    startGesture(e);
                    mIsSecondTouch = false;
                }
                break;

            // With exactly two pointers on the first touch, TAP is scheduled after the platform
            // timeout; more pointers cancel it.
            case MotionEvent.ACTION_POINTER_DOWN:
                mListener.mMapMovePossible = false;
                if (e.getPointerCount() != 2) {
                    //abort
                    mGestureHandler.removeMessages(TAP);
                } else {
                    if (mIsSecondTouch == false) {
                        mSecondFingerDown = MotionEvent.obtain(e);
                        mGestureHandler.sendEmptyMessageDelayed(TAP, ViewConfiguration.getDoubleTapTimeout());
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // The count still includes the lifting pointer, so 2 means one of two fingers
                // lifted, and more clears the timing so no double tap follows.
                if (e.getPointerCount() == 2) {
                    mTwoFingerTapCount++;
                } else {
                    mFirstDownTime = 0;
                }
                break;

            case MotionEvent.ACTION_UP:
                mFingerDown = false;

                // Trace for two two-finger taps: the first UP only sets mSeparateTouches with a
                // count of 1, the second tap raises the count to 2, and its UP fires the double
                // tap and skips both the UP message and the platform detector.
                if (!mSeparateTouches) {
                    mSeparateTouches = true;
                } else if ((mTwoFingerTapCount == 2) &&
                        ((e.getEventTime() - mFirstDownTime) < DOUBLE_TAP_TIMEOUT)) {
                    mListener.onTwoFingerDoubleTap(e);
                    mFirstDownTime = 0;
                    return true;
                }

                mCurrentUpEvent = MotionEvent.obtain(e);
                mGestureHandler.sendEmptyMessage(UP);
                break;

            case MotionEvent.ACTION_MOVE:
                // Pending TAP survives small movement and is dropped only once the finger leaves
                // touch slop of the recorded downs.
                if (!isInTouchSquare(mFirstFingerDown, e) && !isInTouchSquare(mSecondFingerDown, e)) {
                    mGestureHandler.removeMessages(TAP);
                }
                break;

            default:
                mGestureHandler.removeMessages(TAP);
        }
        return super.onTouchEvent(e);
    }
}
