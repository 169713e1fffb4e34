// Stand-in for the native navigation engine libbrilabex (not rebuilt): the positioning side of PositionManager.
// Positions come from the app's GPS (see ShadowGpsLocationManager) or its custom positioner and go
// back to the PositionManager's listeners (and the cameras that follow it); the last one is the
// last known position.
package com.brilabex.engine;

import com.brilabex.sdk.position.GeoCourse;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.position.PositionManager;
import com.brilabex.sdk.position.TunnelPositionMode;
import com.brilabex.sdk.utils.GenericListenerWrapper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(value = PositionManager.class, isInAndroidSdk = false)
public class ShadowPositionManager {

    private static final List<PositionManager> sManagers = new CopyOnWriteArrayList<>();
    private static volatile GeoPosition sLastPosition = GeoPosition.Invalid;
    private static volatile TunnelPositionMode sTunnelMode = TunnelPositionMode.Disabled;

    @RealObject
    private PositionManager realManager;

    @Implementation
    protected void Initialize() {
        sManagers.add(realManager);
    }

    @Implementation
    protected void Destroy() {
        sManagers.remove(realManager);
    }

    @Implementation
    protected GeoPosition GetLastKnownPosition() {
        return sLastPosition;
    }

    /** The engine starts the device positioning (LowGps) when position updating starts. */
    @Implementation
    protected void StartPositionUpdating() {
        Engine.call(lowGps(), "startUpdate", new Class<?>[0]);
    }

    @Implementation
    protected void StopPositionUpdating() {
        Engine.call(lowGps(), "stopUpdate", new Class<?>[0]);
    }

    @Implementation
    protected void SetTunnelPositionMode(TunnelPositionMode mode, GenericListenerWrapper<?> listener) {
        sTunnelMode = mode;
        Engine.answer(listener, (Object) null);
    }

    @Implementation
    protected void GetTunnelPositionMode(GenericListenerWrapper<?> listener) {
        Engine.answer(listener, sTunnelMode);
    }

    @Implementation
    protected void UpdatePosition(GeoPosition geoPosition) {
        positionChanged(geoPosition);
    }

    @Implementation
    protected void UpdateCourse(GeoCourse geoCourse) {
        courseChanged(geoCourse);
    }

    /** A new course of the device: it goes to every manager. */
    static void courseChanged(GeoCourse geoCourse) {
        for (PositionManager manager : sManagers) {
            Engine.post(() -> Engine.call(manager, "onCourseChanged", new Class<?>[]{GeoCourse.class}, geoCourse));
        }
    }

    /** A new position of the device: it becomes the last known one and goes to every manager. */
    static void positionChanged(GeoPosition position) {
        sLastPosition = position;
        ShadowCamera.positionChanged(position.getCoordinates());
        ShadowNavigationManager.positionChanged(position);
        for (PositionManager manager : sManagers) {
            Engine.post(() -> Engine.call(manager, "onPositionChanged", new Class<?>[]{GeoPosition.class}, position));
        }
    }

    static void reset() {
        sManagers.clear();
        sLastPosition = GeoPosition.Invalid;
        sTunnelMode = TunnelPositionMode.Disabled;
    }

    private static Class<?> lowGps() {
        try {
            return Class.forName("com.brilabex.sdk.low.LowGps", true, PositionManager.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
