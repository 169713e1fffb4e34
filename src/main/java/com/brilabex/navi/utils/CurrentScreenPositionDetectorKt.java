/*
 * Holds private float constants: MIN_DISTANCE_LIMIT 10, MAX_DISTANCE_LIMIT 30,
 * ZOOM_INTERPOLATOR_FACTOR 1.25.
 */
package com.brilabex.navi.utils;

public final class CurrentScreenPositionDetectorKt {
   private static final float MIN_DISTANCE_LIMIT = 10.0F;
   private static final float MAX_DISTANCE_LIMIT = 30.0F;
   private static final float ZOOM_INTERPOLATOR_FACTOR = 1.25F;
}
