/*
 * Bridges the app's navigation to a turn-by-turn display reached through TbtProvider, in both
 * directions. When TbtProvider reports a connection, the manager registers a command listener,
 * pushes favorites, POI groups and volume, and subscribes to route, waypoint and GPS streams.
 * startRouteProgress combines route progress, directions and signposts, skips values equal to the
 * last ones handled, and fills one maneuver object and one location object that are sent on every
 * emission. Commands from the display (volume, navigate to a favorite or POI, cancel, skip a
 * waypoint) go through navigateTo and navigateWith into route computation, which ends in
 * computed() or cannotCreateRouteError(). clear() disposes the shared subscriptions and resets the
 * cached last values, and every terminating call runs it before notifying TbtProvider.
 */
package com.brilabex.navi.navigation.tbt

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.brilabex.navi.R
import com.brilabex.navi.BrilabexEventHandler
import com.brilabex.navi.BrilabexEventHandlerRegistry
import com.brilabex.navi.di.utils.ForApplication
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.gps.OpenGpsConnectionHelper
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.datetime.DateTimeFormatter
import com.brilabex.navi.managers.distance.DistanceFormatter
import com.brilabex.navi.managers.init.AppInitManager
import com.brilabex.navi.managers.location.GpsChecker
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.managers.persistence.RecentsManager
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.persistence.model.Favorite
import com.brilabex.navi.persistence.model.FavoriteRoute
import com.brilabex.navi.persistence.model.Place
import com.brilabex.navi.persistence.model.Recent
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.search.NaviSearchManager
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.AddressFormatter
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.MultiFormattedString
import com.brilabex.navi.utils.UnitFormatUtils
import com.brilabex.navi.utils.concatSignElements
import com.brilabex.navi.utils.buildNextRoad
import com.brilabex.navi.utils.directionInstruction
import com.brilabex.navi.utils.getManeuver
import com.brilabex.navi.utils.hasExit
import com.brilabex.navi.utils.toCategories
import com.brilabex.navi.utils.toCategoryIconDrawableRes
import com.brilabex.navi.utils.toGroupIconDrawableRes
import com.brilabex.navi.utils.toGroupStringRes
import com.brilabex.navi.utils.extensions.distanceToNextWaypoint
import com.brilabex.navi.utils.extensions.getValidNaviSignInfo
import com.brilabex.navi.utils.extensions.getCityAddressOrPoiName
import com.brilabex.navi.utils.extensions.getPayload
import com.brilabex.navi.utils.extensions.getViaPointAhead
import com.brilabex.navi.utils.extensions.toPoiData
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.navigation.RouteProgress
import com.brilabex.sdk.route.RoutingOptions
import com.brilabex.sdk.route.RouteRequest
import com.brilabex.navi.utils.extensions.toRouteRequestAhead
import com.brilabex.navi.utils.extensions.removeWaypoint
import com.brilabex.navi.utils.computeAndSetRouteRequestForNavigation
import com.brilabex.sdk.route.RouteManeuver
import com.brilabex.sdk.navigation.routeeventnotifications.DirectionInfo
import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo
import com.brilabex.sdk.navigation.routeeventnotifications.SignpostInfo
import com.brilabex.sdk.navigation.routeeventnotifications.SpeedLimitInfo
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.places.RxPlacesManager
import com.brilabex.sdk.rx.position.RxPositionManager
import com.brilabex.sdk.rx.route.RxRouter
import com.brilabex.sdk.search.PlaceRequest
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt

/**
 * Assigned in the TbtManager initializer; because it is lateinit, reading it before a TbtManager
 * has been constructed throws UninitializedPropertyAccessException.
 */
internal lateinit var mainHandler: Handler

/**
 * Maps the SDK maneuver type code to the app's maneuver type; unknown or missing codes give None.
 * Code 9, 0 and anything outside 1-38 give None, and so do a null maneuver and a null type.
 */
