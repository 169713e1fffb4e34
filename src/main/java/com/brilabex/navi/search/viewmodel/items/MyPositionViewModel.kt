/*
 * Supplies the "my position" row. At construction, if the last known position is valid, its
 * coordinates are reverse geocoded, and the first result becomes a PoiData whose formatted address
 * is published as the subtitle. A geocoding error is turned into an empty list, so a PoiData
 * holding only coordinates is still built. Clicks forward that PoiData to the listener once it
 * exists, and onCleared drops the subscription.
 */
package com.brilabex.navi.search.viewmodel.items

import androidx.databinding.Bindable

import com.brilabex.navi.BR
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.PoiDataBuilder
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.search.holders.MyPositionViewHolder
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.rx.search.RxReverseGeocoder
import com.brilabex.sdk.search.ResultType
import com.brilabex.sdk.search.ReverseGeocodingResult

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class MyPositionViewModel @Inject constructor(
    currentPositionModel: CurrentPositionModel,
    rxReverseGeocoder: RxReverseGeocoder
) : BindableViewModel() {

    @get:Bindable
    var subtitle: String? = null
        /**
         * Written only by onResults, after reverse geocoding emits.
         */
        private set

    private var onClickListener: MyPositionViewHolder.OnClickListener? = null

    /**
     * Stays null until geocoding emits, so clicks made before then do nothing.
     */
    private var poiData: PoiData? = null

    private val disposable: CompositeDisposable = CompositeDisposable()
    private var myPosition: GeoCoordinates?

    init {
        val currentPosition = currentPositionModel.lastKnownPosition
        if (currentPosition.isValid) {
            myPosition = currentPosition.coordinates
            // No scheduler is set here, so onResults runs on whatever thread the geocoder's Single
            // emits on; errors become an empty list, so onResults still runs.
            disposable.add(rxReverseGeocoder.reverseGeocode(currentPosition.coordinates!!)
                .onErrorResumeNext(Single.just(arrayListOf()))
                .subscribe { results -> onResults(results) }
            )
        } else {
            myPosition = null
        }
    }

    private fun onResults(results: List<ReverseGeocodingResult>) {
        poiData = if (results.isNotEmpty()) {
            // Only the first geocoding result is used; its names fill the builder, and the type is
            // set to HOUSE_NUMBER.
            with(results[0].names) {
                PoiDataBuilder()
                    .setCoordinates(myPosition)
                    .setIso(countryIso)
                    .setCity(city)
                    .setStreet(street)
                    .setHouseNumber(houseNumber)
                    .setDataType(ResultType.HOUSE_NUMBER)
                    .build()
            }
        } else {
            // Fallback for no results: a PoiData with coordinates only.
            PoiDataBuilder()
                .setCoordinates(myPosition)
                .build()
        }
        poiData?.let {
            subtitle = AddressFormatUtils.generateAddressTitle(
                it.poiName, it.city, it.postal, it.street, it.houseNumber, it.iso, it.coordinates
            )
        }
        // Notified even when the subtitle did not change.
        notifyPropertyChanged(BR.subtitle)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the composite disposes a geocoding request that is still pending.
        disposable.clear()
    }

    fun onItemClick() {
        poiData?.let { onClickListener?.onMyPositionClick(it) }
    }

    /**
     * Reflects the position's validity at construction only; it is not updated afterwards.
     */
    fun hasValidPosition(): Boolean = myPosition != null

    fun setOnClickListener(onClickListener: MyPositionViewHolder.OnClickListener) {
        this.onClickListener = onClickListener
    }
}
