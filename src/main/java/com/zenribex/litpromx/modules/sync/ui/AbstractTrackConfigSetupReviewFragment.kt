/*
 * Shows a review screen for one synced riding session. It loads a JSON dictionary through
 * TrackConfigSetupReviewViewModel and fills text views with the track name, date range, lap and
 * gate-drop counts and tags. It then draws the recorded route and the start/finish and segment
 * gates on a static satellite map. Two asynchronous events meet here: the map becoming ready
 * (onMapReady) and the sync details arriving (onGPXDictLoad). onGPXDictLoad draws only once the
 * map exists, and onMapReady draws only when the view model already holds gpxDict and mapCoords.
 * Each drawing runs drawRouteLine first, because it clears the map, then
 * renderTrackConfigurationForGPXDict, which adds tiles and gate markers on top.
 */
package com.zenribex.litpromx.modules.sync.ui

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.gms.maps.model.UrlTileProvider
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.LPSyncTableRow
import com.zenribex.litpromx.modules.lpmain.models.TrackConfigName
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.util.DialogHelper
import com.zenribex.litpromx.modules.lpmain.util.EventNotification
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.LPConstants
import com.zenribex.litpromx.modules.lpmain.util.LPFrameworkUtils
import com.zenribex.litpromx.modules.lpmain.util.ShaOne
import com.zenribex.litpromx.modules.lpmain.util.animateViewClick
import com.zenribex.litpromx.modules.lpmain.util.longFromJsonPrimitive
import com.zenribex.litpromx.modules.lpmain.util.postEventNotification
import com.zenribex.litpromx.modules.lpmain.viewmodels.TrackConfigSetupReviewViewModel
import com.zenribex.litpromx.modules.sync.util.SyncHelper
import java.net.MalformedURLException
import java.net.URL
import kotlin.math.pow
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent

/**
 * Base for the review screen, acting as its own map-ready callback and marker-click listener.
 * Subclasses must assign every open lateinit view before onSafeViewCreated runs, because it and
 * the click wiring read them at once. They must also implement showLoadingScreen.
 */
