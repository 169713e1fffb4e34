/*
 * Shows a hot lap leaderboard panel with two date-range tabs, a profile header coloured by the
 * active theme, and a list of riders. `configure` must run before anything else, because it
 * assigns the view models and the listener that every other method reads. It then runs `initTabs`,
 * `initViews` and `initRecyclerView` in that order. The chosen tab is stored under
 * `GOLD_LAP_DATE_RANGE_KEY`, and the listener is told when it changes. `infoIsAvailable` is called
 * once the hot lap info exists: it loads the profile image, submits the mini leaderboard and
 * scrolls the list to the rider's own row.
 */
package com.zenribex.litpromx.modules.lpmain.views

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.RequestManager
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.adapters.HotLapRiderAdapter
import com.zenribex.litpromx.modules.lpmain.adapters.HotLapRiderListener
import com.zenribex.litpromx.modules.lpmain.databinding.ViewHotLapPanelBinding
import com.zenribex.litpromx.modules.lpmain.models.HotLapRider
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.session.LPKeyValueData
import com.zenribex.litpromx.modules.lpmain.session.LPKeys
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.HotLapThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.KTMTheme
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.LPConstants
import com.zenribex.litpromx.modules.lpmain.util.addThemedItemDecoration
import com.zenribex.litpromx.modules.lpmain.viewmodels.HotLapViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel
import org.koin.core.component.KoinComponent
import timber.log.Timber
import java.util.Locale
import kotlin.math.min

/**
 * Acts as its own `HotLapRiderListener`, so adapter row taps come back through `onRiderTapped` and
 * are passed on to the panel listener.
 */
