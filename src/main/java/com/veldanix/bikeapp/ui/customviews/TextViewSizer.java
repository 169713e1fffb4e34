package com.veldanix.bikeapp.ui.customviews;

import android.widget.TextView;

public final class TextViewSizer {
    private static final void applyTextSize(TextView view, int size) {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX: the size is given in pixels.
        view.setTextSize(0, size);
    }

    /**
     * Size is in pixels, not sp, so it does not follow the user's font scale.
     */
    public static final void setTextSize(TextView view, int size) {
        applyTextSize(view, size);
    }
}
