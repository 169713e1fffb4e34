package com.zenribex.litpromx.modules.sharedanalytics.views

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.DraggableDataMode
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailOptionsViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ViewStatDashboardBinding
import com.zenribex.litpromx.modules.sharedanalytics.util.setPosition
import org.koin.core.component.KoinComponent
import timber.log.Timber

/**
 * Custom view class for displaying the current values of the dashboard data modes, together
 * with a chart.
 */


class StatDashboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle), KoinComponent {

    /**
     * Inflated in init, so it is non-null from construction on.
     */
    private var binding: ViewStatDashboardBinding

    /**
     * Both view models are lateinit: setViewModels must run before updateData, updateForModeChange
     * or updateVisibility, or an UninitializedPropertyAccessException follows.
     */
    private lateinit var lapDetailViewModel: LapDetailViewModel
    private lateinit var lapDetailOptionsViewModel: LapDetailOptionsViewModel

    private var dataModeLeftUnits: String = ""
    private var dataModeRightUnits: String = ""

    private var isPositioned = false

    private val vsString = context.getString(R.string.vs_only)

    init {
        // The view must be created with an Activity context; any other Context makes this cast
        // throw.
        val layoutInflater = (context as Activity).layoutInflater
        binding = ViewStatDashboardBinding.inflate(layoutInflater, this, true)
    }


