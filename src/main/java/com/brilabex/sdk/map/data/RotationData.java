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
 * Camera command: set the rotation ({@link RotateByData}: rotate by an angle around a focus point).
 */
class RotationData extends DynamicData<Camera> {
    float angle;

    @Override
    public void applyData(@NonNull Camera camera, @NonNull MapAnimation animation) {
        camera.setRotation(angle, animation);
    }

    static class RotateByData extends RotationData {
        PointF focus;

        @Override
        public void applyData(@NonNull Camera camera, @NonNull MapAnimation animation) {
            camera.rotateBy(angle, focus, animation);
        }
    }
}
