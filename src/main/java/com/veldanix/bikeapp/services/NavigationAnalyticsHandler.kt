package com.veldanix.bikeapp.services

import android.app.Activity
import android.content.Intent
import com.brilabex.navi.BrilabexEventHandler
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.ui.activity.OverlayActivity

/**
 * The app's handler of the navigation part's events (BrilabexLauncher hands it to
 * BrilabexEventHandlerRegistry): each navigation event goes to analytics with the article id of the
 * active bike; a premium feature opens the premium-required overlay, and the first start of the
 * navigation suggests premium to a user without it.
 */
class NavigationAnalyticsHandler(
    private val appSettings: AppSettings,
    private val billingRepository: BillingRepository,
    private val garageEntryRepository: GarageEntryRepository,
    private val analyticsLogger: AnalyticsLogger,
) : BrilabexEventHandler {

    private var resumeFromRcm = false
    private var activeGarageEntryId: String? = null

    override fun onBrilabexLoaded(activity: Activity) {
        val firstStart = !appSettings.navBrilabexOpenedAtLeastOnce
        appSettings.navBrilabexOpenedAtLeastOnce = true
        log("nav_opened")
        if (firstStart && !billingRepository.isReady()) {
            showOverlay(activity, OverlayActivity.PREMIUM_SUGGESTION_DESTINATION)
        }
    }

    override fun onPremiumRequired(activity: Activity) {
        log("nav_premium_required")
        showOverlay(activity, OverlayActivity.PREMIUM_REQUIRED_DESTINATION)
    }

    override fun onNavigationMultidayPlannerStarted() = log("nav_multiday_planner_started")

    override fun onNavigationStartedRouteOptions(routeId: String, startPoint: String, endPoint: String) =
        log("nav_started_route_options", "route_id" to routeId, "start_point" to startPoint, "end_point" to endPoint)

    override fun onNavigationRealtimeSharingLinkCreated() = log("nav_realtime_sharing_link_created")

    override fun onNavigationGPXFileCreated() = log("nav_gpx_file_created")

    override fun onNavigationMapDownloadStarted() = log("nav_map_download_started")

    override fun onNavigationMapDownloadSuccessful() = log("nav_map_download_successful")

    override fun onNavigationRouteCalculated(routePlanFailed: Boolean) =
        log("nav_route_calculated", "route_plan_failed" to routePlanFailed.toString())

    override fun onNavigationRouteCancelled(cancelAll: Boolean) =
        log("nav_route_cancelled", "cancel_all" to cancelAll.toString())

    override fun onNavigationRouteOptionsChanged() = log("nav_route_options_changed")

    override fun onNavigationWaypointSkipped(markFavoriteAsVisited: Boolean) =
        log("nav_waypoint_skipped", "mark_favorite_as_visited" to markFavoriteAsVisited.toString())

    override fun onNavigationGPXFileImported(markFavoriteAsVisited: Boolean) =
        log("nav_gpx_file_imported", "mark_favorite_as_visited" to markFavoriteAsVisited.toString())

    override fun onNavigationFavoriteSaved(count: Int) = log("nav_favorite_saved", "count" to count.toString())

    override fun onNavigationRouteSavedToFavorites(count: Int) =
        log("nav_route_saved_to_favorites", "count" to count.toString())

    override fun onNavigationCouldntCreateRouteAppeared() = log("nav_couldnt_create_route")

    override fun onNavigationRouteOptionsPressed() = log("nav_route_options_pressed")

    override fun setResumeFromRCM(resumeFromRCM: Boolean) {
        resumeFromRcm = resumeFromRCM
    }

    override fun getResumeFromRCM(): Boolean = resumeFromRcm

    override fun setActiveGarageEntryId(entryId: String?) {
        activeGarageEntryId = entryId
    }

    override fun getActiveGarageEntryId(): String? = activeGarageEntryId

    private fun showOverlay(activity: Activity, destination: String) {
        activity.startActivity(
            Intent(activity, OverlayActivity::class.java).putExtra(OverlayActivity.DESTINATION_EXTRA, destination)
        )
    }

    private fun log(event: String, vararg params: Pair<String, String>) {
        val map = hashMapOf(*params)
        activeGarageEntryId?.let { garageEntryRepository.findById(it) }?.let { map["article_id"] = it.articleId }
        analyticsLogger.log(event, map)
    }
}
