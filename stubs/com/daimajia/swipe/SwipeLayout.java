// Stand-in for the AndroidSwipeLayout library (com.daimajia.swipe), not served on Maven Central:
// a row whose last child is the surface and whose first child lies behind it; open/close move the
// surface aside without the touch gestures of the original.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public enum Status { Middle, Open, Close }

    private Status openStatus = Status.Close;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Status getOpenStatus() {
        return openStatus;
    }

    public void open() {
        open(true);
    }

    public void open(boolean smooth) {
        View surface = getSurfaceView();
        View bottom = getBottomView();
        if (surface != null && bottom != null) {
            surface.setTranslationX(-bottom.getWidth());
        }
        openStatus = Status.Open;
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setTranslationX(0f);
        }
        openStatus = Status.Close;
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }
}
