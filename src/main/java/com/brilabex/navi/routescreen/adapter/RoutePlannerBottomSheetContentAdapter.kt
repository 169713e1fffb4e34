/*
 * Turns route data into the rows of the route planner bottom sheet: a buttons panel, optional info
 * rows for toll roads, speed cameras and traffic delay, an overview title, per-waypoint rows with
 * leg distance and time, and a footer spacer. Setting `data` or calling `refresh` rebuilds the
 * list off the main thread. `generateRouteSummaryItems` resolves a payload and duration for each
 * waypoint, `refreshItems` turns them into rows, and `setItems` swaps the rows in on the main
 * thread with a diff. Only the latest build subscription is kept. Buttons in the panel forward
 * clicks into the subjects of `contentModel`, and nested view holders bind each row type.
 */
package com.brilabex.navi.routescreen.adapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import com.google.gson.Gson
import com.brilabex.navi.R
import com.brilabex.navi.databinding.ItemEmptySpacerBinding
import com.brilabex.navi.databinding.ItemLineDividerBinding
import com.brilabex.navi.databinding.ItemLineDividerTitleBinding
import com.brilabex.navi.databinding.ItemRouteplannerRouteButtonsBinding
import com.brilabex.navi.databinding.ItemRouteplannerRouteInfoBinding
import com.brilabex.navi.databinding.ItemRouteplannerRouteWaypointBinding
import com.brilabex.navi.databinding.ItemRouteplannerRouteWaypointInfoBinding
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.managers.datetime.DateTimeFormatter
import com.brilabex.navi.managers.distance.DistanceFormatter
import com.brilabex.navi.poidetail.PoiResultManager
import com.brilabex.navi.routescreen.data.ButtonsPanelMetadata
import com.brilabex.navi.routescreen.data.RouteInfoData
import com.brilabex.navi.routescreen.data.RoutePlannerContentItem
import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetContentModel
import com.brilabex.navi.share.RouteSharingManager
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.MultiFormattedString
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.UiUtils
import com.brilabex.navi.utils.extensions.getPayload
import com.brilabex.navi.utils.extensions.getTrafficColor
import com.brilabex.navi.utils.extensions.toWaypointPayload
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.waypoint.WaypointPayload
import com.brilabex.sdk.route.ChargingWaypoint
import com.brilabex.sdk.route.Waypoint
import com.brilabex.sdk.route.WaypointDuration
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * The constructor `data` is copied into the `data` property, and the `init` block starts the first
 * build, so rows appear only after that asynchronous build delivers.
 */
