/*
 * Runs a bottom-sheet wizard in which the user places gates on a satellite map drawn over a
 * recorded GPX route, and turns the gate points into a track configuration through the view model.
 * onSafeViewCreated copies params into the view model, requests the map and appends the first
 * gate; onMapReady then draws the route and stores mapCamBounds. While drawing is enabled, map
 * taps go to handleGateDrawingGesture, which joins every gate point into a "lat,lon__" string for
 * the view model and updates the selected GateView, its marker and the dashed reference lap in the
 * callback. The gates list, selectedGateView, map and the two camera bounds are shared by nearly
 * every method, and map and mapCamBounds must be set by onMapReady before any camera reset reads
 * them.
 */
package com.zenribex.sharedsync.views

import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope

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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.GeographicBounds
import com.zenribex.litpromx.modules.lpmain.models.TCErrorInfo
import com.zenribex.litpromx.modules.lpmain.models.TCSegment
import com.zenribex.litpromx.modules.lpmain.models.TWExpandedGateMode
import com.zenribex.litpromx.modules.lpmain.models.TWGateMode
import com.zenribex.litpromx.modules.lpmain.models.TWGateType
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.ui.BaseBottomSheetFragment
import com.zenribex.litpromx.modules.lpmain.util.DialogHelper
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.viewmodels.TrackWizardViewModel
import com.zenribex.sharedsync.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

import java.net.MalformedURLException
import java.net.URL

/**
 * Abstract base whose subclasses must assign the open lateinit views before onSafeViewCreated
 * reads them, and implement showLoadingScreen; it also acts as the map-ready, marker-click,
 * scroll-change and GateView callback target.
 */