class HotLapPanelView : ConstraintLayout, KoinComponent, HotLapRiderListener {
    /**
     * These lateinit fields are assigned in `configure`, and the adapter in `initRecyclerView`
     * during `configure`; reading any of them earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var hotLapViewModel: HotLapViewModel
    private lateinit var hotLapRiderAdapter: HotLapRiderAdapter
    private lateinit var binding: ViewHotLapPanelBinding
    private lateinit var listener: HotLapPanelInteraction
    /**
     * When this is null, image loads are skipped through the safe calls, and the adapter receives
     * the null as given.
     */
    private var requestManager: RequestManager? = null
    private lateinit var lapDetailViewModel: LapDetailViewModel
    private lateinit var sessionsViewModel: SessionsViewModel

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The context must be an `Activity` for its layout inflater, otherwise the cast throws; the
     * binding is attached to this layout at once.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewHotLapPanelBinding.inflate((context as Activity).layoutInflater, this, true)
    }

    /**
     * Paints a top-to-bottom linear gradient that runs from transparent through `color` and back
     * to transparent, so the divider fades out at both ends.
     */
    private fun changeGradientColor(view: View, color: Int, resources: Resources) {
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(resources.getColor(android.R.color.transparent, null), color, resources.getColor(android.R.color.transparent, null))
        )
        with(gradient) {
            gradientType = GradientDrawable.LINEAR_GRADIENT
            setGradientCenter(0.5f, 0.5f)
            gradientRadius = 0.5f
        }
        view.background = gradient
    }

    /**
     * These strings must match the ones that `initTabs` parses back into tabs, or the stored
     * choice falls back to `ALL_TIME`.
     */
    private fun getDateRangeStringFromTabPosition(tab: HotLapViewModel.Tabs) = when (tab) {
        HotLapViewModel.Tabs.ALL_TIME -> "alltime"
        HotLapViewModel.Tabs.SAME_DAY -> "sameday"
    }

    /**
     * Must run after `lapDetailViewModel` is set, because the adapter is built with the `isKTM()`
     * flag read from it.
     */
    private fun initRecyclerView() {
        binding.leaderboardRiderRecycler.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            // With no item animator, rows are updated without change animations when `submitList`
            // delivers new data.
            itemAnimator = null
            binding.leaderboardRiderRecycler.addThemedItemDecoration(
                    id = R.drawable.list_divider_1dp,
                    color = ContextCompat.getColor(context, R.color.rule),
            )
            hotLapRiderAdapter = HotLapRiderAdapter(isKTM(), requestManager, this@HotLapPanelView)
            adapter = hotLapRiderAdapter
        }
    }

    private fun initTabs() {
        binding.run {
            tabAllTime.tabType = TabType.LEFT
            tabSameDay.tabType = TabType.RIGHT

            tabAllTime.tabText = resources.getString(R.string.filter_all_time).uppercase(Locale.ROOT)
            tabSameDay.tabText = resources.getString(R.string.hot_lap_same_day).uppercase(Locale.ROOT)

            tabAllTime.setOnClickListener { tabSelect(HotLapViewModel.Tabs.ALL_TIME) }
            tabSameDay.setOnClickListener { tabSelect(HotLapViewModel.Tabs.SAME_DAY) }

            // Initial selected tab
            val lastSelectedDateRange = LPKeyValueData.getPersistedString(LPSessionManager.appContext, LPKeys.GOLD_LAP_DATE_RANGE_KEY)
            // A missing or unknown stored value selects `ALL_TIME`. On first launch the stored
            // value is null, `tabSelect` also defaults it to `"alltime"` and returns early, so
            // nothing is written and the listener is not called.
            val tab = when (lastSelectedDateRange) {
                "alltime" -> HotLapViewModel.Tabs.ALL_TIME
                "sameday" -> HotLapViewModel.Tabs.SAME_DAY
                else -> HotLapViewModel.Tabs.ALL_TIME
            }
            tabSelect(tab)
        }
    }

    /**
     * Tints both vertical dividers with the theme's primary colour, then picks the header
     * background and logo colour per theme. `KTM` gets a radial gradient with a white logo, `GG`
     * and `HQV` get white with a black logo, and `LP` gets bright yellow with a black logo.
     */
    private fun initViews() {
        binding.includeProfile.run {
            with(verticalDividerStart) {
                changeGradientColor(this, KTMThemeHelper.primaryThemeColor, this.resources)
            }
            with(verticalDividerEnd) {
                changeGradientColor(this, KTMThemeHelper.primaryThemeColor, this.resources)
            }
            val bgImg: Drawable?
            val logoColor: Int
            resources.run {
                when (KTMThemeHelper.selectedTheme) {
                    KTMTheme.KTM -> {
                        bgImg = ResourcesCompat.getDrawable(this, R.drawable.shape_gradient_radial_team_ktm, null)
                        logoColor = getColor(R.color.white, null)
                    }
                    KTMTheme.GG, KTMTheme.HQV -> {
                        bgImg = ResourcesCompat.getDrawable(this, R.color.white, null)
                        logoColor = getColor(R.color.black, null)
                    }
                    KTMTheme.LP -> {
                        bgImg = ResourcesCompat.getDrawable(this, R.color.bright_yellow, null)
                        logoColor = getColor(R.color.black, null)
                    }
                }
            }
            bg.setImageDrawable(bgImg)
            logo.setColorFilter(logoColor)
            // The likes icon tint comes from `HotLapThemeHelper`, not from the per-theme branch
            // above.
            val likesTint = HotLapThemeHelper.INSTANCE.likesIconTint
            likesIcon.setColorFilter(likesTint)
            // The logo is hidden under the `LP` theme. For every other theme the same image and
            // height are set, and only the tint from `logoColor` differs.
            logo.visibility = if (KTMThemeHelper.isLP) View.GONE else View.VISIBLE
            with(logo) {
                setImageResource(R.drawable.logo_hqv_white)
                val logoParams = layoutParams
                logoParams.height = resources.getDimension(R.dimen.team_ktm_logo_ht_hqv).toInt()
                layoutParams = logoParams
            }
        }
    }

    private fun initSelectedDateRangeTab() {
    }

    private fun isKTM(): Boolean = lapDetailViewModel.isKTM

    /**
     * First logs the previous tab, then stores the new tab in the view model and refreshes the tab
     * widgets. It compares the new tab with the stored range and returns early if they match.
     * Otherwise it stores the new range and calls `onDateRangeChanged`, but only when `info` is
     * non-null.
     */
    private fun tabSelect(tabSelected: HotLapViewModel.Tabs) {
        hotLapViewModel.tabSelected?.run {
            tabUnselect()
        }
        hotLapViewModel.apply {
            this.tabSelected = tabSelected
            updateTabWidgets()
        }
        Timber.d("NZN_KTMTABS: selectTab(${tabSelected.name})")
        // Store Selected Tab Selection using KeyValue Data
        val persistedDateRange = LPKeyValueData.getPersistedString(LPSessionManager.appContext, LPKeys.GOLD_LAP_DATE_RANGE_KEY)
                ?: "alltime"
        val selectedDateRange = getDateRangeStringFromTabPosition(tabSelected)
        // This early return means reselecting the already-stored range, including at start-up,
        // never writes the store again and never notifies the listener.
        if (persistedDateRange == selectedDateRange) return
        // persist selected tab selection
        LPKeyValueData.putLPValue(LPSessionManager.appContext, LPKeys.GOLD_LAP_DATE_RANGE_KEY, selectedDateRange)
        hotLapViewModel.info?.run {
            listener.onDateRangeChanged(this)
        }
    }

    private fun tabUnselect() {
        Timber.d("NZN_KTMTABS: unselectTab(${hotLapViewModel.tabSelected?.name})")
    }

    /**
     * The selected tab is disabled, so tapping it again does nothing, and only the other tab can
     * trigger `tabSelect`.
     */
    private fun updateTabWidgets() {
        binding.run {
            tabAllTime.isSelected = hotLapViewModel.tabSelected == HotLapViewModel.Tabs.ALL_TIME
            tabSameDay.isSelected = hotLapViewModel.tabSelected == HotLapViewModel.Tabs.SAME_DAY
            tabAllTime.isEnabled = !tabAllTime.isSelected
            tabSameDay.isEnabled = !tabSameDay.isSelected
        }
    }

    /**
     * Requires `hotLapViewModel.info` to be non-null; the `!!` throws if a row is tapped before
     * info exists.
     */
    override fun onRiderTapped(hotLapRider: HotLapRider) {
        listener.onHotLapRiderTapped(hotLapRider, hotLapViewModel.info!!)
    }

    /**
     * Wires the binding to `hotLapViewModel` and to the lifecycle owner so bound expressions
     * follow its live data. The fields are set before the init calls because `initTabs` already
     * calls `tabSelect`.
     */
    fun configure(viewLifecycleOwner: LifecycleOwner,
                  requestManager: RequestManager?,
                  viewModel: LapDetailViewModel,
                  sessionsViewModel: SessionsViewModel,
                  hotLapViewModel: HotLapViewModel,
                  listener: HotLapPanelInteraction,
    ) {
        this.requestManager = requestManager
        this.listener = listener
        this.lapDetailViewModel = viewModel
        this.sessionsViewModel = sessionsViewModel
        this.hotLapViewModel = hotLapViewModel
        binding.run {
            this.viewModel = hotLapViewModel
            includeProfile.viewModel = hotLapViewModel

            lifecycleOwner = viewLifecycleOwner
            initTabs()
            initViews()
            initRecyclerView()
        }
    }
    /**
     * Does nothing while `info` is null; the labels `info@` and `metrics@` tell the nested
     * receivers apart.
     */
    fun infoIsAvailable() {
        hotLapViewModel.info?.run info@{
            Timber.d("NZN_HOTLAP: HotLapPanelView.infoIsAvailable()")
            binding.run {
                // Looks for the leaderboard entry matching `info`'s uhash. That entry's partner
                // picture is used when present, otherwise a URL is built from the uhash.
                val myMiniLapRider = miniLeaderboard.find { rider -> rider.uhash == this@info.uhash }

                val imgUrl = myMiniLapRider?.partnerProfilePic ?: LPConstants.getProfilePicUrlOptimized(this@info.uhash, true)
                // Demo-data devices get the theme's demo profile image instead of either URL.
                val imgUri = if (LPAccessory.isDeviceDemoDataType(LPSessionManager.selectedDeviceUDID)) KTMThemeHelper.getProfileDemoData() else imgUrl
                requestManager?.load(imgUri)?.into(includeProfile.hotLapProfileImage)
                // The pro ring and thumbs-up flags come from the cached athlete activity; when
                // there is no cache entry, the image keeps whatever flags it already had.
                LPCache.athleteActivityMap.get(uhash)?.run metrics@{
                    includeProfile.hotLapProfileImage.run {
                        hasProRing = this@metrics.hasProStatusRing
                        hasThumbsUp = this@metrics.hasProStatusThumb
                    }
                }
                hotLapRiderAdapter.run {
                    myHash = baseLapUHash
                    hotLapMetadata = this@info
                    // The callback runs after the new list is committed, so the positions it uses
                    // match the displayed rows.
                    submitList(miniLeaderboard) {
                        // Scroll so the rider's own entry is visible when it is further down the list
                        var myIndex = -1
                        for (i in 0 until miniLeaderboard.size) {
                            if (this@info.uhash == miniLeaderboard[i].uhash) {
                                myIndex = i
                                break
                            }
                        }
                        // The list scrolls only when the rider's own row is past index 3; a row
                        // that is not found stays at -1 and causes no scroll. For example, at
                        // index 5 in a list of 20 it scrolls to 7, but in a list of 6 it is capped
                        // at the last index, 5.
                        if (myIndex > 3) {
                            val newIndex = myIndex + 2
                            val scrollToIndex: Int = min(newIndex, miniLeaderboard.lastIndex)
                            leaderboardRiderRecycler.scrollToPosition(scrollToIndex)
                        }
                    }
                }
                // Makes data binding re-evaluate every bound expression, so the header picks up
                // the new info straight away.
                invalidateAll()
            }
        }
    }
}
