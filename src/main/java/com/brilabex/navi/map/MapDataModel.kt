/*
 * Keeps the map's route state in one injected singleton, so that routes, labels and tracks outlive
 * a recreated activity. A single current route is held, either a RouteModel with a primary line,
 * alternative lines and labels, or an OffroadRouteModel with tracks only. Each visible change goes
 * through addMapObject and removeMapObject on this model, so every holder must be told when its
 * object is swapped. Lifecycle hooks discard everything only when the activity is really
 * finishing. They also skip the base restore once state has been saved, since this instance
 * already holds the objects.
 */
package com.brilabex.navi.map

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brilabex.navi.di.utils.OffroadRoute
import com.brilabex.navi.map.tracks.TracksModel
import com.brilabex.navi.utils.PolylineModel
import com.brilabex.navi.utils.extensions.createNonNavigableParts
import com.brilabex.navi.utils.extensions.createRouteMarkers
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.map.data.SimpleMapDataModel
import com.brilabex.sdk.map.`object`.MapMarker
import com.brilabex.sdk.map.`object`.MapPolyline
import com.brilabex.sdk.map.`object`.MapRoute
import com.brilabex.sdk.map.`object`.MapSmartLabel
import com.brilabex.sdk.map.`object`.StyledText
import com.brilabex.sdk.position.GeoCoordinates
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton that is used to hold any data that should survive activity recreation
 */
