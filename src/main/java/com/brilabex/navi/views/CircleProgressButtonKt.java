/*
 * Holds one private start-angle constant of -90 degrees for circle progress.
 */
package com.brilabex.navi.views;

public final class CircleProgressButtonKt {
	private static final float CIRCLE_PROGRESS_START_ANGLE = -90f;
}
