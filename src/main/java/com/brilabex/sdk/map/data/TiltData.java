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
 * Camera command: set the tilt ({@link TiltByData}: tilt by an angle).
 */
class TiltData extends DynamicData<Camera> {
    float angle;

    @Override
    public void applyData(@NonNull Camera camera, @NonNull MapAnimation animation) {
        camera.setTilt(angle, animation);
    }

    static class TiltByData extends TiltData {
        @Override
        public void applyData(@NonNull Camera camera, @NonNull MapAnimation animation) {
            camera.tiltBy(angle, animation);
        }
    }
}
