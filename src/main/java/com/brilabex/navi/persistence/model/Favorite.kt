/*
 * Favorite is a parcelable saved place that pairs an Address with GeoCoordinates, a sort order, a
 * title and a category. The category defaults to "SYUnknown" and the id defaults to 0.
 */
package com.brilabex.navi.persistence.model

import android.os.Parcelable
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Favorite(
    var id: Long = 0,
    var order: Int,
    var poiCategory: String = "SYUnknown",
    var title: String? = null,

    var address: Address,

    var coordinates: GeoCoordinates
) : Parcelable {

    companion object {
        /**
         * The id keeps its default of 0 and the caller supplies the order.
         */
        fun createFromPoiData(poiData: PoiData, order: Int): Favorite {
            return Favorite(
                poiCategory = poiData.poiCategory,
                coordinates = poiData.coordinates,
                title = poiData.poiName,
                address = Address.createFromPoiData(poiData),
                order = order
            )
        }

        fun createFromFavorites(favorite: Favorite): Favorite {
            // Data-class copy is shallow, so the Address is copied separately; coordinates stay
            // shared with the source.
            return favorite.copy(
                address = favorite.address.copy()
            ) 
        }
    }
}
