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
 * Camera command: show a map rectangle.
 */
class MapRectangleData extends DynamicData<Camera> {
    MapRectangle value;

    @Override
    public void applyData(@NonNull Camera camera, @NonNull MapAnimation animation) {
        camera.setMapRectangle(value, animation);
    }
}
