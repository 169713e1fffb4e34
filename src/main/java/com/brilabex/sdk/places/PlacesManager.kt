package com.brilabex.sdk.places

import androidx.annotation.RestrictTo

import com.brilabex.sdk.NativeMethodsReceiver
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.places.data.IndividualPlaceData
import com.brilabex.sdk.places.data.IndividualPlaceId
import com.brilabex.sdk.places.data.PlaceCategoryGroupVisibility
import com.brilabex.sdk.places.data.PlaceVisibilityError
import com.brilabex.sdk.places.listeners.AvailableCategoriesListener
import com.brilabex.sdk.places.listeners.IndividualPlacesAddedListener
import com.brilabex.sdk.places.listeners.IndividualPlacesRemovedListener
import com.brilabex.sdk.places.listeners.PlaceLinkListener
import com.brilabex.sdk.places.listeners.SetVisibleCategoriesListener
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling

import java.util.concurrent.Executor

/**
 * Native state is created when an instance is constructed and released when the SDK context is
 * destroyed. The manager therefore must stay registered for context destruction, or Destroy never
 * runs.
 */
class PlacesManager : BrilabexContext.OnContextDestroyListener {

    /**
     * Runs at construction, so the native side is set up before any public load, add or remove
     * call can reach it.
     */
    init {
        Initialize()
    }

    private external fun Initialize()

    /**
     * Counterpart of Initialize. It is only called from onContextDestroy, never from a finalizer
     * or a public method.
     */
    private external fun Destroy()

    /**
     * Each native call takes a wrapper that holds a success callback, an error callback and an
     * optional executor. The native side reports the result through that wrapper rather than
     * through a return value.
     */
    private external fun LoadPlace(link: PlaceLink, listener: GenericListenerWrapperWithErrorHandling<Place, ErrorCode>)

    private external fun LoadPlaces(links: MutableList<PlaceLink>, listener: GenericListenerWrapperWithErrorHandling<MutableList<Place>, ErrorCode>)

    private external fun LoadCity(
        link: CityLink,
        listener: GenericListenerWrapperWithErrorHandling<City, ErrorCode>
    )

    private external fun LoadEVConnectors(
        link: PlaceLink,
        listener: GenericListenerWrapperWithErrorHandling<MutableList<EVConnector>, ErrorCode>
    )

    private external fun LoadExternalPlaceIds(
        links: MutableList<PlaceLink>,
        listener: GenericListenerWrapperWithErrorHandling<MutableList<ByteArray>, ErrorCode>
    )

    private external fun LoadExternalPlaceId(
        link: PlaceLink,
        listener: GenericListenerWrapperWithErrorHandling<ByteArray, ErrorCode>
    )

    private external fun LoadPlaceLink(
        id: ByteArray,
        listener: GenericListenerWrapperWithErrorHandling<PlaceLink, ErrorCode>
    )

    /**
     * Visibility operations report PlaceVisibilityError, not ErrorCode. Listeners for them must
     * not be mixed with the other load listeners.
     */
    private external fun GetAvailableCategories(
        listener: GenericListenerWrapperWithErrorHandling<MutableList<PlaceCategoryGroupVisibility>, PlaceVisibilityError>
    )

    /**
     * The success type is Void because no payload is delivered. The Kotlin callbacks take Void?
     * and ignore it.
     */
    private external fun SetVisibleCategories(
        categories: List<PlaceCategoryGroupVisibility>,
        listener: GenericListenerWrapperWithErrorHandling<Void, PlaceVisibilityError>
    )

    private external fun AddIndividualPlaces(
        places: MutableList<IndividualPlaceData>,
        listener: GenericListenerWrapperWithErrorHandling<MutableList<IndividualPlaceId>, ErrorCode>
    )

    private external fun RemoveIndividualPlaces(
        placeIds: MutableList<IndividualPlaceId>,
        listener: GenericListenerWrapperWithErrorHandling<Void, ErrorCode>
    )

    /**
     * Loads specified place.
     *
     * @param link link to a place to be loaded
     * @see PlaceLink
     */
    @JvmOverloads
    fun loadPlace(link: PlaceLink, listener: PlaceListener, executor: Executor? = null) {
        // All public methods follow this pattern: adapt the caller's listener into the wrapper,
        // and pass the executor through unchanged. @JvmOverloads gives Java callers a variant
        // without the executor, which then defaults to null.
        LoadPlace(
            link,
            GenericListenerWrapperWithErrorHandling(
                { place: Place ->
                    listener.onPlaceLoaded(place)
                },
                { errorCode: ErrorCode ->
                    listener.onPlaceError(errorCode)
                },
                executor
            )
        )
    }

    /**
     * Loads specified places.
     *
     * @param links links to places to be loaded
     * @see PlaceLink
     */
    @JvmOverloads
    fun loadPlaces(links: MutableList<PlaceLink>, listener: PlacesListener, executor: Executor? = null) {
        // The list is handed to the native side as the same MutableList instance the caller passed
        // in.
        LoadPlaces(
            links,
            GenericListenerWrapperWithErrorHandling(
                { places: MutableList<Place> ->
                    listener.onPlacesLoaded(places)
                },
                { errorCode: ErrorCode ->
                    listener.onPlacesError(errorCode)
                },
                executor
            )
        )
    }

