package com.brilabex.sdk.search

import androidx.annotation.RestrictTo
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.low.LowNet
import com.brilabex.sdk.utils.GenericListenerWrapper
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling
import java.util.concurrent.Executor

class SearchManager : BrilabexContext.OnContextDestroyListener {

    /**
     * Selects the native constructor in createCompositeSearch: Sequential uses CreateCompositeSeq
     * and Parallel uses CreateCompositePar.
     */
    enum class CompositeSearchType {
        Sequential,
        Parallel
    }

    /**
     * Keeps the owning search handle and the native item id with the caller's data, because
     * RemoveFlatData needs both and a result only carries back the index.
     */
    private data class FlatDataHelper(val input: FlatData, val type: FlatResultType, val search: Long, val itemId: Long)

    /**
     * Holds the native handles of every built-in search. Invalid is the all-zero set stored after
     * the context is destroyed.
     */
    private data class SearchHandles(val offline: Long, val online: Long, val flat: Long, val favorite: Long, val contact: Long, val history:Long, val customPlace: Long) {
        companion object {
            val Invalid = SearchHandles(0, 0, 0, 0, 0, 0, 0)
        }
    }

    /**
     * Native Init runs when the manager is constructed. The handles stay in use until
     * onContextDestroy replaces them with Invalid.
     */
    private var handles: SearchHandles = Init()
    /**
     * Maps each index handed out by the add methods to its data. It is the only link from a
     * FLAT_DATA result back to the caller's FlatData.
     */
    private val flatMap = mutableMapOf<Long, FlatDataHelper>()
    /**
     * Indices start at 1 and only grow, so a removed index is never handed out again.
     */
    private var flatIndex = 1L

    /**
     * Only FLAT_DATA results change; every other result keeps its order and identity.
     */
    internal fun transformResults(inResults: List<GeocodingResult>): List<GeocodingResult> {
        return inResults.mapNotNull { transformResult(it) }
    }

    internal fun transformResult(result: GeocodingResult): GeocodingResult? {
        return when (result.type) {
            ResultType.FLAT_DATA -> createFlatDataResult(result as FlatDataResult)
            else -> result
        }
    }

    internal fun transformAutocompleteResults(inResults: List<AutocompleteResult>): List<AutocompleteResult> {
        return inResults.mapNotNull {
            when (it.type) {
                ResultType.FLAT_DATA -> createFlatDataResult(it as FlatDataAutocompleteResult)
                else -> it
            }
        }
    }

    private fun createFlatDataResult(raw: FlatDataAutocompleteResult): AutocompleteResult {
        // The payload of a flat result is the index passed to AddFlatData. If the index was
        // removed or never added here, the raw result is returned unchanged.
        return flatMap[raw.payload]?.let {
            when (it.type) {
                FlatResultType.CUSTOM_PLACE -> CustomPlaceDataAutocompleteResult(
                    raw.type, raw.distance, raw.title, raw.subtitle, raw.titleHighlights, raw.locationId, raw.categoryTags, raw.categoryBoundary, it.type, it.input.payload
                )
                FlatResultType.FAVORITE -> FavoriteDataAutocompleteResult(
                    raw.type, raw.distance, raw.title, raw.subtitle, raw.titleHighlights, raw.locationId, raw.categoryTags, raw.categoryBoundary, it.type, it.input.payload
                )
                FlatResultType.CONTACT -> ContactDataAutocompleteResult(
                    raw.type, raw.distance, raw.title, raw.subtitle, raw.titleHighlights, raw.locationId, raw.categoryTags, raw.categoryBoundary, it.type, it.input.payload
                )
                FlatResultType.HISTORY -> HistoryDataAutocompleteResult(
                    raw.type, raw.distance, raw.title, raw.subtitle, raw.titleHighlights, raw.locationId, raw.categoryTags, raw.categoryBoundary, it.type, it.input.payload
                )
                // Data added through addFlatData has no specific kind, so it becomes the generic
                // flat result without a type argument.
                FlatResultType.UNSPECIFIED -> FlatAutocompleteResult(
                    raw.type, raw.distance, raw.title, raw.subtitle, raw.titleHighlights, raw.locationId, raw.categoryTags, raw.categoryBoundary, it.input.payload
                )
            }
        } ?: raw
    }

