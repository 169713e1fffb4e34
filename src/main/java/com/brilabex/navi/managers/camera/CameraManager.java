/*
 * Declares the map camera contract: observers for movement and rotation modes, getters and setters
 * for position, rotation, tilt, zoom, map center and bounding box, and listener hooks. Integer
 * codes for tilt type, zoom level and lock state are limited by source-only IntDef annotations, so
 * lint checks them at call sites and nothing of them is retained at runtime. Shared numbers live
 * twice, as interface fields and inside Companion, and both copies must be changed together.
 * Several setters take a syncWithStateCommand flag whose handling belongs to implementations.
 */
package com.brilabex.navi.managers.camera;

import androidx.annotation.FloatRange;
import androidx.annotation.IntDef;
import androidx.core.util.Pair;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.CameraState;
import com.brilabex.sdk.map.MapAnimation;
import com.brilabex.sdk.map.MapCenterSettings;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.utils.Point3F;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;

public interface CameraManager {

    /**
     * Car-mode map center as fractions between 0 and 1; only Y varies, 0.25 by default, 0.31 in
     * landscape and 0.5 when unlocked, so an unlocked car view centers like the pedestrian view at
     * (0.5, 0.5).
     */
    float MAP_CENTER_CAR_X = 0.5f;
    float MAP_CENTER_CAR_Y = 0.25f;
    float MAP_CENTER_CAR_Y_LANDSCAPE = 0.31f;
    float MAP_CENTER_CAR_Y_UNLOCKED = 0.5f;
    float MAP_CENTER_PEDESTRIAN_X = 0.5f;
    float MAP_CENTER_PEDESTRIAN_Y = 0.5f;
    float ROTATION_NORTH = 0f;
    /**
     * These float tilts (0 and 60) lie inside the 0 to 90 range of setTiltValue, but share names
     * with the int TiltType codes 0 and 1, so passing TiltType.TILT_3D to setTiltValue would give
     * a tilt of 1, not 60.
     */
    float TILT_2D = 0f;
    float TILT_3D = 60f;

    /**
     * Pedestrian default zoom levels and the locked-map animation, as Companion holds them.
     */
    int ZOOM_LEVEL_PEDESTRIAN_ROTATE_INDICATOR_WITHOUT_ROUTE = 16;
    int ZOOM_LEVEL_PEDESTRIAN_ROTATE_MAP_WITHOUT_ROUTE = 17;
    /**
     * With a route the indicator-rotating pedestrian zoom drops from 16 to 14, while the
     * map-rotating zoom stays 17 either way; all four fit the ZoomLevel range 0 to 19.
     */
    int ZOOM_LEVEL_PEDESTRIAN_ROTATE_INDICATOR_WITH_ROUTE = 14;
    int ZOOM_LEVEL_PEDESTRIAN_ROTATE_MAP_WITH_ROUTE = 17;
    /**
     * A separate instance from Companion's copy built with the same 400 and AccelerateDecelerate
     * arguments, so the interface field and Companion's getter return different objects.
     */
    @NotNull
    MapAnimation DEFAULT_LOCKED_MAP_ANIMATION = new MapAnimation(400L, MapAnimation.InterpolationCurve.AccelerateDecelerate);

    /**
     * Gives Java callers access to Companion's getters, which return its private zoom and
     * animation values.
     */
    @NotNull
    Companion COMPANION = Companion.$$INSTANCE;

    @NotNull
    Observable<Integer> observeMovementMode();

    /**
     * Delivered as a Single, so callers get exactly one state or an error.
     */
    @NotNull
    Single<CameraState> getCurrentCameraState();

    void setCameraMapState(@NotNull CameraState cameraState, boolean syncWithStateCommand);

    void setPosition(@NotNull GeoCoordinates latLon, boolean syncWithStateCommand);

    void setPosition(@NotNull GeoCoordinates latLon, @NotNull MapAnimation animationCurve);

    void setRotation(float rotation, boolean syncWithStateCommand);

