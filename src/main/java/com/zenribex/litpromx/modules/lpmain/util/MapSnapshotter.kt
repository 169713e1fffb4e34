/*
 * Builds the request URL for a server-rendered JPG map covering given geographic bounds, and maps
 * coordinates onto that image. getMapSnapshotData pads the bounds, projects the corners to Web
 * Mercator world pixels at a fixed zoom, widens the rectangle to the screen's aspect ratio in dp,
 * and derives world pixels per dp. The returned MapSnapshot holds that rectangle, zoom, scale and
 * padded bounds, and latlonToMapPoint and the offset helpers read them back, so points must be
 * converted with the same snapshot the image was requested with.
 */
package com.zenribex.litpromx.modules.lpmain.util

import com.zenribex.litpromx.modules.lpmain.models.GeographicBounds
import com.zenribex.litpromx.modules.lpmain.models.LatLonCoord
import com.zenribex.litpromx.modules.lpmain.models.MapRect
import com.zenribex.litpromx.modules.lpmain.models.MapSnapshot
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.lpmain.models.XYCoordDouble
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager

import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import java.net.URLEncoder

class MapSnapshotter {
    companion object {
        fun getMapSnapshotData(tmpBounds: GeographicBounds, screenWidth: Double, screenHeight: Double, hdTrackName: String, sessionTimestamp: Long, bgColor: String) : MapSnapshot {
            // Relies on LPSessionManager.appContext being set; for example, 1080 px at density
            // 2.75 becomes about 392.7 dp.
            val deviceDensity = LPSessionManager.appContext.resources.displayMetrics.density;

            //Convert device pixels screenWidth/screenHeight to dp with density
            val screenWidth = screenWidth / deviceDensity
            val screenHeight = screenHeight / deviceDensity

            //Add a tiny buffer around the bounds
            val bounds = GeographicBounds(tmpBounds.topRightLat + .0002, tmpBounds.topRightLon + .0002, tmpBounds.bottomLeftLat - .0002, tmpBounds.bottomLeftLon - .0002);

            // Always 20, so the world is 256 * 2^20 = 268435456 world pixels wide, whatever the
            // bounds.
            var mapZoom = getBoundsZoomLevel()

            //World pixel points area of bounds
            val mapRect = getMapRect(bounds, mapZoom);

            //Cloned for editing
            val worldMapRect = mapRect.copy()
            //Fix aspect ratio
            val worldMapRectAspectRatio = worldMapRect.width/worldMapRect.height;
            val screenAspectRatio = screenWidth/screenHeight;

            // Example: a 100x100 rectangle (ratio 1) on a 400x800 dp screen (ratio 0.5) takes the
            // else branch, so its height becomes 800/400*100 = 200 and y moves up by 50 to stay
            // centred.
            if (worldMapRectAspectRatio < screenAspectRatio) {
                // Widens the rectangle and moves x left by half the added width, keeping the
                // original area centred.
                worldMapRect.width = (screenAspectRatio * mapRect.height);
                worldMapRect.x = mapRect.x - (worldMapRect.width/2 - mapRect.width/2);
            } else if (worldMapRectAspectRatio > screenAspectRatio) {
                worldMapRect.height = (screenHeight / screenWidth * mapRect.width);
                worldMapRect.y = mapRect.y - (worldMapRect.height/2 - mapRect.height/2);
            }

            //Use worldMapRect in case it was fixed
            val worldMapProjectionScale = worldMapRect.width / screenWidth;

            // The scale above is world pixels per dp; a 200-wide rectangle on a 400 dp screen
            // gives 0.5. The track name and colour are URL-encoded as UTF-8.
            val mapPath = "https://api.snapshots.example/apiGetMapSnapshotJPG.php?zoomScale=$worldMapProjectionScale" +
                    "&mapRect=${worldMapRect.x},${worldMapRect.y},${worldMapRect.width},${worldMapRect.height}" +
                    "&sessionTimestamp=$sessionTimestamp&trackConfiguration=${URLEncoder.encode(hdTrackName, "UTF-8")}&bgColors=${URLEncoder.encode(bgColor, "UTF-8")}";

            return MapSnapshot(mapPath, worldMapRect, mapZoom, worldMapProjectionScale, bounds);
        }

        //Geographic XY World mapRect area
        private fun getMapRect(bounds: GeographicBounds, zoomLevel: Double): MapRect {
            //One coordinate point for each of top right and bottom left
            val westTopXYCoord = project(bounds.topRightLat, bounds.topRightLon, zoomLevel);
            // Mercator y grows southward, so the top-right corner gives the largest x and the
            // smallest y, and the bottom-left gives the opposite.
            val eastBottomXYCoord = project(bounds.bottomLeftLat, bounds.bottomLeftLon, zoomLevel);

            // Width and height are positive when the top-right corner is north-east of the
            // bottom-left one.
            return MapRect(eastBottomXYCoord.x, westTopXYCoord.y, westTopXYCoord.x-eastBottomXYCoord.x, eastBottomXYCoord.y-westTopXYCoord.y);
        }

        //Projects a latlon coord to World pixel coords at the given zoom level
        private fun project(lat: Double, lon: Double, zoomLevel: Double): XYCoordDouble {
            // Full width of the world map in pixels at this zoom level.
            val scale = 256 * 2.0.pow(zoomLevel);

            var let = sin(lat * PI / 180);
            // Clamping the sine keeps the logarithm below finite near the poles, where ±1 would
            // divide by zero or take ln(0).
            let = let.coerceAtLeast(-0.9999);
            let = let.coerceAtMost(0.9999);

            // Longitude -180..180 maps linearly onto 0..scale, so longitude 0 gives scale/2;
            // latitude 0 gives y = scale/2.
            return XYCoordDouble(
                    x = (0.5 + lon / 360) * scale,
                    y = (0.5 - ln((1 + let) / (1 - let)) / (4 * PI)) * scale)
        }

        private fun getBoundsZoomLevel() : Double {
            return 20.0
        }

        /**
         * Converts each coordinate in order; an empty list yields an empty list.
         */
        fun getRoutePointsForCoord(coordinates: List<LatLonCoord>, mapSnapshot: MapSnapshot): List<XYCoord> {
            val mapRoutePoints = mutableListOf<XYCoord>()
            for (coord in coordinates) {
                mapRoutePoints.add(latlonToMapPoint(coord.lat, coord.lon, mapSnapshot));
            }
            return mapRoutePoints
        }

        fun latlonToMapPoint(latitude: Double, longitude: Double, mapSnapshot: MapSnapshot): XYCoord {
            //Map latlon coord to World pixel area
            val xycoord = project(latitude, longitude, mapSnapshot.zoom);

            // Subtracts the snapshot's origin and divides by zoomScale to get dp from the image's
            // top-left; a point 100 world pixels right of mapRect.x at zoomScale 0.5 lands at x =
            // 200.
            return XYCoord(((xycoord.x-mapSnapshot.mapRect.x)/mapSnapshot.zoomScale).toFloat(),
                    ((xycoord.y-mapSnapshot.mapRect.y)/mapSnapshot.zoomScale).toFloat());
        }

        fun toOffsetLatFromPixels(invertedYFromCenter: Double, mapSnapshot: MapSnapshot): Double {
            // Recovers the image size in dp from the stored rectangle and scale.
            val screenHeight = mapSnapshot.mapRect.height/mapSnapshot.zoomScale;
            val screenWidth = mapSnapshot.mapRect.width/mapSnapshot.zoomScale;
            val boundsLonDiff = mapSnapshot.bounds.topRightLon-mapSnapshot.bounds.bottomLeftLon;
            // Bounds were padded by 0.0004 in total, so these spans are nonzero for ordered
            // corners.
            val boundsLatDiff = mapSnapshot.bounds.topRightLat-mapSnapshot.bounds.bottomLeftLat;

            //Convert a pixel offset to a latitude offset
            //using the ratio of the screen size to the bounds size
            val screenBoundsRatio = screenHeight/screenWidth;
            val boundsRatio = boundsLonDiff/boundsLatDiff;

            // Example: H=800, W=400, lonDiff=0.01, latDiff=0.02 gives 2 / 0.5 = 4, and an offset
            // of 100 returns 100/800*0.02*4 = 0.01.
            val screenPointBoundsRatio = screenBoundsRatio/boundsRatio;

            return invertedYFromCenter / screenHeight * (boundsLatDiff*screenPointBoundsRatio)
        }

        fun toOffsetLongFromPixels(invertedXFromCenter: Double, mapSnapshot: MapSnapshot): Double {
            val screenWidth = mapSnapshot.mapRect.width/mapSnapshot.zoomScale;
            val boundsLonDiff = mapSnapshot.bounds.topRightLon-mapSnapshot.bounds.bottomLeftLon;

            // Linear scaling: an offset of 100 dp on a 400 dp image with a 0.01 longitude span
            // gives 0.0025.
            return (invertedXFromCenter / (screenWidth)) * (boundsLonDiff * 1);
        }
    }
}