    /**
     * Builds e.g. "12.3 vs 11.8 mph": primary value bold, the vs text at 0.8 size, units bold at
     * 0.6 size. Without a primary point the value reads "error"; without a compare point the vs
     * part is left out.
     */
    private fun composedDisplay(mode: DraggableDataMode, units: String): SpannableString {

        val dataS = lapDetailViewModel.lastPrimaryDataPoint?.let {
            mode.valueForDataMode(it)
        } ?: "error"
        val mixedValuesS = lapDetailViewModel.lastCompareDataPoint?.let {
            " $vsString ${mode.valueForDataMode(it)}"
        } ?: ""


        // The trim drops the trailing space left when units is empty, so "12.3 " becomes "12.3".
        val unitsS = (dataS + mixedValuesS + " " + units).trim()

        val spannableString = SpannableString(unitsS)


        // Span ends must fall inside the string, so each span is guarded by the emptiness of its
        // part.
        if (dataS.isNotEmpty()) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                dataS.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (mixedValuesS.isNotBlank()) {
            // The span covers the first occurrence of vsString in the composed text.
            val vsStart = unitsS.indexOf(vsString)
            val vsEnd = vsStart + vsString.length
            spannableString.setSpan(
                RelativeSizeSpan(0.8f),
                vsStart,
                vsEnd,
                0 or Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        if (units.isNotBlank()) {
            // The span covers the last occurrence of units in the composed text.
            val unitsStart = unitsS.lastIndexOf(units)
            val unitsEnd = unitsStart + units.length
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                unitsStart,
                unitsEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                RelativeSizeSpan(0.6f),
                unitsStart,
                unitsEnd,
                0 or Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        return spannableString
    }

    fun doUITheming(typeface: Typeface) {
        binding.headerLeft.typeface = typeface
        binding.headerRight.typeface = typeface
    }


    /**
     * Sets the view models for shared usage
     */
    fun setViewModels(
        lapDetailViewModel: LapDetailViewModel,
        lapDetailOptionsViewModel: LapDetailOptionsViewModel
    ) {
        this.lapDetailViewModel = lapDetailViewModel
        this.lapDetailOptionsViewModel = lapDetailOptionsViewModel
        binding.chartView.setViewModels(lapDetailViewModel, lapDetailOptionsViewModel)

        updateForModeChange("SDV.setViewModels()")
    }


    /**
     * Performs an update of the text and also asks for the chart to update itself.
     *
     * @param  usage  Usage information for logging purposes
     * @param  indicesOnly  If you are only asking for an update to spatial indices, this is true.
     *                      Otherwise false.
     * @param  reload Passed on to the chart when its data or mode is updated
     */
    fun updateData(usage: String, indicesOnly: Boolean, reload: Boolean) {
        // The left header is always composed; the right header shows an empty string when its mode
        // is None.
        binding.headerLeft.text = composedDisplay(lapDetailOptionsViewModel.dashboardDataModeLeft, dataModeLeftUnits)
        binding.headerRight.text = if (lapDetailOptionsViewModel.dashboardDataModeRight!=DraggableDataMode.None)
            composedDisplay(lapDetailOptionsViewModel.dashboardDataModeRight, dataModeRightUnits)
            else ""

        // indicesOnly asks the chart only to move its indices, with no data or mode reload.
        if (indicesOnly) {
            binding.chartView.updateIndices()
        } else {
            binding.chartView.updateDataOrMode(usage, reload)
        }
        // Runs after the headers are set, so visibility reflects the current dashboard modes.
        updateVisibility()
    }


    /**
     * The dashboard can be configured to use one or both of the available data lines.  The changes
     * for one or both of these modes are handled here.  The main idea is that the left side should
     * always be filled first, then the right side.  If only one view is being used, it should
     * always be on the left.
     *
     * @param  usage  Usage information for logging purposes
     *
     */
    fun updateForModeChange(usage: String) {
        Timber.d("NZN_DASHBOARD: updateForModeChange() from $usage")

        val mode1 = lapDetailOptionsViewModel.dataViewMode1
        val mode2 = lapDetailOptionsViewModel.dataViewMode2


        // If only mode2 is set it moves to the left and the right becomes None, so a single mode
        // always shows on the left.
        if (mode1 == DraggableDataMode.None) {
            lapDetailOptionsViewModel.dashboardDataModeLeft = mode2
            lapDetailOptionsViewModel.dashboardDataModeRight = mode1
        } else {
            lapDetailOptionsViewModel.dashboardDataModeLeft = mode1
            lapDetailOptionsViewModel.dashboardDataModeRight = mode2
        }

        // With both modes None, units and tints keep their old values; the view is only hidden.
        if (mode1 == DraggableDataMode.None && mode2 == DraggableDataMode.None) {
            updateVisibility()
            return
        }


        // Units are cached here and read by updateData, so a mode change must pass through this
        // method before the text is composed.
        dataModeLeftUnits = lapDetailOptionsViewModel.dashboardDataModeLeft.unitsString
        dataModeRightUnits = lapDetailOptionsViewModel.dashboardDataModeRight.unitsString

        binding.headerLeft.compoundDrawableTintList = ColorStateList.valueOf(
            lapDetailOptionsViewModel.dashboardDataModeLeft.chipColor
        )

        if (lapDetailOptionsViewModel.dashboardDataModeRight != DraggableDataMode.None) {
            binding.headerRight.visibility = VISIBLE
            binding.headerRight.compoundDrawableTintList = ColorStateList.valueOf(
                lapDetailOptionsViewModel.dashboardDataModeRight.chipColor
            )
        } else {
            binding.headerRight.visibility = GONE
        }

    }


    /**
     * Sets the position for the view as a whole, and then marks it as positioned
     *
     * @param  x  Horizontal position
     * @param  y  Vertical position
     */
    fun updatePosition(x: Float, y: Float) {
        // isPositioned is set before updateVisibility, so the dashboard can appear; until the
        // first call it stays GONE.
        setPosition(x, y)
        isPositioned = true
        updateVisibility()
    }


    /**
     * Either show or hide the dashboard, depending on whether any dashboard data mode is set,
     * the custom segment UI is currently being used, and if we are positioned
     *
     * @param  hideDash  Manually hide the dashboard
     */
    fun updateVisibility(hideDash: Boolean = false) {

        binding.run {


            // Shown only when not hidden by hand, the custom segment UI is not showing, the view
            // has been positioned, and at least one side has a mode.
            val lrVisible =
                (!hideDash && !lapDetailViewModel.isShowingCustomSegmentUI && isPositioned) &&
                        ((lapDetailOptionsViewModel.dashboardDataModeLeft != DraggableDataMode.None)
                                || (lapDetailOptionsViewModel.dashboardDataModeRight != DraggableDataMode.None))
            val visibility = if (lrVisible) VISIBLE else GONE
            // Resolves to this view's own setVisibility, so the whole dashboard is shown or
            // hidden, not single headers.
            setVisibility(visibility)


        }
    }

    /**
     * Toggles whether the chart is synched by position.
     */
    fun toggleSyncByPosition() {
        binding.chartView.toggleSyncByPosition()
    }

}