abstract class AbstractTrackConfigSetupReviewFragment : BaseFragment<ViewDataBinding>(), LPKoinComponent, OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Koin-provided view model holding the dictionary, route coordinates, camera bounds and sync
     * row. As a ViewModel it outlives view recreation, so onSafeViewCreated shows the loading
     * screen only while gpxDict is still null.
     */
    val viewModel by viewModel<TrackConfigSetupReviewViewModel>()

    open lateinit var addBikeInfoTagBtn: TextView
    open lateinit var addSessionTagBtn: TextView
    open lateinit var attachDataTxt: TextView
    open lateinit var bikeInfoTag: TextView
    open lateinit var changeSetupButton: TextView
    open lateinit var container: ConstraintLayout
    open lateinit var date: TextView
    open lateinit var editBikeInfoTag: TextView
    open lateinit var editSessionTag: TextView
    open lateinit var lapsFound: TextView
    open lateinit var mapContainer: FragmentContainerView
    open lateinit var sessionTag: TextView
    open lateinit var startsFound: TextView
    open lateinit var trackName: TextView
    open lateinit var viewSessionAnalysisBtn: TextView

    /**
     * Assigned only in onMapReady; onGPXDictLoad checks isInitialized before drawing, so data that
     * arrives before the map does not touch it.
     */
    private lateinit var map: GoogleMap
    /**
     * Route lines from the latest drawRouteLine call. polyline2 is the white underlay set only for
     * KTM users and is left unchanged otherwise. addTileOverlay raises both to z-index 99.
     */
    private var polyline: Polyline? = null
    private var polyline2: Polyline? = null

    /**
     * Subclasses show or hide their loading UI. It is called with true at start and before the
     * change-setup request, and with false on load, failure and completion.
     */
    abstract fun showLoadingScreen(showing: Boolean)

    /**
     * Decodes the drawable at full size, then scales it to a dp-sized square, e.g. 24 dp at
     * density 3.0 becomes 72 × 72 px.
     */
    private fun getGateIconBitmap(@DrawableRes iconRes: Int, dp: Int = 60) : BitmapDescriptor {
        val bm = BitmapFactory.decodeResource(resources, iconRes)
        val smBm = generateSmallIcon(bm, dp)
        return BitmapDescriptorFactory.fromBitmap(smBm)
    }
    
    /**
     * Adds a tile overlay built from the track's tileServerName and tileMapKey. The debug log
     * prints the dictionary with its tileMapKey entry removed.
     */
    private fun addTileOverlay(trackMap: JsonObject) {
        Timber.d("DEV_DEBUG: addTileOverlay() trackMap: ${JsonObject(trackMap - "tileMapKey")}")

        val tileProvider = object : UrlTileProvider(256, 256) {
            // Called by the maps library for each tile. The y index is flipped as 2^z − y − 1,
            // e.g. z = 14, y = 100 gives 16384 − 100 − 1 = 16283. Returning null means no tile at
            // that coordinate, which is what zooms outside 14..28 get. Both keys are read with !!
            // on every call, so a missing key throws here.
            override fun getTileUrl(x: Int, y: Int, z: Int): URL? {
                val base = trackMap["tileServerName"]!!.jsonPrimitive.content
                val slippyKey = trackMap["tileMapKey"]!!.jsonPrimitive.content
                val tileUrl = "https://$base/$x/$slippyKey/$z/$x/${(2.0.pow(z.toDouble()) - y - 1).toInt()}.png"

                return if (!checkTileExists(z)) {
                    null
                } else try {
                    URL(tileUrl)
                } catch (e: MalformedURLException) {
                    // A malformed URL is rethrown as an AssertionError rather than being treated
                    // as a missing tile.
                    throw AssertionError(e)
                }
            }

            // Only zoom levels 14 through 28 are served.
            private fun checkTileExists(zoom: Int): Boolean {
                val minZoom = 14
                val maxZoom = 28
                return zoom in minZoom..maxZoom
            }

        }

        // The overlay is added after drawRouteLine because its map.clear() would remove it.
        // Raising the existing polylines to z-index 99 keeps the route above the tiles.
        map.addTileOverlay(TileOverlayOptions().tileProvider(tileProvider))

        polyline?.zIndex = 99f
        polyline2?.zIndex = 99f
    }

    /**
     * Scales without filtering to px = dp × density, truncated to an integer, e.g. 18 dp at
     * density 2.625 gives 47 px.
     */
    private fun generateSmallIcon(iconBitmap: Bitmap, dp: Int) : Bitmap {
        val px = (dp * resources.displayMetrics.density).toInt()
        return Bitmap.createScaledBitmap(iconBitmap, px, px, false)
    }

    /**
     * Draws the track's start/finish and segment gates on top of the route, so drawRouteLine must
     * have run first. The presence of autoFixerVer selects the newer layout, where each gate array
     * holds a pinPoint object at index 2. Otherwise a gate is a pair of latitude/longitude points
     * at indices 0 and 1. A missing trackConfiguration, a missing isCircuit in the newer layout,
     * or any missing indexed field throws.
     */
    private fun renderTrackConfigurationForGPXDict(gpxDict: JsonObject) {

        val trackConfiguration = gpxDict["trackConfiguration"]!!.jsonObject

        (gpxDict["hdTrackMap"]?.jsonObject)?.let {
            addTileOverlay(it)
        }

        val isNewKTMSegmentFormat = trackConfiguration["autoFixerVer"] != null

        if (isNewKTMSegmentFormat) {
            trackConfiguration["startingLine"]?.let { sfLine ->
                val lat = sfLine.jsonArray[2].jsonObject["pinPoint"]!!.jsonObject["lat"]!!.jsonPrimitive.double
                val lng = sfLine.jsonArray[2].jsonObject["pinPoint"]!!.jsonObject["lon"]!!.jsonPrimitive.double
                val pos = LatLng(lat, lng)

                // Only circuits (isCircuit == 1) get a start/finish marker, placed on the
                // pinPoint. Other tracks in this layout get none.
                val isCircuit: JsonElement = trackConfiguration["isCircuit"]!!
                if (isCircuit.jsonPrimitive.int == 1) {
                    val gate1Lat = sfLine.jsonArray[1].jsonObject["latitude"]!!.jsonPrimitive.double
                    val gate2Lat = sfLine.jsonArray[0].jsonObject["latitude"]!!.jsonPrimitive.double
                    val dy = gate1Lat - gate2Lat
                    val gate1Lon = sfLine.jsonArray[1].jsonObject["longitude"]!!.jsonPrimitive.double
                    val gate2Lon = sfLine.jsonArray[0].jsonObject["longitude"]!!.jsonPrimitive.double
                    val dx = gate1Lon - gate2Lon

                    // The value passed to getStartFinishBitmap is the negated ratio of the
                    // latitude difference to the longitude difference between gate points 1 and 0.
                    // For example, dy = 0.001 and dx = 0.002 give −0.5.
                    val rot = -1f * (dy / dx).toFloat()

                    map.addMarker(MarkerOptions().anchor(0.5f, 0.5f).position(pos).icon(KTMThemeHelper.getStartFinishBitmap(requireContext(), rot)))
                }
            }
        } else {
            // Older layout: each of finishLine's two endpoints gets a 24 dp finish icon, and the
            // two are joined by a black dashed line. Without finishLine the list is empty, so no
            // markers are placed.
            val startLine = trackConfiguration["finishLine"]?.let { finishLine ->
                listOf(
                        finishLine.jsonArray[0].jsonObject.let {
                            LatLng(it["latitude"]!!.jsonPrimitive.double, it["longitude"]!!.jsonPrimitive.double)
                        },
                        finishLine.jsonArray[1].jsonObject.let {
                            LatLng(it["latitude"]!!.jsonPrimitive.double, it["longitude"]!!.jsonPrimitive.double)
                        }
                )
            } ?: listOf()

            for (gate in startLine) {
                map.addMarker(MarkerOptions().anchor(0.5f, 0.5f).position(gate).icon(getGateIconBitmap(R.drawable.finishlinesymbolicon, 24)))
            }

            val options2 = PolylineOptions()
            // The pattern repeats every 24 px: a 2 px dash, 2 px gap, 10 px dash, 2 px gap, 2 px
            // dash and 6 px gap.
            options2.pattern(listOf(Dash(2f), Gap(2f), Dash(10f), Gap(2f), Dash(2f), Gap(6f)))
            options2.addAll(startLine)
            options2.color(Color.BLACK)
            options2.width(4 * resources.displayMetrics.density)
            map.addPolyline(options2)
        }

        // show segment gates
        if (trackConfiguration["segments"] == null)
            return

        // idx is zero-based. The newer layout passes idx + 1 to getSegmentGateBitmap, so the first
        // segment gets 1 and the third gets 3.
        trackConfiguration["segments"]!!.jsonArray.forEachIndexed { idx, segment ->
            if (!isNewKTMSegmentFormat) {
                // Older-layout segments follow the finish line: 18 dp icons on both endpoints and
                // an orange dashed line between them. A segment without coords gets no markers.
                val segmentGate = segment.jsonObject["coords"]?.let { coords ->
                    listOf(
                            coords.jsonArray[0].jsonObject.let {
                                LatLng(it["latitude"]!!.jsonPrimitive.double, it["longitude"]!!.jsonPrimitive.double)
                            },
                            coords.jsonArray[1].jsonObject.let {
                                LatLng(it["latitude"]!!.jsonPrimitive.double, it["longitude"]!!.jsonPrimitive.double)
                            }
                    )
                } ?: listOf()
                for (gate in segmentGate) {
                    map.addMarker(MarkerOptions().anchor(0.5f, 0.5f).position(gate).icon(getGateIconBitmap(R.drawable.segmentsymbolicon, 18)))
                }

                // draw a dotted line between the 2 segment gate points
                val options2 = PolylineOptions()
                options2.pattern(listOf(Dash(2f), Gap(2f), Dash(10f), Gap(2f), Dash(2f), Gap(6f)))
                options2.addAll(segmentGate)
                options2.color(resources.getColor(R.color.seg_gate_orange, null))
                options2.width(4 * resources.displayMetrics.density)
                map.addPolyline(options2)
            } else {
                // Segments without coords get no marker.
                val segmentLine = segment.jsonObject["coords"] ?: return@forEachIndexed

                // The position is the pinPoint at index 2 of coords, read the same way as for the
                // starting line.
                val lat = segmentLine.jsonArray[2].jsonObject["pinPoint"]!!.jsonObject["lat"]!!.jsonPrimitive.double
                val lng = segmentLine.jsonArray[2].jsonObject["pinPoint"]!!.jsonObject["lon"]!!.jsonPrimitive.double
                val pos = LatLng(lat, lng)
                map.addMarker(MarkerOptions().anchor(0.5f, 0.5f).position(pos).icon(KTMThemeHelper.getSegmentGateBitmap(requireContext(), idx + 1)))
            }
        }
    }

    /**
     * The disabled state is shown by 30% alpha as well as by isEnabled.
     */
    fun toggleChangeSetupButton(enabled: Boolean) {
        changeSetupButton.isEnabled = enabled
        changeSetupButton.alpha = if (enabled) 1f else 0.3f
    }

    /**
     * Success callback of getSyncDetailsReview. It fills the text views, caches the route points
     * in the view model, and draws only if the map is already ready; otherwise drawing is left to
     * onMapReady.
     */
    private fun onGPXDictLoad(gpxDict: JsonObject) {
        showLoadingScreen(false)

        val trackConfiguration = gpxDict["trackConfiguration"]!!.jsonObject
        if (trackConfiguration["trackName"] == null) {
            // No track name: show the session as unavailable and an error dialog.
            trackName.text = getString(R.string.session_unavailable)
            displayErrorDialog()
            return
        }

        // ------ Set Track Config ------
        trackName.text = LPFrameworkUtils.getFancyTrackName(
                TrackConfigName(
                        trackConfiguration["parkName"]?.jsonPrimitive?.contentOrNull,
                        trackConfiguration["trackName"]!!.jsonPrimitive.content,
                        0,
                        0L
                )
        )

        // ------ Set Date and Time Frame (Compact) ------
        val startDate = longFromJsonPrimitive(gpxDict["startDate"]!!.jsonPrimitive)
        val endDate = gpxDict["endDate"]!!.jsonPrimitive.double.toLong()
        // startDate is parsed by longFromJsonPrimitive, while endDate is read as a double and
        // truncated toward zero.
        date.text = DateUtils.ktmDateInterval(startDate, endDate)

        // ------ Set Laps/Gate Drops Found ------
        lapsFound.text = gpxDict["numLaps"]!!.jsonPrimitive.int.toString()
        startsFound.text = gpxDict["numGatedrops"]!!.jsonPrimitive.int.toString()

        // ------ Set Tags ------
        gpxDict["sessionNickname"]?.let {
            toggleSessionTagVisibilty(true)

            // The nickname is colon-separated: the first field names the color and the last is the
            // tag text, e.g. "red:Practice". Without a colon, split returns the whole string as
            // both the color and the text.
            val nicknameElems = it.jsonPrimitive.content.split(":")
            if (nicknameElems.isNotEmpty()) {
                displaySessionTag(nicknameElems.first(), nicknameElems.last())
            }
        } ?: run {
            toggleSessionTagVisibilty(false)
        }

        gpxDict["sessionBikeInfo"]?.let {
            // The bike info must have at least seven colon-separated fields, and the seventh
            // (index 6) is shown. Shorter strings display nothing.
            val bikeInfo = it.jsonPrimitive.content.split(":")
            if (bikeInfo.size > 6) {
                toggleBikeInfoTagVisibilty(true)
                displayBikeInfoTag(bikeInfo[6])
            }
        } ?: run {
            toggleBikeInfoTagVisibilty(false)
        }

        // generate latitude longitude objects of the GPX points
        val trackSegment = gpxDict["trackSegment"]!!.jsonArray
        // Each trackSegment entry is an array whose first two numbers are latitude and longitude;
        // any further elements are ignored.
        val coords = ArrayList<LatLng>()
        for (e in trackSegment) {
            val arr = e.jsonArray

            val lat = arr[0].jsonPrimitive.double
            val lng = arr[1].jsonPrimitive.double

            coords.add(LatLng(lat, lng))
        }

        // Enabled only when the hash LPConstants derives from the selected device UDID equals
        // ShaOne.hash of the signed-in email. selectedDeviceUDID was set from this sync row in
        // onSafeViewCreated.
        toggleChangeSetupButton(LPConstants.getEmailHashFromDeviceUDID(LPSessionManager.selectedDeviceUDID) == ShaOne.hash(LPSessionManager.authEmail))

        // Cached so that onMapReady can draw the route if the map becomes ready after this data
        // arrives.
        viewModel.mapCoords = coords
        if (::map.isInitialized) {
            // newLatLngBounds in drawRouteLine needs the map view to have its size, so drawing
            // waits for a completed layout.
            if (mapContainer.isLaidOut && !mapContainer.isLayoutRequested) {
                drawRouteLine(coords, viewModel.mapCamBounds!!)
                renderTrackConfigurationForGPXDict(gpxDict)
            } else {
                // Wait for the map to be laid out, then zoom to the required bounds on the map container.
                mapContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener removes itself first, so the drawing runs once rather than
                        // on every later layout pass.
                        v.removeOnLayoutChangeListener(this)
                        drawRouteLine(coords, viewModel.mapCamBounds!!)
                        renderTrackConfigurationForGPXDict(gpxDict)
                    }
                })
            }
        }
    }

    /**
     * Opens Quick Setup for the current sync row; it is used after a successful change-setup
     * request.
     */
    fun displayQSFragment() {
        SyncHelper.launchQSU(requireActivity(), viewModel.syncTableRow)
    }

    private fun displayErrorDialog() {
        showLoadingScreen(false)

        DialogHelper.displayDialog(
                requireActivity(),
                null,
                getString(R.string.loading_failure_msg),
                getString(R.string.loading_failure),
                useKtmTheme = LPSessionManager.isKTMUser
        )
    }

    /**
     * The top margin is 20 dp converted to pixels, e.g. 55 px at density 2.75. It is set on the
     * layout params after the constraint set is applied.
     */
    private fun displayBikeInfoTag(info: String) {
        bikeInfoTag.text = info

        // Anchor the "Attach Data" button to the bike info tag.
        val button = addSessionTagBtn
        val layout = container
        val set = ConstraintSet()
        set.clone(layout)
        set.connect(button.id, ConstraintSet.TOP, bikeInfoTag.id, ConstraintSet.BOTTOM, 0)
        set.applyTo(layout)
        (button.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, (20 * button.resources.displayMetrics.density).toInt(), 0, 0)
    }

    /**
     * Matching compares each lowercased SessionTagColors name with colorName as given. If no name
     * matches, the tag uses YELLOW.
     */
    private fun displaySessionTag(colorName: String, tag: String) {

        var c: LPFrameworkUtils.SessionTagColors? = null
        for (tagColor in LPFrameworkUtils.SessionTagColors.values()) {
            if (tagColor.name.lowercase() == colorName) {
                c = tagColor
                break
            }
        }
        val color = c?.rgbColorID ?: LPFrameworkUtils.SessionTagColors.YELLOW.rgbColorID

        sessionTag.text = tag
        sessionTag.backgroundTintList = ColorStateList.valueOf(color)

        // Anchor the "Attach Data" button to the session tag.
        val button = addBikeInfoTagBtn
        val layout = container
        val set = ConstraintSet()
        set.clone(layout)
        set.connect(button.id, ConstraintSet.TOP, sessionTag.id, ConstraintSet.BOTTOM, 0)
        set.applyTo(layout)
        (button.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, (20 * button.resources.displayMetrics.density).toInt(), 0, 0)
    }

    // Tag visibility is currently left unchanged.
    private fun toggleSessionTagVisibilty(show: Boolean) {
    }

    // Tag visibility is currently left unchanged.
    private fun toggleBikeInfoTagVisibilty(show: Boolean) {
    }

    /**
     * Both edit actions currently only show a coming-soon toast.
     */
    private fun editSessionTag() {
        displayToast(getString(R.string.coming_soon), true)
    }

    private fun editBikeInfoTag() {
        displayToast(getString(R.string.coming_soon), true)
    }

    /**
     * The arguments must carry syncTableRow and gpxFileURL, and a missing one throws.
     * selectedDeviceUDID is set before the load so that toggleChangeSetupButton compares against
     * this row's device. The map request and the details load then run independently, and either
     * may finish first.
     */
    override fun onSafeViewCreated(view: View, bundle: Bundle?) {
        super.onSafeViewCreated(view, bundle)

        if (viewModel.gpxDict == null)
            showLoadingScreen(true)

        arguments?.run {
            viewModel.syncTableRow = getParcelable<LPSyncTableRow>("syncTableRow")!!
            viewModel.gpxFileURL = getString("gpxFileURL")!!

            LPSessionManager.selectedDeviceUDID = viewModel.syncTableRow.deviceUDID
        }

        (mapContainer.getFragment<SupportMapFragment>()).getMapAsync(this)

        loadSyncDetails()

        // The tag add buttons are dimmed and then hidden, together with attachDataTxt.
        addSessionTagBtn.alpha = 0.3f
        addBikeInfoTagBtn.alpha = 0.3f

        attachDataTxt.visibility = View.GONE
        addSessionTagBtn.visibility = View.GONE
        addBikeInfoTagBtn.visibility = View.GONE

        setToolbarTitle(getString(R.string.track_config_setup_review))

        initClickListeners()
    }

    /**
     * Wires every button, so it must run after the bound views are assigned.
     */
    private fun initClickListeners() {
        // Change-setup flow: a non-cancelable confirmation, then getStageTwoCleanDelete with the
        // failure callback first and the success callback second. The button stays disabled while
        // the request runs and is re-enabled only on failure.
        changeSetupButton.setOnClickListener {
            it.animateViewClick()

            // Display an alert where the user can change their setup or cancel it.
            DialogHelper.displayDialog(
                    requireActivity(),
                    null,
                    getString(R.string.change_track_cfg_msg),
                    getString(R.string.change_track_cfg_title),
                    cancelable = false,
                    onPositive = {

                        // Display the loading UI
                        showLoadingScreen(true)
                        toggleChangeSetupButton(false)

                        viewModel.getStageTwoCleanDelete(
                            {
                                DialogHelper.displayDialog(
                                    requireActivity(),
                                    null,
                                    getString(R.string.change_cfg_problem_msg),
                                    getString(R.string.change_cfg_problem_title),
                                    positiveText = getString(R.string.ok),
                                    useKtmTheme = LPSessionManager.isKTMUser
                                )

                                toggleChangeSetupButton(true)
                                showLoadingScreen(false)
                            },
                            {
                                // Navigate to Quick Setup after the stage two clean and deletion.
                                showLoadingScreen(false)
                                // Leaves this screen first, then opens Quick Setup for the same
                                // sync row.
                                requireActivity().onBackPressed()
                                displayQSFragment()
                            }
                        )
                    },
                    positiveText = getString(R.string.change_cfg_btn),
                    negativeText = getString(R.string.nevermind),
                    useKtmTheme = LPSessionManager.isKTMUser
            )
        }

        addSessionTagBtn.setOnClickListener {
            it.animateViewClick()
            editSessionTag()
        }
        editSessionTag.setOnClickListener {
            it.animateViewClick()
            editSessionTag()
        }

        addBikeInfoTagBtn.setOnClickListener {
            it.animateViewClick()
            editBikeInfoTag()
        }
        editBikeInfoTag.setOnClickListener {
            it.animateViewClick()
            editBikeInfoTag()
        }

        viewSessionAnalysisBtn.setOnClickListener {
            // If a track name is present it is reported as an event; a missing name skips only the
            // event.
            viewModel.gpxDict?.get("trackConfiguration")?.jsonObject?.get("trackName")?.jsonPrimitive?.content?.let {
                lpInterface?.postEventNotification(EventNotification.SESSION_OPENED_FROM_PAST_SYNCS, it)
            }

            // Navigation needs metadataFile. With it, the analytics screen opens and a sync-filter
            // notification carries that value. If lpInterface is null, a navigation error dialog
            // shows instead. If metadataFile is absent, a session-unavailable dialog shows.
            viewModel.gpxDict?.get("metadataFile")?.jsonPrimitive?.content?.let {
                // Post LPNotification event
                lpInterface?.run {

                    navigateToLPAnalytics()

                    LPNotificationHandler.postNotification(
                        LPNotificationHandler.LPNotification(
                            LPNotificationHandler.NotificationID.VIEW_SESSIONS_USING_SYNC_FILTER, mapOf(
                                "metadataFileSyncFilter" to it
                            )
                        )
                    )
                } ?: DialogHelper.displayDialog(requireActivity(), null, getString(R.string.nav_error_msg), getString(R.string.nav_error_title), useKtmTheme = LPSessionManager.isKTMUser)
            } ?: DialogHelper.displayDialog(requireActivity(), null, getString(R.string.session_unavailable_msg), getString(R.string.session_unavailable_title), useKtmTheme = LPSessionManager.isKTMUser)
        }
    }

    /**
     * Sets up a static satellite map whose markers ignore taps. It then draws only if the view
     * model already has the dictionary and coordinates.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map.mapType = 2 // satellite map type
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isAllGesturesEnabled = false // the map is static

        map.setOnMarkerClickListener(this)

        if (viewModel.gpxDict == null || viewModel.mapCoords == null)
            return

        // Draw the route line once the map container is laid out
        if (mapContainer.isLaidOut && !mapContainer.isLayoutRequested) {
            drawRouteLine(viewModel.mapCoords!!, viewModel.mapCamBounds!!)
            renderTrackConfigurationForGPXDict(viewModel.gpxDict!!)
        } else {
            // Wait for the map to be laid out, then zoom to the required bounds on the map container.
            mapContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)

                    drawRouteLine(viewModel.mapCoords!!, viewModel.mapCamBounds!!)
                    renderTrackConfigurationForGPXDict(viewModel.gpxDict!!)
                }
            })
        }
    }

    /**
     * Returning true consumes the tap, so the maps library does not open an info window or move
     * the camera.
     */
    override fun onMarkerClick(marker: Marker) = true

    /**
     * On success the parsed dictionary goes to onGPXDictLoad; on failure the loading-failure
     * dialog shows.
     */
    private fun loadSyncDetails() {
        viewModel.getSyncDetailsReview(
                {
                    // Failure
                    displayErrorDialog()
                },
                {
                    // Success
                    onGPXDictLoad(it)
                })
    }

    /**
     * Replaces everything on the map with the route and fits the camera to bounds. With fewer than
     * two points it returns before clearing, leaving the map as it was. KTM users get a 4 dp white
     * line and a 3 dp gray line over the same points; others get a dashed bright yellow line.
     */
    private fun drawRouteLine(coords: List<LatLng>, bounds: LatLngBounds) {
        if (coords.size <= 1) return

        // clear() removes markers, polylines and tile overlays, which is why the tiles and gates
        // are added afterwards.
        map.clear()

        if (LPSessionManager.isKTMUser) {
            val options2 = PolylineOptions()
            options2.addAll(coords)
            options2.color(Color.WHITE)
            options2.width(4 * resources.displayMetrics.density)

            val options = PolylineOptions()
            options.addAll(coords)
            options.color(ResourcesCompat.getColor(resources, R.color.ktm_gray_light, null))
            options.width(3 * resources.displayMetrics.density)

            polyline2 = map.addPolyline(options2)
            polyline = map.addPolyline(options)
        } else {
            val options = PolylineOptions()
            options.pattern(
                    listOf(
                            Dash(2f),
                            Gap(2f),
                            Dash(10f),
                            Gap(2f),
                            Dash(2f),
                            Gap(6f)
                    )
            )
            options.addAll(coords)
            options.color(resources.getColor(R.color.bright_yellow, null))
            options.width(4 * resources.displayMetrics.density)

            polyline = map.addPolyline(options)
        }

        val padding = 14 // offset from edges of the map in pixels
        // With padding 14, the bounds are fitted at least 14 px inside each edge of the map view.
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
        map.moveCamera(cu)
    }
}