    private fun createFlatDataResult(raw: FlatDataResult): GeocodingResult {
        // Same lookup as the autocomplete variant. A missing index falls back to the raw result.
        return flatMap[raw.payload]?.let {
            when (it.type) {
                FlatResultType.CUSTOM_PLACE -> CustomPlaceDataResult(
                    raw.type, raw.distance, raw.title, raw.subtitle, raw.titleHighlights, raw.location, raw.boundary, it.type, it.input.payload
                )
                FlatResultType.FAVORITE -> FavoriteDataResult(
                    raw.type, raw.distance, raw.title, raw.subtitle, raw.titleHighlights, raw.location, raw.boundary, it.type, it.input.payload
                )
                FlatResultType.CONTACT -> ContactDataResult(
                    raw.type, raw.distance, raw.title, raw.subtitle, raw.titleHighlights, raw.location, raw.boundary, it.type, it.input.payload
                )
                FlatResultType.HISTORY -> HistoryDataResult(
                    raw.type, raw.distance, raw.title, raw.subtitle, raw.titleHighlights, raw.location, raw.boundary, it.type, it.input.payload
                )
                FlatResultType.UNSPECIFIED -> FlatResult(
                    raw.type, raw.distance, raw.title, raw.subtitle, raw.titleHighlights, raw.location, raw.boundary, it.input.payload
                )
            }
        } ?: raw
    }

    /**
     * Creates session for off-line map data.
     *
     * Use [Session] to search available off-line data as text queries.
     *
     * @return Session for off-line map data
     */
    @Deprecated("Use Search engine provided by asynchronous create...Search() methods")
    @Suppress("unused")
    fun newOfflineSession(): Session {
        return Session(CreateSession(handles.offline), this)
    }

    /**
     * Creates session for on-line map data.
     *
     * Use [Session] to search on-line data as text queries.
     *
     * @return Session for on-line map data
     */
    @Deprecated("Use Search engine provided by asynchronous create...Search() methods")
    @Suppress("unused")
    fun newOnlineSession(): Session {
        return Session(CreateSession(handles.online), this)
    }

    /**
     * Creates hybrid session.
     *
     * Creates session for on-line map data if on-line connection available,
     * otherwise session for off-line map data.
     *
     * @return On-line session if connected otherwise off-line session
     */
    @Deprecated("Use Search engine provided by asynchronous create...Search() methods")
    @Suppress("unused")
    fun newHybridSession(): Session {
        // Connectivity is checked once, at creation. The returned session does not switch later if
        // the connection changes.
        return if (LowNet.isConnected()) newOnlineSession() else newOfflineSession()
    }

    /**
     * Creates session for flat data search.
     *
     * @return Flat data session
     */
    @Suppress("unused")
    protected fun newFlatSession(): Session {
        return Session(CreateSession(handles.flat), this)
    }

    /**
     * Add data into flat storage for contacts
     *
     * @param data item to add into memory storage
     * @return index associated with added object, later used with flat search results.
     */
    @Deprecated("Use FlatSearch engine provided by asynchronous createFlatSearch() method")
    fun addContactData(data: FlatData): Long {
        return addFlatDataHelper(FlatResultType.CONTACT, data)
    }

    /**
     * Add data into flat storage for custom places
     *
     * @param data item to add into memory storage
     * @return index associated with added object, later used with flat search results.
     */
    @Deprecated("Use FlatSearch engine provided by asynchronous createFlatSearch() method")
    fun addCustomPlaceData(data: FlatData): Long {
        return addFlatDataHelper(FlatResultType.CUSTOM_PLACE, data)
    }

    /**
     * Add data into flat storage for favorites
     *
     * @param data item to add into memory storage
     * @return index associated with added object, later used with flat search results.
     */
    @Deprecated("Use FlatSearch engine provided by asynchronous createFlatSearch() method")
    fun addFavoriteData(data: FlatData): Long {
        return addFlatDataHelper(FlatResultType.FAVORITE, data)
    }

