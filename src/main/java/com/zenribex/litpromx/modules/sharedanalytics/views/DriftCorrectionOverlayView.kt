/*
 * Lets the user nudge a satellite image in fixed dp steps to correct positional drift, and shows
 * the resulting latitude/longitude offsets that the lap view model computes. The arrow buttons add
 * to running dp totals in requestMovement, which converts them to pixels, moves satelliteView and
 * then calls refreshButtonAndTextState to update the review button and offset texts. The review
 * and reset buttons hand the result or a reset to a DriftCorrectionListener, and the control and
 * metrics panels can be dragged by touch. setListener must run before any button press, because it
 * supplies the lateinit view model that the refresh and theming code read.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenribex.litpromx.modules.lpmain.models.LatLonCoord
import com.zenribex.litpromx.modules.lpmain.util.dpToPixels
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel
import com.zenribex.litpromx.modules.lpmain.views.showLoadingScreen
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ViewDriftCorrectionOverlayBinding
import com.zenribex.litpromx.modules.sharedanalytics.util.translatePosition
import com.zenribex.litpromx.modules.sharedanalytics.util.translatePositionAbsolute

@SuppressLint("ClickableViewAccessibility")
class DriftCorrectionOverlayView : ConstraintLayout,
    View.OnTouchListener {
    /**
     * The raw touch position and the view's position are captured on ACTION_DOWN so that each
     * ACTION_MOVE can place the view at its start position plus the finger's total travel.
     */
    private var downEventX = 0f
    private var downEventY = 0f
    private var viewXonDown = 0f
    private var viewYonDown = 0f
    /**
     * Running totals of dp from the arrow buttons; the pixel fields are always recomputed from
     * these totals, not accumulated on their own.
     */
    private var cumulativeDpX = 0.0
    private var cumulativeDpY = 0.0
    private var cumulativePixelsX = 0f
    private var cumulativePixelsY = 0f
    private var binding: ViewDriftCorrectionOverlayBinding
    private lateinit var lapDetailViewModel: LapDetailViewModel
    private var listener: DriftCorrectionListener? = null
    private val dpIncrement = 1.0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun doUITheming() {
        // Colours are overridden only when isKTM is true; otherwise the colours from the inflated
        // layout stay.
        if (lapDetailViewModel.isKTM) {
            binding.viewContainer.setBackgroundColor(Color.BLACK)
            binding.imageBackShade.setBackgroundColor(Color.RED)
        }
    }

    init {
        // The cast means the view can only be built with an Activity context; the layout is
        // attached directly to this ConstraintLayout.
        binding = ViewDriftCorrectionOverlayBinding.inflate(
            (context as Activity).layoutInflater,
            this,
            true
        )
        initMovementListeners()
        initDraggables()
        // Review passes the pending dp to the listener and then resets with skipListener, so
        // listener.reset is not called; the reset button does call it, with notifyListener true.
        binding.reviewButton.setOnClickListener {
            listener?.onReviewOrAccept(cumulativeDpX, cumulativeDpY)
            reset(true)
        }
        binding.resetButton.setOnClickListener { reset(notifyListener = true) }
    }

    private fun initDraggables() {
        binding.driftControl.setOnTouchListener(this)
        binding.metricsPanel.setOnTouchListener(this)
    }

    private fun initMovementListeners() {
        // Up and Left add +1 dp, Down and Right subtract it; for example, two Left presses and one
        // Up give cumulativeDpX 2.0 and cumulativeDpY 1.0.
        binding.driftCorrectUp.setOnClickListener {
            requestMovement(0.0, dpIncrement)
        }
        binding.driftCorrectDown.setOnClickListener {
            requestMovement(0.0, -dpIncrement)
        }
        binding.driftCorrectLeft.setOnClickListener {
            requestMovement(dpIncrement, 0.0)
        }
        binding.driftCorrectRight.setOnClickListener {
            requestMovement(-dpIncrement, 0.0)
        }
    }

    private fun refreshButtonAndTextState() {
        // The button is hidden only when there is no pending dp, no stored long/lat correction and
        // driftCorrection equals savedDriftCorrection; otherwise it reads "save" when nothing is
        // pending and "review" when dp are pending.
        if (cumulativeDpX == 0.0 && cumulativeDpY == 0.0 &&
            lapDetailViewModel.driftLongCorrection == 0.0 && lapDetailViewModel.driftLatCorrection == 0.0 &&
            (lapDetailViewModel.driftCorrection == lapDetailViewModel.savedDriftCorrection)
        ) {
            binding.reviewButton.visibility = View.GONE
        } else {
            binding.reviewButton.visibility = View.VISIBLE
            if (cumulativeDpX == 0.0 && cumulativeDpY == 0.0) {
                binding.reviewButtonText.text = context.getString(R.string.save)
            } else {
                binding.reviewButtonText.text = context.getString(R.string.review)
            }
        }

        // Shown offsets are the stored correction plus the pending pixel shift converted to
        // degrees by the view model.
        val offsetLong =
            lapDetailViewModel.driftLongCorrection + lapDetailViewModel.toOffsetLongFromPixels(
                cumulativePixelsX.toDouble()
            )
        val offsetLat =
            lapDetailViewModel.driftLatCorrection + lapDetailViewModel.toOffsetLatFromPixels(
                cumulativePixelsY.toDouble()
            )
        binding.offsetLongValue.text = String.format("%.8f", offsetLong)
        binding.offsetLatValue.text = String.format("%.8f", offsetLat)

        // A missing drift correction is shown as 0, 0.
        val driftCorrection = lapDetailViewModel.driftCorrection ?: LatLonCoord(0.0, 0.0)

        binding.startingLatOffsetLabel.text =
            context.getString(R.string.starting_lat_offset, String.format("%.8f", driftCorrection.lat))
        binding.startingLongOffsetLabel.text =
            context.getString(R.string.starting_long_offset, String.format("%.8f", driftCorrection.lon))
    }

    /**
     * The image is moved to the absolute total offset, not by a delta, so a call with (0.0, 0.0)
     * reapplies the current totals; reset uses this to move the image back.
     */
    private fun requestMovement(dpX: Double, dpY: Double) {
        cumulativeDpX += dpX
        cumulativeDpY += dpY
        cumulativePixelsX = context.dpToPixels(cumulativeDpX.toFloat())
        cumulativePixelsY = context.dpToPixels(cumulativeDpY.toFloat())
        val view = binding.satelliteView
        view.translatePosition(cumulativePixelsX, cumulativePixelsY)
        refreshButtonAndTextState()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Only DOWN and MOVE are consumed; for example, with the view at x 100 and the finger down
        // at rawX 300, a move to rawX 340 places the view at x 140.
        if (event == null || view == null) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downEventX = event.rawX
                downEventY = event.rawY
                viewXonDown = view.x
                viewYonDown = view.y
            }
            MotionEvent.ACTION_MOVE -> {
                val offsetX = event.rawX - downEventX
                val offsetY = event.rawY - downEventY
                view.translatePositionAbsolute(
                    viewXonDown + offsetX,
                    viewYonDown + offsetY
                )
            }
            else -> return false
        }
        return true
    }

    /**
     * skipListener suppresses the listener callback entirely, and notifyListener is only forwarded
     * to it.
     */
    fun reset(skipListener: Boolean = false, notifyListener: Boolean = false) {
        if (!skipListener) {
            listener?.reset(notifyListener)
        }
        cumulativeDpX = 0.0
        cumulativeDpY = 0.0
        cumulativePixelsX = 0f
        cumulativePixelsY = 0f

        requestMovement(0.0, 0.0)
        refreshButtonAndTextState()
    }

    /**
     * This supplies the view model and listener, and its reset skips the callback while still
     * clearing state and refreshing the texts.
     */
    fun setListener(
        lapDetailViewModel: LapDetailViewModel,
        listener: DriftCorrectionListener,
    ) {
        this.lapDetailViewModel = lapDetailViewModel
        this.listener = listener
        reset(true)
        doUITheming()
    }

    fun getTrackConfig(): SimpleTrackConfig = binding.trackConfig

    fun setLoading(flag: Boolean) {
        binding.loading.showLoadingScreen(flag)
    }

    fun setSatelliteBitmap(bitmap: Bitmap) {
        binding.satelliteView.setImageBitmap(bitmap)
    }

    interface DriftCorrectionListener {
        fun onReviewOrAccept(dpX: Double, dpY: Double)
        fun reset(notifyListener: Boolean = false)
    }
}
