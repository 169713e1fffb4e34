/*
 * Supplies the pages of the route planner bottom sheet, one per RouteInfoData in routes. Each bind
 * builds a fresh RoutePlannerBottomSheetContentViewModel from the route and the injected
 * formatters and managers, and onViewRecycled destroys it. A content view model therefore lives
 * from bind until recycle. New route lists are diffed by routeId and dispatched as granular
 * updates. Each page also reports its header height through the heightCallback passed to update.
 */
package com.brilabex.navi.routescreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.Gson
import com.brilabex.navi.databinding.LayoutBottomsheetRoutePlannerBinding
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.managers.datetime.DateTimeFormatter
import com.brilabex.navi.managers.distance.DistanceFormatter
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.poidetail.PoiResultManager
import com.brilabex.navi.routescreen.data.RouteInfoData
import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetModel
import com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel
import com.brilabex.navi.share.RouteSharingManager
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.observeHeight
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel
import com.brilabex.navi.views.BottomSheetPager2Adapter

class RoutePlannerBottomSheetAdapter(
    private val bottomSheetViewModel: BrilabexBottomSheetViewModel,
    private val bottomSheetModel: RoutePlannerBottomSheetModel,
    private val connectivityManager: ConnectivityManager,
    private val distanceFormatter: DistanceFormatter,
    private val durationFormatter: DateTimeFormatter,
    private val poiResultManager: PoiResultManager,
    private val routeSharingManager: RouteSharingManager,
    private val gson: Gson,
    private val featuresManager: FeaturesManager,
    private val countryNameFormatter: CountryNameFormatter
) : BottomSheetPager2Adapter<RoutePlannerBottomSheetAdapter.RoutePlannerPageViewHolder>() {

    var routes: List<RouteInfoData> = emptyList()
        set(value) {
            val oldValue = field
            field = value
            // Diffing runs synchronously with move detection off. The field is set before dispatch
            // so that rebinds see the new routes. Routes that share a routeId but are unequal are
            // reported as changed and rebound.
            DiffUtil.calculateDiff(RoutePlannerDataDiffCallback(value, oldValue), false)
                .dispatchUpdatesTo(this)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoutePlannerPageViewHolder {
        val binding = LayoutBottomsheetRoutePlannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RoutePlannerPageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RoutePlannerPageViewHolder, position: Int) {
        // The base adapter's bind runs first, then both view models are assigned to the binding.
        super.onBindViewHolder(holder, position)
        holder.itemBinding.bottomSheetViewModel = bottomSheetViewModel
        // getOrNull leaves the content model null when the position lies outside routes, instead
        // of throwing.
        holder.itemBinding.contentViewModel =
            routes.getOrNull(position)?.let {
                RoutePlannerBottomSheetContentViewModel(
                    it,
                    bottomSheetModel,
                    connectivityManager,
                    distanceFormatter,
                    durationFormatter,
                    poiResultManager,
                    routeSharingManager,
                    gson,
                    featuresManager,
                    countryNameFormatter
                )
            }
    }

    override fun onViewRecycled(holder: RoutePlannerPageViewHolder) {
        super.onViewRecycled(holder)
        // Destroys the content view model created at bind; the null check skips holders that were
        // bound without one.
        holder.itemBinding.contentViewModel?.destroy()
    }

    override fun getItemCount(): Int = routes.size

    private inner class RoutePlannerDataDiffCallback(
        private val newList: List<RouteInfoData>,
        private val oldList: List<RouteInfoData>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size
        /**
         * Pages count as the same route when routeId matches, even if other fields changed.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].routeId() == newList[newItemPosition].routeId()

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
    }

    inner class RoutePlannerPageViewHolder(
        val itemBinding: LayoutBottomsheetRoutePlannerBinding
    ) : BottomSheetPager2Adapter.ViewHolder(itemBinding.root) {
        /**
         * Subscribes to header height changes, drops repeated values, and forwards each new
         * height. The subscription is added to disposables, which is inherited from the base
         * holder.
         */
        override fun update(position: Int, heightCallback: (Int) -> Unit) {
            disposables += itemBinding.header.observeHeight()
                .distinctUntilChanged()
                .subscribe { height -> heightCallback(height) }
        }
    }
}
