/*
 * Holds one private ratio, 0.2, of progress-bar height to margin.
 */
package com.brilabex.navi.views;

public final class ProgressButtonKt {
	private static final float PROGRESS_BAR_HEIGHT_TO_MARGIN_RATIO = 0.2f;
}