internal fun RouteManeuver?.toManeuverType(): ManeuverType =
	when (this?.type) {
		// Codes map one to one in the order listed, so, for example, a maneuver whose type is 17
		// yields RoundaboutE and one whose type is 34 yields ExitRight.
		1 -> ManeuverType.Start
		2 -> ManeuverType.EasyLeft
		3 -> ManeuverType.EasyRight
		4 -> ManeuverType.End
		5 -> ManeuverType.Via
		6 -> ManeuverType.KeepLeft
		7 -> ManeuverType.KeepRight
		8 -> ManeuverType.Left
		10 -> ManeuverType.Right
		11 -> ManeuverType.SharpLeft
		12 -> ManeuverType.SharpRight
		13 -> ManeuverType.Straight
		14 -> ManeuverType.UTurnLeft
		15 -> ManeuverType.UTurnRight
		16 -> ManeuverType.RoundaboutSE
		17 -> ManeuverType.RoundaboutE
		18 -> ManeuverType.RoundaboutNE
		19 -> ManeuverType.RoundaboutN
		20 -> ManeuverType.RoundaboutNW
		21 -> ManeuverType.RoundaboutW
		22 -> ManeuverType.RoundaboutSW
		23 -> ManeuverType.RoundaboutS
		24 -> ManeuverType.RoundaboutLeftSE
		25 -> ManeuverType.RoundaboutLeftE
		26 -> ManeuverType.RoundaboutLeftNE
		27 -> ManeuverType.RoundaboutLeftN
		28 -> ManeuverType.RoundaboutLeftNW
		29 -> ManeuverType.RoundaboutLeftW
		30 -> ManeuverType.RoundaboutLeftSW
		31 -> ManeuverType.RoundaboutLeftS
		32 -> ManeuverType.Ferry
		33 -> ManeuverType.StateBoundary
		34 -> ManeuverType.ExitRight
		35 -> ManeuverType.Follow
		36 -> ManeuverType.ExitLeft
		37 -> ManeuverType.Motorway
		38 -> ManeuverType.Tunnel
		else -> ManeuverType.None
	}

/**
 * Constructing the singleton has side effects: the initializer installs the TbtProvider connection
 * listener and a system settings observer, so everything else is driven by those callbacks.
 */
