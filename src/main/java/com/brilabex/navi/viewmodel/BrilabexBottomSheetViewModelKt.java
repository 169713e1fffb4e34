/*
 * Maps the four static bottom-sheet states to slide offsets on the -1 to 1 scale. Hidden maps to
 * -1, collapsed to 0, half expanded to 0.5 and expanded to 1.
 */
package com.brilabex.navi.viewmodel;

import androidx.annotation.FloatRange;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BrilabexBottomSheetViewModelKt {
	public static final float SLIDE_OFFSET_EXPANDED = 1;
	public static final float SLIDE_OFFSET_COLLAPSED = 0;
	public static final float SLIDE_OFFSET_HIDDEN = -1;
	public static final float SLIDE_OFFSET_HALF_EXPANDED = 0.5f;

	@FloatRange(from = -1.0, to = 1.0)
	public static final float bottomSheetStateToSlideOffset(int state) {
		switch (state) {
			case BottomSheetBehavior.STATE_EXPANDED:
				return SLIDE_OFFSET_EXPANDED;
			case BottomSheetBehavior.STATE_COLLAPSED:
				return SLIDE_OFFSET_COLLAPSED;
			case BottomSheetBehavior.STATE_HIDDEN:
				return SLIDE_OFFSET_HIDDEN;
			case BottomSheetBehavior.STATE_HALF_EXPANDED:
				return SLIDE_OFFSET_HALF_EXPANDED;
			default:
				// Any other state, such as dragging or settling, has no fixed offset and is
				// rejected with an exception.
				throw new IllegalArgumentException("Cannot convert bottom sheet state " + state + " to slide-offset!");
		}
	}
}
