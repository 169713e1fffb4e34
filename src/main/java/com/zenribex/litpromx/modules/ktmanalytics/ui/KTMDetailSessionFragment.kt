/*
 * Shows one recorded riding session on a tabbed screen with laps, summary, segments and notes
 * tabs, shown below a satellite map of the track. On view creation it reads the navigation
 * arguments into the activity-shared view model, builds the four list adapters and the tab bar,
 * subscribes to the view model's LiveData and then calls refreshData. When a session bundle
 * arrives, the header, weather and summary tab are filled and a fetch of a reference lap starts.
 * That lap's arrival draws the map image and route overlay, and each segment bundle fills the laps
 * and segments tabs. Row and bar taps come back through SessionDetailInteraction and the bar
 * callbacks to scroll the page, hide laps or open lap detail.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.toSpannableString
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenribex.litpromx.modules.ktmanalytics.databinding.FragmentKtmDetailSessionBinding
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.DetailSessionBundle
import com.zenribex.litpromx.modules.lpmain.models.DetailSessionCornerAnalysis
import com.zenribex.litpromx.modules.lpmain.models.GeographicBounds
import com.zenribex.litpromx.modules.lpmain.models.LPCornerByLapStats
import com.zenribex.litpromx.modules.lpmain.models.Lap
import com.zenribex.litpromx.modules.lpmain.models.LapAnalysis
import com.zenribex.litpromx.modules.lpmain.models.LatLonCoord
import com.zenribex.litpromx.modules.lpmain.models.MapSnapshot
import com.zenribex.litpromx.modules.lpmain.models.SegmentBundle
import com.zenribex.litpromx.modules.lpmain.models.SegmentLapData
import com.zenribex.litpromx.modules.lpmain.models.SegmentLapDataMetrics
import com.zenribex.litpromx.modules.lpmain.models.TrackAssets
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.lpmain.session.LPApiKeys
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.util.DetailSessionThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.DialogHelper
import com.zenribex.litpromx.modules.lpmain.util.EventNotification
import com.zenribex.litpromx.modules.lpmain.util.ImperialMetricConversions
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.LPFrameworkUtils
import com.zenribex.litpromx.modules.lpmain.util.LineDividerItemDecoration
import com.zenribex.litpromx.modules.lpmain.util.MapSnapshotter
import com.zenribex.litpromx.modules.lpmain.util.Rounding
import com.zenribex.litpromx.modules.lpmain.util.animateViewClick
import com.zenribex.litpromx.modules.lpmain.util.postEventNotification
import com.zenribex.litpromx.modules.lpmain.util.setImageTint
import com.zenribex.litpromx.modules.lpmain.util.watchText
import com.zenribex.litpromx.modules.lpmain.util.getWithSmallerFontUnits
import com.zenribex.litpromx.modules.lpmain.viewmodels.DetailSessionViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.KTMDetailSessionViewModel
import com.zenribex.litpromx.modules.lpmain.views.LabelFormatter
import com.zenribex.litpromx.modules.lpmain.views.TabType
import com.zenribex.litpromx.modules.lpmain.views.VerticalLapBarsInteraction
import com.zenribex.litpromx.modules.sharedanalytics.adapters.KTMDetailSessionLapTimesListAdapter
import com.zenribex.litpromx.modules.sharedanalytics.adapters.KTMDetailSessionLapsListAdapter
import com.zenribex.litpromx.modules.sharedanalytics.adapters.KTMDetailSessionSegmentsListAdapter
import com.zenribex.litpromx.modules.sharedanalytics.adapters.KTMDetailSessionSummaryListAdapter
import com.zenribex.litpromx.modules.sharedanalytics.model.AirtimeSummaryBlockParameters
import com.zenribex.litpromx.modules.sharedanalytics.model.CCUSubsetForDisplay
import com.zenribex.litpromx.modules.sharedanalytics.model.KTMWeather
import com.zenribex.litpromx.modules.sharedanalytics.model.SegmentData
import com.zenribex.litpromx.modules.sharedanalytics.model.SessionDetailInteraction
import com.zenribex.litpromx.modules.sharedanalytics.model.SummaryBlockParameters
import com.zenribex.litpromx.modules.sharedanalytics.model.TargetPotentialBlockParameters
import com.zenribex.litpromx.modules.sharedanalytics.model.doTokenSubstitution
import com.zenribex.litpromx.modules.sharedanalytics.util.SwipeToHideCallback
import com.zenribex.litpromx.modules.sharedanalytics.views.SessionHrData
import java.util.Locale
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.double
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

/**
 * Acts as the click listener for the four tab views and as the SessionDetailInteraction callback
 * target for the laps, lap-times and segments adapters, which receive this fragment when they are
 * built.
 */