    /**
     * Loads specified city.
     *
     * @param link link to a city to be loaded
     * @param executor optional to specify executor on which the listener will be invoked
     * @param listener to get result
     */
    @JvmOverloads
    fun loadCity(link: CityLink, listener: CityListener, executor: Executor? = null) {
        LoadCity(
            link,
            GenericListenerWrapperWithErrorHandling({ city: City ->
                listener.onCityLoaded(city)
            }, { errorCode: ErrorCode ->
                listener.onCityError(errorCode)
            }, executor)
        )
    }

    /**
     * Loads EV connectors for specified place.
     *
     * @param link link to a place for which EV connectors will be loaded
     * @param executor optional to specify executor on which the listener will be invoked
     * @param listener that is notified of loaded EV connectors.
     * @see EVConnector
     */
    @JvmOverloads
    fun loadEVConnectors(link: PlaceLink, listener: EVConnectorsListener, executor: Executor? = null) {
        LoadEVConnectors(
            link,
            GenericListenerWrapperWithErrorHandling(
                { evConnectors: MutableList<EVConnector> ->
                    listener.onEVConnectorsLoaded(evConnectors)
                },
                { errorCode: ErrorCode ->
                    listener.onEVConnectorsError(errorCode)
                },
                executor
            )
        )
    }

    /**
     * Loads external id for specified place.
     *
     * @param link link to a place for which external id will be loaded
     * @param executor optional to specify executor on which the listener will be invoked
     * @param listener to get result
     */
    @JvmOverloads
    fun loadExternalPlaceId(link: PlaceLink, listener: PlaceExternalIdListener, executor: Executor? = null) {
        LoadExternalPlaceId(
            link,
            GenericListenerWrapperWithErrorHandling(
                { guid: ByteArray ->
                    listener.onExternalPlaceIdLoaded(guid)
                },
                { errorCode: ErrorCode ->
                    listener.onExternalPlaceIdError(errorCode)
                },
                executor
            )
        )
    }

    /**
     * Loads external ids for specified places.
     *
     * @param links links to places for which external ids will be loaded
     * @param listener to get result
     */
    @JvmOverloads
    fun loadExternalPlaceIds(links: MutableList<PlaceLink>, listener: PlaceExternalIdsListener, executor: Executor? = null) {
        LoadExternalPlaceIds(
            links,
            GenericListenerWrapperWithErrorHandling(
                { guids: MutableList<ByteArray> ->
                    listener.onExternalPlaceIdsLoaded(guids)
                },
                { errorCode: ErrorCode ->
                    listener.onExternalPlaceIdsError(errorCode)
                },
                executor
            )
        )
    }

    /**
     * Loads place link for specified place id.
     *
     * @param placeId for which place link has to be loaded
     * @param listener listener that is notified when operation finished
     * @param executor optional executor to specify the thread on which listener will be called.
     */
    @JvmOverloads
    fun loadPlaceLink(placeId: IndividualPlaceId, listener: PlaceLinkListener, executor: Executor? = null) {
        // Only the raw bytes of the id cross into native code. The IndividualPlaceId wrapper
        // itself is not passed.
        LoadPlaceLink(
            placeId.data, GenericListenerWrapperWithErrorHandling(
                { placeLink: PlaceLink ->
                    listener.onPlaceLinkLoaded(placeLink)
                },
                { errorCode: ErrorCode ->
                    listener.onError(errorCode)
                }, executor
            )
        )
    }

    /**
     * Gets places visibility categories that can be set to filter places search results.
     *
     * @param listener listener that is notified when operation finished
     * @param executor optional executor to specify the thread on which listener will be called.
     */
    @JvmOverloads
    fun getAvailableCategories(listener: AvailableCategoriesListener, executor: Executor? = null) {
        // This is the only call without an input argument. The error type here is
        // PlaceVisibilityError, so it cannot reuse ErrorCode-based listeners.
        GetAvailableCategories(
            GenericListenerWrapperWithErrorHandling(
                { categories: MutableList<PlaceCategoryGroupVisibility> ->
                    listener.onAvailable(categories)
                },
                { error: PlaceVisibilityError ->
                    listener.onError(error)
                }, executor
            )
        )
    }

    /**
     * Sets visible places categories.
     *
     * @param categories categories to be visible
     * @param listener listener that is notified when operation finished
     * @param executor optional executor to specify the thread on which listener will be called.
     */
    @JvmOverloads
    fun setVisibleCategories(
            categories: List<PlaceCategoryGroupVisibility>,
            listener: SetVisibleCategoriesListener,
            executor: Executor? = null
    ) {
        // Success carries no value, so the listener's onSuccess takes no argument. The Void?
        // parameter is ignored.
        SetVisibleCategories(categories,
            GenericListenerWrapperWithErrorHandling({ _: Void? ->
                listener.onSuccess()
            }, { error: PlaceVisibilityError ->
                listener.onError(error)
            }, executor)
        )
    }

