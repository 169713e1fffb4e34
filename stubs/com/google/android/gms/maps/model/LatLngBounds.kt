// Stand-in for Google Play services maps (com.google.android.gms.maps.model.LatLngBounds, not
// served): a latitude/longitude rectangle given by its south-west and north-east corners.
package com.google.android.gms.maps.model

data class LatLngBounds(@JvmField val southwest: LatLng, @JvmField val northeast: LatLng) {

    val center: LatLng
        get() = LatLng((southwest.latitude + northeast.latitude) / 2.0, (southwest.longitude + northeast.longitude) / 2.0)

    fun contains(point: LatLng): Boolean =
        point.latitude in southwest.latitude..northeast.latitude &&
            point.longitude in southwest.longitude..northeast.longitude

    fun including(point: LatLng): LatLngBounds = builder().include(southwest).include(northeast).include(point).build()

    class Builder {
        private var minLat = Double.POSITIVE_INFINITY
        private var maxLat = Double.NEGATIVE_INFINITY
        private var minLon = Double.POSITIVE_INFINITY
        private var maxLon = Double.NEGATIVE_INFINITY

        fun include(point: LatLng): Builder {
            minLat = minOf(minLat, point.latitude)
            maxLat = maxOf(maxLat, point.latitude)
            minLon = minOf(minLon, point.longitude)
            maxLon = maxOf(maxLon, point.longitude)
            return this
        }

        fun build(): LatLngBounds {
            check(minLat <= maxLat) { "no included points" }
            return LatLngBounds(LatLng(minLat, minLon), LatLng(maxLat, maxLon))
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
