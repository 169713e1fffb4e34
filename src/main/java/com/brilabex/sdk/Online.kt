/*
 * Describes an online settings tree that Moshi reads from and writes to JSON through generated
 * adapters. Every section and every leaf value is nullable, so absent keys simply stay null. The
 * product server, speed camera and incident sections have their own nested builders; the top-level
 * Builder stores the other sections as plain flattened fields and keeps those three as nested
 * builder objects. A Builder starts empty or is seeded from an existing Online, is changed through
 * chained setters or lambda blocks, and build() then reassembles the tree. The result need not
 * equal the source: flattened sections always come back as non-null objects, while builder-backed
 * sections stay null unless a nested builder exists.
 */
package com.brilabex.sdk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Online configuration.
 * <p>
 * Contains settings such as server URLs and update intervals for various data.
 */
@JsonClass(generateAdapter = true)
data class Online(
    @Json(name = "General") val general: General? = null,
    @Json(name = "SSOSession") val sSOSession: SSOSession? = null,
    @Json(name = "ProductServer") val productServer: ProductServer? = null,
    @Json(name = "Routing") val routing: Routing? = null,
    @Json(name = "Search") val search: Search? = null,
    @Json(name = "Places") val places: Places? = null,
    @Json(name = "SpeedCameras") val speedCameras: SpeedCameras? = null,
    @Json(name = "Incidents") val incidents: Incidents? = null,
    @Json(name = "Traffic") val traffic: Traffic? = null,
    @Json(name = "OfflineMapsApi") val offlineMapsApi: OfflineMapsApi? = null,
    @Json(name = "Voices") val voices: Voices? = null
) {

    /**
     * Mapped from the "General" key; a missing "network_access_enabled" leaves the flag null
     * rather than false, so readers must choose their own default.
     */
    @JsonClass(generateAdapter = true)
    data class General(
        @Json(name = "network_access_enabled") val networkAccessEnabled: Boolean? = null
    )

    @JsonClass(generateAdapter = true)
    data class SSOSession(
        @Json(name = "server_url") val serverUrl: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class ProductServer(
        @Json(name = "online_maps_link_url") val onlineMapsLinkUrl: String? = null,
        @Json(name = "connect_url") val connectUrl: String? = null,
        val ids: Ids? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Ids(
            @Json(name = "AllMaps") val allMaps: String? = null,
            @Json(name = "AllVoices") val allVoices: String? = null,
            @Json(name = "MapContinents") val mapContinents: String? = null
        )

        /**
         * Mirrors ProductServer with the two URLs and the three ids flattened into separate
         * fields; every setter returns this builder so calls can be chained.
         */
        @OnlineDsl
        class Builder() {
            private var onlineMapsLinkUrl: String? = null
            private var connectUrl: String? = null
            private var allMapsId: String? = null
            private var allVoicesId: String? = null
            private var mapContinentsId: String? = null

            /**
             * Reads each id through a null-safe call, so a source whose Ids object is absent
             * leaves all three ids null.
             */
            constructor(productServer: ProductServer) : this() {
                onlineMapsLinkUrl = productServer.onlineMapsLinkUrl
                connectUrl = productServer.connectUrl
                allMapsId = productServer.ids?.allMaps
                allVoicesId = productServer.ids?.allVoices
                mapContinentsId = productServer.ids?.mapContinents
            }

            fun allMapsId(allMapsId: String): Builder = apply {
                this.allMapsId = allMapsId
            }

            fun allVoicesId(allVoicesId: String): Builder = apply {
                this.allVoicesId = allVoicesId
            }

            /**
             * Always wraps the ids in a new Ids object, even when all three are null; seeding from
             * ProductServer(connectUrl = "c") and building gives ProductServer(null, "c",
             * Ids(null, null, null)), which is not equal to the input.
             */
            fun build(): ProductServer {
                return ProductServer(onlineMapsLinkUrl, connectUrl, Ids(allMapsId, allVoicesId, mapContinentsId))
            }

            fun connectUrl(connectUrl: String): Builder = apply {
                this.connectUrl = connectUrl
            }

            fun mapContinentsId(mapContinentsId: String): Builder = apply {
                this.mapContinentsId = mapContinentsId
            }

            fun onlineMapsLinkUrl(onlineMapsLinkUrl: String): Builder = apply {
                this.onlineMapsLinkUrl = onlineMapsLinkUrl
            }
        }
    }

    /**
     * Routing, Search, Places, Traffic, OfflineMapsApi and Voices have no builders of their own;
     * the top-level Builder stores their values directly.
     */
    @JsonClass(generateAdapter = true)
    data class Routing(val url: String? = null)

    @JsonClass(generateAdapter = true)
    data class Search(
        val url: String? = null,
        @Json(name = "places_url") val placesUrl: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Places(val url: String? = null)

    /**
     * The interval is kept as a raw Int with no unit or range check in this class.
     */
    @JsonClass(generateAdapter = true)
    data class SpeedCameras(
        val url: String? = null,
        @Json(name = "check_interval") val checkInterval: Int? = null
    ) {
        /**
         * Copies url and checkInterval unchanged in both directions, so seeding from a
         * SpeedCameras and building at once yields an equal object.
         */
        @OnlineDsl
        class Builder() {
            private var url: String? = null
            private var checkInterval: Int? = null

            constructor(speedCameras: SpeedCameras) : this() {
                url = speedCameras.url
                checkInterval = speedCameras.checkInterval
            }

            fun build(): SpeedCameras {
                return SpeedCameras(url, checkInterval)
            }

            fun checkInterval(checkInterval: Int): Builder = apply {
                this.checkInterval = checkInterval
            }

            fun url(url: String): Builder = apply {
                this.url = url
            }
        }
    }

    /**
     * The interval is kept as a raw Int with no unit or range check in this class.
     */
    @JsonClass(generateAdapter = true)
    data class Incidents(
        val url: String? = null,
        @Json(name = "update_interval") val updateInterval: Int? = null
    ) {
        /**
         * Works like the speed camera builder: a round trip with no changes returns an equal
         * Incidents.
         */
        @OnlineDsl
        class Builder() {
            private var url: String? = null
            private var updateInterval: Int? = null

            constructor(incidents: Incidents) : this() {
                url = incidents.url
                updateInterval = incidents.updateInterval
            }

            fun build(): Incidents {
                return Incidents(url, updateInterval)
            }

            fun updateInterval(updateInterval: Int): Builder = apply {
                this.updateInterval = updateInterval
            }

            fun url(url: String): Builder = apply {
                this.url = url
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Traffic(val url: String? = null)

    @JsonClass(generateAdapter = true)
    data class OfflineMapsApi(val url: String? = null)

    @JsonClass(generateAdapter = true)
    data class Voices(val url: String? = null)

    /**
     * One instance may be built many times; each build() makes new section objects from the values
     * held at that moment.
     */
    @OnlineDsl
    @BrilabexJsonConfigDsl
    class Builder() {
        private var networkAccessEnabled: Boolean? = null
        private var sSOServerUrl: String? = null
        /**
         * Holds a nested builder rather than a finished ProductServer so later calls can still
         * change it; null means no product server section is built, and the speedCameras and
         * incidents fields below follow the same rule.
         */
        private var productServer: ProductServer.Builder? = null
        private var routingUrl: String? = null
        private var searchUrl: String? = null
        private var searchPlacesUrl: String? = null
        private var placesUrl: String? = null
        private var speedCameras: SpeedCameras.Builder? = null
        private var incidents: Incidents.Builder? = null
        private var trafficUrl: String? = null
        private var offlineMapsApiUrl: String? = null
        private var voicesUrl: String? = null

        /**
         * Sections missing from the source keep their builder fields null and so stay out of the
         * result; for flattened sections, a missing section and one with only null fields end up
         * the same here.
         */
        constructor(online: Online) : this() {
            networkAccessEnabled = online.general?.networkAccessEnabled
            sSOServerUrl = online.sSOSession?.serverUrl
            online.productServer?.let { productServer = ProductServer.Builder(it) }
            routingUrl = online.routing?.url
            searchUrl = online.search?.url
            searchPlacesUrl = online.search?.placesUrl
            placesUrl = online.places?.url
            online.speedCameras?.let { speedCameras = SpeedCameras.Builder(it) }
            online.incidents?.let { incidents = Incidents.Builder(it) }
            trafficUrl = online.traffic?.url
            offlineMapsApiUrl = online.offlineMapsApi?.url
            voicesUrl = online.voices?.url
        }

        /**
         * For example, Builder().build() returns general = General(null), routing = Routing(null)
         * and so on, but productServer, speedCameras and incidents all null.
         */
        fun build(): Online {
            return Online(
                general = General(networkAccessEnabled = networkAccessEnabled),
                sSOSession = SSOSession(serverUrl = sSOServerUrl),
                productServer = productServer?.build(),
                routing = Routing(url = routingUrl),
                search = Search(url = searchUrl, placesUrl = searchPlacesUrl),
                places = Places(url = placesUrl),
                speedCameras = speedCameras?.build(),
                incidents = incidents?.build(),
                traffic = Traffic(url = trafficUrl),
                offlineMapsApi = OfflineMapsApi(url = offlineMapsApiUrl),
                voices = Voices(url = voicesUrl)
            )
        }

        /**
         * Setters accept only non-null values, so a value once set cannot be cleared back to null
         * through this builder.
         */
        fun networkAccessEnabled(networkAccessEnabled: Boolean): Builder = apply {
            this.networkAccessEnabled = networkAccessEnabled
        }

        fun sSOServerUrl(sSOServerUrl: String): Builder = apply {
            this.sSOServerUrl = sSOServerUrl
        }

        /**
         * Runs the block on the stored product server builder, creating it first if needed, so
         * several blocks add to the same builder; it returns Unit, so it cannot be chained like
         * the setters.
         */
        fun productServer(productServerBuild: ProductServer.Builder.() -> Unit) {
            productServer().apply(productServerBuild)
        }

        /**
         * Stores the given builder itself, not a copy, so changes made to it afterwards still show
         * in later build() calls; any builder created earlier is replaced along with its values.
         */
        fun productServer(productServer: ProductServer.Builder): Builder = apply {
            this.productServer = productServer
        }

        fun routingUrl(routingUrl: String): Builder = apply {
            this.routingUrl = routingUrl
        }

        fun searchUrl(searchUrl: String): Builder = apply {
            this.searchUrl = searchUrl
        }

        fun searchPlacesUrl(searchPlacesUrl: String): Builder = apply {
            this.searchPlacesUrl = searchPlacesUrl
        }

        fun placesUrl(placesUrl: String): Builder = apply {
            this.placesUrl = placesUrl
        }

        /**
         * Lazily creates or reuses the speed camera builder and applies the block, returning Unit
         * like the product server variant.
         */
        fun speedCameras(speedCamerasBuild: SpeedCameras.Builder.() -> Unit) {
            speedCameras().apply(speedCamerasBuild)
        }

        /**
         * Keeps a reference to the passed builder and replaces any earlier one, as for the product
         * server.
         */
        fun speedCameras(speedCameras: SpeedCameras.Builder): Builder = apply {
            this.speedCameras = speedCameras
        }

        /**
         * Lazily creates or reuses the incidents builder and applies the block, returning Unit.
         */
        fun incidents(incidentsBuild: Incidents.Builder.() -> Unit) {
            incidents().apply(incidentsBuild)
        }

        fun incidents(incidents: Incidents.Builder): Builder = apply {
            this.incidents = incidents
        }

        fun trafficUrl(trafficUrl: String): Builder = apply {
            this.trafficUrl = trafficUrl
        }

        fun offlineMapsApiUrl(offlineMapsApiUrl: String): Builder = apply {
            this.offlineMapsApiUrl = offlineMapsApiUrl
        }

        fun voicesUrl(voicesUrl: String): Builder = apply {
            this.voicesUrl = voicesUrl
        }

        /**
         * Returns the stored builder when present; otherwise creates an empty one and stores it,
         * so the next build() produces a ProductServer even if nothing was set, giving
         * ProductServer(null, null, Ids(null, null, null)).
         */
        fun productServer(): ProductServer.Builder {
            val builder = productServer ?: ProductServer.Builder()
            if (productServer == null) productServer = builder
            return builder
        }

        /**
         * Same lazy creation as productServer(): after the first call, build() always includes a
         * SpeedCameras object, possibly with both fields null.
         */
        fun speedCameras(): SpeedCameras.Builder {
            val builder = speedCameras ?: SpeedCameras.Builder()
            if (speedCameras == null) speedCameras = builder
            return builder
        }

        /**
         * Same lazy creation: after the first call, build() always includes an Incidents object,
         * possibly Incidents(null, null).
         */
        fun incidents(): Incidents.Builder {
            val builder = incidents ?: Incidents.Builder()
            if (incidents == null) incidents = builder
            return builder
        }

    }
}