    /**
     * Restricted to library scope: the SDK context calls this when it is torn down. Application
     * code is not meant to call it directly.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun onContextDestroy() {
        // Releases the native state created by Initialize in init.
        Destroy()
    }

    /**
     * Adds individual places.
     *
     * @param places individual places to be added
     * @param listener listener that is notified when operation finished
     * @param executor optional executor to specify the thread on which callbacks will be called.
     */
    @JvmOverloads
    fun addIndividualPlaces(
            places: MutableList<IndividualPlaceData>,
            listener: IndividualPlacesAddedListener,
            executor: Executor? = null
    ) {
        // On success the listener receives the ids assigned to the added places. Those ids are the
        // values later accepted by removeIndividualPlaces and loadPlaceLink.
        AddIndividualPlaces(
            places, GenericListenerWrapperWithErrorHandling({ ids: MutableList<IndividualPlaceId> ->
                listener.onPlacesAdded(ids)
            }, { errorCode: ErrorCode ->
                listener.onError(errorCode)
            }, executor)
        )
    }

    /**
     * Removes individual places.
     *
     * @param placeIds ids of individual places that shall be removed
     * @param listener listener that is notified when operation finished
     * @param executor optional executor to specify the thread on which callbacks will be called.
     */
    @JvmOverloads
    fun removeIndividualPlaces(
            placeIds: MutableList<IndividualPlaceId>,
            listener: IndividualPlacesRemovedListener,
            executor: Executor? = null
    ) {
        // Success carries no payload, so onSuccessfullyRemoved is called without arguments. The
        // Void? value is discarded.
        RemoveIndividualPlaces(
            placeIds,
            GenericListenerWrapperWithErrorHandling({ _: Void? ->
                listener.onSuccessfullyRemoved()
            }, { errorCode: ErrorCode ->
                listener.onError(errorCode)
            }, executor)
        )
    }

    /**
     * Shared by every operation in this class except getAvailableCategories and
     * setVisibleCategories, which report PlaceVisibilityError.
     */
    enum class ErrorCode {
        UNKNOWN, CORRUPTED_DATA, NO_INTERNET, BAD_CATEGORY_OR_GROUP, UNKNOWN_PLACE_SERVICE_ID, UNSUPPORTED_LINK_UNDERLYING_TYPE, REQUEST_CANCELED, UNAUTHORIZED, INVALID_RADIUS, PLACE_LINK_NOT_FOUND
    }

    /**
     * Interface definition for a callback to be invoked when place is loaded.
     *
     */
    interface PlaceListener : NativeMethodsReceiver.NativeListener {
        /**
         * Called when place is successfully loaded.
         * @see PlaceLink
         */
        fun onPlaceLoaded(place: Place)

        /**
         * Called when error during loading place occurs.
         */
        fun onPlaceError(code: ErrorCode)
    }

    /**
     * Interface definition for a callback to be invoked when places are loaded.
     *
     */
    interface PlacesListener : NativeMethodsReceiver.NativeListener {
        /**
         * Called when places are successfully loaded.
         * @see PlaceLink
         */
        fun onPlacesLoaded(places: MutableList<Place>)

        /**
         * Called when error during loading places occurs.
         */
        fun onPlacesError(code: ErrorCode)
    }

    /**
     * Interface definition for a callback to be invoked when external place ID is loaded.
     *
     */
    interface PlaceExternalIdListener : NativeMethodsReceiver.NativeListener {
        /**
         * Called when external place ID is successfully loaded.
         * @param guid GUID specific for individual place
         */
        fun onExternalPlaceIdLoaded(guid: ByteArray)

        /**
         * Called when error during loading external place ID occurs.
         */
        fun onExternalPlaceIdError(code: ErrorCode)
    }

    /**
     * Interface definition for a callback to be invoked when external place IDs are loaded.
     *
     */
    interface PlaceExternalIdsListener : NativeMethodsReceiver.NativeListener {
        /**
         * Called when external place IDs are successfully loaded.
         * @param guid GUIDs specific for individual places
         */
        fun onExternalPlaceIdsLoaded(guid: MutableList<ByteArray>)

        /**
         * Called when error during loading external place IDs occurs.
         */
        fun onExternalPlaceIdsError(code: ErrorCode)
    }

    /**
     * Interface definition for a callback to be invoked when city is loaded.
     *
     */
    interface CityListener : NativeMethodsReceiver.NativeListener {
        /**
         * Called when city is successfully loaded.
         * @param city loaded city
         */
        fun onCityLoaded(city: City)

        /**
         * Called when error during loading city occurs.
         */
        fun onCityError(code: ErrorCode)
    }

    /**
     * Interface definition for a callback to be invoked when EV connectors are loaded.
     *
     */
    interface EVConnectorsListener : NativeMethodsReceiver.NativeListener {
        /**
         * Called when EV connectors are loaded.
         * @param connectors A list of loaded connectors.
         */
        fun onEVConnectorsLoaded(connectors: MutableList<EVConnector>)

        /**
         * Called when error occurred.
         */
        fun onEVConnectorsError(code: ErrorCode)
    }
}