    /**
     * Three overloads set local rotation: a Point3F vector, three floats, or two floats with no z
     * value.
     */
    void setLocalRotation(@NotNull Point3F vector, boolean syncWithStateCommand);

    void setLocalRotation(float x, float y, float z, boolean syncWithStateCommand);

    void setLocalRotation(float x, float y, boolean syncWithStateCommand);

    void setLocalTranslation(@NotNull Point3F vector, boolean syncWithStateCommand);

    void addModeChangedListener(@NotNull Camera.ModeChangedListener listener);

    void removeModeChangedListener(@NotNull Camera.ModeChangedListener listener);

    void addPositionChangedListener(@NotNull Camera.PositionChangedListener listener);

    void removePositionChangedListener(@NotNull Camera.PositionChangedListener listener);

    @Camera.MovementMode
    int getMovementMode();

    @NotNull
    GeoCoordinates getPosition();

    float getRotation();

    @NotNull
    Point3F getLocalTranslation();

    @NotNull
    Point3F getLocalRotation();

    @NotNull
    MapCenterSettings getMapCenter();

    /**
     * Margins come in right, top, left, bottom order, unlike the usual left, top, right, bottom,
     * so swapping arguments shifts the box without any error.
     */
    void setMapRectangle(@NotNull GeoBoundingBox geoBoundingBox, int marginRight, int marginTop, int marginLeft, int marginBottom, boolean animate);

    void setMapRectangle(@NotNull GeoBoundingBox geoBoundingBox, @NotNull MapAnimation animationCurve, int marginRight, int marginTop, int marginLeft, int marginBottom);

    void setMapRectangle(@NotNull GeoBoundingBox geoBoundingBox);

    void setMapRectangle(@NotNull GeoBoundingBox geoBoundingBox, @NotNull MapAnimation animationCurve);

    @NotNull
    Observable<Pair<Integer, Integer>> getMovementAndRotation();

    float getZoomLevel();

    void setMovementMode(int movementMode);

    /**
     * Sets a whole level, yet zoomBy accepts a float step and getZoomLevel returns a float, so the
     * current level can sit between two ZoomLevel codes, such as 16.5.
     */
    void setZoomLevel(int zoomLevel, boolean custom);

    /**
     * setTilt takes a TiltType code, 0 for 2D or 1 for 3D, while setTiltValue takes a raw tilt
     * from 0 to 90.
     */
    void setTilt(@TiltType int tilt);

    void setTiltValue(@FloatRange(from = 0.0, to = 90.0) float tilt, boolean syncWithStateCommand);

    /**
     * Takes one of the seven CameraLockState codes, 0 to 6.
     */
    void setCameraLockState(@CameraLockState int lockedMode);

    float getTiltValue();

    void setRotationNorth();

    void zoomIn(boolean smooth);

    void zoomOut(boolean smooth);

    void zoomBy(float zoom, boolean smooth);

    void setLockedMapCenter(float x, float y, boolean animate);

    void setUnlockedMapCenter(float x, float y, boolean animate);

    void setUnlockedMapCenter(float x, float y, @NotNull MapAnimation animationCurve);

    @TiltType
    int getCurrentTiltType();

    /**
     * Maps a raw tilt value back to one of the two TiltType codes, the reverse direction of
     * setTilt.
     */
    @TiltType
    int getTiltType(float tiltValue);

    @Camera.RotationMode
    int getRotationMode();

    void setCameraRotationMode(@Camera.RotationMode int rotationMode);

    @NotNull
    Observable<Integer> observeRotationMode();

    /**
     * SOURCE retention under both the Java and Kotlin annotations means the allowed set is checked
     * only in source; at runtime a TiltType value is a plain int.
     */
    @Retention(RetentionPolicy.SOURCE)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @IntDef({TiltType.TILT_2D, TiltType.TILT_3D})
    @interface TiltType {

        int TILT_2D = 0;
        int TILT_3D = 1;

        @NotNull
        Companion COMPANION = Companion.$$INSTANCE;