    /**
     * Add data into flat storage for history
     *
     * @param data item to add into memory storage
     * @return index associated with added object, later used with flat search results.
     */
    @Deprecated("Use FlatSearch engine provided by asynchronous createFlatSearch() method")
    fun addHistoryData(data: FlatData): Long {
        return addFlatDataHelper(FlatResultType.HISTORY, data)
    }

    /**
     * Add one data into flat storage of the search matching given type
     *
     * @param type type of flat data, selects the search it is added to
     * @param data item to add into memory storage
     * @return index associated with added object, later used with flat search results.
     *         Every user is responsible for destroy added data by calling removeData().
     */
    private fun addFlatDataHelper(type: FlatResultType, data: FlatData): Long {
        // The index is taken and advanced before the native call. If AddFlatData throws, that
        // index is consumed and nothing is stored in the map.
        val index = flatIndex
        flatIndex += 1
        val search = when (type) {
            FlatResultType.CUSTOM_PLACE -> handles.customPlace
            FlatResultType.FAVORITE -> handles.favorite
            FlatResultType.CONTACT -> handles.contact
            FlatResultType.HISTORY -> handles.history
            // UNSPECIFIED has no built-in search handle. Data of that kind must go through
            // addFlatData with an explicit handle.
            FlatResultType.UNSPECIFIED -> throw IllegalStateException("Use addFlatDataHelper with searchHandle param")
        }
        // The index is passed as the native payload so that search results can be matched back
        // through flatMap.
        val itemId = AddFlatData(search, data, index)
        // The entry is stored only after the native add returns, so the map never refers to an
        // item the native side rejected.
        flatMap[index] = FlatDataHelper(data, type, search, itemId)
        return index
    }

    /**
     * Add one data into flat storage of given flat search
     *
     * @param searchHandle handle to opened flat search service
     * @param data item to add into memory storage
     * @return index associated with added object, later used with flat search results.
     *         Every user is responsible for destroy added data by calling removeData().
     */
    internal fun addFlatData(searchHandle: Long, data: FlatData): Long {
        // Shares the index counter with the typed helpers, so indices stay unique across all flat
        // searches of this manager.
        val index = flatIndex
        flatIndex += 1
        val itemId = AddFlatData(searchHandle, data, index)
        // Stored as UNSPECIFIED, so results for this data become plain FlatResult or
        // FlatAutocompleteResult.
        flatMap[index] = FlatDataHelper(data, FlatResultType.UNSPECIFIED, searchHandle, itemId)
        return index
    }

    /**
     * Add data into flat storage for contacts
     *
     * @param data list of items to add into memory storage
     * @return indexList of associated objects the indices correspond to given data.
     *         Every user is responsible for destroy added data by calling removeData().
     */
    @Deprecated("Use FlatSearch engine provided by asynchronous createFlatSearch() method")
    fun addContactData(data: List<FlatData>): List<Long> {
        return addFlatDataListHelper(FlatResultType.CONTACT, data)
    }

    /**
     * Add data into flat storage for custom places
     *
     * @param data list of items to add into memory storage
     * @return indexList of associated objects the indices correspond to given data.
     *         Every user is responsible for destroy added data by calling removeData().
     */
    @Deprecated("Use FlatSearch engine provided by asynchronous createFlatSearch() method")
    fun addCustomPlaceData(data: List<FlatData>): List<Long> {
        return addFlatDataListHelper(FlatResultType.CUSTOM_PLACE, data)
    }

    /**
     * Add data into flat storage for favorites
     *
     * @param data list of items to add into memory storage
     * @return indexList of associated objects the indices correspond to given data.
     *         Every user is responsible for destroy added data by calling removeData().
     */
    @Deprecated("Use FlatSearch engine provided by asynchronous createFlatSearch() method")
    fun addFavoriteData(data: List<FlatData>): List<Long> {
        return addFlatDataListHelper(FlatResultType.FAVORITE, data)
    }

    /**
     * Add data into flat storage for history
     *
     * @param data list of items to add into memory storage
     * @return indexList of associated objects the indices correspond to given data.
     *         Every user is responsible for destroy added data by calling removeData().
     */
    @Deprecated("Use FlatSearch engine provided by asynchronous createFlatSearch() method")
    fun addHistoryData(data: List<FlatData>): List<Long> {
        return addFlatDataListHelper(FlatResultType.HISTORY, data)
    }