@Singleton
class MapDataModel @Inject constructor(private val nonNavigableLineModel: PolylineModel,
									   @OffroadRoute private val offroadLineModel: PolylineModel) :
	SimpleMapDataModel(), DefaultLifecycleObserver {

	/**
	 * Set by onSaveInstance and never reset, so every later onRestoreInstance skips the base
	 * restore.
	 */
	private var objectStateSurvived: Boolean = false

	private var _route: BaseRouteModel? = null

	/**
	 * Labels are still built and stored in each RouteHolder while this is false, so turning it on
	 * later can show them without rebuilding.
	 */
	var routeLabelsEnabled = false
		set(value) {
			if (field != value) {
				if (value) showRouteLabels() else hideRouteLabels()
				field = value
			}
		}

	/**
	 * Has no value until route is first assigned; after that it emits on every assignment,
	 * including a repeat of the same state.
	 */
	val observeHasRoute = BehaviorSubject.create<Boolean>()

	fun hasRoute(): Boolean {
		return _route != null
	}

	var route: BaseRouteModel?
		get() = _route
		set(value) {
			_route = value
			observeHasRoute.onNext(value != null)
		}
	val routeModel: RouteModel?
		get() = _route as? RouteModel
	val routeOffroadModel: OffroadRouteModel?
		get() = _route as? OffroadRouteModel

	/**
	 * Removes any earlier label first, so calling this again for a holder replaces its label and
	 * does not stack a second one.
	 */
	fun setRouteLabel(route: RouteHolder, text: StyledText) {
		route.mapRoute?.let { mapRoute ->
			route.mapLabel?.let { removeMapObject(it) }
			val smartLabel = MapSmartLabel.with(mapRoute.data.route)
				.setText(text)
				.setZIndex(0)
				.build()

			if (routeLabelsEnabled) addMapObject(smartLabel)
			route.mapLabel = smartLabel
		}
	}

	/**
	 * Acts only on a RouteModel; an off-road route has no labels, so nothing happens for it.
	 */
	private fun hideRouteLabels() {
		routeModel?.let {
			it.primaryRoute?.mapLabel?.let(this::removeMapObject)
			it.alternativeRoutes.forEach { route ->
				route.mapLabel?.let(this::removeMapObject)
			}
		}
	}

	private fun showRouteLabels() {
		routeModel?.let {
			it.primaryRoute?.mapLabel?.let(this::addMapObject)
			it.alternativeRoutes.forEach { route ->
				route.mapLabel?.let(this::addMapObject)
			}
		}
	}

	/**
	 * With no route, an OffroadRouteModel is created. If a route already exists, its type is kept
	 * and the track is added to it, creating its tracks first when they are null.
	 */
	fun addOffroadRoute(track: List<GeoCoordinates>, showEndPins: Boolean = true) {
		if (_route == null) {
			route = createOffroadRouteModel(createTracksModel())
		}
		if (_route!!.tracks == null) _route!!.tracks = createTracksModel()
		_route!!.tracks!!.apply {
			addTrack(track)
			if (showEndPins) {
				showEndPins()
			}
		}
	}

	/**
	 * Same as addOffroadRoute, except that a missing route is created as a RouteModel and no end
	 * pins are shown.
	 */
	fun addRoute(track: List<GeoCoordinates>) {
		_route?.let { route ->
			if (route.tracks == null) route.tracks = createTracksModel()
		} ?: run { route = createRouteModel(createTracksModel()) }

		_route!!.tracks!!.addTrack(track)
	}

	fun clearRoutes() {
		_route?.clear()
		// Assigning through the property, not _route, makes observeHasRoute emit false.
		route = null
	}

	override fun onDestroy(owner: LifecycleOwner) {
		// A configuration change also destroys the activity, but isFinishing is false then, so the
		// state is kept for the new instance.
		if (owner is AppCompatActivity && owner.isFinishing) {
			// Final destroy, discard everything
			clear()
		}
	}

	override fun onRestoreInstance(bundle: Bundle?) {
		if (!objectStateSurvived) {
			super.onRestoreInstance(bundle)
		}
	}

	override fun onSaveInstance(mapView: MapView, outState: Bundle) {
		super.onSaveInstance(mapView, outState)
		objectStateSurvived = true
	}

	/**
	 * The route's routeType chooses whether it becomes the primary or an alternative.
	 */
	fun addRoute(mapRoute: MapRoute, text: StyledText?, customStartPoint: MapMarker? = null) {
		if (_route == null) {
			route = createRouteModel()
		}
		routeModel!!.add(mapRoute, text, customStartPoint)
	}

	private fun createOffroadRouteModel(tracks: TracksModel? = null) = OffroadRouteModel(this, tracks)

	private fun createRouteModel(tracks: TracksModel? = null) = RouteModel(this, nonNavigableLineModel, tracks)

	fun createTracksModel() = TracksModel(this, offroadLineModel)


	/**
	 * Returns pairs of skins to be set up when map is initialized
	 * @return list of skin pairs
	 */
	override fun getInitialSkins(): List<String> {
		return arrayListOf("pedestrian", "portrait", "default", "default")
	}

	abstract class BaseRouteModel(protected val mapDataModel: MapDataModel, var tracks: TracksModel? = null) {

		val observeIsOffroad = BehaviorSubject.create<Boolean>()

		/**
		 * Subclasses remove their own map objects first, then call this to drop the tracks.
		 */
		open fun clear() {
			tracks?.removeAll()
			tracks = null
			observeIsOffroad.onNext(false)
		}

		fun selectTrack(mapMarker: MapMarker): Int {
			// The index is read before the removals below, and it is -1 when there are no tracks
			// or the marker is not found.
			val index = tracks?.getIndex(mapMarker) ?: -1

			tracks?.removeAllExcept(mapMarker)
			tracks?.removeMapMarker(mapMarker)

			return index
		}

		fun selectTrack(index: Int) {
			tracks?.get(index)?.let {
				it.trackMarker?.let(this::selectTrack)
			}
		}

		/**
		 * False when there are no tracks. Otherwise true only when exactly one track remains.
		 */
		fun isTrackSelected(): Boolean {
			return tracks?.let {
				it.size() == 1
			} ?: false
		}

		abstract val isOffroad: Boolean
	}

	class OffroadRouteModel(
		mapDataModel: MapDataModel,
		tracks: TracksModel? = null
	) : BaseRouteModel(mapDataModel, tracks) {
		override val isOffroad: Boolean = true
	}

	class RouteModel(
		mapDataModel: MapDataModel,
		private val nonNavigableLineModel: PolylineModel,
		tracks: TracksModel? = null
	) : BaseRouteModel(mapDataModel, tracks) {

		var primaryRoute: RouteHolder? = null
		val alternativeRoutes = mutableListOf<RouteHolder>()

		fun add(mapRoute: MapRoute, text: StyledText?, customStartPoint: MapMarker? = null) {
			mapRoute.data.route.let { route ->
					val routeIcons = route.createRouteMarkers().toMutableList().apply {
						// Replaces the first generated marker, assumed to be the start pin, so the
						// list must not be empty.
						customStartPoint?.let { customStarPoint ->
							this[0] = customStarPoint
						}
					}
					val nonNavigableParts = route.createNonNavigableParts(nonNavigableLineModel).toMutableList()
					val routeHolder = RouteHolder(
						mapRoute,
						routeIcons,
						nonNavigableParts
					)

					// route type 0 is the primary route
					if (mapRoute.data.routeType == 0) {
						// Markers and non-navigable parts are put on the map only for the primary
						// route. An alternative only stores them until it is selected.
						primaryRoute = routeHolder

						for (icon in routeHolder.routeMarkers) {
							mapDataModel.addMapObject(icon)
						}

						primaryRoute?.nonNavigableParts?.forEach {
							mapDataModel.addMapObject(it)
						}
					} else {
						alternativeRoutes.add(routeHolder)
					}

					mapDataModel.addMapObject(mapRoute)
					text?.let { mapDataModel.setRouteLabel(routeHolder, it) }
			}

		}

		fun replacePrimaryRoute(route: MapRoute, text: StyledText? = null) {
			// The current primary's first marker is kept as the start pin of the replacement. For
			// example, a custom start chosen earlier survives a reroute.
			val customStartPoint = primaryRoute?.let {
				if (hasPrimaryRoute()) {
					it.routeMarkers.firstOrNull()
				} else {
					null
				}
			}
			// The old primary's objects must be removed before add, because add overwrites
			// primaryRoute without removing anything.
			clearPrimaryRoute()
			add(route, text, customStartPoint)
		}

		fun selectAlternativeRoute(mapRoute: MapRoute): Boolean {
			var isSelected = false
			// Returns false and changes nothing when no alternative holds this exact route object.
			alternativeRoutes.firstOrNull {
				it.mapRoute == mapRoute
			}?.let {
				selectAlternativeRoute(it)
				isSelected = true
			}
			return isSelected
		}

		/**
		 * Same lookup as above, but by label, for a tap on an alternative's label.
		 */
		fun selectAlternativeRoute(mapSmartLabel: MapSmartLabel): Boolean {
			var isSelected = false
			alternativeRoutes.firstOrNull {
				it.mapLabel == mapSmartLabel
			}?.let {
				selectAlternativeRoute(it)
				isSelected = true
			}
			return isSelected
		}

		private fun selectAlternativeRoute(primaryRoute: RouteHolder) {
			// new primary: z-index 4, route type 0
			updateMapRouteObject(primaryRoute, 4, MapRoute.RouteType.Primary)

			for (nonNavigable in primaryRoute.nonNavigableParts) {
				mapDataModel.addMapObject(nonNavigable)
			}

			// The former primary loses its markers and non-navigable parts, matching how add
			// leaves alternatives. Its label stays on the map.
			this.primaryRoute?.let {
				// former primary becomes an alternative: z-index 3, route type 1
				updateMapRouteObject(it, 3, MapRoute.RouteType.Alternative)

				for (icon in it.routeMarkers) {
					mapDataModel.removeMapObject(icon)
				}

				for (nonNavigable in it.nonNavigableParts) {
					mapDataModel.removeMapObject(nonNavigable)
				}

				alternativeRoutes.add(it)
			}

			for (icon in primaryRoute.routeMarkers) {
				mapDataModel.addMapObject(icon)
			}

			this.primaryRoute = primaryRoute
			// Removal comes last, after the old primary was appended, so only the chosen holder
			// leaves the list.
			alternativeRoutes.remove(primaryRoute)
		}

		/**
		 * A MapRoute is rebuilt with the new type and z-index rather than changed in place. The
		 * holder is pointed at the new object so that later clears remove the one actually shown.
		 */
		private fun updateMapRouteObject(routeHolder: RouteHolder, zIndex: Int, @MapRoute.RouteType routeType: Int) {
			routeHolder.mapRoute?.let { route ->
				mapDataModel.removeMapObject(route)
				MapRoute.from(route.data.route)
					.setType(routeType)
					.setZIndex(zIndex)
					.build().also { newRoute ->
						mapDataModel.addMapObject(newRoute)
						routeHolder.mapRoute = newRoute
					}
			}
		}

		fun clearAlternatives() {
			// Only the route line and label are removed, because an alternative's markers and
			// parts are never on the map.
			for (alternativeRouteHolder in alternativeRoutes) {
				alternativeRouteHolder.mapRoute?.let { mapDataModel.removeMapObject(it) }
				alternativeRouteHolder.mapLabel?.let { mapDataModel.removeMapObject(it) }
			}

			alternativeRoutes.clear()
		}

		fun clearPrimaryRoute() {
			primaryRoute?.let { primaryRouteHolder ->
				primaryRouteHolder.mapRoute?.let { mapDataModel.removeMapObject(it) }
				primaryRouteHolder.mapLabel?.let { mapDataModel.removeMapObject(it) }

				for (routeIcon in primaryRouteHolder.routeMarkers) {
					mapDataModel.removeMapObject(routeIcon)
				}

				for (nonNavigable in primaryRouteHolder.nonNavigableParts) {
					mapDataModel.removeMapObject(nonNavigable)
				}

				primaryRoute = null
			}
		}

		/**
		 * Primary and alternatives are removed first, then the base clear drops the tracks and
		 * emits false on observeIsOffroad.
		 */
		override fun clear() {
			clearPrimaryRoute()
			clearAlternatives()
			super.clear()
		}

		fun hasPrimaryRoute(): Boolean = primaryRoute != null

		override val isOffroad: Boolean = false
	}

	class RouteHolder(
		var mapRoute: MapRoute,
		var routeMarkers: MutableList<MapMarker> = mutableListOf(),
		var nonNavigableParts: MutableList<MapPolyline> = mutableListOf(),
		var mapLabel: MapSmartLabel? = null
	)
}