abstract class AbstractTrackWizardFragment(parameters: TrackWizardParameters? = null) :
    BaseBottomSheetFragment<ViewDataBinding>(), OnMapReadyCallback, LPKoinComponent,
    GateView.GateInteraction, GoogleMap.OnMarkerClickListener, ViewTreeObserver.OnScrollChangedListener {

    /**
     * Must be set, either by the constructor argument or by direct assignment, before
     * onSafeViewCreated runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var params: TrackWizardParameters
    /**
     * The GPX route line from drawRouteLine; addTileOverlay raises its z-index so it stays above
     * HD map tiles.
     */
    private var polyline: Polyline? = null
    /**
     * The dashed fastest-lap line built by drawAutoRefLineWithLapInfo; it is removed but not
     * nulled by removeAutoRefLapDrawing.
     */
    private var autoRefLine: Polyline? = null
    /**
     * When non-null, toggleMapCamPosition frames this box instead of mapCamBounds;
     * removeAutoRefLapDrawing resets it to null so the camera falls back to the whole route.
     */
    private var autoRefLineCamBounds: LatLngBounds? = null
    /**
     * Behaviour of expandedGateContainer, created only in expandGate; until then
     * toggleGateBottomSheetExpansionState does nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * The single running bounce animation of hoveringImage; it is cancelled before a new one
     * starts so two animators never drive View.Y at once.
     */
    private var bounceAnimator: ObjectAnimator? = null

    /**
     * Resolved through Koin and scoped to this fragment.
     */
    val viewModel: TrackWizardViewModel by viewModel()

    init {
        // When no argument is given, params stays unassigned and a caller must set it before the
        // view is created.
        parameters?.let { params = it }
    }

    /**
     * Open so subclasses can bind these from their own layout; each one is dereferenced without
     * checks in onSafeViewCreated or later callbacks.
     */
    open lateinit var mapContainer: FragmentContainerView
    open lateinit var lapInfoContainerView: ConstraintLayout
    open lateinit var finds: TextView
    open lateinit var fastest: TextView
    open lateinit var expandedGateContainer: FrameLayout
    open lateinit var hoveringImage: AppCompatImageView
    open lateinit var gatesScrollView: LinearLayout
    open lateinit var horizontalScrollView: HorizontalScrollView
    open lateinit var saveTrackConfigBtn: TextView
    open lateinit var cancelTrackConfigBtn: ImageView
    open lateinit var title: TextView
    open lateinit var titleBg: View
    open lateinit var includeSaveTrackConfig: AbstractSaveTrackConfigView
    /**
     * Its height is forced to 99% of the screen in onSafeViewCreated, so the sheet content fills
     * almost the whole display.
     */
    open lateinit var heightEnforcement: View

    /**
     * Position gives each gate its role: index 0 is the start/finish gate, index 1 the required
     * gate, later ones optional. It is a var because autoSegment and retryGateDrawing replace it
     * with a truncated copy.
     */
    private var gates: MutableList<GateView> = mutableListOf()
    /**
     * The gate that map taps and expandGate act on; set by gateSelected and autoSegment, and
     * required non-null by handleGateDrawingGesture and dismissGate.
     */
    private var selectedGateView: GateView? = null
    /**
     * Assigned only in onMapReady; onDestroyView checks isInitialized, but the drawing and camera
     * methods assume it is ready.
     */
    private lateinit var map: GoogleMap
    /**
     * Set only by drawRouteLine when the route has at least two points; a bounds reset before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mapCamBounds: LatLngBounds

    abstract fun showLoadingScreen(shouldShowLoadScreen: Boolean)

    /**
     * Makes the dialog ignore outside taps and back presses, so the only ways out are the cancel
     * button's confirmation dialog or a save.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // Runs once the dialog is shown, when the sheet view exists. Example: on a 2000 px tall
        // screen the peek height is 1000 px, the sheet is opened fully and dragging is turned off
        // so it cannot be collapsed by hand.
        dialog.setOnShowListener { _ ->
            getBottomSheetInstance()?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                val bottomSheetHeight = (resources.displayMetrics.heightPixels * 0.5).toInt()
                bottomSheetBehavior.peekHeight = bottomSheetHeight
                bottomSheetBehavior.isDraggable = false
            }
        }
        return dialog
    }

    /**
     * Assumes the dialog is a BottomSheetDialog, because the cast throws otherwise; returns null
     * when the material bottom sheet view is not found.
     */
    private fun getBottomSheetInstance(): FrameLayout? {
        return (dialog as BottomSheetDialog).findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )
    }

    /**
     * Order matters: params go into the view model before the first load of creation options, and
     * the gate strip is built before that load's callback can touch the view model.
     */
    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)

        // Force the layout to consume 99% of the screen height.
        heightEnforcement.layoutParams.also { lp ->
            lp.height = (resources.displayMetrics.heightPixels * 0.99).toInt()
        }

        // Copies the GPX input into the view model so that its later track-config requests run on
        // this route.
        viewModel.apply {
            trackType = params.trackType
            gpxStartDate = params.gpxStartDate
            gpxCoordinates = params.gpxCoordinates
            gpxFileName = params.gpxFileName
            deviceUDID = params.deviceUDID
        }

        // Map setup is asynchronous; the map is not usable until onMapReady assigns it.
        mapContainer.getFragment<SupportMapFragment>().getMapAsync(this)

        title.text = getString(params.trackType.title_id)

        // Waits for the title background to be laid out before handing the save view its theme
        // flag, view model and interaction object.
        titleBg.doOnLayout {
            includeSaveTrackConfig.setupTrackConfigView(params.isKTM, viewModel, saveTrackConfigInteraction, requireActivity())
        }

        // The negative button, labelled "continue", dismisses the wizard, while the positive
        // "nevermind" button only closes the confirmation dialog.
        cancelTrackConfigBtn.setOnClickListener {
            DialogHelper.displayDialog(
                requireActivity(),
                message = getString(R.string.dismissal_confirmation),
                title = getString(R.string.are_you_sure),
                onNegative = { dismiss() },
                positiveText = getString(R.string.nevermind),
                negativeText = getString(R.string.continue1),
                useKtmTheme = LPSessionManager.isKTMUser
            )
        }

        // Opens the naming view and greys out the button;
        // saveTrackConfigInteraction.canceledSaveTrackConfig turns it back on.
        saveTrackConfigBtn.setOnClickListener {
            includeSaveTrackConfig.showTrackConfigView()
            toggleSaveBtn(false)
        }

        // Lap info stays hidden until drawAutoRefLineWithLapInfo receives at least one lap.
        lapInfoContainerView.visibility = View.GONE
        toggleSaveBtn(false)
        // Registers the scroll listener and appends the first gate, which becomes the start/finish
        // gate because gates is still empty.
        initGateScrollView()

        loadTrackConfigCreationOptions(isFirstLoad = true)

        // The !! means a null LiveData value throws instead of reaching showLoadingScreen.
        viewModel.showLoadingScreen.observe(viewLifecycleOwner) { shouldShowLoadScreen ->
            showLoadingScreen(shouldShowLoadScreen!!)
        }

    }

    internal fun displayErrorMessage(title: String, message: String) {
        DialogHelper.displayDialog(
            requireActivity(),
            message = message,
            title = title,
            useKtmTheme = LPSessionManager.isKTMUser
        )
    }

    /**
     * Returns null when no fragment has that tag or the fragment with that tag has another type.
     */
    internal fun instanceOfQuickSyncFragment(): AbstractQuickSyncFragment? {
        val quickSyncFragment = requireActivity().supportFragmentManager
            .findFragmentByTag("QuickSyncFragment") as? AbstractQuickSyncFragment
        Timber.d("NZN_TW: Instance of quick sync fragment: $quickSyncFragment")
        return quickSyncFragment
    }

    /**
     * The view model calls the lambda with a JSON object; its keys "HDTrackMap", "allHDTracks",
     * "suggestions" and "park" drive the HD tile overlay, the suggestions and the park name.
     */
    private fun loadTrackConfigCreationOptions(isFirstLoad: Boolean) {
        viewModel.loadTrackConfigCreationOptions(isFirstLoad) {
            // When the base map setting is exactly this value, the HD map state is left as it is
            // and only suggestions and park are refreshed.
            val shouldDisplayOnlyUserSelectedHDMapPreference = viewModel.baseMapSetting == "USER-SELECTED-HD-MAP"
            // Determine HD Maps options
            if (!shouldDisplayOnlyUserSelectedHDMapPreference) {
                // A missing "HDTrackMap", a non-object value or a missing or null "trackName" all
                // give null here and take the clearing branch below.
                val currentHDMapTrackName = it["HDTrackMap"]?.jsonObject?.get("trackName")?.jsonPrimitive?.contentOrNull
                if (currentHDMapTrackName != null) {
                    // With a track name present, "allHDTracks" must also be present, or the !!
                    // throws.
                    viewModel.allHDMapOptions = it["allHDTracks"]!!.jsonArray
                    val newTrackMapName = it["HDTrackMap"]!!.jsonObject["trackName"]!!.jsonPrimitive.content
                    // The overlay is rebuilt only when the track name differs from the one on
                    // screen, so repeated loads of the same map do not reload tiles.
                    if (viewModel.currentHDTrackMap == null || viewModel.currentHDTrackMap!! != newTrackMapName) {
                        displayHDTrackMapWithName(newTrackMapName)
                    }
                } else {
                    // Without an HD map, the overlay and options are dropped so later loads start
                    // from a clean state.
                    viewModel.currentHDTrackMap = null
                    viewModel.tileOverlay?.remove()
                    viewModel.allHDMapOptions = null
                }
            }

            // Suggestions
            viewModel.suggestions = it["suggestions"]!!.jsonArray

            // Parks
            var park: JsonObject? = null
            try {
                park = it["park"]?.jsonObject
            } catch (exception: IllegalArgumentException) { // if it's not an object, don't let this cause a crash
            }
            // The value "none" is skipped, so a previously stored park name stays; a park object
            // without "parkName" throws at the !!.
            if (park != null) {
                if (park["parkName"]!!.jsonPrimitive.content != "none") {
                    viewModel.currentParkName = park["parkName"]!!.jsonPrimitive.content
                }
            }
        }
    }

    /**
     * The listener stays registered until cancelHelperImageAnimation removes it, and keeps the
     * helper image above the last gate while the strip scrolls.
     */
    private fun initGateScrollView() {
        horizontalScrollView.viewTreeObserver.addOnScrollChangedListener(this)
        appendGate()
    }

    /**
     * Removes the current overlay first so two tile layers are never stacked. If no entry in
     * allHDMapOptions has this track name, no overlay is added and currentHDTrackMap keeps its old
     * value. Example: entries named X, Y, X select the third one.
     */
    private fun displayHDTrackMapWithName(trackName: String) {
        viewModel.tileOverlay?.remove()
        // current HD track map equals the last object in allHDTracks with matching track name
        val selectedHDMap: JsonObject? = viewModel.allHDMapOptions!!.mapNotNull {
            it.jsonObject.let { map ->
                val name = map["trackName"]?.jsonPrimitive?.contentOrNull
                if (name == trackName) {
                    map
                } else {
                    null
                }
            }
        }.lastOrNull()

        if (selectedHDMap != null) {
            viewModel.currentHDTrackMap = selectedHDMap["trackName"]!!.jsonPrimitive.content
            addTileOverlay(selectedHDMap)
        }

    }

    /**
     * A null trackMap adds nothing and leaves any existing overlay untouched.
     */
    private fun addTileOverlay(trackMap: JsonObject?) {
        Timber.d("NZN_DEBUG: addTileOverlay() trackMap: $trackMap")

        if (trackMap == null) {
            return
        }

        // Tiles are requested as 256 by 256 pixel images.
        val tileSize = 256
        val provider = object : UrlTileProvider(tileSize, tileSize) {
            // Called by the map for every tile it needs. The template is filled by plain text
            // replacement; for example "base/{z}/{x}/{y}.png" with x = 3, y = 5 and zoom 4 becomes
            // "base/4/3/5.png". A missing "tileUrl" or a malformed result gives null, which means
            // no tile for that spot.
            override fun getTileUrl(x: Int, y: Int, zoom: Int): URL? {
                val urlTemplate = trackMap["tileUrl"]?.jsonPrimitive?.contentOrNull ?: return null
                return try {
                    URL(
                        urlTemplate
                            .replace("{x}", x.toString())
                            .replace("{y}", y.toString())
                            .replace("{z}", zoom.toString())
                    )
                } catch (exception: MalformedURLException) {
                    null
                }
            }
        }
        // Stored on the view model so that loadTrackConfigCreationOptions and
        // displayHDTrackMapWithName can remove it later.
        viewModel.tileOverlay =
            map.addTileOverlay(TileOverlayOptions().tileProvider(provider))

        // Puts the route line above the reference lap and both above the new tile layer; either
        // line may still be null here.
        polyline?.zIndex = 99.0F
        autoRefLine?.zIndex = 98.0F
    }

    /**
     * The new gate's role and helper icon depend on how many gates already exist: none gives the
     * start/finish gate, one gives the required segment gate, and two or more give an optional
     * segment gate. Only the last case turns the save button on. This sets isEnabled directly, so
     * the button's alpha stays as toggleSaveBtn last set it.
     */
    private fun appendGate(isHelper: Boolean = false) {
        Timber.d("NZN_TW: appendHelperGate()")
        saveTrackConfigBtn.isEnabled = false

        val type: TWGateType
        val icon: Int = when {
            gates.isEmpty() -> {
                type = TWGateType.START_AND_FINISH_LINE_TYPE
                R.drawable.starthere
            }
            gates.size == 1 -> {
                type = TWGateType.SEGMENT_LINE_TYPE
                R.drawable.requiredgate
            }
            else -> {
                type = TWGateType.SEGMENT_LINE_TYPE
                saveTrackConfigBtn.isEnabled = true
                R.drawable.optionalgate
            }
        }

        // segmentNum is the list size before adding, which is the new gate's index; for example,
        // the third gate gets 2.
        GateView(requireContext()).also {
            it.initGate(gateType = type, gateInteraction = this, segmentNum = gates.size)
            gates.add(it)
            gatesScrollView.addView(it)
        }

        // With shouldRepositionHelpImage set, the strip scrolls fully right after layout so the
        // new gate is visible.
        scrollToGate(null, shouldRepositionHelpImage = true)

        // The bouncing helper image is used only when params.isKTM is false; helper gates added by
        // autoSegment hide it instead.
        if (params.isKTM.not()) {
            hoveringImage.visibility = if (isHelper) View.GONE else View.VISIBLE

            if (isHelper.not()) {
                reconfigureHoveringHelperImage(icon)
            }
        }
    }

    private fun scrollToSecondGate(view: View) {
        scrollToGate(1)
    }

    /**
     * Runs after the strip's next layout so children have their final x positions.
     * shouldRepositionHelpImage takes precedence over gateIndex, and a null or out-of-range index
     * scrolls nowhere.
     */
    private fun scrollToGate(gateIndex: Int?, shouldRepositionHelpImage: Boolean = false) {
        gatesScrollView.doOnLayout {
            if (shouldRepositionHelpImage) {
                horizontalScrollView.fullScroll(View.FOCUS_RIGHT)
            } else {
                if (gateIndex != null) {
                    gateIndex.let { g ->
                        gatesScrollView.children.forEachIndexed { i, child ->
                            if (g == i) {
                                horizontalScrollView.smoothScrollTo(child.x.toInt(), 0)
                            }
                        }
                    }
                }
            }

        }
    }


    private fun getGateIconBitmap(@DrawableRes icon: Int): BitmapDescriptor {
        return BitmapDescriptorFactory.fromResource(icon)
    }

    /**
     * The animation and scroll listener are removed while the views still exist, and the map is
     * cleared only if onMapReady ever ran. Gate references are dropped after super.onDestroyView.
     */
    override fun onDestroyView() {
        cancelHelperImageAnimation()
        if (::map.isInitialized) {
            map.clear()
            map.stopAnimation()
        }
        mapContainer.removeAllViews()
        gatesScrollView.removeAllViews()
        expandedGateContainer.removeAllViews()
        polyline = null
        autoRefLine = null
        super.onDestroyView()
        gates.clear()
        selectedGateView = null
        bottomSheetBehavior = null
    }

    /**
     * Switches to satellite imagery, hides the map toolbar and routes marker taps to onMarkerClick
     * before drawing the route.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap.apply {
            mapType = GoogleMap.MAP_TYPE_SATELLITE
            uiSettings.isMapToolbarEnabled = false
            setOnMarkerClickListener(this@AbstractTrackWizardFragment)
        }
        drawRouteLine(params.gpxCoordinates)
    }

    /**
     * With zero or one point it returns at once, leaving no marker, no polyline and mapCamBounds
     * unset.
     */
    private fun drawRouteLine(locations: List<LatLng>) {
        if (locations.size <= 1) {
            return
        }

        // Clearing removes every marker, line and overlay on the map, so this must run before any
        // gates or tiles are drawn.
        map.clear()

        // The start marker is centred on the first route point because of the 0.5 by 0.5 anchor.
        AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.circle_map_start_point
        )!!.toBitmap().also {
            map.addMarker(
                MarkerOptions().apply {
                    anchor(0.5f, 0.5f)
                    position(locations.first())
                    icon(BitmapDescriptorFactory.fromBitmap(it))
                }
            )
        }

        // Sessions for which LPSessionManager.isKTMUser is true get the theme colour, the rest get
        // red.
        polyline = map.addPolyline(
            PolylineOptions().apply {
                addAll(locations)
                color(
                    when {
                        LPSessionManager.isKTMUser -> KTMThemeHelper.primaryThemeColor
                        else -> resources.getColor(R.color.red, null)
                    }
                )
                // The width is in pixels, so it is scaled by density: 1.5 dp becomes 4.5 px at
                // density 3.
                width(resources.displayMetrics.density * 1.5f)
            }
        )

        // Starts from a zero-size box at the first point and widens it for each point. Example:
        // points (10, 20), (12, 18) and (11, 25) give a south-west corner of (10, 18) and a
        // north-east corner of (12, 25).
        GeographicBounds(
            locations.first().latitude,
            locations.first().longitude,
            locations.first().latitude,
            locations.first().longitude
        ).also { bounds ->

            locations.forEach { location ->
                if (location.latitude > bounds.topRightLat)
                    bounds.topRightLat = location.latitude
                if (location.latitude < bounds.bottomLeftLat)
                    bounds.bottomLeftLat = location.latitude
                if (location.longitude > bounds.topRightLon)
                    bounds.topRightLon = location.longitude
                if (location.longitude < bounds.bottomLeftLon)
                    bounds.bottomLeftLon = location.longitude
            }

            mapCamBounds = LatLngBounds(
                LatLng(bounds.bottomLeftLat, bounds.bottomLeftLon),
                LatLng(bounds.topRightLat, bounds.topRightLon)
            )
        }

        // The first framing is applied at once, without animation.
        toggleMapCamPosition(setVisibleBounds = true, animate = false)

    }

    /**
     * Places the helper image over the last gate, 15% in from the gate's left edge. Example: a
     * gate 200 px wide whose on-screen left is 600 gives x = 630. Returns early while the strip
     * has no gates.
     */
    private fun positionHoveringHelperImage() {
        if (gatesScrollView.childCount == 0) {
            return
        }

        val pos = IntArray(2)
        val gateView = gatesScrollView.children.last()
        val gateWidth = gateView.width
        gateView.getLocationOnScreen(pos)
        hoveringImage.x = pos.first() + (gateWidth * 0.15f)
    }

    /**
     * The position depends on the scroll view's measured y and the image's height, so the
     * animation starts either right away or after the next layout pass.
     */
    private fun reconfigureHoveringHelperImage(@DrawableRes icon: Int) {
        hoveringImage.setImageDrawable(resources.getDrawable(icon, null))

        // Local so it can capture the current views and run from the layout listener below.
        fun animateAndPosition() {
            bounceAnimator?.cancel()

            val density = resources.displayMetrics.density
            // Rest position overlaps the top of the scroll view by 15 dp. Example: y = 1000, image
            // height 120 and density 3 give 1000 - 120 + 45 = 925.
            val defaultY = horizontalScrollView.y - hoveringImage.height + 15 * density

            // Nine keyframes give eight intervals. The first three hold still, then the image dips
            // 9 dp, drops 18 dp, jumps 42 dp up, falls 24 dp and settles at rest.
            bounceAnimator = ObjectAnimator.ofFloat(
                hoveringImage, View.Y,
                defaultY, defaultY, defaultY,
                defaultY, defaultY - 9 * density, defaultY + 18 * density,
                defaultY - 42 * density, defaultY + 24 * density, defaultY
            ).also { a ->
                a.interpolator = AccelerateDecelerateInterpolator()
                // One cycle takes 2.2 seconds and repeats until cancelHelperImageAnimation or the
                // next reconfigure cancels it.
                a.duration = 2200L
                a.repeatCount = ObjectAnimator.INFINITE
                a.start()
            }

            positionHoveringHelperImage()
        }

        // If the scroll view is already laid out with no pending layout, the animation starts now;
        // otherwise a one-shot listener, which removes itself, starts it after the next layout.
        val v: View = horizontalScrollView
        if (v.isLaidOut && !v.isLayoutRequested) {
            animateAndPosition()
        } else {
            v.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    animateAndPosition()
                }
            })
        }

    }

    /**
     * The listener is removed only while the observer is alive, because a dead ViewTreeObserver
     * throws IllegalStateException.
     */
    private fun cancelHelperImageAnimation() {
        Timber.d("NZN_DEBUG: cancelHelperImageAnimation()")
        if (horizontalScrollView.viewTreeObserver.isAlive) {
            horizontalScrollView.viewTreeObserver.removeOnScrollChangedListener(this)
        }
        bounceAnimator?.cancel()
        bounceAnimator = null
        // clearAnimation affects only view animations; the ObjectAnimator is cancelled separately
        // above.
        hoveringImage.clearAnimation()
    }

    /**
     *  @param latlng Center in map cam
     *  @param setVisibleBounds Resets the map zoom to the visible bounds
     *  @param animate Whether to animate map cam movements
     *  @param zoomLevel Zoom level used when centering on latlng
     */
    private fun toggleMapCamPosition(
        latlng: LatLng? = null,
        setVisibleBounds: Boolean? = null,
        animate: Boolean = true,
        zoomLevel: Float? = null
    ) {
        // Both steps can run in one call, centring first and then resetting bounds. The default
        // zoom is two levels below the map's maximum, for example 19 when the maximum is 21, and
        // the move animates over 300 ms.
        latlng?.let { center ->
            val bestZoomLevel: Float = zoomLevel ?: (map.maxZoomLevel - 2f)
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(center, bestZoomLevel), 300, null)
        }

        // Any non-null value, false included, triggers the bounds reset.
        setVisibleBounds?.let {
            // Lap bounds are recomputed only while lap info is shown and the lap has points;
            // otherwise autoRefLineCamBounds keeps its previous value, which is null after
            // removeAutoRefLapDrawing.
            if (lapInfoContainerView.visibility == View.VISIBLE && viewModel.autoRefLap?.isNotEmpty() == true) {
                viewModel.autoRefLap!!.let { lap ->
                    val latitudes = lap.map { coord -> coord.latitude }
                    val longitudes = lap.map { coord -> coord.longitude }

                    // Example: lap points (10, 20) and (11, 19) give a box from (10, 19) to (11,
                    // 20).
                    autoRefLineCamBounds = LatLngBounds(
                        LatLng(latitudes.min(), longitudes.min()),
                        LatLng(latitudes.max(), longitudes.max())
                    )
                }
            }

            // All values are pixels. With an expanded selected gate 400 px tall, the bottom
            // padding becomes 400 + 28 = 428, so the framed area clears the gate sheet.
            val offset_base = 14
            val offsetRideTop = 14
            val offsetRideBottom = if (selectedGateView != null && selectedGateView!!.isExpanded()) {
                selectedGateView!!.height + offset_base * 2
            } else {
                offset_base
            }

            // Left, top, right, bottom
            map.setPadding(offset_base, offsetRideTop, offset_base, offsetRideBottom)
            // Frames the reference lap when one was computed, otherwise the full route.
            val mapBounds = autoRefLineCamBounds ?: mapCamBounds
            // Adds the same 14 px inside the map padding set above.
            val update = CameraUpdateFactory.newLatLngBounds(mapBounds, offset_base)
            if (animate) {
                map.animateCamera(update, 300, null)
            } else {
                map.moveCamera(update)
            }
        }
    }

    /**
     * Hides the lap info and removes the dashed line from the map; viewModel.autoRefLap itself is
     * kept.
     */
    private fun removeAutoRefLapDrawing() {
        autoRefLineCamBounds = null
        lapInfoContainerView.visibility = View.GONE
        autoRefLine?.remove()
    }

    /**
     * Passed to includeSaveTrackConfig in onSafeViewCreated; it lets the save view trigger the
     * save, undo the button state or hide the keyboard.
     */
    private val saveTrackConfigInteraction = object : AbstractSaveTrackConfigView.Interaction {
        override fun saveTrackConfig() {
            // viewModel.trackName must be set by now, or the !! throws. Gates without a point,
            // such as a trailing empty gate, are left out of the saved configuration.
            viewModel.saveTrackConfigPermanently(
                showFatalAlert = true,
                trackName = viewModel.trackName!!,
                gates = gates.map { it.gateInfo }.filter { it.gatePoint != null },
                errorMessageCallback = ErrorMessageAction(this@AbstractTrackWizardFragment),
                successCallback = TrackConfigSavedAction(this@AbstractTrackWizardFragment)
            )
        }

        // Re-enables the save button that the save button's click handler disabled.
        override fun canceledSaveTrackConfig() {
            toggleSaveBtn(true)
        }

        override fun hideSoftKeyboard() {
            this@AbstractTrackWizardFragment.hideSoftKeyboard()
        }
    }

    /**
     * Disabled buttons are drawn at half opacity, so the state stays visible.
     */
    private fun toggleSaveBtn(isEnabled: Boolean) {
        saveTrackConfigBtn.apply {
            this.isEnabled = isEnabled
            this.alpha = when {
                isEnabled -> 1.0F
                else -> 0.5F
            }
        }
    }

    /**
     * Returning true stops the map's own marker handling. The first tap centres on the marker at
     * the current zoom and opens its info window; a second tap on the same marker closes the
     * window.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker.isInfoWindowShown) {
            marker.hideInfoWindow()
        } else {
            toggleMapCamPosition(
                latlng = marker.position,
                zoomLevel = map.cameraPosition.zoom
            )
            marker.showInfoWindow()
        }
        return true
    }

    /**
     * Called from the GateView side; map taps place gate points only while enabled. map must
     * already be initialised.
     */
    override fun toggleMapClickListener(enable: Boolean) {
        if (enable) {
            map.setOnMapClickListener {
                Timber.d("NZN_DEBUG: Google map click fired. LatLng $it")
                handleGateDrawingGesture(it)
            }
        } else {
            map.setOnMapClickListener(null)
        }
    }

    /**
     * Centres the camera on the tap, adds it to the selected gate, sends every gate point to the
     * view model, and in the callback either marks the gate as an error or draws its line, pin
     * marker and reference lap.
     */
    private fun handleGateDrawingGesture(latLng: LatLng) {
        toggleMapCamPosition(latLng)

        // Example: gates at (1.5, 2.5) and (3.0, 4.0) plus a new tap at (5.0, 6.0) give
        // "1.5,2.5__3.0,4.0__5.0,6.0__". The loop runs before the new point is added, so a
        // selected gate that had no point appears only once, at the end.
        var existingGatesStr = ""
        gates.forEach {
            it.gatePoint?.let {
                existingGatesStr += "${it.latitude},${it.longitude}__"
            }
        }
        // Requires a selected gate; gateSelected sets one before drawing is enabled.
        selectedGateView!!.addGatePoint(latLng)
        existingGatesStr += "${selectedGateView!!.gatePoint?.latitude},${selectedGateView!!.gatePoint?.longitude}__"

        viewModel.createTrackConfigFromGatePoints(
            existingGatesStr,
            successCallback = consumer@{ result ->
                viewModel.autoConfig = result["trackConfig"]!!.jsonObject
                // Recommended points are kept only while exactly one gate has a point, meaning
                // just the start/finish gate; autoSegment relies on them.
                if (numRealGates() == 1) {
                    viewModel.recoGatePoints = result["recoGatePoints"]!!.jsonArray
                }

                // A non-array value is logged through the base class's lpInterface and the
                // callback stops; the gate keeps the tapped point but gets no line or error state.
                if (result["lastGateAdded"] !is JsonArray) {
                    lpInterface?.loggingForLITPro(
                        "handleGateDrawingGesture: AbstractTrackWizardFragment",
                        "lastGateAdded is not jsonArray - preventing crash",
                        JsonObject(
                            mapOf(
                                "createInfo" to result,
                                "lastGateAdded" to (result["lastGateAdded"] ?: JsonNull),
                                "gpxFileName" to JsonPrimitive(viewModel.gpxFileName),
                                "deviceUDID" to JsonPrimitive(viewModel.deviceUDID)
                            )
                        )
                    )
                    return@consumer
                }
                val lastGate = result["lastGateAdded"]!!.jsonArray
                val start: LatLng
                val end: LatLng
                // With three or fewer elements nothing about their layout is assumed: the gate
                // gets a zero-length line at the tap and is shown in error mode.
                if (lastGate.size <= 2) {
                    // don't make assumptions on lastGate array content
                    start = latLng
                    end = latLng
                    selectedGateView?.addCoordinatePair(
                        pair = listOf(start, end),
                        lng = latLng,
                    )
                    selectedGateView?.addError(
                        TCErrorInfo(
                            numErrors = 1,
                            short = getString(R.string.tw_error_title),
                            long = getString(R.string.tw_error_message)
                        )
                    )
                    // segmentNum is the index of the last gate in the list.
                    selectedGateView?.updateGate(
                        TWGateMode.EXPANDED,
                        TWExpandedGateMode.ERROR,
                        segmentNum = gates.size - 1
                    )
                } else {
                    // lapInfo must be present, or the !! throws; it is drawn before the gate so
                    // the camera includes the lap.
                    drawAutoRefLineWithLapInfo(result["lapInfo"]!!.jsonObject)

                    // Elements 0 and 1 are the line's end points, with "latitude" and "longitude"
                    // keys.
                    start = LatLng(
                        lastGate[0].jsonObject["latitude"]!!.jsonPrimitive.double,
                        lastGate[0].jsonObject["longitude"]!!.jsonPrimitive.double
                    )
                    end = LatLng(
                        lastGate[1].jsonObject["latitude"]!!.jsonPrimitive.double,
                        lastGate[1].jsonObject["longitude"]!!.jsonPrimitive.double
                    )

                    // Element 2 holds the recommendations and the pin, whose coordinates use the
                    // "lat" and "lon" keys instead.
                    val recos = lastGate[2].jsonObject
                    // If anything in the recos array starts with "ERROR" or the pinPoint is missing,
                    // show an error
                    val isLastGateAddedGoodGate =
                        ((recos["recos"]?.jsonArray.isNullOrEmpty() || recos["recos"]!!.jsonArray.none {
                            // Only the part before the first colon is compared, so "ERROR:too
                            // close" counts as an error while "ERRORS" or "WARN:ERROR" do not.
                            it.jsonPrimitive.content.split(
                                ":"
                            )[0] == "ERROR"
                        })
                                && recos["pinPoint"] != null)

                    selectedGateView?.let { view ->
                        if (!isLastGateAddedGoodGate) {
                            view.addError(
                                TCErrorInfo(
                                    numErrors = 1,
                                    short = getString(R.string.tw_error_title),
                                    long = getString(R.string.tw_error_message)
                                )
                            )
                            view.updateGate(
                                TWGateMode.EXPANDED,
                                TWExpandedGateMode.ERROR,
                                segmentNum = gates.size - 1
                            )
                        } else {
                            // The pin point, not the raw tap, becomes the gate's label point.
                            view.addCoordinatePair(
                                pair = listOf(start, end),
                                lng = LatLng(
                                    recos["pinPoint"]!!.jsonObject["lat"]!!.jsonPrimitive.double,
                                    recos["pinPoint"]!!.jsonObject["lon"]!!.jsonPrimitive.double
                                )
                            )
                            // The gate point is reset to the last pin's coordinate, so later
                            // request strings use the server-snapped position.
                            view.gateInfo.gate.pins.last().also { pin ->
                                view.addGatePoint(
                                    LatLng(
                                        pin.coordinate.latitude,
                                        pin.coordinate.longitude,
                                    )
                                )
                                // Segment pins get the segment icon and line pins get the
                                // start/finish icon; any other type adds no marker and leaves
                                // gateMarker unchanged.
                                when (pin.type) {
                                    TWGateType.AUTO_SEGMENT_LINE_TYPE, TWGateType.SEGMENT_LINE_TYPE -> {
                                        view.gateMarker =
                                            map.addMarker(
                                                MarkerOptions().apply {
                                                    anchor(0.5f, 0.5f)
                                                    position(pin.coordinate)
                                                    title(pin.type.title)
                                                    icon(KTMThemeHelper.getSegmentGateBitmap(requireContext()))
                                                }
                                            )
                                    }
                                    // isStart is true only for STARTING_LINE_TYPE; a combined
                                    // start/finish pin draws with isStart false.
                                    TWGateType.START_AND_FINISH_LINE_TYPE, TWGateType.FINISH_LINE_TYPE, TWGateType.STARTING_LINE_TYPE -> {
                                        view.gateMarker =
                                            map.addMarker(
                                                MarkerOptions().apply {
                                                    anchor(0.5f, 0.5f)
                                                    position(pin.coordinate)
                                                    title(pin.type.title)
                                                    icon(
                                                        KTMThemeHelper.getStartFinishBitmap(
                                                            requireContext(),
                                                            angle = 0.0f,
                                                            isStart = pin.type == TWGateType.STARTING_LINE_TYPE
                                                        )
                                                    )
                                                }
                                            )
                                    }
                                    else -> {}
                                }
                            }

                            view.updateGate(
                                TWGateMode.EXPANDED,
                                TWExpandedGateMode.VALID,
                                segmentNum = gates.size - 1
                            )
                            // Called after the gate shows as valid; the GateView may in turn call
                            // didFinishAddingValidGate.
                            view.finalizeValidGate()
                        }
                    }
                }
            })
    }

    /**
     * Counts only gates with a point, so empty or retried gates are left out.
     */
    private fun numRealGates(): Int {
        return gates.filter { it.gatePoint != null }.size
    }

    /**
     * Requires "fastestLine" and "laps"; "fastestLapTime" is read only when laps exist.
     */
    private fun drawAutoRefLineWithLapInfo(lapInfo: JsonObject) {
        val autoRefLine = lapInfo["fastestLine"]!!.jsonArray

        // Clears the previous line and hides the lap info first; the info comes back below only if
        // laps is non-empty.
        removeAutoRefLapDrawing()

        if (lapInfo["laps"]!!.jsonArray.isNotEmpty()) {
            lapInfoContainerView.visibility = View.VISIBLE
            finds.text = requireContext().getString(R.string.int_space_string, lapInfo["laps"]!!.jsonArray.size, resources.getQuantityString(R.plurals.laps,
                lapInfo["laps"]!!.jsonArray.size))

            // The time is rounded up to whole seconds before splitting. Example: 125.3 becomes
            // 126, giving 2 min 6 s; 119.2 becomes 120, giving 2 min 0 s.
            val fastestLap = kotlin.math.ceil(lapInfo["fastestLapTime"]!!.jsonPrimitive.double)
            val min = (fastestLap / 60).toInt()
            val sec = kotlin.math.ceil(fastestLap % 60).toInt()
            fastest.text = requireContext().getString(R.string.min_sec_spec, min, sec)
        }

        // A new list replaces any previous lap, so points never pile up across calls.
        viewModel.autoRefLap = mutableListOf()

        // Each entry is an array whose first two items are latitude and longitude.
        for (coord in autoRefLine) {
            viewModel.autoRefLap!!.add(LatLng(
                coord.jsonArray[0].jsonPrimitive.double,
                coord.jsonArray[1].jsonPrimitive.double
            ))
        }

        val options = PolylineOptions()
        // Dash and gap lengths are in pixels, making a short-long-short dash pattern.
        options.pattern(
            listOf(
                Dash(2f),
                Gap(2f),
                Dash(10f),
                Gap(2f),
                Dash(2f),
                Gap(6f),
            )

        )
        options.addAll(viewModel.autoRefLap!!)
        options.color(
            when {
                // Sessions for which isKTMUser is true use white from the application context;
                // others use bright yellow.
                LPSessionManager.isKTMUser -> LPSessionManager.appContext.resources.getColor(com.zenribex.litpromx.modules.lpmain.R.color.white, null)
                else -> resources.getColor(R.color.bright_yellow, null)
            }
        )
        // 4 dp converted to pixels.
        options.width(resources.displayMetrics.density * 4f)

        this.autoRefLine = map.addPolyline(options)

        // With laps shown, the reset frames the new lap; with no laps the container stays hidden,
        // so the whole route is framed.
        toggleMapCamPosition(setVisibleBounds = true)

        // Placed under the route line, which addTileOverlay sets to 99.
        this.autoRefLine?.zIndex = 98.0F
    }

    /**
     * Builds every remaining gate at once from the server's recommendations. It works only when
     * recommended points exist and only the start/finish gate has a point; otherwise an error
     * dialog appears after half a second.
     */
    override fun autoSegment(gate: GateView) {
        val numRealGates = numRealGates()
        if (!viewModel.recoGatePoints.isNullOrEmpty() && numRealGates == 1) {
            var existingGatesStr = ""
            gates.forEach {
                it.gatePoint?.let {
                    existingGatesStr += "${it.latitude},${it.longitude}__"
                }
            }

            // Example: start (1.0, 2.0) and recommendations (3.0, 4.0) and (5.0, 6.0) give
            // "1.0,2.0__3.0,4.0__5.0,6.0__".
            viewModel.recoGatePoints!!.forEach {
                existingGatesStr += "${it.jsonObject["lat"]!!.jsonPrimitive.double},${it.jsonObject["lon"]!!.jsonPrimitive.double}__"
            }

            // The callback decodes the segments from "trackConfig", trims trailing helper gates
            // and then fills one gate per segment.
            viewModel.createTrackConfigFromGatePoints(
                existingGatesStr,
                successCallback = { result ->
                    val segments = Json.decodeFromJsonElement<List<TCSegment>>(
                        result["trackConfig"]!!.jsonObject["segments"]!!
                    )

                    viewModel.autoConfig = result["trackConfig"]!!.jsonObject

                    if (segments.isNotEmpty()) {
                        // Purge the trailing helper gates before processing the segmented gates
                        val lastNonHelperIndex = gates.indexOfLast { it.gateInfo.mode != TWGateMode.HELPER }

                        // in case all gates are helpers
                        gates = if (lastNonHelperIndex < 0) {
                            mutableListOf()
                        } else {
                            // Example: modes VALID, HELPER, HELPER keep only the first gate. The
                            // copy is a fresh list, so later appends do not touch the old one.
                            ArrayList(gates.take(lastNonHelperIndex + 1))
                        }

                        // The strip is rebuilt from the trimmed list so removed helper gates leave
                        // the screen.
                        gatesScrollView.removeAllViews()
                        gates.forEach { gatesScrollView.addView(it) }
                    }
                    segments.forEachIndexed { i, segment ->
                        if (gates.size <= i + 2) {
                            // A gate is appended whenever the list has no slot after index i + 1.
                            // Example: after trimming to one gate, segment 0 appends gate 1 and
                            // segment 1 appends gate 2, so segment i always fills gate i + 1.
                            appendGate(isHelper = true)
                        }
                        selectedGateView = gates.last()

                        val listCoords = segment.coords
                        // Each segment needs at least three coords: index 2 carries the pin point,
                        // and indices 0 and 1 are the line's ends.
                        val latLng = LatLng(
                            listCoords[2].pinPoint!!.lat,
                            listCoords[2].pinPoint!!.lon
                        )
                        selectedGateView!!.addGatePoint(latLng)
                        val startLatLng = LatLng(
                            listCoords[0].latitude,
                            listCoords[0].longitude
                        )
                        val endLatLng = LatLng(
                            listCoords[1].latitude,
                            listCoords[1].longitude
                        )
                        // Drawn again for each segment with the same lapInfo; each call removes
                        // the previous line first.
                        drawAutoRefLineWithLapInfo(result["lapInfo"]!!.jsonObject)
                        selectedGateView!!.addCoordinatePair(listOf(startLatLng, endLatLng), latLng)
                        selectedGateView!!.gateInfo.gate.pins.last().also {
                            when (val thisControlType = it.type) {
                                TWGateType.AUTO_SEGMENT_LINE_TYPE, TWGateType.SEGMENT_LINE_TYPE -> {
                                    selectedGateView!!.gateMarker =
                                        map.addMarker(
                                            MarkerOptions().apply {
                                                anchor(0.5f, 0.5f)
                                                position(it.coordinate)
                                                title(thisControlType.title)
                                                icon(KTMThemeHelper.getSegmentGateBitmap(requireContext()))
                                            }
                                        )
                                }
                                TWGateType.START_AND_FINISH_LINE_TYPE, TWGateType.FINISH_LINE_TYPE, TWGateType.STARTING_LINE_TYPE -> {
                                    selectedGateView!!.gateMarker =
                                        map.addMarker(
                                            MarkerOptions().apply {
                                                anchor(0.5f, 0.5f)
                                                position(it.coordinate)
                                                title(thisControlType.title)
                                                icon(
                                                    KTMThemeHelper.getStartFinishBitmap(
                                                        requireContext(),
                                                        angle = 0.0f,
                                                        isStart = thisControlType == TWGateType.STARTING_LINE_TYPE
                                                    )
                                                )
                                            }
                                        )
                                }
                                else -> {}
                            }
                        }
                        selectedGateView!!.finalizeValidGate()
                        // Segment i is labelled i + 1 because index 0 is the start/finish gate.
                        selectedGateView!!.updateGate(
                            TWGateMode.VALID,
                            segmentNum = i + 1
                        )
                    }
                    loadTrackConfigCreationOptions(isFirstLoad = false)
                    toggleSaveBtn(numRealGates() >= 2)
                }
            )

        } else {
            // Call after 0.5 sec with main thread
            lifecycleScope.launch {
                // Launched in lifecycleScope, so the dialog is not shown if the lifecycle ends
                // during the delay.
                delay(500)
                withContext(Dispatchers.Main) {
                    displayErrorMessage(getString(R.string.tw_error_title), getString(R.string.tw_error_message))
                }
            }
        }
    }

    /**
     * Remembers the gate for later map taps and expands it: a gate with a point and no errors
     * opens in valid mode centred on its point, anything else opens in draw mode.
     */
    override fun gateSelected(gate: GateView) {

        Timber.d("Gate Selected: ${gate.gateType.title} && mode ${gate.gateMode}")
        selectedGateView = gate

        // A gate counts as good only with a point and zero errors.
        val goodGate = (gate.gatePoint != null && gate.gateInfo.gate.numErrors == 0)

        if (goodGate) {
            hoveringImage.visibility = View.GONE
            toggleMapCamPosition(latlng = gate.gatePoint)
            expandGate(gate, TWExpandedGateMode.VALID)
        } else {
            expandGate(gate, TWExpandedGateMode.DRAW)
        }
    }

    /**
     * The save button and a fresh options load need at least two gates, helper gates included. A
     * new gate is appended only when no gate is still in helper mode, so one empty gate stays at
     * the end of the strip.
     */
    override fun didFinishAddingValidGate() {
        var hasAddedRequiredGates = true
        gates.forEach {
            if (it.gateInfo.mode == TWGateMode.HELPER)
                hasAddedRequiredGates = false
        }
        if (gates.size >= 2) {
            toggleSaveBtn(true)
            loadTrackConfigCreationOptions(isFirstLoad = false)
        }
        if (hasAddedRequiredGates)
            appendGate()
    }

    /**
     * Detaches the expanded gate before re-adding all gates to the strip, because Android rejects
     * adding a view that still has a parent.
     */
    override fun dismissGate(gate: GateView) {
        // Get the mode of the gate.
        // If it has valid data:
            // Revert to valid state

        expandedGateContainer.removeAllViews()
        expandedGateContainer.visibility = View.GONE

        // Move the gateView's back into the scrolling view.
        gatesScrollView.removeAllViews()
        gates.forEach {
            gatesScrollView.addView(it)
        }

        toggleMapCamPosition(setVisibleBounds = true)

        // Gates with a point and no errors go back to valid mode; the rest become helper gates
        // again.
        if (gate.gatePoint != null && gate.gateInfo.gate.numErrors <= 0) {
            gate.updateGate(TWGateMode.VALID)
        } else {
            gate.updateGate(TWGateMode.HELPER)
        }
        // Get index of the selected gate.
        val index = gates.indexOf(selectedGateView!!)
        // Scrolls to the previously selected gate; if it is no longer in the list, indexOf gives
        // -1 and nothing scrolls.
        scrollToGate(index)

    }

    /**
     * The last gate is cleared and kept, so the strip always has a gate to draw into; any other
     * gate is removed and the rest are renumbered.
     */
    override fun deleteGate(gate: GateView) {
        gate.gateMarker?.remove()
        if (gates.lastOrNull() == gate) {
            gate.clearGateDict()
            dismissGate(gate)
        } else {
            gates.remove(gate)
            updateAllSegGateNums()

            expandedGateContainer.removeAllViews()
            expandedGateContainer.visibility = View.GONE
            gatesScrollView.removeAllViews()
            gates.forEach {
                gatesScrollView.addView(it)
            }

            toggleMapCamPosition(setVisibleBounds = true)
        }
        // Save stays available only while two or more gates have points.
        toggleSaveBtn(numRealGates() >= 2)
    }

    /**
     * Moves the selected gate into the sheet container. Callers set selectedGateView to view
     * first, and the add is skipped when the container already holds a child.
     */
    private fun expandGate(
        view: GateView,
        expandMode: TWExpandedGateMode
    ) {
        gatesScrollView.removeAllViews()

        if (expandedGateContainer.childCount == 0)
            expandedGateContainer.addView(selectedGateView)

        view.updateGate(
            TWGateMode.EXPANDED,
            drawMode = expandMode
        )
        expandedGateContainer.visibility = View.VISIBLE
        hideHoveringHelperImage()
        // BottomSheetBehavior.from throws unless the container's layout params carry a
        // BottomSheetBehavior; each expand replaces the stored behaviour.
        bottomSheetBehavior = BottomSheetBehavior.from(expandedGateContainer)
        val height = resources.getDimension(R.dimen.tw_gate_peek_height).toInt()

        bottomSheetBehavior!!.apply {
            peekHeight = height
            isDraggable = true
            isHideable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * A non-null override forces the expanded or collapsed state; null flips between collapsed and
     * expanded, treating any non-collapsed state as expanded.
     */
    override fun toggleGateBottomSheetExpansionState(expandOverride: Boolean?) {
        bottomSheetBehavior?.let {
            if (expandOverride != null) {
                it.state = if (expandOverride) {
                    BottomSheetBehavior.STATE_EXPANDED
                } else {
                    BottomSheetBehavior.STATE_COLLAPSED
                }
            } else {
                if (it.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    it.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    it.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    private fun hideHoveringHelperImage() {
        hoveringImage.visibility = View.GONE
    }

    /**
     * Index 0 is the start/finish gate and is skipped. Example: deleting gate 2 of four makes the
     * former gate 3 number 2.
     */
    private fun updateAllSegGateNums() {
        gates.forEachIndexed { index, gateView ->
            if (index > 0)
                gateView.updateSegGateNum(index)
        }
    }

    /**
     * Retrying the start/finish gate removes every gate marker, keeps gates only up to the last
     * start/finish gate and empties the strip. Example: types S/F, SEG, SEG leave just the S/F
     * gate.
     */
    override fun retryGateDrawing(gate: GateView) {
        super.retryGateDrawing(gate)

        if (gate.gateType == TWGateType.START_AND_FINISH_LINE_TYPE) {

            gates.forEach {
                it.gateMarker?.remove()
            }

            // Purge the gates after the last start/finish gate
            val lastStartFinishIndex = gates.indexOfLast { it.gateType == TWGateType.START_AND_FINISH_LINE_TYPE }
            // in case there is no start/finish gate
            gates = if (lastStartFinishIndex < 0) {
                mutableListOf()
            } else {
                ArrayList(gates.take(lastStartFinishIndex + 1))
            }

            gatesScrollView.removeAllViews()
            toggleSaveBtn(false)
        }

        // The retried gate loses its marker and point in every case, so numRealGates no longer
        // counts it.
        gate.gateMarker?.remove()
        gate.gateMarker = null
        gate.gateInfo.gatePoint = null
        // Any reference lap belongs to the old gate set, so it is removed.
        removeAutoRefLapDrawing()
        toggleSaveBtn(numRealGates() >= 2)

    }

    /**
     * Keeps the helper image over the last gate while the strip scrolls.
     */
    override fun onScrollChanged() {
        positionHoveringHelperImage()
    }
}