    private fun addFlatDataListHelper(type: FlatResultType, data: List<FlatData>): List<Long> {
        // Indices come back in the same order as the data, one per item. An empty list adds
        // nothing and returns an empty list.
        return data.map {
            addFlatDataHelper(type, it)
        }
    }

    /**
     * Remove previously added flat data object.
     *
     * @param id index of object returned when the data was added.
     */
    @Deprecated("Use FlatSearch engine provided by asynchronous createFlatSearch() method")
    fun removeData(id: Long) {
        // The entry is removed from the map first, and native removal runs only for a known id.
        // Unknown or already removed ids are ignored.
        flatMap.remove(id)?.let {
            RemoveFlatData(it.search, it.itemId)
        }
    }

    /**
     * Remove previously added flat data objects.
     *
     * @param ids indexList of objects returned when the data was added.
     */
    @Deprecated("Use FlatSearch engine provided by asynchronous createFlatSearch() method")
    fun removeData(ids: List<Long>) {
        // A duplicate id in the list is removed only once, because the second map lookup finds
        // nothing.
        ids.mapNotNull { flatMap.remove(it) }.forEach {
            RemoveFlatData(it.search, it.itemId)
        }
    }

    /**
     * Creates coordinate search.
     *
     * @param callback receiver for coordinate search instance
     * @param executor Optional executor for callbacks
     */
    fun createCoordinateSearch(
        callback: CreateSearchCallback<CoordinateSearch>,
        executor: Executor? = null
    ) {
        // The native side reports the new search handle as a Long. The Int error code is dropped,
        // and every failure is reported as SearchNotAvailable.
        GenericListenerWrapperWithErrorHandling<Long, Int>( {
            callback.onSuccess(CoordinateSearch(it, this))
        }, {
            callback.onError(CreateSearchCallback.Error.SearchNotAvailable)
        }, executor).also { CreateCoordinateSearch(it) }
    }

    /**
     * Creates custom places search.
     *
     * @param callback receiver for custom place search instance
     * @param executor Optional executor for callbacks
     */
    fun createCustomPlacesSearch(
        callback: CreateSearchCallback<CustomPlacesSearch>,
        executor: Executor? = null
    ) {
        GenericListenerWrapperWithErrorHandling<Long, Int>( {
            callback.onSuccess(CustomPlacesSearch(it, this))
        }, {
            callback.onError(CreateSearchCallback.Error.SearchNotAvailable)
        }, executor).also { CreateCustomPlacesSearch(null, it) }
    }

    /**
     * Creates custom places search for a data set.
     *
     * @param dataset Name of data set to search in
     * @param callback receiver for custom place search instance
     * @param executor Optional executor for callbacks
     */
    fun createCustomPlacesSearchForDataset(
        dataset: String,
        callback: CreateSearchCallback<CustomPlacesSearch>,
        executor: Executor? = null
    ) {
        GenericListenerWrapperWithErrorHandling<Long, Int>( {
            callback.onSuccess(CustomPlacesSearch(it, this))
        }, {
            callback.onError(CreateSearchCallback.Error.SearchNotAvailable)
        }, executor).also { CreateCustomPlacesSearch(dataset, it) }
    }

    /**
     * Creates flat like search.
     *
     * @param priority priority of the flat search
     * @param callback receiver for flat search instance
     * @param executor Optional executor for callbacks
     */
    fun createFlatSearch(priority: Float, callback: CreateSearchCallback<FlatSearch>, executor: Executor? = null) {
        GenericListenerWrapperWithErrorHandling<Long, Int>( {
            callback.onSuccess(FlatSearch(it, this))
        }, {
            callback.onError(CreateSearchCallback.Error.SearchNotAvailable)
        }, executor).also { CreateFlatSearch(priority, it) }
    }

    /**
     * Creates map search for off-line map data.
     *
     * @param callback receiver for off-line map search instance
     * @param executor Optional executor for callbacks
     */
    fun createOfflineMapSearch(callback: CreateSearchCallback<OfflineMapSearch>, executor: Executor? = null) {
        GenericListenerWrapperWithErrorHandling<Long, Int>( {
            callback.onSuccess(OfflineMapSearch(it, this))
        }, {
            callback.onError(CreateSearchCallback.Error.SearchNotAvailable)
        }, executor).also { CreateOfflineMapSearch(it) }
    }