@Singleton
class TbtManager @Inject constructor(
	@ForApplication private val context: Context,
	private val appInitManager: AppInitManager,
	private val rxNavigationManager: RxNavigationManager,
	private val restoreRouteManager: RestoreRouteManager,
	private val mapDataModel: MapDataModel,
	private val settingsManager: SettingsManager,
	private val recentsManager: RecentsManager,
	private val favoritesManager: FavoritesManager,
	private val naviSearchManager: NaviSearchManager,
	private val placesManager: PlacesManager,
	private val rxRouter: RxRouter,
	private val rxPlacesManager: RxPlacesManager,
	private val rxPositionManager: RxPositionManager,
	private val dateTimeFormatter: DateTimeFormatter,
	private val countryNameFormatter: CountryNameFormatter,
	private val addressFormatter: AddressFormatter,
	private val distanceFormatter: DistanceFormatter,
	private val gpsChecker: GpsChecker,
	private val gson: Gson,
	private val licenseManager: LicenseManager,
	private val featuresManager: FeaturesManager,
	private val currentRouteModel: CurrentRouteModel,
	private val openGpsConnectionHelper: OpenGpsConnectionHelper
) {

	/**
	 * Holds the counts actually sent after loadFavorites trims them to the free slots, not the
	 * stored totals; a disconnect publishes (0, 0).
	 */
	class FavoritesCountData(
		val favoritePlacesCount: Int,
		val favoriteRoutesCount: Int
	)

	/**
	 * Holds subscriptions that live for a connection: route and waypoint streams, GPS polling, the
	 * initialization observer and requests started from display commands; clear() and
	 * startNavigation() empty it, and clear() leaves the container reusable.
	 */
	private val compositeDisposable = CompositeDisposable()

	/**
	 * Kept apart from compositeDisposable so that a new route can restart progress handling
	 * without dropping the route-change subscriptions that trigger the restart.
	 */
	private var routeProgressDisposable = CompositeDisposable()
	/**
	 * Each of these single-slot handles is disposed before it is reassigned, so only the most
	 * recent request of its kind can still deliver a result.
	 */
	private var poisDisposable: Disposable? = null
	private var favoritesDisposable: Disposable? = null
	private var gpsDisposable: Disposable? = null
	private var computeDisposable: Disposable? = null
	private var waypointDisposable: Disposable? = null

	/**
	 * Last values already handled. They are compared with != (equals), so repeated combineLatest
	 * emissions with unchanged parts skip the formatting work for those parts.
	 */
	private var oldRouteProgress: RouteProgress? = null
	private var oldDirectionInfo: DirectionInfo? = null
	private var oldSpeedLimitInfo: SpeedLimitInfo? = null
	private var oldIncidentInfo: IncidentInfo? = null
	private var oldNaviSigns: List<SignpostInfo>? = null

	/**
	 * Exit text built from the latest signposts; while it is set it takes precedence over the main
	 * road name as turnInfo, and it is reset whenever the signposts change.
	 */
	private var instructionText: String? = null

	/**
	 * Null means no position has been read since the last clear(), so the first reading is only
	 * recorded.
	 */
	private var gpsAvailable: Boolean? = null
	/**
	 * Maps the "Poi<hash>" ids from tbtPoiData to their PoiData; each loadPois result replaces the
	 * whole map.
	 */
	private var poiCache: Map<String, PoiData> = mapOf()

	/**
	 * Created without a default, so a subscriber gets nothing until loadFavorites or a disconnect
	 * publishes a value.
	 */
	private val tbtFavoritesChangeSubject: BehaviorSubject<FavoritesCountData> = BehaviorSubject.create()

	/**
	 * Starts at false and is only updated when the license is premium, so non-premium subscribers
	 * only ever see false.
	 */
	private val tbtConnectionSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

	init {
		// Bound to the main looper so the connection callbacks posted through it run on the main
		// thread.
		mainHandler = Handler(Looper.getMainLooper())

		// On disconnect, zero favorite counts are published, premium users see the connection
		// drop, and stopNavigation() clears all subscriptions.
		TbtProvider.setConnectedListener(object : TbtProvider.ConnectedListener {
			override fun onDisconnected() {
				tbtFavoritesChangeSubject.onNext(FavoritesCountData(0, 0))
				if (licenseManager.isPremium()) {
					tbtConnectionSubject.onNext(false)
				}
				stopNavigation()
			}

			override fun onConnected() {
				// The order matters: the command listener is set before any data is sent, and the
				// initialization observer is added after startNavigation(), because
				// startNavigation() clears compositeDisposable and would otherwise drop it.
				mainHandler.post {
					setNavigationListener()
					loadFavorites()
					loadPoiGroups()
					setVolume()
					startNavigation()
					if (licenseManager.isPremium()) {
						tbtConnectionSubject.onNext(true)
					}
					// Favorites are loaded again once initialization is observed, and a GPS
					// connection is opened only if fine location permission has been granted.
					if(!appInitManager.isInitialized()) {
						appInitManager.init()
					}
					compositeDisposable += appInitManager.observeInitialized()
						.subscribe {
							loadFavorites()
							if (ContextCompat.checkSelfPermission(
									context,
									Manifest.permission.ACCESS_FINE_LOCATION
								) == PackageManager.PERMISSION_GRANTED
							) {
								openGpsConnectionHelper.openGpsConnection()
							}
						}
				}
			}
		})

		// Passing true also watches descendant URIs, so any change under Settings.System, not only
		// a volume change, re-reads the music volume and sends it again.
		context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true,
			object : ContentObserver(Handler(Looper.getMainLooper())) {
				override fun onChange(selfChange: Boolean) {
					setVolume()
				}

				// Returning false means that changes this observer notifies itself are not
				// reported to onChange.
				override fun deliverSelfNotifications(): Boolean {
					return false
				}
			})
	}

	/**
	 * Polls immediately and then every 2 seconds on the computation scheduler; each tick disposes
	 * the previous position read before starting a new one, so at most one read is pending at a
	 * time.
	 */
	private fun checkGps() {
		compositeDisposable += Observable
			.interval(0, 2, TimeUnit.SECONDS, Schedulers.computation())
			.subscribeOn(Schedulers.computation())
			.subscribe(
				{
					gpsDisposable?.dispose()
					gpsDisposable =
						rxPositionManager.lastKnownPosition.subscribe(
							{ position ->
								val previousGpsAvailable = gpsAvailable
								// A state is reported only when two consecutive readings agree.
								// For example, the readings valid, valid send true on the second
								// reading; a single invalid reading that follows sends nothing; a
								// second invalid reading sends false.
								if (previousGpsAvailable != null) {
									if (position.isValid == previousGpsAvailable) {
										TbtProvider.setGpsAvailable(position.isValid)
									}
								}

								gpsAvailable = position.isValid
							},
							{ throwable ->
								throwable.printStackTrace()
							}
						)
				},
				{ throwable ->
					throwable.printStackTrace()
				}
			)
	}

	/**
	 * Disposes navigation-time subscriptions and forgets the cached progress values, so the next
	 * startRouteProgress formats and sends everything from scratch.
	 */
	private fun clear() {
		compositeDisposable.clear()
		computeDisposable?.dispose()
		computeDisposable = null

		routeProgressDisposable.clear()

		favoritesDisposable?.dispose()
		favoritesDisposable = null

		gpsDisposable?.dispose()
		gpsDisposable = null

		waypointDisposable?.dispose()
		waypointDisposable = null

		oldRouteProgress = null
		oldDirectionInfo = null
		oldSpeedLimitInfo = null
		oldNaviSigns = null
		gpsAvailable = null
	}

	/**
	 * The id is the prefix followed by the place id, which onNavigateTo parses back into that id.
	 * The title comes from the given string resource rather than from the place itself.
	 */
	private fun getPlaceAsFavoriteData(idPrefix: String, titleRes: Int, place: Place): FavoriteData {
		val address =
			AddressFormatUtils.createStreetWithHouseNumberAndCity(
				place.address.city,
				place.address.street,
				place.address.number,
				place.address.iso
			)

		return FavoriteData(
			"$idPrefix${place.id}",
			context.getString(titleRes),
			"",
			address
		)
	}

	/**
	 * Converts the music stream volume to a percentage; for example, volume 7 of a maximum of 15
	 * gives 46.67, which rounds to 47.
	 */
	private fun setVolume() {
		val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
		val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
		val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

		TbtProvider.setNavigationVolume((volume * 100.0 / maxVolume).roundToInt())
	}

	/**
	 * One maneuver object and one location object are created per call and then mutated by each
	 * emission, so any field that an emission does not touch keeps its previous value when the
	 * objects are sent again.
	 */
	private fun startRouteProgress() {
		val guidanceManeuver = GuidanceManeuver()

		val guidanceLocation = Location()
		oldRouteProgress = null
		oldDirectionInfo = null
		oldSpeedLimitInfo = null
		oldIncidentInfo = null
		oldNaviSigns = null
		routeProgressDisposable.clear()
		// combineLatest first emits once all three streams have produced a value, and then on any
		// change to any of them, which is why each part is checked against its cached value.
		routeProgressDisposable += Observable.combineLatest(
			rxNavigationManager.routeProgress,
			rxNavigationManager.directions,
			rxNavigationManager.naviSigns
		) { routeProgress, directionInfo, naviSigns ->
			Triple(routeProgress, directionInfo, naviSigns)
		}
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ (routeProgress, directionInfo, naviSigns) ->

					if (routeProgress != oldRouteProgress) {
						oldRouteProgress = routeProgress

						// When the next-waypoint setting is on but there is no current route, the
						// distance falls back to 0.
						val distanceToProgress = if (settingsManager.isEtaNextWaypoint) {
							currentRouteModel.currentRoute?.let {
								routeProgress.distanceToNextWaypoint(it)
							} ?: 0
						} else {
							routeProgress.distanceToEnd
						}
						val distToTargetFormatted = UnitFormatUtils.Distance.getDistanceWithUnits(
							settingsManager.distanceFormatType,
							distanceToProgress,
							false
						)
						// Number and units are joined with no separator, so any spacing has to
						// come from the formatter.
						guidanceLocation.dist2Target =
							"${distToTargetFormatted.distance}${distToTargetFormatted.units}"

						// The next waypoint and the destination both use time with speed
						// profiles and traffic. A missing entry gives 0, so the ETA shows the
						// current time.
						val timeToProgress = if (settingsManager.isEtaNextWaypoint) {
							// For example, 1800 seconds gives an ETA 1,800,000 ms after the
							// current time, formatted in the TBT time format.
							routeProgress.waypointTimes.firstOrNull()?.withSpeedProfileAndTraffic ?: 0
						} else {
							routeProgress.waypointTimes.lastOrNull()?.withSpeedProfileAndTraffic
							?: 0
						}
						guidanceLocation.eta = dateTimeFormatter.formatTime(
							Date(
								System.currentTimeMillis() +
										TimeUnit.SECONDS.toMillis(timeToProgress.toLong())
							), DateTimeFormatter.TimeFormat.TBT
						)
					}

					// When there is no maneuver, the outer condition is true but takeIf skips the
					// block; when a maneuver exists but directionInfo is unchanged, the block is
					// skipped as well, so it only runs for a new direction that has a maneuver.
					val isDirection = getManeuver(directionInfo, 0) != null
					if (!isDirection || directionInfo != oldDirectionInfo) {
						isDirection.takeIf { it }?.let {
							oldDirectionInfo = directionInfo

							val mainRoadName =
								directionInstruction(directionInfo.primary, true).getFormattedString(
									context
								).toString()

							val turnIcon = directionInfo.primary.toManeuverType()
							guidanceManeuver.turnIcon = turnIcon

							val distanceInTurnFormatted =
								UnitFormatUtils.Distance.getDistanceWithUnits(
									settingsManager.distanceFormatType,
									directionInfo.distance,
									true
								)

							guidanceManeuver.turnDist = distanceInTurnFormatted.distance
							guidanceManeuver.turnDistUnit = distanceInTurnFormatted.units

							// Precedence: exit instruction first, then the non-empty main road
							// name, then a single space.
							guidanceManeuver.turnInfo = instructionText ?: mainRoadName.takeIf { it.isNotEmpty() } ?: " "

							val nextRoadName = buildNextRoad(directionInfo.primary)
							// The next road name is shown only when it is non-empty and the
							// distance is below 1000; for example, at a distance of 1500 the
							// "continue along" string is shown even if a road name exists.
							guidanceManeuver.turnRoad = nextRoadName.takeIf {
								it.isNotEmpty() && (directionInfo.distance < 1000)
							}
								?: context.getString(R.string.tbt_continue_along)


							guidanceLocation.turnDist = distanceInTurnFormatted.distance
							guidanceLocation.turnDistUnit = distanceInTurnFormatted.units
						}
					}

					// Runs after the direction block, so an exit instruction found in the same
					// emission overwrites turnInfo. When the new signposts contain no exit,
					// turnInfo keeps its current text until the direction block runs again.
					if (naviSigns != oldNaviSigns) {
						oldNaviSigns = naviSigns
						instructionText = null

						val naviSignInfo = naviSigns.getValidNaviSignInfo()
						naviSignInfo?.signElements?.apply {
							if (hasExit()) {
								instructionText =
									context.getString(
										R.string.exit_instruction,
										filter {
											// Only sign elements of type 4 or 2 are joined into
											// the exit text.
											it.elementType == 4 ||
													it.elementType == 2
										}.toList().concatSignElements().toString()
									)
								instructionText?.let { guidanceManeuver.turnInfo = it }
							}
						}
					}


					// Each emission sends either the maneuver or a reroute, and then always sends
					// the location.
					if (isDirection) {
						TbtProvider.sendGuidanceManeuver(guidanceManeuver)
					} else {
						TbtProvider.rerouteNavigation()
					}

					TbtProvider.sendLocation(guidanceLocation)
				},
				{ it.printStackTrace() }
			)
		// Called after the subscription has been set up; the waypoint is also refreshed because a
		// new route may have different via points.
		TbtProvider.startNavigation()
		updateActiveWaypoint()
	}

	/**
	 * The description joins a bold distance (rounded to an integer, with 1234.6 becoming 1235) and
	 * a non-blank address subtitle using " • ". Equal PoiData objects get the same hash-based id,
	 * so in poiCache the last of them wins.
	 */
	private fun tbtPoiData(poiData: PoiData, distance: Double?): TbtPoiData {
		val poiTitle = poiData.title ?: addressFormatter.generateAddressTitleHighlighted(poiData)
		val builder = MultiFormattedString.MultiFormattedStringBuilder(" \u2022 ")
			.apply {
				distance?.let {
					append(distanceFormatter.formatDistanceBoldSpan(it.roundToInt()))
				}
			}
		(addressFormatter.generateAddressSubtitle(poiData)?.takeIf { it.isNotBlank() })?.let {
			builder.append(it)
		}
		val poiDesc = builder.build()

		return TbtPoiData(
			"Poi${poiData.hashCode()}",
			poiTitle.text,
			poiDesc.getFormattedString(context).toString(),
			poiData.poiCategory.toCategoryIconDrawableRes(),
			poiData
		)
	}

	/**
	 * Resolves the group id into a label string resource and an icon resource; the id itself is
	 * passed on so the display can return it to onLoadPois.
	 */
	private fun tbtPoiGroup(groupId: String): TbtPoiGroup {
		val poiGroupText = context.getString(groupId.toGroupStringRes())
		val poiGroupIcon = groupId.toGroupIconDrawableRes()

		return TbtPoiGroup(poiGroupText, poiGroupIcon, groupId)
	}

	/**
	 * All three terminators call clear() first, so no progress emission can follow the final
	 * provider call.
	 */
	fun cannotCreateRouteError() {
		clear()
		TbtProvider.noRouteAvailable()
	}

	fun errorNavigation() {
		clear()
		TbtProvider.navigationError()
	}

	fun finishNavigation() {
		clear()
		TbtProvider.finishNavigation()
	}

	/**
	 * Does nothing while the display is not connected. zip waits for the first value of all five
	 * sources, and an error in any of them skips sending altogether.
	 */
	fun loadFavorites() {
		if (!TbtProvider.isConnected) return

		favoritesDisposable?.dispose()
		favoritesDisposable =
			Single.zip(placesManager.getHome().firstOrError(), placesManager.getWork().firstOrError(),
				favoritesManager.getAllFavoritePlacesFlowable().firstOrError(),
				favoritesManager.getAllFavoriteRoutesFlowable().firstOrError(),
				recentsManager.getLastRecents(10),
				Function5<Place,
					Place,
					List<Favorite>,
					List<FavoriteRoute>,
					List<Recent>,
					List<FavoriteData>> { home, work, favoritePlaces, favoriteRoutes, recents ->
					mutableListOf<FavoriteData>().apply {
						if (home.isValid) {
							getPlaceAsFavoriteData("FavPlace#", R.string.home, home).also {
								add(it)
							}
						}
						if (work.isValid) {
							getPlaceAsFavoriteData("FavPlace#", R.string.work, work).also {
								add(it)
							}
						}

						//calculate how many favorites counts
						//max. 10 items for TBT
						var freeSlots = 10 - size
						var placesCount = favoritePlaces.size
						var routesCount = favoriteRoutes.size
						// When there are 4 routes or fewer they are all kept and places get the
						// remainder; for example, 8 free slots, 9 places and 3 routes give 5
						// places.
						if (placesCount + routesCount > freeSlots) {
							//leave at least 4 slots for routes
							if (routesCount > 4) {
								routesCount = Math.max(freeSlots - placesCount, 4)
							}
							placesCount = (freeSlots - routesCount)
						}
						tbtFavoritesChangeSubject.onNext(FavoritesCountData(placesCount, routesCount))

						favoritePlaces.take(placesCount).forEach {
							add(
								FavoriteData(
									"Fav#${it.id}",
									it.title ?: "",
									"",
									AddressFormatUtils.generateAddressSubtitle(countryNameFormatter, it.poiCategory, it.address)
								)
							)
						}

						favoriteRoutes.take(routesCount).forEach {
							add(FavoriteData("FavRoute#${it.id}", it.title, "", it.subtitle))
						}

						// Added only when neither home, work nor any favorite was added; its "#-1"
						// id is rejected by onNavigateTo.
						if (isEmpty()) {
							add(
								FavoriteData(
									"Fav#-1",
									context.getString(R.string.tbt_no_favorites_title),
									"",
									context.getString(R.string.tbt_no_favorites_message),
									false
								)
							)
						}

						if (recents.isEmpty()) {
							add(
								FavoriteData(
									"Rec#-1",
									context.getString(R.string.tbt_no_recents_title),
									"",
									context.getString(R.string.tbt_no_recents_message),
									false
								)
							)
						}

						// Recents get "Rec#" ids, and onNavigateTo has no branch for that prefix,
						// so choosing one starts no route there.
						for (recent in recents) {
							val address = recent.address
							val poiName = recent.poiName

							val title = AddressFormatUtils.generateAddressTitle(
								poiName,
								address.city,
								address.zipCode,
								address.street,
								address.number,
								address.iso,
								recent.coordinates
							)
							val subtitle = AddressFormatUtils.generateAddressSubtitle(
								countryNameFormatter,
								recent.poiCategory,
								recent.address
							)
							AddressFormatUtils.createTbtFullAddress(
								address.city,
								address.zipCode,
								address.street,
								address.number,
								address.iso,
								recent.coordinates,
								countryNameFormatter
							)

							add(FavoriteData("Rec#${recent.id}", title, "", subtitle))
						}
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{ TbtProvider.sendFavorites(it) },
					{ it.printStackTrace() })
	}

	/**
	 * Sends the same 13 group ids in this order on every call, without checking the connection.
	 */
	fun loadPoiGroups() {
		TbtProvider.sendPoiGroups(
			listOf(
				"SYTourism",
				"SYFoodandDrink",
				"SYPetrolStation",
				"SYParking",
				"SYShopping",
				"SYAccommodation",
				"SYTransportation",
				"SYBankATM",
				"SYEmergency",
				"SYSocialLife",
				"SYSport",
				"SYServicesandEducation",
				"SYVehicleServices"
			)
				.map { tbtPoiGroup(it) })
	}

	/**
	 * Uses the last known position if it is valid, otherwise waits on the position stream; the
	 * search uses a radius of 50000 and returns at most maxItems results (15 by default). Only the
	 * latest request stays subscribed.
	 */
	fun loadPois(poiGroup: String, maxItems: Int = 15) {
		if (!TbtProvider.isConnected) return

		poisDisposable?.dispose()
		poisDisposable = rxPositionManager
			.lastKnownPosition
			.subscribeOn(Schedulers.computation())
			.observeOn(AndroidSchedulers.mainThread())
			.toObservable()
			.flatMap { lastKnownPosition ->
				if (lastKnownPosition.isValid) {
					Observable.just(lastKnownPosition)
				} else {
					rxPositionManager
						.position
						.subscribeOn(Schedulers.computation())
						.observeOn(AndroidSchedulers.mainThread())
						.toObservable()
				}
			}
			.flatMap { position ->
				naviSearchManager
					.searchPlaces(
						PlaceRequest(
							position.coordinates,
							poiGroup.toCategories(),
							50000,
							maxResultCount = maxItems
						)
					)
					.subscribeOn(Schedulers.computation())
					.observeOn(AndroidSchedulers.mainThread())
					.toObservable()
					.map { places -> position to places }
			}
			.subscribe(
				{ (position, places) ->
					val tbtPois = ArrayList<TbtPoiData>(places.size)
					places.forEach {
						tbtPois.add(tbtPoiData(it.toPoiData(), getDistance(position.coordinates, it.link.location)))
					}

					// Replaced on each result, so only POIs from the most recent group can be
					// resolved by id.
					poiCache = tbtPois.associate { it.id to it.poiHandle }

					TbtProvider.sendPois(poiGroup, tbtPois)
				},
				{ it.printStackTrace() })
	}

	/**
	 * Returns null when either point is invalid, which makes tbtPoiData leave out the distance
	 * part.
	 */
	private fun getDistance(coordinates1: GeoCoordinates, coordinates2: GeoCoordinates): Double? {
		return if (coordinates1.isValid && coordinates2.isValid) {
			coordinates1.distanceTo(coordinates2)
		} else {
			null
		}
	}

	/**
	 * Clearing first keeps the GPS poller and the stream subscriptions single when connect is
	 * repeated. A new route and a NewRoute change both restart progress, and other route changes
	 * are ignored.
	 */
	fun startNavigation() {
		compositeDisposable.clear()
		compositeDisposable += rxNavigationManager.currentRoute.subscribe {
			startRouteProgress()
		}
		compositeDisposable += rxNavigationManager.waypointPassed.subscribe {
			updateActiveWaypoint()
		}

		compositeDisposable += rxNavigationManager.routeChanges.subscribe {
			when (it) {
				is RxNavigationManager.RouteChange.NewRoute -> {
					startRouteProgress()
				}
				else -> {}
			}
		}

		checkGps()
	}

	/**
	 * Clears all subscriptions, stops the display's navigation and reports a cancellation with
	 * false to any registered handler.
	 */
	fun stopNavigation() {
		clear()
		TbtProvider.stopNavigation()
		BrilabexEventHandlerRegistry.handler?.onNavigationRouteCancelled(false)
	}

	/**
	 * Each call replaces the previous waypoint subscription. waypointData stays null when no
	 * via point is ahead, and its id is the hash of the name.
	 */
	fun updateActiveWaypoint() {
		waypointDisposable?.dispose()
		waypointDisposable = rxNavigationManager.currentRouteWaypoints.subscribe(
			{ waypoints ->
				var waypointData: WaypointData? = null
				waypoints.getViaPointAhead()?.also {
					val waypointName = it.getPayload(gson).getCityAddressOrPoiName()
					waypointData =
						WaypointData(waypointName.hashCode().toString(), waypointName)
				}

				try {
					// Exceptions thrown here are caught so that they do not reach Rx, which would
					// end the waypoint subscription.
					TbtProvider.updateWaypoint(waypointData)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			},
			{ throwable -> throwable.printStackTrace() }
		)
	}

	/**
	 * Reached when navigateWith's computation succeeds.
	 */
	fun computed() {
		TbtProvider.navigationComputed()
	}

	/**
	 * Returns the subject itself, so callers can both observe it and push values into it.
	 */
	fun getTbtConnectionSubject(): BehaviorSubject<Boolean> = tbtConnectionSubject

	fun observeFavoritesCountChange(): Observable<FavoritesCountData> = tbtFavoritesChangeSubject

	private fun setNavigationListener() {
		TbtProvider.setNavigationListener(object : TbtProvider.NavigationListener {

			/**
			 * The display sends a percentage of the maximum music volume, the same scale that
			 * setVolume() reports.
			 */
			override fun onSetVolume(volume: Int) {
				// Inverse of setVolume; for example, 50 with a maximum of 15 gives 7.5, which
				// rounds to 8. Flags 0 means no volume UI is shown.
				val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
				val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (volume * maxVolume / 100.0).roundToInt(), 0)
			}

			/**
			 * The id is one that loadFavorites sent: "FavPlace#" home or work, "Fav#" a favorite
			 * place, "FavRoute#" a favorite route. Placeholder entries ("#-1") request nothing.
			 */
			override fun onNavigateTo(routePlanId: String) {
				// "Fav#12" gives 12; an id without "#" or with a non-numeric tail returns early,
				// and the "#-1" placeholders are stopped by the negative check.
				val dataId = routePlanId.substringAfter("#").toLongOrNull() ?: return
				if (dataId < 0) return

				when {
					routePlanId.startsWith("FavPlace#") -> {
						// Home and work share the "FavPlace#" prefix, so both are searched by id;
						// if neither matches, firstOrError fails and the error is only printed.
						compositeDisposable += placesManager.getHome().firstOrError()
							.mergeWith(placesManager.getWork().firstOrError())
							.filter { it.id == dataId }
							.firstOrError()
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe({ navigateTo(it.coordinates, it.title) }, { it.printStackTrace() })
					}
					routePlanId.startsWith("FavRoute#") -> {
						compositeDisposable += favoritesManager.getAllFavoriteRoutesFlowable()
							.firstOrError()
							.flattenAsFlowable { list -> list }
							.filter { it.id == dataId }
							.firstOrError()
							.flatMap { rxRouter.createRouteRequestFromJson(it.briefJson) }
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe({ navigateWith(it) }, { it.printStackTrace() })
					}
					routePlanId.startsWith("Fav#") -> {
						compositeDisposable += favoritesManager.getAllFavoritePlacesFlowable()
							.firstOrError()
							.flattenAsFlowable { list -> list }
							.filter { it.id == dataId }
							.firstOrError()
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe({ navigateTo(it.coordinates, it.title) }, { it.printStackTrace() })
					}
				}
			}

			override fun onNavigateTo(poiData: PoiData) {
				navigateTo(poiData.coordinates, poiData.title?.text)
			}

			override fun onCancelNavigation() {
				// Only after the navigation manager has stopped are the map routes cleared, the
				// restorable route deleted and local state reset.
				compositeDisposable += rxNavigationManager.stopNavigation()
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe({
						mapDataModel.clearRoutes()
						restoreRouteManager.deleteRoute()
						stopNavigation()
					}, { it.printStackTrace() })
			}

			override fun onLoadPois(poiGroupId: String) {
				loadPois(poiGroupId)
			}

			/**
			 * Drops the next via point ahead and recomputes the rest of the route.
			 */
			override fun onSkipWaypoint() {
				// Returns silently when there is no current route or no via point ahead.
				val route = currentRouteModel.currentRoute ?: return
				val waypoint = route.getViaPointAhead() ?: return
				navigateWith(route.toRouteRequestAhead().removeWaypoint(waypoint))
				BrilabexEventHandlerRegistry.handler?.onNavigationWaypointSkipped(false)
			}
		})
	}

	/**
	 * Plans a route from the current position to [destination] and starts navigating it.
	 */
	private fun navigateTo(destination: GeoCoordinates, name: String?) {
		// A new request disposes any previous one that is still reading the position or computing.
		// A failure to read the position ends in cannotCreateRouteError.
		computeDisposable?.dispose()
		computeDisposable = rxPositionManager.lastKnownPosition
			.map { position ->
				RouteRequest().apply {
					routingOptions = RoutingOptions().apply {
						// applySettingsTo runs after transportMode is set, so anything it writes
						// replaces that value.
						transportMode = 2
						settingsManager.routePlanningSettings.applySettingsTo(this)
					}
					setStart(position.coordinates)
					setDestination(destination, name)
				}
			}
			.subscribeOn(Schedulers.computation())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ navigateWith(it) }, { cannotCreateRouteError() })
	}

	/**
	 * Success reports computed() and any failure reports cannotCreateRouteError(), which also
	 * clears all subscriptions.
	 */
	private fun navigateWith(routeRequest: RouteRequest) {
		computeDisposable?.dispose()
		computeDisposable = computeAndSetRouteRequestForNavigation(rxRouter, rxNavigationManager, routeRequest)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ computed() }, { cannotCreateRouteError() })
	}
}
