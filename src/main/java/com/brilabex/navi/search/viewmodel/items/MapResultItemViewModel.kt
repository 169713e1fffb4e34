/*
 * Binds one PoiDataInfo search result to a list row. The icon comes from the POI category, and the
 * title comes from the POI title or a formatted address. The subtitle joins a distance and an
 * address line with a bullet separator. updateResult stores the item, resets the distance and
 * notifies every binding, then computes the distance off the main thread and later notifies only
 * the subtitle. The distance origin is fixed at construction, and clear cancels any pending
 * computation.
 */
package com.brilabex.navi.search.viewmodel.items

import android.view.View

import androidx.annotation.DrawableRes
import androidx.databinding.Bindable

import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.managers.distance.DistanceFormatter
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.search.NonHighlightedText
import com.brilabex.navi.utils.AddressFormatter
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.HighlightedText
import com.brilabex.navi.utils.MultiFormattedString
import com.brilabex.navi.utils.toCategoryIconDrawableRes
import com.brilabex.navi.utils.results.OnClickListener
import com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel
import com.brilabex.navi.utils.results.viewmodel.ResultItemViewModelFactory
import com.brilabex.sdk.position.GeoCoordinates

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.math.roundToInt

open class MapResultItemViewModel @AssistedInject constructor(
    @Assisted private val listener: OnClickListener<PoiDataInfo>?,
    @Assisted private val position: GeoCoordinates?,
    protected val addressFormatter: AddressFormatter,
    protected val distanceFormatter: DistanceFormatter,
    protected val settingsManager: SettingsManager,
    currentPositionModel: CurrentPositionModel
) : BaseResultItemViewModel<PoiDataInfo>() {

    /**
     * Sentinel meaning the distance is not known yet or cannot be computed; while it holds, the
     * subtitle leaves out the distance part.
     */
    protected var distance: Double = INVALID_DISTANCE
    /**
     * Evaluated once at construction, so a later change of the current position does not move the
     * origin used for later results.
     */
    private val defaultPosition =
        position ?: currentPositionModel.lastKnownPosition.coordinates

    private var disposable: Disposable? = null

    override fun clear() {
        super.clear()
        // Cancelling here keeps a late distance callback from writing into a cleared item.
        disposable?.dispose()
        disposable = null
    }

    @get:DrawableRes
    @get:Bindable
    override val icon: Int
        get() = result?.poiData?.poiCategory?.toCategoryIconDrawableRes()
            ?: R.drawable.ic_category_place_general

    @get:Bindable
    override val subtitle: FormattedString
        get() { return result?.let{
            return MultiFormattedString.MultiFormattedStringBuilder(" \u2022 ").apply {
                if (distance != INVALID_DISTANCE) {
                    // The distance is rounded to a whole number before formatting; for example,
                    // 1234.6 becomes 1235.
                    append(distanceFormatter.formatDistanceBoldSpan(distance.roundToInt()))
                }
                // A null or blank address subtitle is dropped, so the subtitle can hold the
                // distance alone.
                val rawStr = addressFormatter.generateAddressSubtitle(it.poiData)?.takeIf { it.isNotBlank() }
                rawStr?.let { append(it) }
            }.build()
        } ?: FormattedString.empty() }

    @get:Bindable
    override val title: HighlightedText
        get() { return result?.poiData?.let {
            // An explicit POI title wins; only when it is null is an address-based highlighted
            // title generated.
            it.title ?: addressFormatter.generateAddressTitleHighlighted(it)
        } ?: NonHighlightedText() }


    override val iconColor: ColorInfo
        get() = ColorInfo.PRIMARY

    private fun getDistance(from: GeoCoordinates, to: GeoCoordinates): Double {
        // If either coordinate is invalid, the sentinel is returned and no distance is shown.
        return if (from.isValid && to.isValid) {
            from.distanceTo(to)
        } else {
            INVALID_DISTANCE
        }
    }

    override fun updateResult(resultItem: PoiDataInfo) {
        // Rebinding an equal item returns early, so the known distance is not reset and the
        // computation is not restarted.
        if (result == resultItem) {
            return
        }

        result = resultItem
        // The distance is reset before notifyChange so the new item never shows the previous
        // item's distance.
        distance = INVALID_DISTANCE
        notifyChange()

        // Disposing the earlier computation stops a slower result for the old item from
        // overwriting the distance of the new one.
        disposable?.dispose()
        // The callable runs on the computation scheduler, and the result is delivered on the main
        // thread, where binding updates happen.
        disposable = Single.fromCallable {
            getDistance(defaultPosition, resultItem.poiData.coordinates)
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe { distanceResult ->
                distance = distanceResult
                // Only the subtitle depends on distance, so only that property is notified.
                notifyPropertyChanged(BR.subtitle)
            }
    }

    override fun onItemClick(view: View) {
        // result is passed as-is, so it is null if updateResult was never called.
        listener?.onResultClick(result)
    }

    override fun onItemLongClick(view: View): Boolean {
        // Returning false leaves the long press unconsumed.
        return false
    }

    /**
     * The listener and position are supplied per row through create, and the other dependencies
     * are injected.
     */
    @AssistedFactory
    interface Factory : ResultItemViewModelFactory<PoiDataInfo> {
        override fun create(listener: OnClickListener<PoiDataInfo>?, position: GeoCoordinates?): MapResultItemViewModel
    }
}