        // Repeats the two codes as public static fields; these and the annotation's own fields
        // must hold the same numbers.
        final class Companion {
            public static final int TILT_2D = 0;
            public static final int TILT_3D = 1;

            static final CameraManager.TiltType.Companion $$INSTANCE = new CameraManager.TiltType.Companion();

            private Companion() {
            }
        }
    }

    /**
     * Twenty codes, each equal to its level number, from LVL_0 = 0 to LVL_19 = 19, so a level
     * converts to its code with no lookup.
     */
    @Retention(RetentionPolicy.SOURCE)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @IntDef({ZoomLevel.LVL_0, ZoomLevel.LVL_1, ZoomLevel.LVL_2, ZoomLevel.LVL_3, ZoomLevel.LVL_4, ZoomLevel.LVL_5, ZoomLevel.LVL_6, ZoomLevel.LVL_7, ZoomLevel.LVL_8, ZoomLevel.LVL_9, ZoomLevel.LVL_10, ZoomLevel.LVL_11, ZoomLevel.LVL_12, ZoomLevel.LVL_13, ZoomLevel.LVL_14, ZoomLevel.LVL_15, ZoomLevel.LVL_16, ZoomLevel.LVL_17, ZoomLevel.LVL_18, ZoomLevel.LVL_19})
    @interface ZoomLevel {
        int LVL_0 = 0;
        int LVL_1 = 1;
        int LVL_2 = 2;
        int LVL_3 = 3;
        int LVL_4 = 4;
        int LVL_5 = 5;
        int LVL_6 = 6;
        int LVL_7 = 7;
        int LVL_8 = 8;
        int LVL_9 = 9;
        int LVL_10 = 10;
        int LVL_11 = 11;
        int LVL_12 = 12;
        int LVL_13 = 13;
        int LVL_14 = 14;
        int LVL_15 = 15;
        int LVL_16 = 16;
        int LVL_17 = 17;
        int LVL_18 = 18;
        int LVL_19 = 19;

        @NotNull
        Companion COMPANION = Companion.$$INSTANCE;

        final class Companion {
            public static final int LVL_0 = 0;
            public static final int LVL_1 = 1;
            public static final int LVL_2 = 2;
            public static final int LVL_3 = 3;
            public static final int LVL_4 = 4;
            public static final int LVL_5 = 5;
            public static final int LVL_6 = 6;
            public static final int LVL_7 = 7;
            public static final int LVL_8 = 8;
            public static final int LVL_9 = 9;
            public static final int LVL_10 = 10;
            public static final int LVL_11 = 11;
            public static final int LVL_12 = 12;
            public static final int LVL_13 = 13;
            public static final int LVL_14 = 14;
            public static final int LVL_15 = 15;
            public static final int LVL_16 = 16;
            public static final int LVL_17 = 17;
            public static final int LVL_18 = 18;
            public static final int LVL_19 = 19;

            static final CameraManager.ZoomLevel.Companion $$INSTANCE = new CameraManager.ZoomLevel.Companion();

            private Companion() {
            }
        }
    }

    /**
     * Seven lock states numbered 0 to 6: four car states, two pedestrian states and UNLOCKED last;
     * adding one means extending the IntDef list, the annotation fields and Companion together.
     */
    @Retention(RetentionPolicy.SOURCE)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @IntDef({CameraLockState.CAR_WITH_AUTO_ZOOM, CameraLockState.CAR_WITH_AUTO_ZOOM_NORTH, CameraLockState.CAR_WITH_AUTO_ZOOM_2D, CameraLockState.CAR_NO_AUTO_ZOOM, CameraLockState.PEDESTRIAN_ROTATE_MAP,
            CameraLockState.PEDESTRIAN_ROTATE_INDICATOR, CameraLockState.UNLOCKED})
    @interface CameraLockState {

        int CAR_WITH_AUTO_ZOOM = 0;
        int CAR_WITH_AUTO_ZOOM_NORTH = 1;
        int CAR_WITH_AUTO_ZOOM_2D = 2;
        int CAR_NO_AUTO_ZOOM = 3;
        int PEDESTRIAN_ROTATE_MAP = 4;
        int PEDESTRIAN_ROTATE_INDICATOR = 5;
        int UNLOCKED = 6;

