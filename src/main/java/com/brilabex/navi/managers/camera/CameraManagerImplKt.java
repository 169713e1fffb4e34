/*
 * Holds package-private animation settings for camera moves: zoom, tilt, rotation, position, map
 * center and bounding box each get a duration and an interpolation curve.
 */
package com.brilabex.navi.managers.camera;

import com.brilabex.sdk.map.MapAnimation;

import org.jetbrains.annotations.NotNull;

public final class CameraManagerImplKt {
    @NotNull
    static final MapAnimation ZOOM_ANIMATION = new MapAnimation(200L,
            MapAnimation.InterpolationCurve.Linear);
    /**
     * The slow zoom lasts eight times the normal zoom, 1600 against 200, and decelerates instead
     * of running linearly.
     */
    @NotNull
    static final MapAnimation ZOOM_ANIMATION_SLOW = new MapAnimation(1600L,
            MapAnimation.InterpolationCurve.Decelerate);
    /**
     * Tilt, rotation, map center and bounding box share a duration of 400; position runs twice as
     * long at 800.
     */
    @NotNull
    static final MapAnimation TILT_ANIMATION = new MapAnimation(400L,
            MapAnimation.InterpolationCurve.Linear);
    @NotNull
    static final MapAnimation ROTATION_ANIMATION = new MapAnimation(400L,
            MapAnimation.InterpolationCurve.AccelerateDecelerate);
    @NotNull
    static final MapAnimation POSITION_ANIMATION = new MapAnimation(800L,
            MapAnimation.InterpolationCurve.AccelerateDecelerate);
    @NotNull
    static final MapAnimation MAP_CENTER_ANIMATION = new MapAnimation(400L,
            MapAnimation.InterpolationCurve.AccelerateDecelerate);
    @NotNull
    static final MapAnimation MAP_BOUNDING_BOX_ANIMATION = new MapAnimation(400L,
            MapAnimation.InterpolationCurve.AccelerateDecelerate);

}
