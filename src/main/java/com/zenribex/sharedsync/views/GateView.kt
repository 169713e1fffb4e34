/*
 * GateView is a FrameLayout that shows one gate in one of three modes, helper prompt, valid gate
 * or expanded bottom-sheet panel, and holds the gate's data in gateInfo. A host must call initGate
 * first, which sets the GateInteraction callbacks and gateInfo; later updateGate calls clear the
 * children and inflate the layout that matches the mode and the isKTM flag. Button and click
 * handlers hand the user's choices back through GateInteraction: selecting, dismissing, deleting,
 * retrying or auto-segmenting. The host fills in or clears the gate's coordinates, point and error
 * text through the public mutators, and the expanded panel reads that data back.
 */
package com.zenribex.sharedsync.views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.zenribex.litpromx.modules.lpmain.models.TCErrorInfo
import com.zenribex.litpromx.modules.lpmain.models.TWConfigPin
import com.zenribex.litpromx.modules.lpmain.models.TWExpandedGateMode
import com.zenribex.litpromx.modules.lpmain.models.TWGate
import com.zenribex.litpromx.modules.lpmain.models.TWGateInfo
import com.zenribex.litpromx.modules.lpmain.models.TWGateMode
import com.zenribex.litpromx.modules.lpmain.models.TWGateType
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.sharedsync.R
import com.zenribex.sharedsync.databinding.ViewGateExpandedBinding
import com.zenribex.sharedsync.databinding.ViewKtmGateHelperBinding
import com.zenribex.sharedsync.databinding.ViewKtmValidGateBinding
import com.zenribex.sharedsync.databinding.ViewLpGateHelperBinding
import com.zenribex.sharedsync.databinding.ViewLpValidGateBinding
import timber.log.Timber

class GateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Hides all three expanded sub-layouts, so each init method can then make exactly one of them
     * visible.
     */
    private fun ViewGateExpandedBinding.hideAllExpandedLayouts() {
        expandedValidGateView.visibility = View.GONE
        expandedHowToView.visibility = View.GONE
        expandedGateErrorView.visibility = View.GONE
    }

    /**
     * GateInteraction is the host's callback contract; every handler in this view reports user
     * actions through it rather than changing the map or sheet itself.
     */
    interface GateInteraction {
        fun gateSelected(gate: GateView)
        fun didFinishAddingValidGate()
        fun dismissGate(gate: GateView)
        fun deleteGate(gate: GateView)
        /**
         * By default a retry only turns map clicks back on, so the user can draw the gate again.
         */
        fun retryGateDrawing(gate: GateView) {
            toggleMapClickListener(true)
        } // if not overriden default described behaviour is implemented

        fun toggleGateBottomSheetExpansionState(forceState: Boolean? = null)
        fun toggleMapClickListener(isOn: Boolean)
        fun autoSegment(gate: GateView)
    }

    /**
     * Holds whichever binding the current mode inflated; each cast elsewhere assumes gateMode
     * still matches the layout that was inflated.
     */
    private lateinit var binding: ViewBinding
    lateinit var gateInfo: TWGateInfo
    lateinit var interaction: GateInteraction
    /**
     * The gate's segment number, used in titles in place of the type title once it is set.
     */
    private var segNum: Int? = null
    /**
     * Horizontal margin for the full-width helper button; it is subtracted once per side.
     */
    private val gateButtonMargin =
        resources.getDimensionPixelSize(R.dimen.ktm_gate_button_margin_horz)

    var gateMarker: Marker? = null
    /**
     * Read once when the view is constructed, so a later change in the session does not switch
     * layouts for this instance.
     */
    private val isKTM = LPSessionManager.isKTMUser

    val gateType: TWGateType
        get() = gateInfo.type

    val gateMode: TWGateMode
        get() = gateInfo.mode

    val gatePoint: LatLng?
        get() = gateInfo.gatePoint

    /**
     * Stores the single point of the gate on gateInfo, replacing any earlier point.
     */
    fun addGatePoint(coord: LatLng) {
        gateInfo.gatePoint = coord
    }

    /**
     * Requires at least two points in pair and uses only the first two, copied into new LatLng
     * values. A null lng gives an empty pin list; otherwise there is one pin tagged with this
     * gate's type. The whole TWGate is replaced, so any earlier error fields are dropped.
     */
    fun addCoordinatePair(pair: List<LatLng>, lng: LatLng?) {
        val coords = if (lng == null) {
            emptyList()
        } else {
            listOf(TWConfigPin(lng, gateInfo.type))
        }
        val coordPairs = listOf(
            LatLng(pair[0].latitude, pair[0].longitude),
            LatLng(pair[1].latitude, pair[1].longitude),
        )
        gateInfo.gate = TWGate(
            coordPairs,
            coords
        )

    }

    /**
     * Marks the gate as having one error and keeps the long and short messages that the expanded
     * error view shows.
     */
    fun addError(error: TCErrorInfo) {
        gateInfo.gate.numErrors = 1
        gateInfo.gate.errorStr = error.long
        gateInfo.gate.errorTitleStr = error.short
    }

    /**
     * Resets the gate to an empty TWGate with no point, while leaving the type and mode as they
     * are.
     */
    fun clearGateDict() {
        gateInfo.gate = TWGate()
        gateInfo.gatePoint = null
    }

    /**
     * Must run before any other call, because gateInfo and interaction are lateinit and reading
     * them earlier throws.
     */
    fun initGate(
        mode: TWGateMode = TWGateMode.HELPER,
        gateType: TWGateType,
        gateInteraction: GateInteraction,
        segmentNum: Int?,
    ) {
        interaction = gateInteraction
        gateInfo = TWGateInfo(TWGate(), null, gateType, mode)
        updateGate(mode, segmentNum = segmentNum)
    }

    /**
     * Rebuilds the view for a mode. drawMode is used only in EXPANDED mode, where it must not be
     * null.
     */
    fun updateGate(
        mode: TWGateMode,
        drawMode: TWExpandedGateMode? = null,
        segmentNum: Int? = null,
    ) {
        // The inflate calls attach to this view, so the old layout is removed first to avoid
        // stacking layouts.
        removeAllViews()
        // The listener captures this call's mode, so only helper and valid gates get the fade
        // feedback.
        setOnClickListener {
            interaction.gateSelected(this)
            if (mode == TWGateMode.HELPER || mode == TWGateMode.VALID) animateViewClick(this)
        }
        gateInfo.mode = mode
        // Because && binds tighter than ||, this reads as (segNum unset and SEGMENT_LINE_TYPE) or
        // AUTO_SEGMENT_LINE_TYPE, and then segmentNum must be non-null. A segment-line gate keeps
        // its first number, while an auto-segment gate takes each new non-null number. The gate
        // number is then changed through updateSegGateNum.
        if ((this@GateView.segNum == null && gateType == TWGateType.SEGMENT_LINE_TYPE || gateType == TWGateType.AUTO_SEGMENT_LINE_TYPE) && segmentNum != null) {
            this@GateView.segNum = segmentNum
        }
        binding = getGateViewBinding(mode = mode)
        when (mode) {
            TWGateMode.HELPER -> {
                if (isKTM)
                    (binding as ViewKtmGateHelperBinding).apply {
                        val isFirstGate = (segmentNum == null || segmentNum == 0)
                        val isStartGate = gateType.isStartPrompt
                        // By De Morgan this equals isFirstGate && isStartGate. For example,
                        // segmentNum 0 with a start-prompt type shows the full button, while
                        // segmentNum 2 shows the tile title.
                        val promptFullButton = (!isFirstGate || !isStartGate).not()
                        if (promptFullButton) {
                            fullWidthButton.text = gateType.titleForPrompt
                            // Sizes the button to the screen width less the margin on both sides.
                            // For example, a 1080 px screen with a 24 px margin gives 1032.
                            fullWidthButton.layoutParams.width = resources.displayMetrics.widthPixels - (gateButtonMargin * 2)
                        } else tvTile.text = gateType.title
                        fullWidthButton.isVisible = promptFullButton
                        tvTile.isVisible = promptFullButton.not()
                    }
                else
                    (binding as ViewLpGateHelperBinding).apply {
                        title.text = gateType.title
                        action.text = context.getString(R.string.add_seg)
                    }
            }
            // For segment types the title is the segment number when one is set, and otherwise it
            // is the type title.
            TWGateMode.VALID -> {
                if (isKTM)
                    (binding as ViewKtmValidGateBinding).apply {
                        when (gateType) {
                            TWGateType.SEGMENT_LINE_TYPE, TWGateType.AUTO_SEGMENT_LINE_TYPE -> title.text =
                                getValidSegmentOrGateTypeDisplay()
                            else -> title.text = gateType.title
                        }
                    }
                else
                    (binding as ViewLpValidGateBinding).apply {
                        when (gateType) {
                            TWGateType.SEGMENT_LINE_TYPE, TWGateType.AUTO_SEGMENT_LINE_TYPE -> {
                                title.text = getValidSegmentOrGateTypeDisplay()
                                flag.setImageDrawable(resources.getDrawable(gateType.drawableID, null))
                            }
                            else -> {
                                title.text = gateType.title
                                flag.setImageDrawable(resources.getDrawable(gateType.drawableID, null))
                            }
                        }

                    }
            }
            TWGateMode.EXPANDED -> {
                (binding as ViewGateExpandedBinding).apply {
                    // Makes the expanded panel span the full screen width.
                    root.layoutParams.width = resources.displayMetrics.widthPixels

                    // Forces the bottom sheet open each time the expanded layout is built; the
                    // drag icon below only toggles it.
                    interaction.toggleGateBottomSheetExpansionState(true)

                    dragIconClickable.setOnClickListener {
                        interaction.toggleGateBottomSheetExpansionState()
                    }

                    // Enable map click listener for draw gate mode
                    interaction.toggleMapClickListener(drawMode == TWExpandedGateMode.DRAW)

                    // A null drawMode in EXPANDED mode throws here. The sheet has already been
                    // expanded and map clicks set before this point.
                    when (drawMode!!) {
                        TWExpandedGateMode.VALID -> initExpandedValidGateView(this)
                        TWExpandedGateMode.DRAW -> initExpandedHowToView(this)
                        TWExpandedGateMode.ERROR -> initExpandedErrorGateView(this)
                        else -> {}
                    }
                }
            }
        }
    }

    private fun getGateViewBinding(mode: TWGateMode): ViewBinding = when (mode) {
        TWGateMode.HELPER -> if (isKTM)
            ViewKtmGateHelperBinding.inflate(LayoutInflater.from(context), this, true)
        else
            ViewLpGateHelperBinding.inflate(LayoutInflater.from(context), this, true)
        TWGateMode.VALID -> if (isKTM)
            ViewKtmValidGateBinding.inflate(LayoutInflater.from(context), this, true)
        else
            ViewLpValidGateBinding.inflate(LayoutInflater.from(context), this, true)
        TWGateMode.EXPANDED -> {
            // Assigns the field here so the KTM styling below can reach binding.root. The caller
            // then stores the same value again.
            binding = ViewGateExpandedBinding.inflate(LayoutInflater.from(context), this, true)
            if (isKTM) {
                binding.root.setBackgroundColor(KTMThemeHelper.viewBackgroundColorAlphad)
                // Clears the tint so the background color set above shows as given.
                binding.root.backgroundTintList = null
            }
            binding

        }
    }

    private fun getValidSegmentDisplay(segNum: Int): String {
        // Formats the number into the brand-specific string resource.
        val resID = if (isKTM) R.string.ktm_valid_seg_spec else R.string.lp_valid_seg_spec
        return context.getString(resID, segNum)
    }

    private fun initExpandedHowToView(expandedGate: ViewGateExpandedBinding) {
        expandedGate.hideAllExpandedLayouts()
        expandedGate.expandedHowToView.isVisible = true
        expandedGate.expandedHowToView.apply {
            title.text =
                context.getString(R.string.title_spec_howto, getValidSegmentOrGateTypeDisplay())
            minimizeButton.setOnClickListener {
                if (!isKTM) {
                    animateViewClick(this@apply)
                }
                interaction.toggleGateBottomSheetExpansionState()
            }
            cancelButton.setOnClickListener {
                if (!isKTM) {
                    animateViewClick(this@apply)
                }
                interaction.dismissGate(this@GateView)
            }
            // Only segment and start/finish gates get a how-to description; other types leave it
            // unset and only log.
            when (gateType) {
                TWGateType.SEGMENT_LINE_TYPE, TWGateType.AUTO_SEGMENT_LINE_TYPE -> description.text =
                    resources.getText(R.string.gate_howto_seg_expanded_desc)
                TWGateType.START_AND_FINISH_LINE_TYPE -> description.text =
                    resources.getText(R.string.gate_howto_start_finish_expanded_desc)
                else -> Timber.d("NZN_DEBUG: TW_GateView Invalid segment type")
            }
        }
    }

    private fun initExpandedErrorGateView(expandedGate: ViewGateExpandedBinding) {
        expandedGate.hideAllExpandedLayouts()
        expandedGate.expandedGateErrorView.isVisible = true
        expandedGate.expandedGateErrorView.apply {
            title.text = context.getString(
                R.string.title_spec_error,
                getValidSegmentOrGateTypeDisplay()
            )
            // Shows the messages stored by addError.
            subTitle.text = gateInfo.gate.errorTitleStr
            subTitleDescription.text = gateInfo.gate.errorStr
            cancelButton.setOnClickListener {
                if (!isKTM) {
                    animateViewClick(this@apply)
                }
                // Cancelling an error starts over: it keeps the type and mode but drops the gate
                // data and point. It then returns to the how-to panel and turns map clicks on for
                // redrawing.
                this@GateView.gateInfo = TWGateInfo(
                    TWGate(),
                    null,
                    gateType,
                    gateMode
                )
                initExpandedHowToView(expandedGate)
                interaction.toggleMapClickListener(true)
            }
        }
    }

    private fun initExpandedValidGateView(expandedGate: ViewGateExpandedBinding) {
        expandedGate.hideAllExpandedLayouts()
        expandedGate.expandedValidGateView.apply {
            isVisible = true
            // The try-again action leads back to drawing. It shows the how-to panel, lets the host
            // handle the retry, and then clears this gate's data.
            setTryAgainButton(R.string.try_again, R.string.re_position_gate)
            tryAgainBtn.setOnClickListener {
                if (!isKTM) {
                    animateViewClick(expandedGate.expandedValidGateView)
                }
                initExpandedHowToView(expandedGate)
                interaction.retryGateDrawing(this@GateView)
                clearGateDict()
            }
            title.text =
                context.getString(R.string.title_spec_valid, getValidSegmentOrGateTypeDisplay())
            when (gateType) {
                TWGateType.SEGMENT_LINE_TYPE, TWGateType.AUTO_SEGMENT_LINE_TYPE -> {
                    description.text = resources.getText(R.string.gate_valid_seg_expanded_desc)
                    // For segment gates, the default button deletes the gate and the special
                    // button keeps it.
                    setDefaultButton(R.string.delete, R.string.seg_gate)
                    setSpecialButton(R.string.done, R.string.keep_it)
                    // The host is told to delete the gate and then to dismiss it, in that order.
                    defaultBtn.setOnClickListener {
                        if (!isKTM) {
                            animateViewClick(expandedGate.expandedValidGateView)
                        }
                        interaction.deleteGate(this@GateView)
                        interaction.dismissGate(this@GateView)
                    }
                    specialBtn.setOnClickListener {
                        if (!isKTM) {
                            animateViewClick(expandedGate.expandedValidGateView)
                        }
                        // The sheet is dismissed before the host is told the valid gate is
                        // finished.
                        interaction.dismissGate(this@GateView)
                        interaction.didFinishAddingValidGate()
                    }
                }
                TWGateType.START_AND_FINISH_LINE_TYPE -> {
                    description.text = resources.getText(R.string.gate_valid_start_finish_expanded_desc)
                    setDefaultButton(R.string.done, R.string.add_custom_seg_gates)
                    // Each branch calls setDefaultButton again after the call above, so the
                    // branch's arguments are the last ones passed. The KTM branch passes 0 as the
                    // first argument of both buttons.
                    if (isKTM) {
                        setDefaultButton(0, R.string.add_custom_seg_gates)
                        setSpecialButton(0, R.string.view_rec_seg_gates)
                    } else {
                        setDefaultButton(R.string.done, R.string.add_custom_seg_gates)
                        setSpecialButton(R.string.done_auto_segment, R.string.view_rec_seg_gates)
                    }
                    defaultBtn.setOnClickListener {
                        if (!isKTM) {
                            animateViewClick(expandedGate.expandedValidGateView)
                        }
                        interaction.dismissGate(this@GateView)
                        interaction.didFinishAddingValidGate()
                    }
                    specialBtn.setOnClickListener {
                        if (!isKTM) {
                            animateViewClick(expandedGate.expandedValidGateView)
                        }
                        // Dismisses the sheet and then asks the host to segment the gate
                        // automatically.
                        interaction.dismissGate(this@GateView)
                        interaction.autoSegment(this@GateView)
                    }
                }
                else -> Timber.d("NZN_DEBUG: TW_GateView Invalid segment type")

            }
        }
    }

    /**
     * Gives click feedback by fading the view's alpha from 0.3 to 1 over 350 ms, speeding up as it
     * goes. The view is not locked while the fade runs.
     */
    private fun animateViewClick(view: View) {
        view.apply {
            ObjectAnimator.ofFloat(view, View.ALPHA, 0.3f, 1f).apply {
                interpolator = AccelerateInterpolator()
                duration = 350
            }.start()
        }
    }

    /**
     * Updates the displayed segment number. Only applies to segment and auto segment line gates.
     */
    fun updateSegGateNum(num: Int) {
        // Returns with no change for any other gate type, so segNum stays as it was.
        if (gateType != TWGateType.SEGMENT_LINE_TYPE  && gateType != TWGateType.AUTO_SEGMENT_LINE_TYPE) return
        segNum = num
        when (gateMode) {
            TWGateMode.VALID -> {
                // In valid mode the title always shows the number, since num has just been set.
                if (isKTM) {
                    (binding as ViewKtmValidGateBinding).title.text =
                        getValidSegmentDisplay(num)
                } else {
                    (binding as ViewLpValidGateBinding).title.text =
                        getValidSegmentDisplay(num)
                }
            }
            // Updates all three expanded titles, including hidden ones, so whichever panel is
            // shown next has the new number. Helper mode updates no text.
            TWGateMode.EXPANDED -> {
                (binding as ViewGateExpandedBinding).apply {
                    expandedValidGateView.title.text =
                        context.getString(
                            R.string.title_spec_valid,
                            getValidSegmentOrGateTypeDisplay()
                        )
                    expandedHowToView.title.text =
                        context.getString(
                            R.string.title_spec_howto,
                            getValidSegmentOrGateTypeDisplay()
                        )
                    expandedGateErrorView.title.text =
                        context.getString(
                            R.string.title_spec_error,
                            getValidSegmentOrGateTypeDisplay()
                        )
                }
            }
            else -> {}
        }
    }

    /**
     * If a segment number is set it is displayed. Otherwise the gate type title is displayed.
     */
    private fun getValidSegmentOrGateTypeDisplay(): String {
        // Returns the formatted segment string when segNum is set. For example, segNum 3 gives the
        // brand's valid-segment string with 3 filled in.
        return if (segNum != null) getValidSegmentDisplay(segNum!!) else gateType.title
    }

    /**
     * Clears the error count that addError set to 1, while leaving the error strings in place.
     */
    fun finalizeValidGate() {
        gateInfo.gate.numErrors = 0
    }

    /**
     * Expanded means the current mode is EXPANDED, whatever the draw mode is.
     */
    fun isExpanded() = gateMode == TWGateMode.EXPANDED
    fun isKTM() = isKTM
}
