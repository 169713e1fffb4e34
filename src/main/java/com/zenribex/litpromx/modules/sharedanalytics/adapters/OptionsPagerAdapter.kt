/*
 * Builds the pages of a lap-options pager, one RecyclerView page per OptionPage entry, each
 * inflated and wired in onCreateViewHolder because the position doubles as the view type and
 * binding does nothing. The report-settings page turns four TabLayouts into pickers whose choices
 * are written both to LapDetailOptionsViewModel and to LPKeyValueData storage. The comparison page
 * keeps references to its spinner, progress indicator, empty message and sessions list, so that
 * setComparisonAthletes can fill them later and spinner and session picks flow back into the view
 * model. The extra-data page lists checkable data modes and keeps at most two of them in the view
 * model's two slots, evicting the one not set most recently when a third is tapped. tabSelector
 * must be set before pages are created, and cleanup detaches the child adapters and spinner
 * listener.
 */
package com.zenribex.litpromx.modules.sharedanalytics.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.afollestad.materialdialogs.utils.MDUtil
import com.bumptech.glide.RequestManager
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.DraggableDataMode
import com.zenribex.litpromx.modules.lpmain.models.Session
import com.zenribex.litpromx.modules.lpmain.session.LPKeyValueData
import com.zenribex.litpromx.modules.lpmain.session.LPKeys
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.setKTMBoldTitleTheme
import com.zenribex.litpromx.modules.lpmain.util.setKTMSubtitleTheme
import com.zenribex.litpromx.modules.lpmain.util.setKTMTitleTheme
import com.zenribex.litpromx.modules.lpmain.util.setTypeface
import com.zenribex.litpromx.modules.lpmain.viewmodels.GhostLapSyncOption
import com.zenribex.litpromx.modules.lpmain.viewmodels.HeatmapOption
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailOptionsViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.SecondaryMetricsOption
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeOptionsComparisonSettingsBinding
import com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeOptionsExtraDataViewsBinding
import com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeOptionsReportSettingsBinding
import com.zenribex.litpromx.modules.sharedanalytics.ui.styleFix
import com.zenribex.litpromx.modules.sharedanalytics.views.LineDividerItemDecoration

import kotlinx.serialization.json.Json

import org.koin.core.component.inject

import timber.log.Timber

/**
 * Acts as the pager adapter and also as the listener for its own child views:
 * CheckableItemListener for the data-mode list, SessionsListAdapter.Interaction for the sessions
 * list and AdapterView.OnItemSelectedListener for the athlete spinner, so every pick lands in
 * lapDetailOptionsViewModel.
 */
