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
 * Camera command: drag the map from one screen point to another ({@link DragByData}: by an offset).
 */
class DragData extends DynamicData<Camera> {
    float xFrom;
    float yFrom;
    float xTo;
    float yTo;

    @Override
    public void applyData(@NonNull Camera camera, @NonNull MapAnimation animation) {
        camera.drag(xFrom, yFrom, xTo, yTo, animation);
    }

    static class DragByData extends DynamicData<Camera> {
        float xBy;
        float yBy;

        @Override
        public void applyData(@NonNull Camera camera, @NonNull MapAnimation animation) {
            camera.dragBy(xBy, yBy, animation);
        }
    }
}
