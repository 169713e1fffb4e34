// Stand-in for the native navigation engine libbrilabex (not rebuilt): the camera of a blank map.
// The camera keeps what it is set to (animations end at once) and its getters return that, or the
// start state: position 0,0, zoom 10, no tilt or rotation, centred, no padding. A camera turned to
// the vehicle's direction (rotation mode Vehicle) takes the course of each GPS fix as its rotation
// and reports its new position to its map's camera listeners (the compass). As the engine's, a
// camera whose movement mode follows the GPS position moves to each new position of the device.
package com.brilabex.engine;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.MapAnimation;
import com.brilabex.sdk.map.MapCenter;
import com.brilabex.sdk.map.MapCenterSettings;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

@Implements(value = Camera.class, isInAndroidSdk = false)
public class ShadowCamera {

    private static final List<ShadowCamera> sVehicleCameras = new CopyOnWriteArrayList<>();

    @RealObject
    private Camera realCamera;

    /** The cameras in a movement mode that follows the GPS position (not Free). */
    private static final Set<ShadowCamera> sFollowing = ConcurrentHashMap.newKeySet();

    private GeoCoordinates position = new GeoCoordinates(0, 0);
    private float zoom = 10f;
    private float tilt;
    private float rotation;
    private int rotationMode;
    private int movementMode;
    private float[] localRotation = {0f, 0f, 0f};
    private float[] localTranslation = {0f, 0f, 0f};
    private float[] padding = {0f, 0f, 0f, 0f};
    private MapCenterSettings centerSettings = new MapCenterSettings(new MapCenter(0.5f, 0.5f),
            new MapCenter(0.5f, 0.5f), MapAnimation.NONE, MapAnimation.NONE);
    private GeoBoundingBox rectangle = new GeoBoundingBox(new GeoCoordinates(0, 0), new GeoCoordinates(0, 0));

    @Implementation
    protected void SetPosition(long ref, GeoCoordinates coordinates, long duration, int curve) {
        position = coordinates;
    }

    @Implementation
    protected GeoCoordinates GetPosition(long ref) {
        return position;
    }

    @Implementation
    protected void SetZoomLevel(long ref, float zoom, long duration, int curve) {
        this.zoom = zoom;
    }

    @Implementation
    protected float GetZoomLevel(long ref) {
        return zoom;
    }

    @Implementation
    protected float[] GetMinMaxZoomLevel(long ref) {
        return new float[]{0f, 20f};
    }

    @Implementation
    protected void ZoomBy(long ref, float deltaZoom, float focalX, float focalY, long duration, int curve) {
        zoom += deltaZoom;
    }

    @Implementation
    protected void SetTilt(long ref, float tilt, long duration, int curve) {
        this.tilt = tilt;
    }

    @Implementation
    protected float GetTilt(long ref) {
        return tilt;
    }

    @Implementation
    protected void TiltBy(long ref, float deltaTilt, long duration, int curve) {
        tilt += deltaTilt;
    }

    @Implementation
    protected void SetRotation(long ref, float rotation, long duration, int curve) {
        this.rotation = rotation;
    }

    @Implementation
    protected float GetRotation(long ref) {
        return rotation;
    }

    @Implementation
    protected void RotateBy(long ref, float deltaRotation, float focalX, float focalY, long duration, int curve) {
        rotation += deltaRotation;
    }

    @Implementation
    protected void SetCameraRotationMode(long ref, int mode) {
        rotationMode = mode;
        sVehicleCameras.remove(this);
        if (mode == Camera.RotationMode.Vehicle) {
            sVehicleCameras.add(this);
        }
    }

    /** The course of a GPS fix: cameras turned to the vehicle's direction rotate to it. */
    static void courseChanged(float course) {
        for (ShadowCamera camera : sVehicleCameras) {
            camera.rotation = course;
            MapView mapView = ((WeakReference<MapView>) Engine.field(camera.realCamera, "mMapView")).get();
            if (mapView != null) {
                Engine.post(() -> Engine.call(mapView, "onCameraPositionChanged",
                        new Class<?>[]{GeoCoordinates.class, float.class, float.class, float.class},
                        camera.position, camera.zoom, course, camera.tilt));
            }
        }
    }

    @Implementation
    protected int GetCameraRotationMode(long ref) {
        return rotationMode;
    }

    @Implementation
    protected void SetCameraMovementMode(long ref, int mode) {
        movementMode = mode;
        if (mode == Camera.MovementMode.Free) {
            sFollowing.remove(this);
        } else {
            sFollowing.add(this);
        }
    }

    /** A new position of the device: the following cameras move to it. */
    static void positionChanged(GeoCoordinates coordinates) {
        for (ShadowCamera camera : sFollowing) {
            camera.position = coordinates;
        }
    }

    @Implementation
    protected int GetCameraMovementMode(long ref) {
        return movementMode;
    }

    @Implementation
    protected void SetLocalRotation(long ref, float[] rotation, long duration, int curve) {
        localRotation = rotation.clone();
    }

    @Implementation
    protected float[] GetLocalRotation(long ref) {
        return localRotation.clone();
    }

    @Implementation
    protected void SetLocalTranslation(long ref, float[] translation, long duration, int curve) {
        localTranslation = translation.clone();
    }

    @Implementation
    protected float[] GetLocalTranslation(long ref) {
        return localTranslation.clone();
    }

    @Implementation
    protected void SetMapPadding(long ref, float left, float top, float right, float bottom, long duration, int curve) {
        padding = new float[]{left, top, right, bottom};
    }

    @Implementation
    protected float[] GetMapPadding(long ref) {
        return padding.clone();
    }

    @Implementation
    protected MapCenter GetMapCenter(long ref) {
        return centerSettings.lockedCenter;
    }

    @Implementation
    protected MapCenterSettings GetMapCenterSettings(long ref) {
        return centerSettings;
    }

    @Implementation
    protected void SetMapRectangle(long ref, GeoBoundingBox rectangle, long duration, int curve) {
        this.rectangle = rectangle;
    }

    @Implementation
    protected GeoBoundingBox GetMapRectangle(long ref) {
        return rectangle;
    }
}