class KTMDetailSessionFragment :
    BaseFragment<FragmentKtmDetailSessionBinding>(),
    LPKoinComponent,
    SessionDetailInteraction,
    View.OnClickListener {

    /**
     * Used only in the detailSession observer, to decode each lap's ccuDataAnalysis text into a
     * CCUSubsetForDisplay.
     */
    private val json by inject<Json>()

    /**
     * sharedViewModel scopes the view model to the host activity. The tab selection, per-tab
     * scroll positions, notes state and navigation arguments stored in it therefore outlive this
     * fragment's view, which is why initNotesTab resets the notes fields on every view creation.
     */
    internal val viewModel by sharedViewModel<KTMDetailSessionViewModel>()

    /**
     * Set in setupGlide and cleared in onDestroyView. The map image load uses a safe call, so
     * loading is skipped while this is null.
     */
    private var requestManager: RequestManager? = null

    /**
     * Keyed by lapNum rather than list position. It is refreshed for every lap on each
     * detailSession emission and emptied in onDestroyView. The laps adapter receives this map
     * object in initLapsTabViews.
     */
    private val ccuDataMapByLapPosition = mutableMapOf<Int, CCUSubsetForDisplay>()

    private lateinit var lapTimesRecyclerAdapter: KTMDetailSessionLapTimesListAdapter

    private lateinit var lapsRecyclerAdapter: KTMDetailSessionLapsListAdapter

    private lateinit var segmentsRecyclerAdapter: KTMDetailSessionSegmentsListAdapter

    private lateinit var summaryRecyclerAdapter: KTMDetailSessionSummaryListAdapter

    /**
     * The summary tab binding receives these four parameter objects once, in onSafeViewCreated.
     * The setup methods then change their fields and call invalidateAll on the matching block.
     * Assigning a new object to one of these vars would leave the binding drawing the old one.
     */
    private var lapSummaryParams = SummaryBlockParameters()

    private var segmentSummaryParams = SummaryBlockParameters()

    private var targetPotentialParams = TargetPotentialBlockParameters()
    private var airtimeSummaryParams = AirtimeSummaryBlockParameters()

    /**
     * Both are assigned only when their tab is built, in setDataForAndInitLapSummaryViews and
     * initSegmentsTabViews. Each turns a bar tap into a smooth scroll of the page to the matching
     * list row.
     */
    private lateinit var lapsTabVerticalLapBarsInteraction: VerticalLapBarsInteraction
    private lateinit var segmentsTabVerticalLapBarsInteraction: VerticalLapBarsInteraction

    /**
     * Called from the fastestLap observer with the satellite view's current size. It builds bounds
     * that cover both the lap region and the track-configuration region, shifts them for drift and
     * asks MapSnapshotter for a snapshot of that pixel size. It then loads the snapshot's image
     * into the satellite view and draws the route overlay on the same snapshot geometry.
     */
    private fun beginDrawingTrackConfig(
        fastestLap: LapAnalysis,
        detailSessionTrackConfigRegion: GeographicBounds?,
        lapRegion: GeographicBounds,
        sessionStartTime: Long,
        satelliteViewWidth: Float,
        satelliteViewHeight: Float
    ) {
        // A view that has not been laid out yet reports a width or height of 0. In that case
        // nothing is requested, and the map stays empty until fastestLap emits again.
        if (satelliteViewWidth == 0f || satelliteViewHeight == 0f) return

        // configBounds is the same object as lapRegion, not a copy. The widening below therefore
        // also changes the lapRegion held by the session bundle.
        val configBounds = lapRegion
        // Each side only moves outward. For example, lap latitudes 10.0 to 11.0 combined with a
        // config region of 9.5 to 10.8 give 9.5 to 11.0. When trackConfigRegion is null, the lap
        // region is used unchanged.
        detailSessionTrackConfigRegion?.let { trackConfigMax ->
            // extend the lap region bounds so they also cover the track config region
            if (trackConfigMax.topRightLat > configBounds.topRightLat) {
                configBounds.topRightLat = trackConfigMax.topRightLat
            }
            if (trackConfigMax.bottomLeftLat < configBounds.bottomLeftLat) {
                configBounds.bottomLeftLat = trackConfigMax.bottomLeftLat
            }
            if (trackConfigMax.topRightLon > configBounds.topRightLon) {
                configBounds.topRightLon = trackConfigMax.topRightLon
            }
            if (trackConfigMax.bottomLeftLon < configBounds.bottomLeftLon) {
                configBounds.bottomLeftLon = trackConfigMax.bottomLeftLon
            }
        }

        // The drift correction is parsed from the navigation arguments in onSafeViewCreated and
        // may be null.
        val adjustedBounds = TrackAssets.getBoundsAdjustedForDrift(configBounds, viewModel.driftCorrection)

        val config = fastestLap.trackConfiguration

        // Prefers the configuration's hdTrackMap name and falls back to trackName when hdTrackMap
        // is null.
        val mapServerTrackConfigName = config.hdTrackMap ?: config.trackName

        val mapSnapshot = MapSnapshotter.getMapSnapshotData(
            tmpBounds = adjustedBounds,
            screenWidth = satelliteViewWidth.toDouble(),
            screenHeight = satelliteViewHeight.toDouble(),
            hdTrackName = mapServerTrackConfigName,
            sessionTimestamp = sessionStartTime,
            bgColor = "255,255,255"
        )
        // The image URL and the overlay geometry come from the same mapSnapshot, which keeps the
        // drawn route aligned with the loaded picture.
        requestManager?.load(mapSnapshot.mapUrl)?.into(binding.satelliteView)

        drawTrackConfigOverlay(mapSnapshot, viewModel.driftCorrection, fastestLap)
    }

    /**
     * Converts the reference lap's coordinates into snapshot pixel points and hands the route,
     * segment midpoints and timing gates to lapOverlay. mapSnapshot must be the one whose image is
     * shown, or the overlay will not line up with it.
     */
    private fun drawTrackConfigOverlay(
        mapSnapshot: MapSnapshot,
        driftCorrection: LatLonCoord?,
        fastestLap: LapAnalysis
    ) {
        // Latitude is shifted by adding the correction, and longitude by subtracting it. A null
        // correction leaves the points unchanged. Example: the point (40.0, -105.0) with
        // correction (0.001, 0.002) becomes (40.001, -105.002).
        val lpMap = fastestLap.data.map {
            LatLonCoord((it.lat + (driftCorrection?.lat ?: 0.0)), (it.lon - (driftCorrection?.lon ?: 0.0)))
        }

        val xyRoute = MapSnapshotter.getRoutePointsForCoord(lpMap, mapSnapshot)

        val segments = fastestLap.trackConfiguration.segments

        // Segment midpoints exist only when the reference lap's own configuration defines
        // segments. Otherwise the overlay gets no midpoints.
        val midpoints: List<XYCoord> = if (segments != null) {
            val stats = TrackAssets.getSegmentList(segments, fastestLap.data)
            val correctedSegmentMidpoints =
                TrackAssets.getSegmentMidpointList(stats, xyRoute, mapSnapshot, fastestLap.data, driftCorrection)

            correctedSegmentMidpoints
        } else {
            emptyList()
        }

        // Gates come from the reference lap's configuration when it has segments. Otherwise they
        // come from the session bundle's configuration, which may be null at this point.
        val trackConfig = if (segments != null) {
            fastestLap.trackConfiguration
        } else {
            viewModel.detailSession.value?.trackConfiguration
        }
        val activeTcGates = TrackAssets.getTrackGates(
            trackConfig,
            mapSnapshot
        )

        binding.lapOverlay.initSegment(
            _routePoints = xyRoute,
            _segmentMidpointList = midpoints,
            _trackGates = activeTcGates
        )
    }

    // lapNum 98 marks the synthetic "lap 99"
    private fun filterHiddenLaps(laps: List<Lap>, includeFastest: Boolean): List<Lap> {
        // The && binds tighter than the ||. With includeFastest false, only visible laps other
        // than lap 99 pass. With includeFastest true, lap 99 also passes, even when it is itself
        // marked hidden.
        return laps.filter { lap -> !lap.isHidden && lap.lapNum != 98 || (lap.lapNum == 98 && includeFastest) }
    }

    /**
     * All four tabs route to onClick, which maps the tapped view to a tab.
     */
    private fun initClickListeners() {
        binding.tabLayout.ktmLapsTab.setOnClickListener(this)
        binding.tabLayout.ktmSummaryTab.setOnClickListener(this)
        binding.tabLayout.ktmSegmentsTab.setOnClickListener(this)
        binding.tabLayout.ktmNotesTab.setOnClickListener(this)
    }

    /**
     * Creates the lap-times list and its adapter. This must run before subscribeObservers, because
     * the observers call submitList on this lateinit adapter. Nested scrolling is turned off so
     * the outer scrollView scrolls the whole page.
     */
    private fun initLapTimesRecycler() {
        binding.lapsTab.lapTimesRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            lapTimesRecyclerAdapter = KTMDetailSessionLapTimesListAdapter(
                this@KTMDetailSessionFragment,
                context
            )
            adapter = lapTimesRecyclerAdapter
            // Swiping a row passes that row's position to the adapter's hideItem.
            val swipeHandler = SwipeToHideCallback(context) {
                lapTimesRecyclerAdapter.hideItem(it)
            }
            val itemTouchHelper = ItemTouchHelper(swipeHandler)
            itemTouchHelper.attachToRecyclerView(this)
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Creates the laps list and its adapter, with the same swipe-to-hide wiring as the lap-times
     * list. Divider lines are added only under the HQV theme.
     */
    private fun initLapsRecycler() {
        binding.lapsTab.lapsRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            lapsRecyclerAdapter = KTMDetailSessionLapsListAdapter(
                this@KTMDetailSessionFragment,
                context
            )
            adapter = lapsRecyclerAdapter

            val swipeHandler = SwipeToHideCallback(context) {
                lapsRecyclerAdapter.hideItem(it)
            }
            val itemTouchHelper = ItemTouchHelper(swipeHandler)
            itemTouchHelper.attachToRecyclerView(this)

            if (KTMThemeHelper.isHQV) {
                // The !! requires the hqv_divider drawable to exist. A missing resource ends in an
                // exception here.
                val divider = ContextCompat.getDrawable(context, R.drawable.hqv_divider)!!
                addItemDecoration(LineDividerItemDecoration(context, divider))
            }

            isNestedScrollingEnabled = false
        }
    }

    /**
     * Called from the segmentData observer with the session captured by that detailSession
     * emission. For every lap, hidden ones and lap 99 included, it builds one color per segment
     * key. It then hands the laps and colors to the lap-times adapter, and the segment data and
     * CCU map to the laps adapter.
     */
    internal fun initLapsTabViews(
        detailSession: DetailSessionBundle,
        segmentBundle: SegmentBundle
    ) {
        val laps = detailSession.lapsList
        val sortedLapSegKeys = segmentBundle.fastestSegKeys
        val trackConfig = detailSession.trackConfiguration
        val segments = trackConfig?.segments ?: emptyList()

        val overviewGradients: MutableList<List<Int>> = mutableListOf()

        // overviewGradients stays parallel to laps: entry i holds the colors for laps[i].
        laps.forEach { lap ->
            val lapSegKeys = SegmentBundle.getLapSegKeys(lap.lapNum, segments.size)

            // A key listed in fastestSegKeys gets the fastest color, and any other key gets the
            // default color, so invalid segments look like ordinary ones. Example: if only a lap's
            // second key is listed, its colors are default, fastest, default and so on. Every key
            // of lap 99 gets the fastest color.
            val overviewColors = lapSegKeys.map { segKey ->
                val segmentJsonObj = segmentBundle.sessionSegmentsByLap[segKey]
                val isSegmentInvalid = !SegmentBundle.lapSegIsValid(segmentJsonObj)
                val isSegKeyInSortedList = sortedLapSegKeys.contains(segKey)

                val lapViewHexColor = if (lap.lapNum == 98) {
                    DetailSessionThemeHelper.INSTANCE.miniLapViewFastestColor
                } else {
                    when {
                        isSegKeyInSortedList -> DetailSessionThemeHelper.INSTANCE.miniLapViewFastestColor
                        isSegmentInvalid -> DetailSessionThemeHelper.INSTANCE.miniLapViewSegDefaultColor
                        else -> DetailSessionThemeHelper.INSTANCE.miniLapViewSegDefaultColor
                    }
                }
                lapViewHexColor
            }
            overviewGradients.add(overviewColors)
        }

        lapTimesRecyclerAdapter.submitList(laps, overviewGradients)

        lapsRecyclerAdapter.submitList(
            laps,
            segmentBundle.sessionSegmentsByLap,
            segmentBundle.fastestSegKeys,
            segments,
            ccuDataMapByLapPosition,
            detailSession.hrZoneIntervalsArray,
            LPSessionManager.unitTypeIsImperial
        )

        // scrollToLap and the laps-bar tap handler use this count to map lap number 98 to the last
        // row, at position recViewListSize - 1.
        viewModel.recViewListSize = laps.size

        // When every lap is hidden or is lap 99, the bar chart, summary overview and lap count
        // text are left as they were.
        val noLapsVisible = laps.all { lap -> lap.isHidden || lap.lapNum == 98 }
        if (noLapsVisible) return

        setDataForAndInitLapSummaryViews(laps, detailSession)
    }

    /**
     * Clears the notes state held in the shared view model, then waits for notes to arrive through
     * viewModel.notes. The loaded text becomes the baseline that later edits are compared against.
     */
    private fun initNotesTab() {
        viewModel.savedNotes = null
        viewModel.setNotes(null)
        viewModel.needToSaveSessionNotes = false
        viewModel.bypassBackPressDispatcher = false

        // A null value is ignored. A non-null value fills the text field and becomes savedNotes.
        val notesObserver = Observer<String?> { notes ->
            if (notes != null) {
                binding.notesTab.userNotes.setText(notes)
                viewModel.savedNotes = notes
            }
        }

        viewModel.notes.observe(viewLifecycleOwner, notesObserver)

        // Posts the current text, hides the button and keyboard, and records the text as the new
        // saved baseline.
        binding.notesTab.saveBtn.setOnClickListener { view ->
            val notes = binding.notesTab.userNotes.text.toString()
            viewModel.postSessionNotes(notes)

            view.animateViewClick()
            hideSoftKeyboard()
            binding.notesTab.saveBtn.apply {
                visibility = View.GONE
            }
            viewModel.savedNotes = notes
            viewModel.needToSaveSessionNotes = false
        }

        // Until notes have first arrived, savedNotes is null, so edits do not show the save
        // button.
        binding.notesTab.userNotes.watchText {
            if (viewModel.savedNotes != null) {
                testNotesChanges()
            }
        }
    }

    /**
     * Creates the segments list and its adapter. Unlike the lap lists, it has no swipe handler,
     * because segments cannot be hidden from here.
     */
    private fun initSegmentsRecycler() {
        binding.segmentsTab.segmentsRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            segmentsRecyclerAdapter = KTMDetailSessionSegmentsListAdapter(this@KTMDetailSessionFragment)
            adapter = segmentsRecyclerAdapter

            isNestedScrollingEnabled = false

            if (KTMThemeHelper.isHQV) {
                val divider = ContextCompat.getDrawable(context, R.drawable.hqv_divider)!!
                addItemDecoration(LineDividerItemDecoration(context, divider))
            }
        }
    }

    /**
     * Turns the per-lap segment JSON into one SegmentData per segment index. It fills the segments
     * list, the summary list and the segment bar chart, then the segment summary block. It returns
     * at once when no visible lap other than lap 99 exists, leaving the tab as it was.
     */
    internal fun initSegmentsTabViews(
        detailSession: DetailSessionBundle,
        segmentBundle: SegmentBundle
    ) {
        val laps = detailSession.lapsList
        val nonHiddenLaps = filterHiddenLaps(laps, includeFastest = false)
        if (nonHiddenLaps.isEmpty()) {
            return
        }
        val segmentsData = mutableListOf<SegmentData>()

        // This is 0 when the session has no configuration or no segments. Even then, the inclusive
        // range below still visits index 0.
        val trackConfigSegments = detailSession.trackConfiguration?.segments?.size ?: 0

        // first we're going to create master lists of segment data for each segment for the session.
        val (segmentsForAllLaps, segmentsForValidLaps) = (0..trackConfigSegments).map { segNumMap0Indexed ->
            val allSegmentKeysBySegment = SegmentBundle.getSegKeysBySegmentNum(segNumMap0Indexed, laps.filter { lap -> lap.lapNum != 98 })
            val allSegments = allSegmentKeysBySegment.mapNotNull { segKey ->
                segmentBundle.sessionSegmentsByLap[segKey]
            }

            val validSegmentKeysBySegment = SegmentBundle.getSegKeysBySegmentNum(segNumMap0Indexed, nonHiddenLaps)
            val validSegments = validSegmentKeysBySegment.mapNotNull { segKey ->
                segmentBundle.sessionSegmentsByLap[segKey]
            }

            Pair(allSegments, validSegments)
        }.unzip()

        // Used to mark hidden laps inside each segment's lap list.
        val hiddenLapNums = laps.filter { it.isHidden }.map { lap -> lap.lapNum }

        // Builds one list per segment index, ordered by lapNum and including hidden laps.
        // index0Based holds the lapNum value. The !! reads require every segment object to carry
        // lapNum, duration and both offsets.
        val segmentLaps = segmentsForAllLaps.map { segmentOfInterest ->
            segmentOfInterest
                .sortedBy { it["lapNum"]!!.jsonPrimitive.int }
                .map {
                    val lapNum = it["lapNum"]!!.jsonPrimitive.int
                    val lapDuration = it["duration"]!!.jsonPrimitive.float
                    val lapOffsetStart = it["lapSegmentOffsetStart"]!!.jsonPrimitive.int
                    val lapOffsetEnd = it["lapSegmentOffsetEnd"]!!.jsonPrimitive.int
                    val isHiddenLap = hiddenLapNums.contains(lapNum)

                    SegmentLapData(
                        index0Based = lapNum,
                        lapDurationSeconds = lapDuration,
                        lapOffsetStart = lapOffsetStart,
                        lapOffsetEnd = lapOffsetEnd,
                        isHidden = isHiddenLap
                    )
                }
        }

        // The statistics use only visible laps. Indices with no visible entries are skipped, so
        // segIndex values in segmentsData can have gaps, while segmentLaps is still read by the
        // range index.
        segmentsForValidLaps.forEachIndexed { segmentIndex0Based, segments ->
            if (segments.isEmpty()) return@forEachIndexed

            // bestSegment and minDurationSegment below are chosen by the same rule, so both refer
            // to the same entry.
            val bestSegment = segments.minBy {
                it["duration"]!!.jsonPrimitive.float
            }
            val bestDistance = bestSegment["distance"]!!.jsonPrimitive.float
            val bestAvgSpeed = bestSegment["avgSpeed"]!!.jsonPrimitive.float
            val bestAirtime = bestSegment["totalAirtime"]!!.jsonPrimitive.float

            val avgDistance = (segments.sumOf {
                it["distance"]!!.jsonPrimitive.double
            } / segments.size).toFloat()

            val avgSpeed = (segments.sumOf {
                it["avgSpeed"]!!.jsonPrimitive.double
            } / segments.size).toFloat()

            // Despite its name, this holds the mean airtime per pass through the segment, not a
            // sum.
            val totalAirtime = (segments.sumOf {
                it["totalAirtime"]!!.jsonPrimitive.double
            } / segments.size).toFloat()
            val avgDuration = ((segments.sumOf {
                it["duration"]!!.jsonPrimitive.double
            }) / segments.size).toFloat()

            val minDurationSegment = segments.minBy {
                it["duration"]!!.jsonPrimitive.float
            }
            val worstSegment = segments.maxBy {
                it["duration"]!!.jsonPrimitive.float
            }

            val bestDuration = minDurationSegment["duration"]!!.jsonPrimitive.float
            val worstDuration = worstSegment["duration"]!!.jsonPrimitive.float
            val avgDurationLapData = segmentLaps[segmentIndex0Based]

            // Example: visible durations of 10, 12 and 14 s give avgDuration 12, bestDuration 10,
            // worstDuration 14, and an improvement opportunity of 2 s.
            val improvementOpportunity = avgDuration - bestDuration

            // These are taken from the full lap list, hidden laps and lap 99 included.
            val bestLap = laps.minBy { it.duration }
            val worstLap = laps.maxBy { it.duration }

            val segmentData = SegmentData(
                isKTM = true,
                segIndex = segmentIndex0Based,
                laps = avgDurationLapData,
                improvementOpportunitySeconds = improvementOpportunity,
                fastestDistanceFt = bestDistance,
                averageDistanceFt = avgDistance,
                fastestAvgSpeedMPH = bestAvgSpeed,
                averageAvgSpeedMPH = avgSpeed,
                bestAirtimeSeconds = bestAirtime,
                averageAirtimeSeconds = totalAirtime,
                minDuration = bestDuration,
                avgDuration = avgDuration,
                maxDuration = worstDuration,
                minDurationLap = minDurationSegment,
                maxDurationLap = worstSegment,
                overallFastestLap = bestLap,
                overallSlowestLap = worstLap
            )
            segmentsData.add(segmentData)
        }

        // Counts only the segments that had visible entries.
        val segmentsQty = resources.getQuantityString(R.plurals.segments, segmentsData.size)
        val segmentsStr = getString(R.string.int_space_string, segmentsData.size, segmentsQty)
        binding.segmentsTab.numSegments.text = segmentsStr

        segmentsRecyclerAdapter.submitList(segmentsData)

        // With no segments, the summary adapter keeps its previous metrics and list, and neither
        // the segment bars nor the segment summary block are set up.
        if (segmentsData.isEmpty()) return

        // Example: opportunities of 2.0 and 0.5 s, minimum durations of 10 and 8 s, and maximum
        // durations of 14 and 11 s give metrics of 2.0, 8 and 14.
        summaryRecyclerAdapter.metricsForAdapter = SegmentLapDataMetrics(
                bestImprovementOpportunitySeconds = segmentsData.maxOf { it.improvementOpportunitySeconds },
                fastestLapDurationSeconds = segmentsData.minOf { it.minDuration },
                slowestLapDurationSeconds = segmentsData.maxOf { it.maxDuration },
                hiliteColor = KTMThemeHelper.greenSegmentHiliteColor,
                bodyColor = KTMThemeHelper.bodyTextColor
            )
        summaryRecyclerAdapter.submitList(segmentsData)

        // The scroll target adds the container's scroll offset, the row's y inside the list, the
        // satellite view height and the bar chart height. Unlike the laps tab, no header height is
        // added. getChildAt returns null when no child sits at that position, and then nothing
        // happens.
        segmentsTabVerticalLapBarsInteraction = object : VerticalLapBarsInteraction {
            override fun onTouchUp(index0BasedLapUnderTouch: Int) {
                val view = binding.segmentsTab.segmentsRecycler.getChildAt(index0BasedLapUnderTouch)
                if (view != null) {
                    val lapsTabVerticalLapBarsHeight = binding.segmentsTab.segmentVerticalBars.height
                    val relativeSatelliteViewHeight = binding.satelliteView.height

                    val topAbsoluteY = binding.tabLayoutContainer.scrollY + view.y + relativeSatelliteViewHeight + lapsTabVerticalLapBarsHeight
                    binding.scrollView.smoothScrollTo(0, topAbsoluteY.toInt(), 250) // 250ms duration
                    view.animateViewClick(200L)
                }
            }
        }
        binding.segmentsTab.segmentVerticalBars.setBackgroundColor(KTMThemeHelper.viewBackgroundColor)
        binding.segmentsTab.segmentVerticalBars.setBarParams(
            isRoundedTop = false,
            standardBarColorTop = KTMThemeHelper.standardLapBarGradientTopColor,
            standardBarColorBottom = KTMThemeHelper.standardLapBarGradientBottomColor,
            fastestBarColorTop = KTMThemeHelper.greenGradientTopColor,
            fastestBarColorBottom = KTMThemeHelper.greenGradientBottomColor,
            ghostBarColorTop = KTMThemeHelper.ghostLapBarGradientTopColor,
            ghostBarColorBottom = KTMThemeHelper.ghostLapBarGradientBottomColor,
            textColor = KTMThemeHelper.bodyTextColor
        )
        binding.segmentsTab.segmentVerticalBars.setLabelFormatter(
            LabelFormatter(
                labelTypeface = KTMThemeHelper.regularTypeface,
                suffixText = getString(R.string.seg_spec),
                useLabelsBelowPoints = KTMThemeHelper.isKTM
            )
        )

        // One bar per entry of segmentsData, in order, with value minDuration and index equal to
        // its list position rather than segIndex.
        val segmentIndices = segmentsData.indices.toList()
        binding.segmentsTab.segmentVerticalBars.setLapData(
            floatValues = segmentsData.map { it.minDuration }.toList(),
            sparseIndices = segmentIndices,
            interaction = segmentsTabVerticalLapBarsInteraction
        )

        // This runs last, after segmentsData is complete, because the summary reads every entry's
        // laps and opportunity.
        setupSegmentSummary(segmentsData)
    }

    /**
     * Creates the summary list and its adapter. initSegmentsTabViews later sets metricsForAdapter
     * before submitting data.
     */
    private fun initSummaryRecycler() {
        // summary segment adapter
        binding.summaryTab.summaryRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            summaryRecyclerAdapter = KTMDetailSessionSummaryListAdapter()
            adapter = summaryRecyclerAdapter

            isNestedScrollingEnabled = false
        }
    }

    /**
     * Aggregates the visible laps other than lap 99. Only complete laps go into lapDurations for
     * the consistency score, while the totals and lap count also include partial laps. Example:
     * visible laps of 60 s, 62 s and a partial 30 s give lapDurations [60, 62], a total of 152 s,
     * numLaps 3 and an average of about 50.7 s.
     */
    private fun initSummaryTabViews(detailSession: DetailSessionBundle) {
        val updatedLapsList = detailSession.lapsList

        val lapDurations = mutableListOf<Float>()
        var totalDurationAllLaps = 0f
        var totalSpeed = 0f
        var totalDistance = 0f
        var numLaps = 0
        updatedLapsList.forEach { lap ->
            if (!lap.isHidden && lap.lapNum != 98) {
                if (lap.isPartialLap != true) {
                    lapDurations.add(lap.duration)
                }
                totalDurationAllLaps += lap.duration
                totalSpeed += lap.avgSpeed
                totalDistance += lap.distance
                numLaps++
            }
        }

        val averageSpeed = totalSpeed / numLaps.toFloat()

        val averageLapDuration = totalDurationAllLaps / numLaps.toFloat()

        binding.summaryTab.duration.text = DateUtils.convertSecondsToMinAndSecString(totalDurationAllLaps)

        binding.summaryTab.laps.text = numLaps.toString()

        // Speeds are treated as mph and distances as feet. Both are converted for metric display,
        // and each is shown with one decimal.
        if (LPSessionManager.unitTypeIsImperial) {
            binding.summaryTab.avgSpeed.text = getString(
                R.string.mph_spec,
                Rounding.roundToOneDecimalReturnString(averageSpeed)
            )
            binding.summaryTab.distance.text = getString(
                R.string.miles_spec,
                ImperialMetricConversions.feetToMiOneDecimal(totalDistance)
            )
        } else {
            binding.summaryTab.avgSpeed.text = getString(
                R.string.kph_spec,
                ImperialMetricConversions.mphToKphOneDecimal(averageSpeed)
            )
            binding.summaryTab.distance.text = getString(
                R.string.km_spec,
                ImperialMetricConversions.feetToKmOneDecimal(totalDistance)
            )
        }
        // These three blocks depend only on the session bundle, so the summary tab is filled
        // before any segment data exists.
        setupLapsSummary(detailSession, lapDurations, averageLapDuration)
        setupTargetPotential(detailSession)
        setupAirtimeSummary(detailSession)
    }

    /**
     * Picks the reference lap: the entry at position baseNormalizedCornerLapNum when that index is
     * valid, otherwise the last lap. An out-of-range index is logged and falls back in the same
     * way. The lap file is requested on the IO dispatcher, and the result arrives through
     * viewModel.fastestLap, whose observer draws the map.
     */
    private fun initTrackConfigView(detailSession: DetailSessionBundle) {
        val updatedLapsList = detailSession.lapsList

        // An empty lap list means there is no reference lap, so no map is requested.
        if (updatedLapsList.isEmpty()) return

        val fastestLap = detailSession.baseNormalizedCornerLapNum?.let {
            try {
                updatedLapsList[it]
            } catch (exception: IndexOutOfBoundsException) {
                Timber.e(exception, "DSessionFragment: fastest lap not found. baseNormalizedIndex invalid")
                null
            }
        } ?: updatedLapsList.last()

        // The request URL is filesBaseUrl, then "laps/", then the chosen lap's litFilePath.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.getFastestLap(
                "${LPApiKeys.filesBaseUrl}laps/" + fastestLap.litFilePath
            )
        }
    }

    private fun isLoading(isLoading: Boolean) {
        binding.ktmLoading.root.isVisible = isLoading
    }

    /**
     * Does nothing when lpInterface is null. Otherwise it sends the message with the current
     * session's start time and device UDID attached as JSON.
     */
    private fun logErrorForKTM(timberTagOrSource: String, msg: String) {
        lpInterface?.also {
            val detailSession = viewModel.detailSession.value
            it.loggingForLITPro(
                timberTagOrSource,
                msg,
                JsonObject(mapOf("sessionStartTime" to JsonPrimitive(detailSession?.startTime), "deviceUDID" to JsonPrimitive(detailSession?.deviceUDID)))
            )
        }
    }

    /**
     * Asks whether to leave with unsaved notes. OK sets bypassBackPressDispatcher and clears
     * needToSaveSessionNotes before triggering back again, so handleBackPress then takes its
     * clearing branch and returns true. Cancel only closes the dialog.
     */
    private fun queryExit() {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setTitle(R.string.notes)
            .setMessage(R.string.save_query)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.bypassBackPressDispatcher = true
                viewModel.needToSaveSessionNotes = false
                requireActivity().onBackPressed()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Hides the previous tab (unselectTab stores its scroll position), records the new tab and
     * refreshes the tab states. It then shows the new tab, posts a viewed event and scrolls to
     * that tab's stored position. The notes tab also hides the track display and always opens at
     * the top.
     */
    private fun selectTab(selection: DetailSessionViewModel.Tabs) {
        // On the first call after a view is created, tabSelected may still hold the tab from an
        // earlier view, because the view model outlives the view.
        if (viewModel.tabSelected != null) {
            unselectTab()
        }
        viewModel.tabSelected = selection

        updateTabWidgets()

        Timber.d("NZN_KTMTABS: selectTab(${selection.name})")

        when (selection) {
            DetailSessionViewModel.Tabs.LAPS -> {
                lpInterface?.postEventNotification(EventNotification.SESSION_LAPS_VIEWED)

                binding.lapsTab.root.isVisible = true
                scrollTo(viewModel.lapsTabScrollYPosKTM)
            }

            DetailSessionViewModel.Tabs.SUMMARY -> {
                lpInterface?.postEventNotification(EventNotification.SESSION_SUMMARY_VIEWED)
                binding.summaryTab.root.isVisible = true
                scrollTo(viewModel.summaryTabScrollYPosKTM)
            }

            DetailSessionViewModel.Tabs.SEGMENTS -> {
                lpInterface?.postEventNotification(EventNotification.SESSION_SEGMENT_VIEWED)
                binding.segmentsTab.root.isVisible = true

                scrollTo(viewModel.segmentsTabScrollYPosKTM)
            }

            DetailSessionViewModel.Tabs.NOTES -> {
                lpInterface?.postEventNotification(EventNotification.SESSION_NOTES_VIEWED)
                binding.trackDisplayGroup.isGone = true
                binding.notesTab.root.isVisible = true
                scrollTo(0)
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Fills the laps-tab bar chart, the summary-tab lap overview and the lap count text. Its input
     * list holds the visible laps plus the lap 99 entry, whatever that entry's hidden flag,
     * despite the variable name.
     */
    private fun setDataForAndInitLapSummaryViews(
        laps: List<Lap>,
        detailSession: DetailSessionBundle
    ) {
        // Returns early, leaving all three views untouched, when no visible lap or lap 99 exists.
        val lapsWithoutFastest = filterHiddenLaps(laps, includeFastest = true)
        if (lapsWithoutFastest.isEmpty()) return

        val lap99 = laps.find { it.lapNum == 98 }
        val hasFastestLap = lap99 != null

        binding.lapsTab.lapVerticalBars.apply {
            lapsTabVerticalLapBarsInteraction = object : VerticalLapBarsInteraction {
                override fun onTouchUp(index0BasedLapUnderTouch: Int) {
                    // Lap number 98 is mapped to the last row of the laps list. Any other value is
                    // used directly as a row position.
                    val tappedLapPosition = if (index0BasedLapUnderTouch == 98) viewModel.recViewListSize - 1 else index0BasedLapUnderTouch

                    val view = binding.lapsTab.lapsRecycler.getChildAt(tappedLapPosition)
                    if (view != null) {
                        val lapsTabVerticalLapBarsHeight = binding.lapsTab.lapVerticalBars.height
                        val relativeSatelliteViewHeight = binding.satelliteView.height
                        val relativeContentHeaderHeight = binding.lapsTab.lapTimesRecycler.height

                        // Same sum as the segments tab, plus the height of the lap-times list that
                        // sits above the laps list.
                        val topAbsoluteY = binding.tabLayoutContainer.scrollY + view.y + relativeSatelliteViewHeight + lapsTabVerticalLapBarsHeight + relativeContentHeaderHeight
                        binding.scrollView.smoothScrollTo(0, topAbsoluteY.toInt(), 250) // 250ms duration
                        view.animateViewClick(200L)
                    }
                }
            }

            setBackgroundColor(KTMThemeHelper.viewBackgroundColor)
            setBarParams(
                isRoundedTop = false,
                standardBarColorTop = KTMThemeHelper.standardLapBarGradientTopColor,
                standardBarColorBottom = KTMThemeHelper.standardLapBarGradientBottomColor,
                fastestBarColorTop = KTMThemeHelper.greenGradientTopColor,
                fastestBarColorBottom = KTMThemeHelper.greenGradientBottomColor,
                ghostBarColorTop = KTMThemeHelper.ghostLapBarGradientTopColor,
                ghostBarColorBottom = KTMThemeHelper.ghostLapBarGradientBottomColor,
                dashedOutlineColor = KTMThemeHelper.incompleteLapBarDashColor,
                dashedOutlineStrokeWidth = KTMThemeHelper.lapBarStrokeWidth,
                textColor = KTMThemeHelper.bodyTextColor
            )
            setLabelFormatter(
                LabelFormatter(
                    labelTypeface = KTMThemeHelper.regularTypeface
                )
            )

            // Bars are given in list order, valued by duration and indexed by lap number.
            val lapDurations = lapsWithoutFastest.map { it.duration }.toList()

            val lapNums = lapsWithoutFastest.map { it.lapNum }.toList()

            // These indices are positions within the filtered list, not lap numbers. Example: laps
            // 1 (complete), 2 (partial) and 3 (complete) give [1].
            val incompleteLapIndices = lapsWithoutFastest
                .mapIndexedNotNull { index, lap ->
                    if (lap.isPartialLap == true) index else null
                }

            setLapData(
                floatValues = lapDurations,
                sparseIndices = lapNums,
                indicesOfDashedOutlineBars = incompleteLapIndices,
                interaction = lapsTabVerticalLapBarsInteraction
            )
        }

        val summaryLapOverviewExtra = binding.summaryTab.summaryLapOverview
        summaryLapOverviewExtra.setParams(
            isRoundedTop = false,
            typeface = KTMThemeHelper.subtitle2Typeface,
            textColor = KTMThemeHelper.bodyTextColor,
            standardBarColor = KTMThemeHelper.standardLapBarGradientTopColor,
            fastestBarColor = KTMThemeHelper.greenGradientTopColor,
            ghostBarColor = KTMThemeHelper.ghostLapBarGradientTopColor,
            dashedOutlineColor = KTMThemeHelper.incompleteLapBarDashColor,
            dashedOutlineStrokeWidth = KTMThemeHelper.lapBarStrokeWidth
        )
        // This counts the full list, hidden laps and lap 99 included, so three entries are needed
        // before the overview is given data.
        if (laps.size > 2) {
            summaryLapOverviewExtra.setLapData(
                lapTimeList = lapsWithoutFastest.map { it.duration },
                lapNumList = lapsWithoutFastest.map { it.lapNum },
                lapList = lapsWithoutFastest,
                indicesOfDashedOutlineBars = lapsWithoutFastest
                    .mapIndexedNotNull { index, lap ->
                        if (lap.isPartialLap == true) index else null
                    }
                    .toList(),
                sessionHrData = detailSession.hrDataNumSamples?.let { numSamples ->
                    if (numSamples == 0) {
                        null
                    } else {
                        // Heart-rate data is passed only when numSamples is non-zero and max
                        // exceeds min, with a null max or min read as 0.
                        val max = detailSession.hrDataMax ?: 0
                        val min = detailSession.hrDataMin ?: 0
                        if (max > min) {
                            SessionHrData(
                                hrDataNumSamples = detailSession.hrDataNumSamples!!,
                                hrDataMin = detailSession.hrDataMin!!,
                                hrDataMax = detailSession.hrDataMax!!
                            )
                        } else {
                            null
                        }
                    }
                },
                removeLastLap = hasFastestLap
            )
        }

        // The count excludes lap 99. Example: five visible laps plus lap 99 give a list of six,
        // shown as 5 laps.
        val adjustedDisplayLaps = lapsWithoutFastest.size - if (hasFastestLap) 1 else 0
        val lapsText = resources.getQuantityString(R.plurals.laps, adjustedDisplayLaps)
        binding.lapsTab.numLaps.text = getString(R.string.int_space_string, adjustedDisplayLaps, lapsText)
    }

    /**
     * Averages airtime, jump count and biggest air over visible laps other than lap 99. It
     * compares them with the shortest-duration lap of that set, which fills the first column of
     * each pair.
     */
    private fun setupAirtimeSummary(detailSession: DetailSessionBundle) {
        val updatedLapsList = detailSession.lapsList

        val noVisibleLaps = updatedLapsList.none { !it.isHidden && it.lapNum != 98 }
        if (noVisibleLaps) return

        val lapsList = updatedLapsList.filter { !it.isHidden && it.lapNum != 98 }

        // This sum is divided by the lap count below to give the average biggest air.
        val totalAirtime = lapsList.map { it.totalAirtime }.sum()
        val avgAntennas = lapsList.sumOf { it.numJumps }.toFloat()
        val biggestAir = lapsList.map { it.biggestAir }.sum()

        val avgAirtime = totalAirtime / lapsList.size
        val avgAntennasFloat = avgAntennas / lapsList.size
        val avgBiggestAir = biggestAir / lapsList.size

        // The lap picked here is the fastest one by duration, not the one with the most jumps. It
        // cannot be null after the visibility check above.
        val jumpiestLap = lapsList.minByOrNull { it.duration }

        requireNotNull(jumpiestLap) { "No laps available" }

        // Above 90 s, the total is shown as minutes, seconds and tenths, so 125.5 becomes 02:05.5.
        // At or below 90 s it is shown as seconds with one decimal.
        val hasDecimalSeconds = totalAirtime > 90f
        val totalAirTimeString =
            if (hasDecimalSeconds) {
                val minutes = (totalAirtime / 60).toInt()
                val seconds = (totalAirtime % 60).toInt()
                val tenths = ((totalAirtime - floor(totalAirtime)) * 10).toInt()
                "%02d:%02d.%01d".format(minutes, seconds, tenths)
            } else {
                "%.1f".format(totalAirtime)
            }

        val totalAirTimeWithUnits = getString(R.string.seconds_spec, totalAirTimeString).getWithSmallerFontUnits()
        airtimeSummaryParams.value = totalAirTimeWithUnits
        airtimeSummaryParams.totalAirtimeValue = totalAirTimeWithUnits

        airtimeSummaryParams.jumps1 = jumpiestLap.numJumps.toString().toSpannableString()
        // kotlin.math.round rounds halves to the even neighbour. For example, 15 jumps over 4 laps
        // is 3.75 and shows 4, while 2.5 would show 2.
        airtimeSummaryParams.jumps2 = "%d".format(round(avgAntennasFloat).toInt()).toSpannableString()

        airtimeSummaryParams.airtime1 = getString(R.string.seconds_spec, "%.2f".format(jumpiestLap.totalAirtime)).getWithSmallerFontUnits()
        airtimeSummaryParams.airtime2 = getString(R.string.seconds_spec, "%.2f".format(avgAirtime)).getWithSmallerFontUnits()

        airtimeSummaryParams.biggest1 = getString(R.string.seconds_spec, "%.2f".format(jumpiestLap.biggestAir)).getWithSmallerFontUnits()
        airtimeSummaryParams.biggest2 = getString(R.string.seconds_spec, "%.2f".format(avgBiggestAir)).getWithSmallerFontUnits()

        // The airtime block shows only its value rows, with no title or subtitle.
        binding.summaryTab.airtimeSummaryBlock.header.contentTitle.isGone = true
        binding.summaryTab.airtimeSummaryBlock.header.contentSubtitle.isGone = true

        binding.summaryTab.airtimeSummaryBlock.invalidateAll()
    }

    /**
     * Every image requested through this manager shows default_image until the real image loads.
     */
    private fun setupGlide() {
        val options: RequestOptions = RequestOptions.placeholderOf(R.drawable.default_image)
        requestManager = Glide.with(this).applyDefaultRequestOptions(options)
    }

    /**
     * Computes a consistency score from the spread of complete lap times. It also writes the
     * description text, with the average lap time and the session's ten-lap score in bold. It
     * needs two or more complete laps; with fewer, it shows n/a and hides the lap overview.
     */
    private fun setupLapsSummary(
        detailSession: DetailSessionBundle,
        lapTimesList: List<Float>,
        avgLapDuration: Float
    ) {
        val areMultipleLaps = lapTimesList.size > 1

        if (areMultipleLaps) {
            val avgLapTime = lapTimesList.average().toFloat()
            var completeVariance = 0f

            lapTimesList.forEach { time ->
                completeVariance += (time - avgLapTime).pow(2)
            }

            // Population standard deviation: the variance is divided by the number of laps, not by
            // one less.
            val lapTimeStandardDeviation =
                sqrt(
                    completeVariance / lapTimesList.size.toFloat()
                )

            // The divisor is the caller's average, which includes partial laps, while the
            // deviation uses complete laps only.
            val rawDeviationPercent = lapTimeStandardDeviation / avgLapDuration * 100f

            // a 0.05 % deviation counts as one score point
            val normalizedDeviationPercent = rawDeviationPercent / 0.05f

            // Any deviation of 5 % or more scores 0. Example: times of 60 and 62 s with an average
            // of 61 give a deviation of 1 s, 1.64 %, 32.8 points and a score of 67.2, shown as 67
            // under the above-50 title.
            val final10LapScorePercent = 100f - normalizedDeviationPercent.coerceAtMost(100f)

            lapSummaryParams.value = final10LapScorePercent.roundToInt().toString().toSpannableString()

            lapSummaryParams.contentTitle = when {
                final10LapScorePercent >= 95f -> getString(R.string.summary_title_gte_95)
                final10LapScorePercent >= 90f -> getString(R.string.summary_title_gte_90)
                final10LapScorePercent >= 75f -> getString(R.string.summary_title_gte_75)
                final10LapScorePercent > 50f -> getString(R.string.summary_title_gt_50)
                else -> getString(R.string.summary_title_else)
            }

            // A positive lapTime10Score is shown with one decimal. Zero, a negative value or null
            // shows n/a.
            val ccuDisplay = detailSession.lapTime10Score?.let { score ->
                if (score > 0f) {
                    Rounding.roundToOneDecimalReturnString(score)
                } else {
                    resources.getString(R.string.n_a)
                }
            } ?: resources.getString(R.string.n_a)

            // Each substitution reports where its inserted text sits. The two bold spans below
            // cover those ranges in the final string.
            val lapTimeSubstitution = (resources.getString(R.string.consistency_score_detail_description_tokenized)).doTokenSubstitution(
                "[TOKEN_LAPTIME]",
                DateUtils.convertSecondsToLapTimeString(avgLapDuration)
            )

            val ccuBoldTokenSubstitution = (lapTimeSubstitution.resultString).doTokenSubstitution(
                "[TOKEN_10LAP_SCORE]",
                ccuDisplay
            )

            val summaryText = ccuBoldTokenSubstitution.resultString

            val sb = SpannableStringBuilder(summaryText)
            sb.setSpan(
                StyleSpan(Typeface.BOLD),
                lapTimeSubstitution.startIndex,
                lapTimeSubstitution.endIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            sb.setSpan(
                StyleSpan(Typeface.BOLD),
                ccuBoldTokenSubstitution.startIndex,
                ccuBoldTokenSubstitution.endIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            lapSummaryParams.contentSubtitle = sb.toSpannableString()
            binding.summaryTab.summaryLapOverview.isVisible = true
        } else {
            // < 2 laps -- no score
            lapSummaryParams.value = resources.getString(R.string.n_a).toSpannableString()
            lapSummaryParams.contentTitle = resources.getString(R.string.this_feature_requires_multiple_laps)
            lapSummaryParams.contentSubtitle = resources.getString(R.string.score_not_applicable_txt).toSpannableString()

            // With fewer than two complete laps there is no overview to show.
            binding.summaryTab.summaryLapOverview.isGone = true
        }

        // The block reads the changed fields from lapSummaryParams only when it is invalidated.
        binding.summaryTab.lapSummaryBlock.invalidateAll()
    }

    /**
     * Fills the segment summary block with the total time to gain across segments. It also names
     * the segment with the largest opportunity, and the fastest and slowest visible laps in that
     * segment. The data is shown only when the first segment has more than one visible lap and no
     * segment has an empty lap list.
     */
    private fun setupSegmentSummary(segmentsData: List<SegmentData>) {
        val incompleteSegments = segmentsData.any { it.laps.isEmpty() }
        if (incompleteSegments) {
            logErrorForKTM("setupSegmentSummary", "One or more segments have no laps.")
        }

        // The first segment's visible lap count stands in for every segment's count.
        val numLapsAnySegment = if (segmentsData.isNotEmpty()) {
            segmentsData.first().laps.filter { !it.isHidden }.size
        } else {
            0
        }

        val displayData = numLapsAnySegment > 1 && !incompleteSegments
        if (displayData) {
            // Example: opportunities of 0.4, 1.2 and 0.9 s add up to 2.5 s, shown with one decimal
            // and smaller unit text.
            val totalSegDiffSecs = segmentsData.sumOf { data ->
                data.improvementOpportunitySeconds.toDouble()
            }
            val potentialSegmentTimeGained = totalSegDiffSecs

            val potentialTimeGainWithUnits = getString(R.string.seconds_spec, Rounding.roundToOneDecimalReturnString(potentialSegmentTimeGained.toFloat(), true))
            segmentSummaryParams.value = potentialTimeGainWithUnits.getWithSmallerFontUnits()

            // The return inside run leaves the whole method, so invalidateAll at the end is not
            // reached on that path.
            val biggestOpportunityTitle = run {
                val segmentWithBiggestOpportunity = segmentsData.maxByOrNull { it.improvementOpportunitySeconds }

                if (segmentWithBiggestOpportunity == null) {
                    logErrorForKTM("setupSegmentSummary", "Could not determine segment with biggest opportunity.")
                    return
                }

                val displaySegNum = getString(R.string.seg_spec, segmentWithBiggestOpportunity.segIndex + 1)
                getString(R.string.summary_opportunity_title_spec, displaySegNum)
            }

            segmentSummaryParams.contentTitle = biggestOpportunityTitle

            // This uses the same maxByOrNull rule as the title, so on ties both pick the same
            // first segment.
            val biggestOpportunitySegment = segmentsData.maxByOrNull {
                it.improvementOpportunitySeconds
            }?.laps?.filter { !it.isHidden }

            // shown 1-based
            val fastestLaptoToUseFormatted = biggestOpportunitySegment?.minByOrNull {
                it.lapDurationSeconds
            }?.index0Based?.plus(1)
            val slowestLapToUseFormatted = biggestOpportunitySegment?.maxByOrNull {
                it.lapDurationSeconds
            }?.index0Based?.plus(1)

            // Either value is null only when the chosen segment has no visible laps. The method
            // then returns without invalidating the block.
            if (fastestLaptoToUseFormatted == null || slowestLapToUseFormatted == null) {
                logErrorForKTM("setupSegmentSummary", "Could not determine fastest or slowest laps.")
                return
            }

            val biggestOpportunitySubtitle = resources.getString(
                R.string.summary_opportunity_subtitle_spec,
                fastestLaptoToUseFormatted.toString(),
                slowestLapToUseFormatted.toString()
            )

            segmentSummaryParams.contentSubtitle = biggestOpportunitySubtitle.toSpannableString()
        } else {
            // Fewer than two visible laps, or any segment without laps, gives the not-applicable
            // texts.
            segmentSummaryParams.value = resources.getString(R.string.n_a).toSpannableString()
            segmentSummaryParams.contentTitle = resources.getString(R.string.this_feature_requires_multiple_laps)
            segmentSummaryParams.contentSubtitle = resources.getString(R.string.score_not_applicable_txt).toSpannableString()
        }
        binding.summaryTab.segmentSummaryBlock.invalidateAll()
    }

    /**
     * Estimates a target lap time from three sources: a quarter-unit speed increase on the fastest
     * visible lap, the corner time that lap loses against the theoretical lap, and lap 99's time
     * when present. The smallest of these is shown with the gap to the fastest lap, plus texts
     * describing each gain.
     */
    private fun setupTargetPotential(detailSession: DetailSessionBundle) {
        Timber.d("todo setupTargetPotential()")

        val updatedLapsList = detailSession.lapsList

        val noVisibleLaps = updatedLapsList.none { !it.isHidden && it.lapNum != 98 }
        if (noVisibleLaps) return

        val speedCategoryString = getString(
            if (LPSessionManager.unitTypeIsImperial) R.string.mph else R.string.kph
        )

        // A quarter of this value is added to the average speed below: 0.25 for imperial display,
        // and 0.25 times the factor otherwise.
        val speedBoostAnalysisSpeed = if (LPSessionManager.unitTypeIsImperial) {
            1f
        } else {
            1.60934f // to kph
        }

        val lapsList = updatedLapsList.filter { !it.isHidden && it.lapNum != 98 }

        val fastestLap = lapsList.minBy { it.duration }

        // Lap 99 is recognised only when it is the last entry of the list.
        val lap99 = updatedLapsList.last().let { potentialLap99 ->
            if (potentialLap99.lapNum == 98) {
                potentialLap99
            } else {
                null
            }
        }

        val hasLap99 = lap99 != null

        val detailSessionAnalysis = DetailSessionCornerAnalysis(updatedLapsList, detailSession.baseNormalizedCornerLapNum)

        // Without lap 99, this stays at Float.MAX_VALUE, so it never wins a minOf comparison.
        val lap99Time = if (lap99 != null && lap99.duration < Float.MAX_VALUE) lap99.duration else Float.MAX_VALUE

        // Example: a 100 s lap at 30 in imperial gives a boosted speed of 30.25 and a ratio of
        // about 0.99174, so about 0.83 s is gained.
        val speedImprovementTime = run {
            val lapTime = fastestLap.duration
            val avgSpeed = fastestLap.avgSpeed

            val boostedSpeed = speedBoostAnalysisSpeed * 0.25f + avgSpeed
            val speedRatio = avgSpeed / boostedSpeed

            lapTime - speedRatio * lapTime
        }

        targetPotentialParams.speedImprovementTimeGains = CCUSubsetForDisplay.secondsDisplay(requireContext(), speedImprovementTime)
        targetPotentialParams.speedImprovementTimeGainsExtra =
            "+ ¼ $speedCategoryString".toSpannableString()

        // Corner statistics are looked up by the key lapNum followed by the lap number. Missing
        // keys fall back to an empty LPCornerByLapStats.
        val keyedCornerStats = "lapNum${fastestLap.lapNum}"
        val fastestLapCornerStats = detailSessionAnalysis.summary.byLapStats[keyedCornerStats] ?: LPCornerByLapStats()
        val normalizedTheoreticalLapCornerStats = detailSessionAnalysis.summary.byLapStats["theoreticalLapNum99"] ?: LPCornerByLapStats()

        val cornerTime = fastestLapCornerStats.cornerTimeSum - normalizedTheoreticalLapCornerStats.cornerTimeSum
        targetPotentialParams.cornerImprovementTimeGains = CCUSubsetForDisplay.secondsDisplay(requireContext(), cornerTime)

        val potentialCornerTime = fastestLap.duration - cornerTime
        val potentialSpeedTime = fastestLap.duration - speedImprovementTime

        // Example: a 100 s fastest lap with 1.5 s of corner gain, 0.83 s of speed gain and lap 99
        // at 99.0 s gives candidates of 98.5, 99.17 and 99.0. The target is 98.5 s, shown as
        // (-1.5s).
        val potentialBestTime = minOf(potentialCornerTime, potentialSpeedTime).let {
            if (hasLap99) minOf(it, lap99Time) else it
        }

        targetPotentialParams.targetTime = "${LPFrameworkUtils.standardLapTimeFormatFrom(potentialBestTime)}s".toSpannableString()
        targetPotentialParams.targetTimeDiff = "(-%.1fs)".format(fastestLap.duration - potentialBestTime).toSpannableString()

        // These are the shares of the fastest lap spent in corners, and outside both corners and
        // air, passed as numbers into the description string.
        val cornerPctTimeBest15 = ((fastestLapCornerStats.cornerTimeSum / fastestLap.duration) * 100f)
        val speedPctTime15 = (100f - ((fastestLap.totalAirtime + fastestLapCornerStats.cornerTimeSum) / fastestLap.duration) * 100f)

        targetPotentialParams.speedImprovementDesc = resources.getString(
            R.string.speed_improvement_desc,
            cornerPctTimeBest15,
            speedPctTime15,
            speedCategoryString,
            LPFrameworkUtils.standardLapTimeFormatFrom(potentialSpeedTime)
        ).toSpannableString()

        targetPotentialParams.cornerImprovementTimeGainsExtra = resources.getString(R.string.best_corners).toSpannableString()
        // With lap 99 and a target faster than it, the text quotes both times. With lap 99 but no
        // faster target, only lap 99 is quoted. Without lap 99, the corner gain is replaced by n/a
        // and the text asks for more laps.
        targetPotentialParams.cornerImprovementDesc = when {
            hasLap99 && potentialBestTime < lap99Time -> {
                getString(
                    R.string.corner_improvement_desc_advantage,
                    LPFrameworkUtils.standardLapTimeFormatFrom(lap99Time),
                    LPFrameworkUtils.standardLapTimeFormatFrom(potentialCornerTime)
                )
            }
            hasLap99 -> {
                getString(
                    R.string.corner_improvement_desc_no_advantage,
                    LPFrameworkUtils.standardLapTimeFormatFrom(lap99Time)
                )
            }
            else -> {
                targetPotentialParams.cornerImprovementTimeGains = getString(R.string.n_a).toSpannableString()
                getString(R.string.corner_improvement_desc_more_laps)
            }
        }.toSpannableString()

        binding.summaryTab.targetPotentialBlock.invalidateAll()
    }

    /**
     * Connects the view model's LiveData to the views, with all observers tied to the view's
     * lifecycle. The segmentData observer is added inside the detailSession observer, so the laps
     * and segments tabs are only built after a session has arrived, using the session from that
     * emission.
     */
    private fun subscribeObservers() {
        viewModel.detailSession.observe(viewLifecycleOwner) { detailSession ->
            if (detailSession != null) {
                viewModel.getSessionNotes(detailSession)
                isLoading(false)
                // Each lap's CCU data is decoded, or replaced with an empty CCUSubsetForDisplay,
                // under its lapNum.
                detailSession.lapsList.forEach { lap ->
                    ccuDataMapByLapPosition.remove(lap.lapNum)
                    val ccuLap = lap.ccuDataAnalysis?.let {
                        CCUSubsetForDisplay.deserialize(it.toString(), json)
                    } ?: CCUSubsetForDisplay()

                    ccuDataMapByLapPosition[lap.lapNum] = ccuLap
                }

                binding.trackName.text = detailSession.trackName

                val startTimeString = DateUtils.ktmDateInterval(detailSession.startTime, detailSession.endTime)
                binding.date.text = startTimeString

                // A missing icon is parsed as an empty string. An unrecognised value shows a toast
                // with the raw text, but its icon resource is still applied.
                val weatherIconUrl = detailSession.weather?.icon ?: ""
                val weatherIcon = KTMWeather.parse(weatherIconUrl)
                if (weatherIcon == KTMWeather.Invalid) {
                    Toast.makeText(
                        requireContext(),
                        "Unhandled weather type: $weatherIconUrl",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                binding.weatherIcon.setImageResource(weatherIcon.iconResId)
                binding.weatherIcon.setImageTint(KTMThemeHelper.bodyTextColor)

                // the weather temperature is given in fahrenheit
                val temperatureFahrenheit = detailSession.weather?.temperature ?: 0f
                // Example: 68 °F stays 68 with imperial units and becomes 20 with metric. A
                // rounded value of 0 shows no temperature at all, including 32 °F in metric.
                val temp = (if (LPSessionManager.unitTypeIsImperial) temperatureFahrenheit.toFloat() else ImperialMetricConversions.fahrenheitToCelsius(temperatureFahrenheit)).roundToInt()
                val unitsString = if (LPSessionManager.unitTypeIsImperial) getString(R.string.degree_symbol_fahrenheit) else getString(R.string.degree_symbol_celsius)
                val temperatureString = if (temp == 0) "" else "$temp$unitsString"
                binding.weatherTemperature.text = temperatureString

                initTrackConfigView(detailSession)
                initSummaryTabViews(detailSession)

                viewModel.segmentData.observe(viewLifecycleOwner) { segmentBundle ->
                    if (segmentBundle != null) {
                        initLapsTabViews(detailSession, segmentBundle)
                        initSegmentsTabViews(detailSession, segmentBundle)
                    }
                }
            }
        }
        // Null values are ignored. Drawing needs both a session and its lapRegion; otherwise the
        // case is logged with the lap's algosId.
        viewModel.fastestLap.observe(viewLifecycleOwner) { fastestLap ->
            if (fastestLap == null) return@observe

            val detailSessionForTrackConfig = viewModel.detailSession.value
            if (detailSessionForTrackConfig != null && detailSessionForTrackConfig.lapRegion != null) {
                binding.satelliteView.let {
                    beginDrawingTrackConfig(
                        fastestLap = fastestLap,
                        detailSessionTrackConfigRegion = viewModel.detailSession.value?.trackConfigRegion,
                        lapRegion = detailSessionForTrackConfig.lapRegion!!,
                        sessionStartTime = detailSessionForTrackConfig.startTime,
                        satelliteViewWidth = it.width.toFloat(),
                        satelliteViewHeight = it.height.toFloat(),
                    )
                }
                return@observe
            }
            Timber.e("fastestLap observed but detailSession is null. This shouldn't happen")
            lpInterface?.loggingForLITPro(
                "DetailSessionFragment fastestLap.observe",
                "fastestLap observed but detailSession is null. This shouldn't happen.",
                JsonObject(mapOf("fastestLap" to JsonPrimitive(fastestLap.algosId)))
            )
        }
        // Redraws both lap lists in full. hideOrUnhideLap posts this after refusing a hide, so a
        // swiped row is drawn again.
        viewModel.forceLapListRefresh.observe(viewLifecycleOwner) {
            Timber.d("forceLapListRefresh observed")
            lapTimesRecyclerAdapter.notifyDataSetChanged()
            lapsRecyclerAdapter.notifyDataSetChanged()
        }
        // Any non-null message ends the loading state before it is handed to onResponseReceived.
        viewModel.message.observe(viewLifecycleOwner) {
            it?.let {
                isLoading(false)
                onResponseReceived(it) {
                    isLoading(false)
                }
            }
        }
    }

    /**
     * The save button shows only while the text differs from the last loaded or saved notes.
     */
    private fun testNotesChanges() {
        val modifiedNotes = binding.notesTab.userNotes.text.toString()
        viewModel.needToSaveSessionNotes = modifiedNotes != viewModel.savedNotes
        binding.notesTab.saveBtn.visibility = if (viewModel.needToSaveSessionNotes) View.VISIBLE else View.GONE
    }

    /**
     * Stores the current page scroll position for the tab being left and hides it. Leaving the
     * notes tab instead restores the track display and closes the keyboard. With no tab selected
     * yet, only a log line is written.
     */
    private fun unselectTab() {
        val scrollYPos = binding.scrollView.scrollY
        Timber.d("NZN_KTMTABS: unselectTab(${viewModel.tabSelected?.name})")
        when (viewModel.tabSelected) {
            DetailSessionViewModel.Tabs.LAPS -> {
                viewModel.lapsTabScrollYPosKTM = scrollYPos
                binding.lapsTab.root.isGone = true
            }

            DetailSessionViewModel.Tabs.SUMMARY -> {
                viewModel.summaryTabScrollYPosKTM = scrollYPos
                binding.summaryTab.root.isGone = true
            }

            DetailSessionViewModel.Tabs.SEGMENTS -> {
                viewModel.segmentsTabScrollYPosKTM = scrollYPos
                binding.segmentsTab.root.isGone = true
            }

            DetailSessionViewModel.Tabs.NOTES -> {
                binding.notesTab.root.isGone = true
                binding.trackDisplayGroup.isVisible = true
                hideSoftKeyboard()
            }

            else -> {
                Timber.d("Initializing tabs")
            }
        }
    }

    /**
     * The selected tab is also disabled, so onClick ignores a second tap on it.
     */
    private fun updateTabWidgets() {
        binding.tabLayout.run {
            ktmLapsTab.isSelected = viewModel.tabSelected == DetailSessionViewModel.Tabs.LAPS
            ktmSummaryTab.isSelected = viewModel.tabSelected == DetailSessionViewModel.Tabs.SUMMARY
            ktmSegmentsTab.isSelected = viewModel.tabSelected == DetailSessionViewModel.Tabs.SEGMENTS
            ktmNotesTab.isSelected = viewModel.tabSelected == DetailSessionViewModel.Tabs.NOTES

            ktmLapsTab.isEnabled = !ktmLapsTab.isSelected
            ktmSummaryTab.isEnabled = !ktmSummaryTab.isSelected
            ktmSegmentsTab.isEnabled = !ktmSegmentsTab.isSelected
            ktmNotesTab.isEnabled = !ktmNotesTab.isSelected
        }
    }

    override fun bind() = FragmentKtmDetailSessionBinding.inflate(layoutInflater)

    /**
     * The order matters: the adapters are built before subscribeObservers, because observers call
     * them. The previous metadata key is read before the arguments overwrite it, and refreshData
     * runs last, once observers are in place.
     */
    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)

        lpInterface?.postEventNotification(EventNotification.SESSION_VIEWED)

        Timber.d("NZN_VMS: KTMDetailSessionFragment.onViewCreated() - DSVM: $viewModel")

        binding.run {
            tabLayout.ktmLapsTab.tabType = TabType.LEFT
            tabLayout.ktmSummaryTab.tabType = TabType.MIDDLE
            tabLayout.ktmSegmentsTab.tabType = TabType.MIDDLE
            tabLayout.ktmNotesTab.tabType = TabType.RIGHT

            tabLayout.ktmLapsTab.tabText = requireContext().getString(R.string.laps)
                    .uppercase(Locale.ROOT)
            tabLayout.ktmSummaryTab.tabText = requireContext().getString(R.string.summary)
                    .uppercase(Locale.ROOT)
            tabLayout.ktmSegmentsTab.tabText = requireContext().getString(R.string.segments)
                    .uppercase(Locale.ROOT)
            tabLayout.ktmNotesTab.tabText = requireContext().getString(R.string.notes)
                    .uppercase(Locale.ROOT)

            // Hands the four parameter objects to the summary tab binding. Later updates change
            // these same objects.
            summaryTab.run {
                setLapSummaryParams(this@KTMDetailSessionFragment.lapSummaryParams)
                setSegmentSummaryParams(this@KTMDetailSessionFragment.segmentSummaryParams)
                setTargetPotentialParams(this@KTMDetailSessionFragment.targetPotentialParams)
                setAirtimeSummaryParams(this@KTMDetailSessionFragment.airtimeSummaryParams)
            }
        }

        // The lateinit key is unset the first time the shared view model is used, so the exception
        // is turned into null.
        val sessionMetadataFileKey = try {
            viewModel.sessionMetadataFileKey
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

        // Overwrites the view model's key, drift correction, account and device from the
        // arguments. The last two use !!, so they must be present.
        arguments?.run {
            viewModel.sessionMetadataFileKey = getString("metadataKey").toString()

            viewModel.driftCorrection = TrackAssets.parseDriftCorrection(getString("driftCorrection"))

            viewModel.viewingAccountEmail = getString("viewingAccountEmail")!!
            viewModel.selectedDeviceUDID = getString("selectedDeviceUDID")!!
        }

        setToolbarTitle(getString(R.string.session_details))

        initSelectedTab()
        initClickListeners()
        setupGlide()
        initLapTimesRecycler()
        initLapsRecycler()
        initSegmentsRecycler()
        initSummaryRecycler()
        initNotesTab()

        isLoading(true)

        subscribeObservers()

        // Receives the key as it was before this view's arguments were applied, or null.
        viewModel.refreshData(sessionMetadataFileKey)
    }

    /**
     * Drops the view-bound state before the base class releases the view. The CCU map is emptied,
     * the adapters of three lists are detached, and the image manager is cleared.
     */
    override fun onDestroyView() {
        ccuDataMapByLapPosition.clear()
        binding.lapsTab.lapsRecycler.adapter = null
        binding.segmentsTab.segmentsRecycler.adapter = null
        binding.summaryTab.summaryRecycler.adapter = null

        requestManager = null
        super.onDestroyView()
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun hasLostState(savedInstanceState: Bundle?, bundle: Bundle?): Boolean {
        return !LPSessionManager.isProcessAlive || LPSessionManager.safeSelectedDeviceUDID == null
    }

    override fun handleBackPress(): Boolean {
        // With unsaved notes, and no bypass set by the exit dialog, it shows that dialog and
        // returns false. Otherwise it clears the view model's data and returns true.
        return if (viewModel.needToSaveSessionNotes && !viewModel.bypassBackPressDispatcher) {
            queryExit()
            false
        } else {
            viewModel.clearData()
            true
        }
    }

    // region SessionDetailInteraction Overrides
    override fun hideOrUnhideLap(lapToToggle: Lap, hideSwitch: Boolean) {
        // Lap 99 can never be hidden. A dialog explains this, and a list refresh redraws the row
        // that was swiped.
        if (lapToToggle.lapNum == 98) {
            DialogHelper.displayDialog(
                requireActivity(),
                message = getString(R.string.lap_99_cannot_hide_title)
            )
            viewModel.forceLapListRefresh.postValue(Unit)
            return
        } else {
            viewModel.detailSession.value?.let {
                val nonHiddenLaps = it.lapsList
                    .filter { lap -> !lap.isHidden && lap.lapNum != 98 && lap.isPartialLap != true }
                // Hiding is refused when at most one visible, complete lap other than lap 99
                // remains. Example: with two such laps, hiding one succeeds, and hiding the last
                // one is refused. Unhiding is never refused here.
                if (nonHiddenLaps.count() <= 1 && hideSwitch) {
                    Timber.d("NZN_VMS: KTMDetailSessionFragment.hideOrUnhideLap() - no laps to hide")
                    DialogHelper.displayDialog(
                        requireActivity(),
                        message = getString(R.string.cant_hide_last_lap)
                    )
                    viewModel.forceLapListRefresh.postValue(Unit)
                    return
                }
            }
        }
        viewModel.hideOrUnhideLap(lapToToggle, hideSwitch)
    }

    /**
     * Opens lap detail for a lap. When a segment index of 0 or more is given, it also adds that
     * segment's offsets and duration, and replaces the given lap with the segment's fastest
     * visible lap. Nothing happens if no lap is found.
     */
    override fun onItemSelected(index0BasedLapUnderTouch: Int, lap: Lap?, index0BasedSegmentUnderTouch: Int) {
        val bundle = Bundle()
        bundle.putBoolean("isKTM", true)

        var selectedLap = lap

        if (index0BasedSegmentUnderTouch >= 0) {
            bundle.putInt("selectedSegmentIndex", index0BasedSegmentUnderTouch)
            // The segment is read from the adapter's current list by position, and its fastest lap
            // is chosen among visible laps only.
            val fastestLapOfSegment = segmentsRecyclerAdapter.currentList[index0BasedSegmentUnderTouch].laps.filter { !it.isHidden }.minBy { it.lapDurationSeconds }

            bundle.putFloat("selectedSegmentDuration", fastestLapOfSegment.lapDurationSeconds)
            bundle.putInt("selectedSegmentStartOffset", fastestLapOfSegment.lapOffsetStart)
            bundle.putInt("selectedSegmentEndOffset", fastestLapOfSegment.lapOffsetEnd)

            // index0Based holds a lap number, which is used here as a position in lapsList.
            selectedLap = viewModel.detailSession.value?.let { detailSession ->
                detailSession.lapsList[fastestLapOfSegment.index0Based!!]
            }
        }

        if (selectedLap != null) {
            bundle.putParcelable("selectedLap", selectedLap)
            bundle.putString("metadataFile", viewModel.sessionMetadataFileKey)
            // These two !! reads require a session to be loaded.
            bundle.putLong("sessionStartTime", viewModel.detailSession.value!!.startTime)
            bundle.putParcelable("driftCorrection", viewModel.driftCorrection)
            bundle.putInt("optionsNavID", com.zenribex.litpromx.modules.ktmanalytics.R.id.actionLapDetailOptionsFragment)
            bundle.putString("detailSessionDeviceUDID", viewModel.detailSession.value!!.deviceUDID)

            bundle.putString("viewingAccountEmail", viewModel.viewingAccountEmail)
            bundle.putString("selectedDeviceUDID", viewModel.selectedDeviceUDID)

            // A navigation failure is logged, and the screen stays where it is.
            try {
                findNavController().navigate(com.zenribex.litpromx.modules.ktmanalytics.R.id.actionLapDetailFragment, bundle)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Looks the lap up by position in lapsList. When index0BasedSegment is 0 or more,
     * onItemSelected navigates with that segment's fastest visible lap rather than this one.
     */
    override fun onSegmentLapTapped(index0BasedSegment: Int, index0BasedLapUnderTouch: Int) {
        viewModel.detailSession.value?.let { detailSession ->
            onItemSelected(
                index0BasedLapUnderTouch,
                detailSession.lapsList[index0BasedLapUnderTouch],
                index0BasedSegmentUnderTouch = index0BasedSegment
            )
        }
    }

    /**
     * Uses the same row mapping and scroll target as the laps-bar tap handler. Lap number 98 maps
     * to the last row, and a position with no child view does nothing.
     */
    override fun scrollToLap(index0BasedLapUnderTouch: Int) {
        val lapsTabScrollPosition = if (index0BasedLapUnderTouch == 98) viewModel.recViewListSize - 1 else index0BasedLapUnderTouch
        val view = binding.lapsTab.lapsRecycler.getChildAt(lapsTabScrollPosition)
        if (view != null) {
            val lapsTabVerticalLapBarsHeight = binding.lapsTab.lapVerticalBars.height
            val relativeContentHeaderHeight = binding.lapsTab.lapTimesRecycler.height
            val relativeSatelliteViewHeight = binding.satelliteView.height

            val topAbsoluteY = binding.tabLayoutContainer.scrollY + view.y + relativeSatelliteViewHeight + lapsTabVerticalLapBarsHeight + relativeContentHeaderHeight
            binding.scrollView.smoothScrollTo(0, topAbsoluteY.toInt(), 250) // 250ms duration
            view.animateViewClick(200L)
        }
    }
    // endregion SessionDetailInteraction Overrides

    override fun onClick(v: View?) {
        // A disabled view is the tab already selected, so the tap is ignored. Views other than the
        // four tabs match no branch.
        if (v != null && !v.isEnabled) return

        binding.tabLayout.run {
            when (v!!) {
                ktmLapsTab -> selectTab(DetailSessionViewModel.Tabs.LAPS)
                ktmSummaryTab -> selectTab(DetailSessionViewModel.Tabs.SUMMARY)
                ktmSegmentsTab -> selectTab(DetailSessionViewModel.Tabs.SEGMENTS)
                ktmNotesTab -> selectTab(DetailSessionViewModel.Tabs.NOTES)
            }
        }
    }

    /**
     *   Selects the tab stored in the view model, or the laps tab if none is stored.
     */
    private fun initSelectedTab() {
        val selectedTab = viewModel.tabSelected

        selectTab(
            selectedTab ?: DetailSessionViewModel.Tabs.LAPS
        )
    }

    /**
     *  Smoothly scrolls to the given vertical pixel position.
     */
    private fun scrollTo(pixel: Int) {
        binding.scrollView.smoothScrollTo(0, pixel)
    }
}
