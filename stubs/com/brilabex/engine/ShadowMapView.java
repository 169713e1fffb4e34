// Stand-in for the native navigation engine libbrilabex (not rebuilt): the renderer side of MapView.
// Nothing is drawn: a map is created on the surface it is given, reports ready on the main thread
// and stays blank (no skins). Screen points and coordinates are converted by a plain north-up
// Web Mercator projection of the camera (its position at the map centre, its zoom; no rotation or
// tilt) over the surface's size; the only object found at a tapped point is the point itself.
package com.brilabex.engine;

import com.brilabex.sdk.low.gl.GlSurfaceListener;
import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.CameraState;
import com.brilabex.sdk.map.MapCenter;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.map.object.ScreenObject;
import com.brilabex.sdk.map.object.ViewObject;
import com.brilabex.sdk.position.GeoCoordinates;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

@Implements(value = MapView.class, isInAndroidSdk = false)
public class ShadowMapView {

    private static final AtomicLong sMaps = new AtomicLong();
    private static final AtomicInteger sRequests = new AtomicInteger();

    @RealObject
    private MapView realMapView;

    private GlSurfaceListener<?> surface;

    @Implementation
    protected long Initialize(GlSurfaceListener surfaceListener, CameraState cameraState, String[] skins) {
        surface = surfaceListener;
        Engine.post(() -> Engine.call(realMapView, "onMapReady", new Class<?>[0]));
        return sMaps.incrementAndGet();
    }

    @Implementation
    protected String[] EnumerateSkins(long nativeRef) {
        return new String[0];
    }

    @Implementation
    protected String[] GetActiveSkin(long nativeRef) {
        return new String[0];
    }

    @Implementation
    protected int RequestObjectsAtPoint(long nativeRef, float nativeX, float nativeY, float screenX, float screenY) {
        int id = sRequests.incrementAndGet();
        GeoCoordinates at = toCoordinates(nativeX, nativeY);
        List<ViewObject> found = new ArrayList<>();
        found.add(ScreenObject.at(at).build());
        Engine.post(() -> Engine.call(realMapView, "onMapObjectSelected",
                new Class<?>[]{List.class, int.class, float.class, float.class}, found, id, screenX, screenY));
        return id;
    }

    @Implementation
    protected int[] ScreenPointsFromGeoCoordinates(long nativeRef, GeoCoordinates[] coordinates) {
        int[] points = new int[coordinates.length * 2];
        for (int i = 0; i < coordinates.length; i++) {
            double[] point = toPoint(coordinates[i]);
            points[i * 2] = (int) Math.round(point[0]);
            points[i * 2 + 1] = (int) Math.round(point[1]);
        }
        return points;
    }

    private Camera camera() {
        return (Camera) Engine.field(realMapView, "mCamera");
    }

    /** The surface point of the camera's position (the map centre). */
    private double[] centre() {
        MapCenter centre = camera().getMapCenter();
        return new double[]{surface.getWidth() * centre.x, surface.getHeight() * centre.y};
    }

    private double worldSize() {
        return 256 * Math.pow(2, camera().getZoomLevel());
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private double[] toPoint(GeoCoordinates coordinates) {
        GeoCoordinates position = camera().getPosition();
        double[] centre = centre();
        double world = worldSize();
        return new double[]{
                centre[0] + (mercatorX(coordinates.getLongitude()) - mercatorX(position.getLongitude())) * world,
                centre[1] + (mercatorY(coordinates.getLatitude()) - mercatorY(position.getLatitude())) * world};
    }

    private GeoCoordinates toCoordinates(double x, double y) {
        GeoCoordinates position = camera().getPosition();
        double[] centre = centre();
        double world = worldSize();
        double mx = mercatorX(position.getLongitude()) + (x - centre[0]) / world;
        double my = mercatorY(position.getLatitude()) + (y - centre[1]) / world;
        double longitude = mx * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new GeoCoordinates(latitude, longitude);
    }
}
