/*
 * Declares the map queries the app runs asynchronously: translating screen points into geographic
 * coordinates and back, and finding the view objects at a screen position given as float x and y.
 * Each answer arrives as an RxJava Single of a list.
 */
package com.brilabex.navi.maprequestor;

import android.graphics.Point;

import com.brilabex.sdk.map.object.ViewObject;
import com.brilabex.sdk.map.object.data.ViewObjectData;
import com.brilabex.sdk.position.GeoCoordinates;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MapRequestor {

    @NotNull
    Single<List<GeoCoordinates>> geoCoordinatesFromScreenPoints(@NotNull List<? extends Point> points);

    @NotNull
    Single<List<Point>> screenPointsFromGeoCoordinates(@NotNull List<? extends GeoCoordinates> geoCoordinates);

    @NotNull
    Single<List<ViewObject<? extends ViewObjectData>>> requestObjectsAtPoint(float x, float y);

}
