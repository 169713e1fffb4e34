package com.zenribex.litpromx.modules.sharedanalytics.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.slider.Slider
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.Lap
import com.zenribex.litpromx.modules.lpmain.models.LatLonCoord
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.util.BillingHelper
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel
import com.zenribex.litpromx.modules.lpmain.views.AbstractDraggableSpeedView
import com.zenribex.litpromx.modules.lpmain.views.HotLapPanelInteraction
import com.zenribex.litpromx.modules.lpmain.views.LapCompareView
import com.zenribex.litpromx.modules.lpmain.views.SubscriptionPanelView
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.FragmentLapDetailBinding
import com.zenribex.litpromx.modules.sharedanalytics.views.DraggableSpeedCompareView
import com.zenribex.litpromx.modules.sharedanalytics.views.DraggableSpeedView
import com.zenribex.litpromx.modules.sharedanalytics.views.RiderListener
import timber.log.Timber
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

abstract class LapDetailFragment : BaseFragment<FragmentLapDetailBinding>(), View.OnTouchListener, LPKoinComponent,
    RiderListener, LapCompareView.CompareLapInteraction, HotLapPanelInteraction {

    private var viewXonDown = 0f
    private var viewYonDown = 0f
    private var downEventX = 0f
    private var downEventY = 0f
    private var zoomScaleFactor = 0f
    private var zoomContainerCenter: ZoomViewResult? = null
    private var refreshAthletePicker = false

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<SubscriptionPanelView>
    private lateinit var toolbarTitle: String
    private lateinit var toolbarSubtitle: String

    private fun initRequiredData(bundle: Bundle?) {
        var savedInstanceState = bundle
        if (savedInstanceState != null) {
            arguments = savedInstanceState
        }
        arguments?.let {
            viewModel.KTM = it.getBoolean("isKTM")
            it.getParcelable<Lap>("selectedLap")?.let { nn ->
                viewModel.selectedLap = nn
            }
            it.getString("metadataFile")?.let { nn ->
                viewModel.sessionMetadata = nn
            }
            viewModel.sessionStartTime = it.getLong("sessionStartTime")
            it.getParcelable<LatLonCoord>("driftCorrection")?.let { nn ->
                viewModel.driftCorrection = nn
            }
            viewModel.optionsNavID = it.getInt("optionsNavID")
            it.getString("detailSessionDeviceUDID")?.let { nn ->
                viewModel.detailSessionDeviceUDID = nn
            }
            it.getString("viewingAccountEmail")?.let { nn ->
                viewModel.viewingAccountEmail = nn
            }
            it.getString("selectedDeviceUDID")?.let { nn ->
                viewModel.selectedDeviceUDID = nn
            }
            LPSessionManager.selectedDeviceUDID = viewModel.selectedDeviceUDID
            viewModel.selectedSegmentIndex = if (it.containsKey("selectedSegmentIndex")) {
                it.getInt("selectedSegmentIndex")
            } else {
                -1
            }
            viewModel.selectedSegmentDuration = if (it.containsKey("selectedSegmentDuration")) {
                it.getFloat("selectedSegmentDuration")
            } else {
                0f
            }
            viewModel.selectedSegmentStartOffset = if (it.containsKey("selectedSegmentStartOffset")) {
                it.getInt("selectedSegmentStartOffset")
            } else {
                0
            }
            viewModel.selectedSegmentEndOffset = if (it.containsKey("selectedSegmentEndOffset")) {
                it.getInt("selectedSegmentEndOffset")
            } else {
                0
            }
            viewModel.selectedSegmentRangeType = if (it.containsKey("selectedSegmentRangeType")) {
                it.getParcelable("selectedSegmentRangeType")!!
            } else {
                LapDetailViewModel.SegmentRangeType()
            }
            refreshAthletePicker = true
            arguments = null
        }

        lapDetailOptionsViewModel.setViewingAccountEmail(viewModel.viewingAccountEmail)
    }

    private fun initSlider() {
        toolbar.slider.apply {
            addOnChangeListener { slider, value, fromUser -> onSliderValueChanged(slider, value, fromUser) }
            valueFrom = 0f
            valueTo = when {
                viewModel.isSegmentView -> viewModel.selectedSegmentDuration
                else -> viewModel.selectedLap.duration
            }
            value = 0f
        }
    }

    private fun onSliderValueChanged(slider: Slider, value: Float, fromUser: Boolean) {
        if (fromUser) {
            // lap slice end compare to start
            val lrlSliceEndIndex = max(
                binding.lapRiderLayers.primaryRider.lastRouteIndex,
                binding.lapRiderLayers.compareRider.lastRouteIndex
            )
            val absoluteRiderIndex =
                binding.lapRiderLayers.primaryRider.firstRouteIndex + min(lrlSliceEndIndex, (value * 20).roundToInt())
            setAbsoluteRiderIndex(absoluteRiderIndex)
            binding.lapRiderLayers.primaryRider.setCurrentIndex(absoluteRiderIndex, true)
            updateCompareRiderIndex(false)
            updateDistanceTrack()
            invalidateLapRiderLayers("slider onChange()")
            onSliderChanged(riderIndex = absoluteRiderIndex)
        }
    }

    private fun initSubPanel() {
        with(binding) {
            // The subscription level is only observed once the panel has been laid out
            if (subscriptionPanelView.isLaidOut && !subscriptionPanelView.isLayoutRequested) {
                BillingHelper.subLevelLD.observe(viewLifecycleOwner) { subLevel ->
                    if (subLevel != BillingHelper.SubLevel.NONE) {
                        hideSubscriptionPanel()
                    }
                }
            } else {
                subscriptionPanelView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        BillingHelper.subLevelLD.observe(viewLifecycleOwner) { subLevel ->
                            if (subLevel != BillingHelper.SubLevel.NONE) {
                                hideSubscriptionPanel()
                            }
                        }
                    }
                })
            }

            panelBG.setOnClickListener {
                if (!forceSubscriptionPanel) {
                    hideSubscriptionPanel()
                }
            }

            bottomSheetBehavior = BottomSheetBehavior.from(subscriptionPanelView).apply {
                isDraggable = true
                isHideable = false
                peekHeight = 0
                state = BottomSheetBehavior.STATE_COLLAPSED
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {}
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        bindingNullable()?.panelBG?.alpha = slideOffset
                    }
                })
            }

            subscriptionPanelView.limitedButton.setOnClickListener {
                val isQuerySuccessful: Boolean =
                    if (BillingHelper.subLevelLD.value == BillingHelper.SubLevel.NONE) {
                        BillingHelper.launchPurchaseFlow(BillingHelper.ProductIDs.LIMITED_MONTHLY.productID, requireActivity())
                    } else {
                        BillingHelper.launchSubUpdateFlow(BillingHelper.ProductIDs.LIMITED_MONTHLY.productID, requireActivity())
                    }
                if (!isQuerySuccessful) {
                    BillingHelper.initSubscriptionBillingClient(lifecycleScope)
                    displaySubErrorDialog()
                }
                Timber.d(
                    "NZN_BILLING: unlimitedButtonClicked. Success: $isQuerySuccessful"
                )
            }

            subscriptionPanelView.unlimitedButton.setOnClickListener {
                val isQuerySuccessful: Boolean =
                    if (BillingHelper.subLevelLD.value == BillingHelper.SubLevel.NONE) {
                        BillingHelper.launchPurchaseFlow(BillingHelper.ProductIDs.UNLIMITED_MONTHLY.productID, requireActivity())
                    } else {
                        BillingHelper.launchSubUpdateFlow(BillingHelper.ProductIDs.UNLIMITED_MONTHLY.productID, requireActivity())
                    }
                if (!isQuerySuccessful) {
                    BillingHelper.initSubscriptionBillingClient(lifecycleScope)
                    displaySubErrorDialog()
                }
                Timber.d(
                    "NZN_BILLING: unlimitedButtonClicked. Success: $isQuerySuccessful"
                )
            }

            subscriptionPanelView.bypassButton.setOnClickListener {
                viewModel.setDebugSubscriptionBypassed(true)
                hideSubscriptionPanel()
            }
        }
    }

    fun initTopToolbar() {
        val lapTime = DateUtils.convertSecondsToLapTimeString(viewModel.selectedLap.duration)
        val lapDetailTitle = getString(R.string.string_plus_s, lapTime).lowercase()
        val lap = viewModel.selectedLap.lapNum
        val isViewingLapSegment = viewModel.selectedSegmentIndex
        val startAt = viewModel.sessionStartTime
        toolbarSubtitle = "/" + DateUtils.ddMMMyyyy(startAt)

        // set the correct title based on which of these conditions is true
        if (isViewingLapSegment == 999)
        // Custom segment
            toolbarTitle = this.requireContext().getString(R.string.lap_detail_title_with_custom_segment_spec, lap + 1, lapDetailTitle)
        else if (viewModel.isSegmentView) {
            toolbarTitle =
                this.requireContext().getString(R.string.lap_detail_title_with_segment_spec, isViewingLapSegment + 1, lap + 1, lapDetailTitle)
        } else {
            toolbarTitle = this.requireContext().getString(R.string.lap_detail_title_with_lap_spec, lap + 1, lapDetailTitle)
        }
        setToolbarTitle(toolbarTitle, false)
        setToolbarSubtitle(toolbarSubtitle, true)
    }

    private fun loadTrackImage(url: String, onTrackImageResourceReadyCallback: ((Boolean) -> Unit)?) {
        Glide.with(requireContext()).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                Timber.e("NZN_LAPDETAIL: Glide mapUrl onLoadFailed()")
                if (isBindingAvailable()) binding.spinner.visibility = View.GONE
                onTrackImageResourceReadyCallback?.invoke(false)
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                Timber.d("NZN_LAPDETAIL: Glide mapUrl OnResourceReady")
                if (isBindingAvailable()) binding.spinner.visibility = View.GONE
                onTrackImageResourceReadyCallback?.invoke(true)
                return false
            }
        }).into(binding.satelliteView)
    }

    private fun onDraggableViewTouch(view: AbstractDraggableSpeedView, event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                var viewX: Float
                var viewY: Float

                val dx = (event.rawX - downEventX) / zoomScaleFactor
                val dy = (event.rawY - downEventY) / zoomScaleFactor

                val newX = viewXonDown + dx
                val newY = viewYonDown + dy

                val baseViewPointPrimaryRider = binding.lapRiderLayers.primaryRider.currentRiderCoord()
                if (view is DraggableSpeedView)
                    with(view) {
                        viewX = newX - baseViewPointPrimaryRider.x
                        viewY = baseViewPointPrimaryRider.y - newY
                    }
                else
                    with(binding.lapRiderLayers.compareRider) {
                        val anchorPointCompare = currentRiderCoord()
                        viewModel.compareSpeedPanelWidth
                        view.panelWidth
                        viewX = anchorPointCompare.x - newX - viewModel.compareSpeedPanelWidth
                        viewY = anchorPointCompare.y - newY
                    }
                view.updatePrimaryOffset(viewX, viewY)

                when (view) {
                    is DraggableSpeedView -> view.position(baseViewPointPrimaryRider, zoomScaleFactor, zoomContainerCenter)
                    is DraggableSpeedCompareView -> {
                        val anchorViewPointCompareRider = binding.lapRiderLayers.compareRider.currentRiderCoord()
                        view.position(baseViewPointPrimaryRider, anchorViewPointCompareRider, zoomScaleFactor, zoomContainerCenter)
                    }
                }
                view.updateTagLineXY()
                invalidateLapRiderLayers("ACTION_MOVE")
            }
        }
    }
}