class RoutePlannerBottomSheetContentAdapter(
    data: RouteInfoData?,
    private val contentModel: RoutePlannerBottomSheetContentModel,
    private val distanceFormatter: DistanceFormatter,
    private val dateTimeFormatter: DateTimeFormatter,
    private val poiResultManager: PoiResultManager,
    private val routeSharingManager: RouteSharingManager,
    private val gson: Gson,
    private val featuresManager: FeaturesManager,
    private val countryNameFormatter: CountryNameFormatter
) : RecyclerView.Adapter<RoutePlannerBottomSheetContentAdapter.RouteContentItemViewHolder>() {

    /**
     * Values 0–6 are the RecyclerView view types. Values 21–25 are subtypes carried by Info rows.
     * They tell Info rows apart during diffing, and they sit outside the view type range so the
     * two sets never overlap.
     */
    companion object ItemTypes {
        const val BUTTONS_PANEL = 0
        const val DIVIDER = 1
        const val INFO = 2
        const val TITLE = 3
        const val WAYPOINT = 4
        const val WAYPOINT_INFO = 5
        const val FOOTER = 6

        const val INFO_TOLL_ROADS_ON_ROUTE = 21
        const val INFO_SPEEDCAM_ON_ROUTE = 22
        const val INFO_DELAY_ON_ROUTE = 23
        const val INFO_DESTINATION_RESTRICTED = 24
        const val INFO_INSTRUCTION = 25

        /**
         * Only the seven view types are listed, so annotated parameters and returns are
         * lint-checked against them and not against the Info subtypes.
         */
        @IntDef(BUTTONS_PANEL, DIVIDER, INFO, TITLE, WAYPOINT, WAYPOINT_INFO, FOOTER)
        @Retention(AnnotationRetention.SOURCE)
        annotation class ItemViewType
    }

    /**
     * Holds the subscription of the build in flight. `refresh` disposes it before starting
     * another, and `destroy` disposes it too.
     */
    private var disposable: Disposable? = null
    /**
     * Starts empty, so the first delivered list goes through the full `notifyDataSetChanged` path
     * in `setItems` and not through a diff.
     */
    private var items = emptyList<RoutePlannerContentItem>()
    /**
     * Every assignment triggers a rebuild, even when the same value is assigned again.
     */
    var data: RouteInfoData? = data
        set(value) {
            field = value
            refresh()
        }

    /**
     * Builds rows for the constructor data. Until the result arrives on the main thread,
     * `getItemCount` returns 0.
     */
    init {
        refresh()
    }

    /**
     * One waypoint with its resolved payload. `waypointDuration` is null when no duration entry
     * matches the waypoint's navigable position.
     */
    data class RouteSummaryItem(
        val waypoint: Waypoint,
        val waypointPayload: WaypointPayload,
        val waypointDuration: WaypointDuration? = null
    )

    /**
     * During navigation with progress, the live `waypointTimes` are used, otherwise the planned
     * `routeWaypointsDuration()`. `concatMapSingle` resolves waypoints one at a time and keeps
     * route order, which the pin labels and leg arithmetic in `refreshItems` depend on. A failing
     * POI load fails the whole Single. Null data gives an empty list.
     */
    private fun generateRouteSummaryItems(): Single<List<RouteSummaryItem>> =
        data?.let { data ->
            val durations =
                (data as? RouteInfoData.Navi)?.routeProgress?.waypointTimes ?: data.routeWaypointsDuration()

            Observable.fromIterable(data.waypoints())
                .concatMapSingle { waypoint ->
                    val duration = durations.find { it.waypoint.navigablePosition == waypoint.navigablePosition }

                    if (waypoint is ChargingWaypoint) {
                        // A charging waypoint must carry a link, because its payload comes from
                        // the POI data loaded for that link, not from the waypoint itself.
                        poiResultManager.loadPoiData(waypoint.link!!)
                            .map { RouteSummaryItem(waypoint, it.toWaypointPayload(), duration) }
                    } else {
                        Single.just(RouteSummaryItem(waypoint, waypoint.getPayload(gson), duration))
                    }
                }
                .toList()
        } ?: Single.just(emptyList())

    /**
     * Row order is fixed: buttons panel, info rows, overview title and divider, then per waypoint
     * an optional leg info row, a divider and the waypoint row, and finally the footer.
     */
    private fun refreshItems() = generateRouteSummaryItems()
        .map { routeSummaryItems ->
            val list = mutableListOf<RoutePlannerContentItem>()

            val isTrackPlanner = data is RouteInfoData.TrackPlanner
            val isNavi = data is RouteInfoData.Navi

            val sharingTextRes: Int
            val sharingIconRes: Int
            // Track planner data, and any data that is not Navi (null included), share as GPX.
            // Navi data shares the route and shows the sharing label while sharing is active.
            if (isTrackPlanner || !isNavi) {
                sharingTextRes = R.string.share_gpx
                sharingIconRes = R.drawable.ic_share
            } else {
                if (routeSharingManager.isSharing()) {
                    sharingTextRes = R.string.sharing
                    sharingIconRes = R.drawable.ic_export
                } else {
                    sharingTextRes = R.string.share_route
                    sharingIconRes = R.drawable.ic_export
                }
            }

            val saveTextRes: Int = if (isTrackPlanner) {
                R.string.track_planner_save_track
            } else {
                R.string.save
            }

            // With null data the route counts as unsaved.
            val isRouteSaved = data?.isRouteSaved() ?: false
            // The panel is always the first row, even for null data, in which case it is the only
            // row. Options appear only for data that is neither Navi nor track planner, preview
            // only for Navi, and share depends on the feature flag.
            list += RoutePlannerContentItem.ButtonsPanel(
                isRouteSaved,
                ButtonsPanelMetadata(
                    saveButtonText = saveTextRes,
                    useOptionsButton = !isNavi && !isTrackPlanner,
                    usePreviewButton = isNavi,
                    useShareButton = featuresManager.isShareGpxAllowed,
                    shareButtonText = sharingTextRes,
                    shareButtonIcon = sharingIconRes
                )
            )

            // Everything below, including the footer, is added only when data is present.
            data?.let { data ->
                val hasTollRoadOnRoute = data.isTollRoadOnRoute()
                val hasSpeedcamsOnRoute = data.isSpeedcamOnRoute()
                val hasDelayOnRoute = data.isDelayOnRoute()

                // Each Info row carries its subtype so `areItemsTheSame` matches it only with a
                // row of the same kind.
                if (hasTollRoadOnRoute) {
                    list.add(
                        RoutePlannerContentItem.Info(
                            INFO_TOLL_ROADS_ON_ROUTE,
                            R.drawable.ic_tollroad,
                            R.string.toll_roads_on_route,
                            ColorInfo.PRIMARY,
                            ColorInfo.TRANSPARENT
                        )
                    )
                }
                if (hasSpeedcamsOnRoute) {
                    val speedcamsOnRoute = data.speedcamsOnRoute()
                    // The camera count is passed as `value` with no formatter, so `Info.update`
                    // puts the raw number into the string.
                    list.add(
                        RoutePlannerContentItem.Info(
                            INFO_SPEEDCAM_ON_ROUTE,
                            R.drawable.ic_speedcam,
                            R.string.speedcams_count,
                            ColorInfo.PRIMARY,
                            ColorInfo.TRANSPARENT,
                            bold = true,
                            value = speedcamsOnRoute
                        )
                    )
                }
                if (hasDelayOnRoute) {
                    // Uses the route's traffic colour when one can be derived, otherwise the
                    // primary colour.
                    val trafficColor =
                        data.routeTraffic?.getTrafficColor()?.let { ColorInfo.fromColor(it) } ?: ColorInfo.PRIMARY
                    val delay = data.delayOnRoute()

                    // Passing `dateTimeFormatter` as `durationFormatter` makes `Info.update`
                    // format the delay value as a duration.
                    list.add(
                        RoutePlannerContentItem.Info(
                            INFO_DELAY_ON_ROUTE,
                            R.drawable.ic_report_traffic,
                            R.string.traffic_delay,
                            trafficColor,
                            ColorInfo.TRANSPARENT,
                            bold = true,
                            value = delay,
                            durationFormatter = dateTimeFormatter
                        )
                    )
                }
                list += RoutePlannerContentItem.Title(R.string.overview)
                list.add(RoutePlannerContentItem.Divider())

                // During navigation, distance already driven equals route length minus distance to
                // end. For example, a length of 10000 with 6500 left gives 3500. Otherwise it is
                // 0.
                val traveledDistance = (data as? RouteInfoData.Navi)?.routeProgress?.let {
                    data.route.routeInfo.length - it.distanceToEnd
                } ?: 0

                // Running totals that turn cumulative values into per-leg values. prevDuration
                // includes the subtracted delays.
                var prevDistance = 0
                var prevDuration = 0
                // Distances are cumulative from the start. With `distanceFromStart` values of 0,
                // 4000 and 9000, the legs come out as 0, 4000 and 5000, because `prevDistance`
                // grows by each leg.
                routeSummaryItems.forEachIndexed { index, item ->
                    val waypoint = item.waypoint
                    val distance = waypoint.distanceFromStart - prevDistance
                    // The duration is cumulative from the start and includes speed profile and
                    // traffic. A missing entry counts as 0.
                    val duration = item.waypointDuration?.withSpeedProfileAndTraffic ?: 0
                    // The stop time at the previous waypoint is removed from this leg. With
                    // cumulative durations 0, 1200 and 3000, and a delay of 600 at the second
                    // waypoint, the third leg is 3000 − 1200 − 600 = 1200. `prevDuration` then
                    // becomes 1200 + 1200 + 600 = 3000.
                    val delayDuration = routeSummaryItems.getOrNull(index - 1)?.waypoint?.delay?.toInt() ?: 0
                    val durationToWp = duration - prevDuration - delayDuration
                    // A leg info row is added only for status 0 waypoints with a positive
                    // cumulative duration. It is placed before the divider and the waypoint row,
                    // so it sits between the previous waypoint and this one.
                    if (waypoint.status == 0 && duration > 0) {
                        // Subtracts the part of this leg already driven, clamped at 0 when the
                        // vehicle has not reached the leg's start. With 3500 driven, the 4000 leg
                        // shows 500. The next leg starts at 4000, so max(−500, 0) = 0 and the full
                        // leg is shown.
                        val passedDistance = max(traveledDistance - prevDistance, 0)
                        val formattedDistance = distanceFormatter.formatDistance(distance - passedDistance)
                        val formattedDelimiter = FormattedString.from(R.string.dot_delimiter)
                        val formattedDuration = dateTimeFormatter.formatDuration(durationToWp)
                        // Shows distance and duration joined by the delimiter string.
                        val multiFormattedString = MultiFormattedString.from(
                            FormattedString.from(
                                formattedDistance
                            ),
                            formattedDelimiter,
                            FormattedString.from(
                                formattedDuration
                            )
                        )
                        list.add(RoutePlannerContentItem.WaypointInfo(multiFormattedString))
                    }
                    // The first waypoint gets no divider of its own, because the divider after the
                    // overview title already precedes it.
                    if (index != 0) {
                        list += RoutePlannerContentItem.Divider()
                    }

                    // waypoint type 0 is the start, 1 the destination
                    val title = when {
                        waypoint.type == 0 -> {
                            R.string.start
                        }
                        waypoint.type == 1 -> {
                            R.string.destination_with_time
                        }
                        else -> {
                            if (item.waypointDuration != null) {
                                R.string.waypoint_with_time
                            } else {
                                R.string.waypoint
                            }
                        }
                    }

                    // Arrival time is the formatter's current time plus the cumulative seconds.
                    // For example, 1800 s adds 1,800,000 ms to now. Without a duration, the title
                    // is used without a time argument.
                    val wpTitleString = item.waypointDuration?.let {
                        val arrivalTimeMillis = dateTimeFormatter.currentTimeMillis() +
                                TimeUnit.SECONDS.toMillis(it.withSpeedProfileAndTraffic.toLong())
                        val formattedArrivalTime = dateTimeFormatter.formatTime(Date(arrivalTimeMillis))

                        FormattedString.from(title, formattedArrivalTime)
                    } ?: FormattedString.from(title)

                    // The pin label comes from the list index, so it follows the route order kept
                    // by `concatMapSingle`.
                    list += RoutePlannerContentItem.Waypoint(
                        title = wpTitleString,
                        subtitle = FormattedString.from(
                            item.waypointPayload.getMultidayPlannerTitle(
                                countryNameFormatter,
                                waypoint.navigablePosition
                            )
                        ),
                        pinChar = TextUtils.routePointLabel(index)
                    )

                    // Advances both running totals. The duration total adds back the subtracted
                    // delay so it stays aligned with the cumulative durations.
                    prevDistance += distance
                    prevDuration += durationToWp + delayDuration
                }

                list += RoutePlannerContentItem.Footer()
            }
            list
        }
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * An empty current list takes the full refresh. Otherwise `items` is replaced before
     * `dispatchUpdatesTo`, so the adapter reads the new list while the updates are dispatched. The
     * diff runs on the main thread with move detection off.
     */
    private fun setItems(newItems: List<RoutePlannerContentItem>) {
        if (items.isEmpty()) {
            items = newItems
            notifyDataSetChanged()
        } else {
            val oldItems = items
            items = newItems

            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = oldItems.size

                override fun getNewListSize() = newItems.size

                // Rows match when their view types match. Two Info rows must also share a subtype,
                // so a toll row turning into a delay row is shown as a removal and an insertion,
                // not a rebind.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = oldItems[oldItemPosition]
                    val newItem = newItems[newItemPosition]
                    return (oldItem.viewType == newItem.viewType)
                            && (oldItem !is RoutePlannerContentItem.Info || newItem !is RoutePlannerContentItem.Info || oldItem.subtype == newItem.subtype)
                }

                // Relies on the `equals` of the row classes. Rows that compare equal keep their
                // bound views untouched.
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    oldItems[oldItemPosition] == newItems[newItemPosition]
            }, false).dispatchUpdatesTo(this)
        }
    }

    /**
     * Disposing first keeps a slower earlier build, for example one waiting on POI data, from
     * overwriting a newer list. Errors are ignored, so a failed build leaves the current rows in
     * place.
     */
    fun refresh() {
        disposable?.dispose()
        disposable = refreshItems().subscribe({ items -> setItems(items) }, { })
    }

    /**
     * The holder is cast safely, so a holder of the wrong class is silently not bound. Footer rows
     * have nothing to bind.
     */
    override fun onBindViewHolder(holder: RouteContentItemViewHolder, position: Int) {
        val item = items[position]
        when (item.viewType) {
            BUTTONS_PANEL -> (holder as? RouteContentItemViewHolder.ButtonsPanel)?.update(item as RoutePlannerContentItem.ButtonsPanel)
            DIVIDER -> (holder as? RouteContentItemViewHolder.Divider)?.update(item as RoutePlannerContentItem.Divider)
            INFO -> (holder as? RouteContentItemViewHolder.Info)?.update(item as RoutePlannerContentItem.Info)
            TITLE -> (holder as? RouteContentItemViewHolder.Title)?.update(item as RoutePlannerContentItem.Title)
            WAYPOINT -> (holder as? RouteContentItemViewHolder.Waypoint)?.update(item as RoutePlannerContentItem.Waypoint)
            WAYPOINT_INFO -> (holder as? RouteContentItemViewHolder.WaypointInfo)?.update(item as RoutePlannerContentItem.WaypointInfo)
        }
    }

    /**
     * Click listeners are attached once at creation, because they do not depend on the bound row.
     * Each emits a notification into the matching subject of `contentModel`. Any view type outside
     * 0–6 throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, @ItemTypes.ItemViewType viewType: Int): RouteContentItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            BUTTONS_PANEL -> {
                ItemRouteplannerRouteButtonsBinding.inflate(inflater, parent, false).apply {
                    saveButton.setOnClickListener {
                        contentModel.saveRoute.onNext(RxUtils.Notification)
                    }
                    shareButton.setOnClickListener {
                        contentModel.shareRoute.onNext(RxUtils.Notification)
                    }
                    optionsButton.setOnClickListener {
                        contentModel.optionsRoute.onNext(RxUtils.Notification)
                    }
                    previewButton.setOnClickListener {
                        contentModel.previewRoute.onNext(RxUtils.Notification)
                    }
                }.let { RouteContentItemViewHolder.ButtonsPanel(it) }
            }
            DIVIDER -> ItemLineDividerBinding.inflate(inflater, parent, false).let {
                RouteContentItemViewHolder.Divider(
                    it
                )
            }
            INFO -> ItemRouteplannerRouteInfoBinding.inflate(inflater, parent, false).let {
                RouteContentItemViewHolder.Info(
                    it
                )
            }
            TITLE -> ItemLineDividerTitleBinding.inflate(inflater, parent, false).let {
                RouteContentItemViewHolder.Title(
                    it
                )
            }
            WAYPOINT -> ItemRouteplannerRouteWaypointBinding.inflate(inflater, parent, false).let {
                RouteContentItemViewHolder.Waypoint(
                    it
                )
            }
            WAYPOINT_INFO -> ItemRouteplannerRouteWaypointInfoBinding.inflate(inflater, parent, false).let {
                RouteContentItemViewHolder.WaypointInfo(
                    it
                )
            }
            FOOTER -> ItemEmptySpacerBinding.inflate(inflater, parent, false).let {
                RouteContentItemViewHolder.Footer(
                    it
                )
            }
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    /**
     * Stops a pending build so it does not deliver rows after the sheet is torn down. A later
     * `refresh` starts a new one.
     */
    fun destroy() {
        disposable?.dispose()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Returns the row's stored view type, which must be one of the values handled in
     * `onCreateViewHolder`.
     */
    @ItemTypes.ItemViewType
    override fun getItemViewType(position: Int): Int = items[position].viewType

    /**
     * The private constructor limits subclasses to the nested holders below, each wrapping the
     * root of its binding.
     */
    abstract class RouteContentItemViewHolder private constructor(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        class ButtonsPanel(val binding: ItemRouteplannerRouteButtonsBinding) :
            RouteContentItemViewHolder(binding) {

            /**
             * The saved state first sets the tint and the default title. The metadata then
             * overrides the title with `saveButtonText` only while the route is unsaved, so a
             * saved route keeps its saved label.
             */
            fun update(panel: RoutePlannerContentItem.ButtonsPanel) {
                if (panel.routeSaved) {
                    binding.saveButton.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.sharingActive
                        )
                    )
                    binding.saveButtonTitle.setText(R.string.saved)
                } else {
                    binding.saveButton.backgroundTintList = ColorStateList.valueOf(
                        MaterialColors.getColor(itemView, R.attr.primaryNaviColor)
                    )
                    binding.saveButtonTitle.setText(R.string.save)
                }

                val metadata: ButtonsPanelMetadata = panel.metadata
                val context = binding.root.context

                if (!metadata.useSaveButton) {
                    binding.saveButton.visibility = View.GONE
                    binding.saveButtonTitle.visibility = View.GONE
                } else if (!panel.routeSaved) {
                    binding.saveButtonTitle.text = context.getText(metadata.saveButtonText)
                }

                if (!metadata.usePreviewButton) {
                    binding.previewButton.visibility = View.GONE
                    binding.previewButtonTitle.visibility = View.GONE
                }

                if (!metadata.useOptionsButton) {
                    binding.optionsButton.visibility = View.GONE
                    binding.optionsButtonTitle.visibility = View.GONE
                }

                // When sharing is allowed, the text and icon come from the metadata chosen in
                // `refreshItems` (GPX, share route, or sharing).
                if (!metadata.useShareButton) {
                    binding.shareButton.visibility = View.GONE
                    binding.shareButtonTitle.visibility = View.GONE
                } else {
                    binding.shareButtonTitle.text = context.getText(metadata.shareButtonText)
                    binding.shareButton.setImageResource(metadata.shareButtonIcon)
                }
            }
        }

        /**
         * The margin is set to 0 explicitly when there is no extra space, so a recycled divider
         * does not keep the 24 dp margin. The cast holds because RecyclerView's layout params
         * extend `MarginLayoutParams`.
         */
        class Divider(binding: ItemLineDividerBinding) : RouteContentItemViewHolder(binding) {
            fun update(divider: RoutePlannerContentItem.Divider) {
                val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = if (divider.extraSpace) UiUtils.dpToPixels(itemView.context, 24) else 0
            }
        }

        class Info(val binding: ItemRouteplannerRouteInfoBinding) : RouteContentItemViewHolder(binding) {
            /**
             * Records the subtype of the Info row last bound to this holder.
             */
            var type =
                INFO

            fun update(info: RoutePlannerContentItem.Info) {
                type = info.subtype
                val context = itemView.context

                // Background and text colours are applied only when the row supplies them.
                info.bgColor?.run { itemView.setBackgroundColor(toColorInt(context)) }

                val tintColor = info.iconColor?.run { toColorInt(context) }

                // fall back to the untinted drawable when no tinted one is available
                val icon = tintColor?.let {
                    UiUtils.getVectorDrawableWithTint(context, info.icon, tintColor)
                } ?: UiUtils.getVectorDrawable(context, info.icon)

                binding.icon.setImageDrawable(icon)

                val value = info.value

                // A positive value is formatted as a distance first, then as a duration, and
                // otherwise inserted raw. For example, a delay of 300 with a duration formatter
                // yields the traffic delay string holding `formatDuration(300)`. A value of 0 or
                // less uses the title with no argument.
                val infoText = if (value > 0) {
                    val distanceFormatter = info.distanceFormatter
                    val durationFormatter = info.durationFormatter
                    when {
                        distanceFormatter != null -> context.getString(
                            info.title,
                            distanceFormatter.formatDistance(value)
                        )
                        durationFormatter != null -> context.getString(
                            info.title,
                            durationFormatter.formatDuration(value)
                        )
                        else -> context.getString(info.title, value)
                    }
                } else {
                    context.getString(info.title)
                }

                info.textColor?.run { binding.title.setTextColor(toColorInt(context)) }

                // The bold span covers the whole text.
                if (info.bold) {
                    binding.title.text = SpannableString(infoText).apply {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            infoText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    binding.title.text = infoText
                }

                // The end icon marks rows that react to taps.
                if (info.clickListener != null) {
                    itemView.setOnClickListener(info.clickListener)
                    binding.endIcon.visibility = View.VISIBLE
                } else {
                    binding.endIcon.visibility = View.GONE
                }
            }
        }

        class Title(val binding: ItemLineDividerTitleBinding) : RouteContentItemViewHolder(binding) {

            fun update(title: RoutePlannerContentItem.Title) {
                binding.title.setText(title.title)
            }
        }

        /**
         * Title and subtitle are resolved against the view's context. The pin shows the label
         * derived from the waypoint's index.
         */
        class Waypoint(val binding: ItemRouteplannerRouteWaypointBinding) :
            RouteContentItemViewHolder(binding) {

            fun update(waypoint: RoutePlannerContentItem.Waypoint) {
                val context = itemView.context

                binding.waypointTitle.text = waypoint.title.getFormattedString(context)
                binding.waypointSubtitle.text = waypoint.subtitle.getFormattedString(context)
                binding.waypointPin.setText(waypoint.pinChar)
            }
        }

        /**
         * Shows the leg's distance and duration text built in `refreshItems`.
         */
        class WaypointInfo(val binding: ItemRouteplannerRouteWaypointInfoBinding) :
            RouteContentItemViewHolder(binding) {

            fun update(waypointInfo: RoutePlannerContentItem.WaypointInfo) {
                val context = itemView.context

                binding.waypointInfoText.text = waypointInfo.text.getFormattedString(context)
            }
        }

        /**
         * An empty spacer that ends the list and has no data to bind.
         */
        class Footer(binding: ItemEmptySpacerBinding) : RouteContentItemViewHolder(binding)
    }
}