class OptionsPagerAdapter(
    private val activity: Activity,
    private val lapDetailOptionsViewModel: LapDetailOptionsViewModel
) : RecyclerView.Adapter<OptionsPagerAdapter.ViewHolder>(),
    CheckableItemListener,
    LPKoinComponent,
    SessionsListAdapter.Interaction,
    AdapterView.OnItemSelectedListener {

    /**
     * Start margin in pixels, used when the heatmap and secondary tab rows are re-anchored to the
     * parent's start edge outside KTM.
     */
    private val tabMargin = activity.resources.getDimensionPixelSize(R.dimen.card_margin_inner)
    val json: Json by inject()
    /**
     * Read once at construction and used by the theming and filtering branches below.
     */
    private val isKTM = lapDetailOptionsViewModel.isKTM

    /**
     * View and adapter references captured in onCreateViewHolder. They stay null until the
     * matching page is created, so calls made earlier reach no views, and cleanup uses them to
     * detach.
     */
    private var optionsItemRecycler: RecyclerView? = null
    private var sessionsRecycler: RecyclerView? = null
    private var optionsItemAdapter: OptionsItemAdapter? = null
    private var sessionsRecyclerAdapter: SessionsListAdapter? = null

    private var athleteSpinner: AppCompatSpinner? = null
    private var athleteSpinnerAdapter: AthleteSpinnerAdapter? = null
    private var loadingSpinnerView: CircularProgressIndicator? = null
    private var emptyMessageTextView: TextView? = null
    /**
     * Sessions of the athlete last picked in the spinner. Session taps index into this list, so it
     * must keep the same order as the list handed to sessionsRecyclerAdapter.
     */
    private var jsonSessionsForSelectedAthlete: List<Session> = emptyList()

    /**
     * Applied to each TabLayout when configure runs, so it only takes effect if set before the
     * report page is created; null keeps the default font.
     */
    var typeface: Typeface? = null
    /**
     * Used as both icon tint and text color for every tab row. It must be assigned before the
     * report-settings page is created, since configure reads it and an unset lateinit throws.
     */
    lateinit var tabSelector: ColorStateList

    /**
     * Holds whichever of the three page bindings onCreateViewHolder inflated; its root becomes the
     * item view.
     */
    inner class ViewHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * One page per OptionPage entry, in enum order, so entries[position] identifies the page.
     */
    override fun getItemCount(): Int = OptionPage.entries.size

    // the position doubles as the view type
    override fun getItemViewType(position: Int): Int = position

    /**
     * Fills a TabLayout with one tab per label and ties it to one ReportTabs setting. A tab's
     * position is both the stored value and the index into the matching option enum, so label
     * order in each string array must follow enum order; e.g. choosing the third heatmap tab
     * stores HeatmapOption.values()[2] and persists its name.
     */
    private fun configure(layout: TabLayout, list: List<String>, tabs: ReportTabs) {
        layout.styleFix()
        layout.tabIconTint = tabSelector
        layout.tabTextColors = tabSelector
        for (s in list) {
            layout.addTab(layout.newTab().setText(s))
        }
        // On selection the value goes to the view model and to LPKeyValueData; the playback row
        // stores the raw tab index, the other three store the enum name.
        layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    when (val position = it.position) {
                        else ->
                            when (tabs) {
                                // The multiplier is kept as the tab index itself, so picking tab 2
                                // stores 2 in storage and in speedMultiplierOption.
                                ReportTabs.LapPlaybackSpeedMultiplier -> {
                                    LPKeyValueData.putLPValue(
                                        LPSessionManager.appContext,
                                        LPKeys.LAP_SPEED_MULTIPLIER,
                                        position
                                    )
                                    lapDetailOptionsViewModel.speedMultiplierOption = position
                                }
                                ReportTabs.HeatmapFunction -> {
                                    lapDetailOptionsViewModel.heatmapOption =
                                        HeatmapOption.values()[position]
                                    LPKeyValueData.putLPValue(
                                        LPSessionManager.appContext,
                                        LPKeys.LAP_HEATMAP,
                                        lapDetailOptionsViewModel.heatmapOption.name
                                    )
                                }
                                ReportTabs.SecondaryMetric -> {
                                    lapDetailOptionsViewModel.secondaryMetricOption =
                                        SecondaryMetricsOption.values()[position]
                                    LPKeyValueData.putLPValue(
                                        LPSessionManager.appContext,
                                        LPKeys.LAP_SECONDARY_METRIC,
                                        lapDetailOptionsViewModel.secondaryMetricOption.name
                                    )
                                }
                                ReportTabs.GhostLapSyncFunction -> {
                                    lapDetailOptionsViewModel.ghostLapSyncFuncOption =
                                        GhostLapSyncOption.values()[position]
                                    LPKeyValueData.putLPValue(
                                        LPSessionManager.appContext,
                                        LPKeys.LAP_GHOST_LAP_SYNC,
                                        lapDetailOptionsViewModel.ghostLapSyncFuncOption.name
                                    )
                                }
                                else -> {
                                }
                            }
                    }
                }
            }

            // Unselect and reselect are ignored, so tapping the tab that is already selected
            // writes nothing.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Restores the saved choice by index. The listener is already attached, so moving to a tab
        // other than the one currently selected runs onTabSelected and writes the same value back
        // to storage.
        when (tabs) {
            ReportTabs.LapPlaybackSpeedMultiplier -> {
                layout.selectTab(layout.getTabAt(lapDetailOptionsViewModel.speedMultiplierOption))
            }
            ReportTabs.HeatmapFunction -> {
                layout.selectTab(layout.getTabAt(lapDetailOptionsViewModel.heatmapOption.ordinal))
            }
            ReportTabs.SecondaryMetric -> {
                layout.selectTab(
                    layout.getTabAt(lapDetailOptionsViewModel.secondaryMetricOption.ordinal)
                )
            }
            ReportTabs.GhostLapSyncFunction -> {
                layout.selectTab(
                    layout.getTabAt(lapDetailOptionsViewModel.ghostLapSyncFuncOption.ordinal)
                )
            }
            else -> {}
        }
        typeface?.let {
            layout.setTypeface(it)
        }
    }

    /**
     * Detaches the child adapters and the spinner listener so the recycler views and spinner drop
     * their links back to this adapter; the view fields themselves stay set.
     */
    fun cleanup() {
        optionsItemRecycler?.adapter = null
        athleteSpinner?.adapter = null
        athleteSpinner?.onItemSelectedListener = null
        sessionsRecycler?.adapter = null
    }

    /**
     * Spinner pick: pos indexes selectableAthletes, which lines up because setComparisonAthletes
     * built the spinner adapter from a copy of that list in the same order. The chosen athlete is
     * stored, and their sessions are fetched and copied into a new list for the sessions adapter.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        Timber.d("NZN_LAPCOMPARE: comparison athlete selected at pos: $pos")
        val athlete = lapDetailOptionsViewModel.selectableAthletes[pos]
        lapDetailOptionsViewModel.compareAthleteSelected = athlete

        jsonSessionsForSelectedAthlete = lapDetailOptionsViewModel.sessionsForAthlete(athlete)

        val sessions = ArrayList<Session>()
        val sessionSize = jsonSessionsForSelectedAthlete.size

        for (sessionIndex in 0 until sessionSize) {
            val jsonSession = jsonSessionsForSelectedAthlete[sessionIndex]

            // Flags the session whose metadata matches the report's own session. The flag is set
            // on the object returned by sessionsForAthlete and is not cleared here.
            if (jsonSession.metadataFile == lapDetailOptionsViewModel.sessionMetadata) {
                jsonSession.isReportingSession = true
            }

            sessions.add(jsonSession)
        }

        // Finds the session requested last so the list can mark it; with no match indexOfFirst
        // yields -1, which is passed on unchanged.
        val position = sessions.indexOfFirst {
            it.metadataFile == lapDetailOptionsViewModel.lastSessionMetadataRequested
        }

        // Set before submitList so it is already in place when the new list is handed over.
        sessionsRecyclerAdapter?.positionOfSelectedCompareSession = position
        sessionsRecyclerAdapter?.submitList(sessions, false, true, false, true)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Session tap: position indexes jsonSessionsForSelectedAthlete rather than using item, relying
     * on the shown list having been built from it in the same order. Positions past the end,
     * including every tap while that list is empty (lastIndex is -1), are logged and skipped.
     */
    override fun onItemSelected(position: Int, item: Session) {
        if (position <= jsonSessionsForSelectedAthlete.lastIndex) {
            lapDetailOptionsViewModel.compareLapSessionSelected =
                jsonSessionsForSelectedAthlete[position]
        } else {
            Timber.e("NZN_COMPARE_LAP: skipping compareLapSessionSelected for invalid index $position")
        }
    }

    /**
     * These Interaction callbacks have no role on this page and do nothing.
     */
    override fun leaderboardClicked() {}
    override fun showHiddenSessions(showHidden: Boolean) {}
    override fun hideOrUnhideSession(session: Session, hide: Boolean) {}
    /**
     * Nothing to bind: each position has its own view type, so every page is built and wired
     * completely in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}
    /**
     * Keeps the view model's two data-view slots in step with the checked items. Tapping a checked
     * item empties whichever slot holds its mode; tapping an unchecked one fills the first empty
     * slot, or, when both are full, replaces the slot not set most recently and unchecks that
     * mode's row.
     */
    override fun onItemTapped(item: CheckableItem)
    {
        // if item is checked, it is already in either 1 or 2
        if (item.isChecked) {
            // Emptying a slot leaves mostRecentlySetDataView untouched, so the next pick fills
            // this empty slot first through the branches below.
            val mode = DraggableDataMode.None

            if (lapDetailOptionsViewModel.dataViewMode1 == item.mode) {
                // need to remove mode 1
                lapDetailOptionsViewModel.dataViewMode1 = mode
            } else if (lapDetailOptionsViewModel.dataViewMode2 == item.mode) {
                // need to remove mode 2
                lapDetailOptionsViewModel.dataViewMode2 = mode
            } else {
                // not selected or not possible
                throw RuntimeException()
            }

            // Flips the tapped item in place and redraws only its row, located by indexOf in the
            // adapter's current list.
            item.isChecked = !item.isChecked
            optionsItemAdapter?.let { adapter ->
                adapter.notifyItemChanged(adapter.currentList.indexOf(item))
            }

            return
        }

        val none = DraggableDataMode.None
        var uncheckMode = none

        // if mode 1 is empty, use it
        if (lapDetailOptionsViewModel.dataViewMode1 == none) {
            lapDetailOptionsViewModel.dataViewMode1 = item.mode
            lapDetailOptionsViewModel.mostRecentlySetDataView = 1
        }
        // if mode 2 is empty, use it
        else if (lapDetailOptionsViewModel.dataViewMode2 == none) {
            lapDetailOptionsViewModel.dataViewMode2 = item.mode
            lapDetailOptionsViewModel.mostRecentlySetDataView = 2
        }
        // else both slots full so replace and un-check the one not set most recently
        else if (lapDetailOptionsViewModel.mostRecentlySetDataView == 1) {
            uncheckMode = lapDetailOptionsViewModel.dataViewMode2
            lapDetailOptionsViewModel.dataViewMode2 = item.mode
            lapDetailOptionsViewModel.mostRecentlySetDataView = 2
        }
        else if (lapDetailOptionsViewModel.mostRecentlySetDataView == 2) {
            uncheckMode = lapDetailOptionsViewModel.dataViewMode1
            lapDetailOptionsViewModel.dataViewMode1 = item.mode
            lapDetailOptionsViewModel.mostRecentlySetDataView = 1
        } else {
            // Both slots full with a marker other than 1 or 2 is treated as an impossible state
            // and throws.
            throw RuntimeException()
        }

        item.isChecked = !item.isChecked
        optionsItemAdapter?.let { adapter ->
            adapter.notifyItemChanged(adapter.currentList.indexOf(item))

            // update old selection
            if (uncheckMode != none) {
                // Looks up the evicted mode's row; if that mode is not in the list, no further row
                // is redrawn.
                var uncheckedListItem = adapter.currentList.find { it.mode == uncheckMode }
                uncheckedListItem?.let {
                    it.isChecked = false
                    adapter.notifyItemChanged(adapter.currentList.indexOf(uncheckedListItem))
                }
            }
        }
    }

    /**
     * Fills the comparison page once selectableAthletes is ready: hides the progress indicator,
     * shows the empty message only when there are no athletes, and attaches a new spinner adapter
     * with this class as listener. Before the comparison page exists the view fields are null, so
     * only the adapter object is built.
     */
    fun setComparisonAthletes(requestManager: RequestManager) {

        val athletes = lapDetailOptionsViewModel.selectableAthletes

        loadingSpinnerView?.visibility = View.GONE
        emptyMessageTextView?.visibility =
            if (athletes.isEmpty()) View.VISIBLE else View.GONE

        athleteSpinner?.visibility = View.VISIBLE
        sessionsRecycler?.visibility = View.VISIBLE

        // The loading spinner and empty message are settled first.
        athleteSpinnerAdapter = AthleteSpinnerAdapter(isKTM, activity, requestManager, ArrayList(athletes))

        athleteSpinner?.adapter = athleteSpinnerAdapter
        athleteSpinner?.onItemSelectedListener = this

        // With no earlier pick the spinner keeps its default position. Otherwise the stored
        // athlete is looked up in the same list the spinner shows and selected, which lets the
        // spinner report it to onItemSelected when it differs from the current position.
        if (lapDetailOptionsViewModel.compareAthleteSelected == null) {
            return
        }

        val idx = athletes.indexOf(
            lapDetailOptionsViewModel.compareAthleteSelected!!
        )

        athleteSpinner?.setSelection(idx)
    }

    /**
     * Builds the page for viewType, which is its index in OptionPage.entries, inflating with the
     * activity's inflater and leaving the view unattached to parent.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


        // Inset for the divider lines drawn on the two list pages.
        val pad =
            LPSessionManager.appContext.resources.getDimensionPixelSize(R.dimen.option_item_padding_horz)

        var binding: ViewBinding =
            when (OptionPage.entries[viewType]) {
                OptionPage.ReportSettings -> {
                    val binding = IncludeOptionsReportSettingsBinding.inflate(
                        LayoutInflater.from(activity),
                        parent,
                        false
                    )
                    // KTM gets its own title and subtitle themes; otherwise only the
                    // drift-correction label is lowercased.
                    if (isKTM) {
                        binding.title.setKTMBoldTitleTheme()
                        binding.tabTitlePlayback.setKTMSubtitleTheme()
                        binding.tabTitleHeatmap.setKTMSubtitleTheme()
                        binding.tabTitleSecondary.setKTMSubtitleTheme()
                        binding.tabTitleGhostLap.setKTMSubtitleTheme()
                        binding.driftCorrectionTextButton.setKTMSubtitleTheme()
                    } else {
                        binding.driftCorrectionTextButton.text =
                            binding.driftCorrectionTextButton.text.toString().lowercase()
                    }
                    // The gray selector tints both the label text and its compound drawable, so
                    // icon and text change color together across states.
                    val textStateSelector =
                        ContextCompat.getColorStateList(activity, R.drawable.selector_gray_text)
                    binding.driftCorrectionTextButton.compoundDrawableTintList =
                        textStateSelector
                    binding.driftCorrectionTextButton.setTextColor(textStateSelector)

                    // Tapping drift correction hands control to the view model.
                    binding.driftCorrectionTextButton.setOnClickListener {
                        lapDetailOptionsViewModel.dismissForDriftCorrection()
                    }

                    // Tab labels come from string arrays; each list's order becomes the tab
                    // positions that configure maps to option values.
                    val tabsPlayback =
                        with(MDUtil) { LPSessionManager.appContext.getStringArray(R.array.report_tab_values_playback) }.toList()
                    var tabsHeatmap =
                        with(MDUtil) { LPSessionManager.appContext.getStringArray(R.array.report_tab_values_heatmap) }.toList()
                    var tabsSecondary =
                        with(MDUtil) { LPSessionManager.appContext.getStringArray(R.array.report_tab_values_secondary) }.toList()
                    val tabsEfflGhostLap =
                        with(MDUtil) { LPSessionManager.appContext.getStringArray(R.array.report_tab_values_ghost_lap) }.toList()

                    // Outside KTM the heatmap row loses its last label, so its positions cover one
                    // fewer HeatmapOption value, and the heatmap and secondary rows lose their end
                    // constraints and are pinned to the parent start, offset by tabMargin.
                    if (!isKTM) {
                        tabsHeatmap = tabsHeatmap.dropLast(1)
                        tabsSecondary = tabsSecondary.dropLast(0)

                        // anchor the heatmap and secondary tabs to the parent start
                        val constraintSet = ConstraintSet()
                        // clone copies the layout's current constraints; clear and connect edit
                        // only that copy until applyTo writes it back.
                        constraintSet.clone(binding.tabsConstraintLayout)
                        constraintSet.clear(
                            binding.tabLayoutHeatmap.id,
                            ConstraintSet.END
                        )
                        constraintSet.connect(
                            binding.tabLayoutHeatmap.id,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START,
                            tabMargin
                        )
                        constraintSet.clear(
                            binding.tabLayoutSecondary.id,
                            ConstraintSet.END
                        )
                        constraintSet.connect(
                            binding.tabLayoutSecondary.id,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START,
                            tabMargin
                        )
                        constraintSet.applyTo(binding.tabsConstraintLayout)

                        // wrap the tab layouts tightly to their content
                        binding.tabLayoutHeatmap.let {
                            // Reassigning the same params object makes the view request a new
                            // layout so the width change takes effect.
                            it.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            it.layoutParams = it.layoutParams
                        }
                        binding.tabLayoutSecondary.let {
                            it.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            it.layoutParams = it.layoutParams
                        }
                    }

                    // init playback tabs
                    binding.tabLayoutPlayback.let {
                        configure(it, tabsPlayback, ReportTabs.LapPlaybackSpeedMultiplier)
                    }

                    // init heatmap tabs
                    binding.tabLayoutHeatmap.let {
                        configure(it, tabsHeatmap, ReportTabs.HeatmapFunction)
                    }

                    // init secondary metric tabs
                    binding.tabLayoutSecondary.let {
                        configure(it, tabsSecondary, ReportTabs.SecondaryMetric)
                    }

                    // init ghost lap sync tabs
                    binding.tabLayoutGhostLap.let {
                        configure(it, tabsEfflGhostLap, ReportTabs.GhostLapSyncFunction)
                    }
                    binding
                }

                // Inflates the comparison page and keeps its views in fields, since
                // setComparisonAthletes and the spinner callback fill them after creation.
                OptionPage.ComparisonSettings -> {
                    val binding = IncludeOptionsComparisonSettingsBinding.inflate(
                        LayoutInflater.from(activity),
                        parent,
                        false
                    )
                    if (isKTM) {
                        binding.title.setKTMBoldTitleTheme()
                        binding.subtitle.setKTMTitleTheme()
                        binding.body.setKTMSubtitleTheme()
                    }
                    emptyMessageTextView = binding.emptyMessage
                    loadingSpinnerView = binding.loadingSpinner

                    if (isKTM) {
                        emptyMessageTextView?.setKTMTitleTheme()
                    }

                    athleteSpinner = binding.athleteSpinner

                    // Session list with item animations off, passing this class as the Interaction
                    // so taps reach onItemSelected(position, item).
                    sessionsRecycler = binding.sessionsRecycler.apply {
                        layoutManager = LinearLayoutManager(context)
                        itemAnimator = null
                        sessionsRecyclerAdapter = SessionsListAdapter(
                            this@OptionsPagerAdapter,
                            isKTM
                        )
                        adapter = sessionsRecyclerAdapter

                        addItemDecoration(
                            LineDividerItemDecoration(
                                context,
                                R.drawable.divider_black,
                                pad
                            )
                        )
                    }

                    binding
                }

                // Lists the data modes the user can place into the two view-model slots.
                OptionPage.ExtraDataViews -> {
                    val binding = IncludeOptionsExtraDataViewsBinding.inflate(
                        LayoutInflater.from(activity),
                        parent,
                        false
                    )
                    if (isKTM) {
                        binding.title.setKTMBoldTitleTheme()
                        binding.subtitle.setKTMTitleTheme()
                        binding.body.setKTMSubtitleTheme()
                    }

                    val isKTM = lapDetailOptionsViewModel.isKTM

                    binding.dataViewRecycler.apply {
                        layoutManager = LinearLayoutManager(context)
                        itemAnimator = null
                        optionsItemAdapter = OptionsItemAdapter(isKTM, this@OptionsPagerAdapter)
                        adapter = optionsItemAdapter
                    }

                    val modeList = ArrayList<DraggableDataMode>()

                    // Skips KTM-only modes when not in KTM, and IMU modes when the view model
                    // reports no IMU data for airtime; the rest keep enum order.
                    for (mode in DraggableDataMode.entries) {
                        if (mode.isKTMOnly && !isKTM) {
                            continue
                        } else if (mode.requiresIMU && !lapDetailOptionsViewModel.hasIMUDataForAirtime) {
                            continue
                        }

                        modeList.add(mode)
                    }

                    // Each kept mode becomes a CheckableItem titled from its resources and checked
                    // when it sits in either slot. With imperial units the Celsius
                    // water-temperature subtitle is swapped for the Fahrenheit one. drop(1) then
                    // leaves out the first kept mode.
                    val itemList = modeList.map {
                        val stringId = if ((LPSessionManager.unitTypeIsImperial && it.subtitleStringResId == R.string.water_temp_desc_celsius)) R.string.water_temp_desc_fahrenheit else it.subtitleStringResId
                        val title = activity.getString(it.titleStringResId)
                        val subtitle = activity.getString(stringId)
                        val checked =
                            lapDetailOptionsViewModel.dataViewMode1 == it || lapDetailOptionsViewModel.dataViewMode2 == it
                        CheckableItem(it,
                            title,
                            subtitle,
                            checked) }.drop(1)
                    binding.dataViewRecycler.addItemDecoration(
                        LineDividerItemDecoration(
                            binding.dataViewRecycler.context,
                            R.drawable.divider_black,
                            pad
                        )
                    )

                    // Items are submitted once the adapter and divider are in place;
                    // optionsItemRecycler is stored so cleanup can detach the adapter.
                    optionsItemAdapter?.submitList(itemList)

                    optionsItemRecycler = binding.dataViewRecycler
                    binding
                }
            }
        // Wraps whichever binding the selected page branch produced.
        return ViewHolder(binding)
    }
}
