// Stand-in for the native navigation engine libbrilabex (not rebuilt): the renderer side of MapView.
// Nothing is drawn: a map is created on the surface it is given, reports ready on the main thread
// and stays blank (no skins, no objects found at a point).
package com.brilabex.engine;

import com.brilabex.sdk.low.gl.GlSurfaceListener;
import com.brilabex.sdk.map.CameraState;
import com.brilabex.sdk.map.MapView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.concurrent.atomic.AtomicLong;

@Implements(value = MapView.class, isInAndroidSdk = false)
public class ShadowMapView {

    private static final AtomicLong sMaps = new AtomicLong();

    @RealObject
    private MapView realMapView;

    @Implementation
    protected long Initialize(GlSurfaceListener surfaceListener, CameraState cameraState, String[] skins) {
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
}