        @NotNull
        CameraManager.CameraLockState.Companion COMPANION = CameraManager.CameraLockState.Companion.$$INSTANCE;

        final class Companion {
            public static final int CAR_WITH_AUTO_ZOOM = 0;
            public static final int CAR_WITH_AUTO_ZOOM_NORTH = 1;
            public static final int CAR_WITH_AUTO_ZOOM_2D = 2;
            public static final int CAR_NO_AUTO_ZOOM = 3;
            public static final int PEDESTRIAN_ROTATE_MAP = 4;
            public static final int PEDESTRIAN_ROTATE_INDICATOR = 5;
            public static final int UNLOCKED = 6;

            static final CameraManager.CameraLockState.Companion $$INSTANCE = new CameraManager.CameraLockState.Companion();

            private Companion() {
            }
        }
    }

    /**
     * Holds public float constants plus private zoom and animation values read through getters;
     * the rotation, tilt and map center numbers repeat the interface fields and must match them.
     */
    final class Companion {
        public static final float ROTATION_NORTH = 0f;

        public static final float TILT_2D = 0f;
        public static final float TILT_3D = 60f;

        public static final float MAP_CENTER_CAR_X = 0.5f;
        public static final float MAP_CENTER_CAR_Y = 0.25f;
        public static final float MAP_CENTER_CAR_Y_LANDSCAPE = 0.31f;
        public static final float MAP_CENTER_CAR_Y_UNLOCKED = 0.5f;
        public static final float MAP_CENTER_PEDESTRIAN_X = 0.5f;
        public static final float MAP_CENTER_PEDESTRIAN_Y = 0.5f;

        static final CameraManager.Companion $$INSTANCE = new CameraManager.Companion();

        @NotNull
        private static final MapAnimation DEFAULT_LOCKED_MAP_ANIMATION = new MapAnimation(400L, MapAnimation.InterpolationCurve.AccelerateDecelerate);

        /**
         * Readable only through the getters below; for example
         * getZOOM_LEVEL_PEDESTRIAN_ROTATE_INDICATOR_WITH_ROUTE returns 14.
         */
        private static final int ZOOM_LEVEL_PEDESTRIAN_ROTATE_INDICATOR_WITHOUT_ROUTE = 16;
        private static final int ZOOM_LEVEL_PEDESTRIAN_ROTATE_MAP_WITHOUT_ROUTE = 17;
        private static final int ZOOM_LEVEL_PEDESTRIAN_ROTATE_INDICATOR_WITH_ROUTE = 14;
        private static final int ZOOM_LEVEL_PEDESTRIAN_ROTATE_MAP_WITH_ROUTE = 17;

        private Companion() {
        }

        @NotNull
        public final MapAnimation getDEFAULT_LOCKED_MAP_ANIMATION() {
            return DEFAULT_LOCKED_MAP_ANIMATION;
        }

        public final int getZOOM_LEVEL_PEDESTRIAN_ROTATE_INDICATOR_WITHOUT_ROUTE() {
            return ZOOM_LEVEL_PEDESTRIAN_ROTATE_INDICATOR_WITHOUT_ROUTE;
        }

        public final int getZOOM_LEVEL_PEDESTRIAN_ROTATE_INDICATOR_WITH_ROUTE() {
            return ZOOM_LEVEL_PEDESTRIAN_ROTATE_INDICATOR_WITH_ROUTE;
        }

        public final int getZOOM_LEVEL_PEDESTRIAN_ROTATE_MAP_WITHOUT_ROUTE() {
            return ZOOM_LEVEL_PEDESTRIAN_ROTATE_MAP_WITHOUT_ROUTE;
        }

        public final int getZOOM_LEVEL_PEDESTRIAN_ROTATE_MAP_WITH_ROUTE() {
            return ZOOM_LEVEL_PEDESTRIAN_ROTATE_MAP_WITH_ROUTE;
        }
    }
}