    /**
     * Creates map search for on-line map data.
     *
     * @param callback receiver for on-line map search instance
     * @param executor Optional executor for callbacks
     */
    fun createOnlineMapSearch(callback: CreateSearchCallback<OnlineMapSearch>, executor: Executor? = null) {
        GenericListenerWrapperWithErrorHandling<Long, Int>( {
            callback.onSuccess(OnlineMapSearch(it, this))
        }, {
            callback.onError(CreateSearchCallback.Error.SearchNotAvailable)
        }, executor).also { CreateOnlineMapSearch(null, it) }
    }

    /**
     * Creates an on-line map search limited to the given data sets. Failures are reported as
     * SearchNotAvailable, and callbacks run on the executor if one is given.
     */
    fun createOnlineMapSearchWithDatasets(datasets: List<String>, callback: CreateSearchCallback<OnlineMapSearch>, executor: Executor? = null) {
        GenericListenerWrapperWithErrorHandling<Long, Int>( {
            callback.onSuccess(OnlineMapSearch(it, this))
        }, {
            callback.onError(CreateSearchCallback.Error.SearchNotAvailable)
        }, executor).also { CreateOnlineMapSearch(datasets, it) }
    }

    /**
     * Creates composite search.
     *
     * @param type Type of composite search, parallel or sequential
     * @param searches List of searches which defines search pipeline
     * @param callback receiver for composite search instance
     * @param executor Optional executor for callbacks
     */
    fun createCompositeSearch(type: CompositeSearchType, searches: List<Search>, callback: CreateSearchCallback<CompositeSearch>, executor: Executor? = null) {
        // Composite creation is synchronous and has no error path, so the callback only ever
        // receives onSuccess.
        GenericListenerWrapper<CompositeSearch>( {
            callback.onSuccess(it)
        }, executor).run {
            when (type) {
                // Handles are passed in the order of searches, which defines the pipeline order
                // for the sequential variant.
                CompositeSearchType.Sequential -> CreateCompositeSeq(searches.map { it.searchHandle })
                CompositeSearchType.Parallel -> CreateCompositePar(searches.map { it.searchHandle })
            }.
            let {
                // The wrapper objects are kept with the composite search along with the native
                // handle.
                CompositeSearch(it, this@SearchManager, searches)
            }.also { accept(it) }
        }
    }

    /**
     * Close a search session.
     *
     * @param session Search session
     */
    @Deprecated("Use Search engine provided by asynchronous create...Search() methods")
    @Suppress("unused")
    fun closeSession(session: Session) {
        // Only the native session is destroyed. The Session object itself is not changed here.
        DestroySession(session.id)
    }

    /**
     * Additional function before context gets destroyed.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun onContextDestroy() {
        // Native resources are released before the handles are reset. Sessions created or data
        // added afterwards would use zero handles.
        Destroy(handles)
        handles = SearchHandles.Invalid
    }

    /* Native functions */
    private external fun Init(): SearchHandles
    private external fun Destroy(searchHandles: SearchHandles)
    private external fun CreateSession(search: Long): Long
    private external fun DestroySession(session: Long)
    private external fun AddFlatData(search: Long, flatData: FlatData, payload: Long): Long
    private external fun RemoveFlatData(search: Long, id: Long)
    private external fun CreateCoordinateSearch(listener: GenericListenerWrapperWithErrorHandling<Long, Int>)
    private external fun CreateCustomPlacesSearch(dataset: String?, listener: GenericListenerWrapperWithErrorHandling<Long, Int>)
    private external fun CreateFlatSearch(priority: Float, listener: GenericListenerWrapperWithErrorHandling<Long, Int>)
    private external fun CreateOfflineMapSearch(listener: GenericListenerWrapperWithErrorHandling<Long, Int>)
    private external fun CreateOnlineMapSearch(datasets: List<String>?, listener: GenericListenerWrapperWithErrorHandling<Long, Int>)
    private external fun CreateCompositeSeq(searchList: List<Long>) : Long
    private external fun CreateCompositePar(searchList: List<Long>) : Long
}
