/*
 * Describes each kind of search screen request as an immutable, parcelable configuration. Every
 * subclass of the sealed base passes a fixed combination of hint text, detail button, pin factory
 * and Boolean flags to the base constructor, and takes only a few values from the caller.
 * @Parcelize writes only each subclass's own constructor properties, so the other base values are
 * rebuilt from the same constants when the object is read back. Adding a flag to the base means
 * giving it a value in every subclass's super call.
 */
package com.brilabex.navi.search

import android.os.Parcelable
import androidx.annotation.StringRes
import com.brilabex.navi.R
import com.brilabex.navi.map.poidetailbutton.CustomAddWaypointPoiDetailButtonConfig
import com.brilabex.navi.map.poidetailbutton.CustomPoiDetailButtonConfig
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.bitmapfactory.PinWithIconBitmapFactory
import com.brilabex.sdk.map.`object`.BitmapFactory
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.android.parcel.Parcelize

sealed class SearchRequest(
    open val searchRequestCode: Int,
    open val searchPosition: GeoCoordinates,
    @StringRes open val searchHintText: Int,
    open val searchDefaultText: String?,
    open val poiDetailButtonConfig: CustomPoiDetailButtonConfig?,
    val pinBitmapFactory: BitmapFactory?,
    val showHomeWork: Boolean,
    val showAssignAsStart: Boolean,
    val showSelectFromMap: Boolean,
    open val selectFromMapCoordinates: GeoCoordinates?,
    val showMyPosition: Boolean,
    val showRecents: Boolean,
    val showPoiPanel: Boolean,
    val disableHomeWorkEdit: Boolean,
    val showExploreNearbyPlaces: Boolean
) : Parcelable {

    /**
     * The general request sets no default text, no detail button and no pin factory. It is the
     * only subclass that passes true for showAssignAsStart. Only the request code and position
     * travel through a parcel.
     */
    @Parcelize
    class Default(
        override val searchRequestCode: Int,
        override val searchPosition: GeoCoordinates
    ) : SearchRequest(searchRequestCode = searchRequestCode,
        searchPosition = searchPosition,
        searchHintText = R.string.search_details,
        searchDefaultText = null,
        poiDetailButtonConfig = null,
        pinBitmapFactory = null,
        showHomeWork = true,
        showAssignAsStart = true,
        showSelectFromMap = false,
        selectFromMapCoordinates = null,
        showMyPosition = false,
        showRecents = true,
        showPoiPanel = true,
        disableHomeWorkEdit = false,
        showExploreNearbyPlaces = false)

    /**
     * Differs from AddWaypoint in two ways: showMyPosition is true here, and
     * selectFromMapCoordinates is always null because the caller cannot supply it. If a caller
     * passes no button config, a waypoint button labelled with R.string.add_waypoint is built. An
     * explicit null removes the button.
     */
    @Parcelize
    class AddTrackPoint(
        override val searchRequestCode: Int,
        override val searchPosition: GeoCoordinates,
        override val searchDefaultText: String? = null,
        override val poiDetailButtonConfig: CustomPoiDetailButtonConfig? = CustomAddWaypointPoiDetailButtonConfig(R.string.add_waypoint)
    ) : SearchRequest(searchRequestCode = searchRequestCode,
        searchPosition = searchPosition,
        searchHintText = R.string.search,
        searchDefaultText = searchDefaultText,
        showHomeWork = true,
        poiDetailButtonConfig = poiDetailButtonConfig,
        pinBitmapFactory = null,
        showAssignAsStart = false,
        showSelectFromMap = true,
        selectFromMapCoordinates = null,
        showMyPosition = true,
        showRecents = true,
        showPoiPanel = true,
        disableHomeWorkEdit = true,
        showExploreNearbyPlaces = false)


    /**
     * Same constants as AddTrackPoint except showMyPosition is false. Unlike AddTrackPoint, the
     * caller may also pass selectFromMapCoordinates, and this value is carried through parcelling
     * because it is a constructor property.
     */
    @Parcelize
    class AddWaypoint(
        override val searchRequestCode: Int,
        override val searchPosition: GeoCoordinates,
        override val searchDefaultText: String? = null,
        override val selectFromMapCoordinates: GeoCoordinates? = null,
        override val poiDetailButtonConfig: CustomPoiDetailButtonConfig? = CustomAddWaypointPoiDetailButtonConfig(R.string.add_waypoint)
    ) : SearchRequest(
        searchRequestCode = searchRequestCode,
        searchPosition = searchPosition,
        searchHintText = R.string.search,
        searchDefaultText = searchDefaultText,
        selectFromMapCoordinates = selectFromMapCoordinates,
        showHomeWork = true,
        poiDetailButtonConfig = poiDetailButtonConfig,
        pinBitmapFactory = null,
        showAssignAsStart = false,
        showSelectFromMap = true,
        showMyPosition = false,
        showRecents = true,
        showPoiPanel = true,
        disableHomeWorkEdit = true,
        showExploreNearbyPlaces = false
    )


    /**
     * Identical to AddWork apart from the hint and button strings. The home and work choices,
     * recents and the POI panel are all turned off, while map selection and my position stay on.
     */
    @Parcelize
    class AddHome(
        override val searchRequestCode: Int,
        override val searchPosition: GeoCoordinates,
        override val selectFromMapCoordinates: GeoCoordinates? = null
    ) : SearchRequest(searchRequestCode = searchRequestCode,
        searchPosition = searchPosition,
        searchHintText = R.string.search_home_address,
        searchDefaultText = null,
        poiDetailButtonConfig = CustomPoiDetailButtonConfig(R.string.save_as_home_address),
        pinBitmapFactory = null,
        showHomeWork = false,
        showAssignAsStart = false,
        showSelectFromMap = true,
        selectFromMapCoordinates = selectFromMapCoordinates,
        showMyPosition = true,
        showRecents = false,
        showPoiPanel = false,
        disableHomeWorkEdit = true,
        showExploreNearbyPlaces = false)


    /**
     * Mirrors AddHome with the work address hint and the R.string.save_as_work_address button. The
     * selectFromMapCoordinates value supplied by the caller passes through to the base.
     */
    @Parcelize
    class AddWork(
        override val searchRequestCode: Int,
        override val searchPosition: GeoCoordinates,
        override val selectFromMapCoordinates: GeoCoordinates? = null
    ) : SearchRequest(searchRequestCode = searchRequestCode,
        searchPosition = searchPosition,
        searchHintText = R.string.search_work_address,
        searchDefaultText = null,
        poiDetailButtonConfig = CustomPoiDetailButtonConfig(R.string.save_as_work_address),
        pinBitmapFactory = null,
        showHomeWork = false,
        showAssignAsStart = false,
        showSelectFromMap = true,
        selectFromMapCoordinates = selectFromMapCoordinates,
        showMyPosition = true,
        showRecents = false,
        showPoiPanel = false,
        disableHomeWorkEdit = true,
        showExploreNearbyPlaces = false)


    /**
     * Uses the same flag set as AddHome and AddWork, but it has no selectFromMapCoordinates
     * parameter, so that value is always null. Its detail button is built with
     * R.string.add_favorite.
     */
    @Parcelize
    class AddFavorite(
        override val searchRequestCode: Int,
        override val searchPosition: GeoCoordinates
    ) : SearchRequest(searchRequestCode = searchRequestCode,
        searchPosition = searchPosition,
        searchHintText = R.string.search_favorite_address,
        searchDefaultText = null,
        poiDetailButtonConfig = CustomPoiDetailButtonConfig(R.string.add_favorite),
        pinBitmapFactory = null,
        showHomeWork = false,
        showAssignAsStart = false,
        showSelectFromMap = true,
        selectFromMapCoordinates = null,
        showMyPosition = true,
        showRecents = false,
        showPoiPanel = false,
        disableHomeWorkEdit = true,
        showExploreNearbyPlaces = false)

    /**
     * The only subclass whose hint text is chosen by the caller, and the only one with a non-null
     * pinBitmapFactory. A new PinWithIconBitmapFactory is built on every construction, including
     * when the object is recreated from a parcel, because the factory is not a constructor
     * property. The poiDetailButtonConfig parameter has no default and may be null.
     */
    @Parcelize
    class Select(
        override val searchRequestCode: Int,
        override val searchPosition: GeoCoordinates,
        @StringRes override val searchHintText: Int,
        override val poiDetailButtonConfig: CustomPoiDetailButtonConfig?
    ) : SearchRequest(
        searchRequestCode = searchRequestCode,
        searchPosition = searchPosition,
        searchHintText = searchHintText,
        searchDefaultText = null,
        poiDetailButtonConfig = poiDetailButtonConfig,
        pinBitmapFactory = PinWithIconBitmapFactory(
            ColorInfo.SECONDARY,
            ColorInfo.PRIMARY,
            R.drawable.ic_category_place_general
        ),
        showHomeWork = false,
        showAssignAsStart = false,
        showSelectFromMap = false,
        selectFromMapCoordinates = null,
        showMyPosition = true,
        showRecents = false,
        showPoiPanel = false,
        disableHomeWorkEdit = false,
        showExploreNearbyPlaces = false
    )
}
