package com.brilabex.sdk.map.data;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.MapAnimation;
import com.brilabex.sdk.map.MapCenterSettings;
import com.brilabex.sdk.map.MapRectangle;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.utils.Point3F;

/**
 * Camera command: set the zoom level ({@link ZoomByData}: zoom by a scale around a focus point).
 */
class ZoomData extends DynamicData<Camera> {
    float zoomLevel;

    @Override
    public void applyData(@NonNull Camera camera, @NonNull MapAnimation animation) {
        camera.setZoomLevel(zoomLevel, animation);
    }

    static class ZoomByData extends DynamicData<Camera> {
        float scale;
        PointF focus;

        @Override
        public void applyData(@NonNull Camera camera, @NonNull MapAnimation animation) {
            camera.zoomBy(scale, focus, animation);
        }
    }
}
