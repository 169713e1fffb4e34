package com.veldanix.bikeapp.viewmodel

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.github.kittinunf.result.Result
import app.motorsport.RaceFlagState
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.model.impl.AppBikeData
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.AuthenticationFailure
import com.veldanix.bikeapp.services.backend.BackendBikeService
import com.veldanix.bikeapp.services.backend.GarageService
import com.veldanix.bikeapp.services.backend.GarageService.AddBikeState
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout.EditTextMode
import com.veldanix.bikeapp.ui.customviews.EnabledStateHolder
import com.veldanix.bikeapp.util.parseDate
import com.veldanix.bikeapp.util.resolveConnectivityUnit
import com.veldanix.mob.resolver.datamodel.BikeModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import resultutil.valueOrNull
import java.util.Locale

/**
 * The add-bike list: the brand's bike models from the backend, narrowed by the search text, the
 * segment and the model year chosen on the filter screen, or found by the VIN typed into the
 * search field. Selecting a model adds it to the user's garage (with the VIN, when one was found).
 */
class BikeListViewModel(
    private val backendBikeService: BackendBikeService,
    private val bikeBackendApi: BikeBackendApi,
    private val garageService: GarageService,
    private val garageEntryRepository: GarageEntryRepository,
    private val userProfileRepository: UserProfileRepository,
    private val bikeModelDataRepository: BikeModelDataRepository,
    private val featureToggles: FeatureToggles,
    private val analyticsLogger: AnalyticsLogger,
    private val logger: AppLogger? = null,
) : ViewModel() {

    /** Progress of the model list fetch; error is set only for Failed. */
    data class FetchModelsState(val status: FetchStatus, val error: Any? = null) {
        enum class FetchStatus { Loading, Succeeded, Failed }

        /** No connection or no sign-in: the fetch may work later. */
        class StabilityHolder

        /** The backend refused the fetch. */
        class StabilityHolderError
    }

    /** Progress of a VIN lookup; error is set only for Failed. */
    data class VinCheckState(val status: VinStatus, val error: Any? = null) {
        enum class VinStatus { Loading, Succeeded, Failed }

        /** No connection or no sign-in. */
        class StabilityHolder

        /** The backend failed otherwise. */
        class UnknownVinError
    }

    /** Every model fetched, unfiltered. */
    var bikes: List<AppBikeData> = emptyList()
        private set

    private val _bikesLiveData = MutableLiveData<List<AppBikeData>>(emptyList())
    val bikesLiveData: LiveData<List<AppBikeData>> = _bikesLiveData

    val modelYears = MutableLiveData<List<String>>(emptyList())
    val segmentFilter = MutableLiveData("")
    val yearFilter = MutableLiveData("")

    val searchEvent = SingleLiveEvent<Unit>()
    val fetchModelsNavigationEvent = SingleLiveEvent<Unit>()
    val vinNotFoundEvent = SingleLiveEvent<Unit>()
    val vinErrorEvent = SingleLiveEvent<Unit>()
    val addErrorEvent = SingleLiveEvent<Unit>()
    /** The found VIN's model is a garage bike without a VIN; carries that bike's name. */
    val duplicateBikeEvent = SingleLiveEvent<String>()

    val addBikeEvents = MutableLiveData<AddBikeState>()
    val fetchModelsEvents = MutableLiveData<FetchModelsState>()
    // an event: a list view made anew (back from the error screen) does not get the last check again
    val vinCheckEvents = SingleLiveEvent<VinCheckState>()

    val retryButtonVisibility = MutableLiveData(false)
    val retryButtonEnabled = MutableLiveData(true)
    val noResultsMessageVisible = MutableLiveData(false)
    val addBikeButtonVisibility = MutableLiveData(true)

    private val searchText = MutableLiveData("")
    private val searchFieldState = MutableLiveData(EditTextMode.NORMAL)

    val vinFieldModel: EnabledStateHolder = object : EnabledStateHolder() {
        override fun getText(): MutableLiveData<String> = searchText
        override fun getValidationState(): MutableLiveData<EditTextMode> = searchFieldState
    }

    /** The VIN whose model the list shows, added with the selected bike. */
    private var foundVin: String? = null
    private var vinArticleId: String? = null
    private var fetchJob: Job? = null
    private var vinJob: Job? = null

    fun loadBikesIfEmpty() {
        if (bikes.isEmpty() && fetchJob?.isActive != true) fetchBikes()
    }

    /** Fetches again after a failed fetch (the network came back). */
    fun retryFetch() {
        if (fetchModelsEvents.value?.status == FetchModelsState.FetchStatus.Failed) fetchBikes()
    }

    fun refresh() = fetchBikes()

    /** The filter button: the fragment opens the filter screen, or the failed fetch's error. */
    fun notifyRefresh() = fetchModelsNavigationEvent.call()

    /** The filter screen's search button. */
    fun notifySearch() = searchEvent.call()

    fun showSearch() {
        vinFieldModel.enabled.postValue(true)
    }

    fun clearSearch() {
        vinJob?.cancel()
        searchText.value = ""
        searchFieldState.value = EditTextMode.NORMAL
        foundVin = null
        vinArticleId = null
    }

    fun afterSearchTextChanged(editable: Editable?) {
        val text = editable?.toString().orEmpty().trim()
        vinJob?.cancel()
        foundVin = null
        vinArticleId = null
        searchFieldState.value = EditTextMode.NORMAL
        if (text.length == VIN_LENGTH && VIN_CANDIDATE.matches(text)) checkVin(text.uppercase(Locale.ROOT))
        else applyFilters()
    }

    /** The brand's segments and model years, then every segment's models, page by page. */
    private fun fetchBikes() {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            fetchModelsEvents.value = FetchModelsState(FetchModelsState.FetchStatus.Loading)
            retryButtonEnabled.value = false
            val models = mutableListOf<BikeModel>()
            var failure: Throwable? = null
            backendBikeService.loadUserSettings()
                .onSuccess { (segments, years) ->
                    modelYears.value = years.map { it.toString() }
                    for (segment in segments) {
                        var nextPage: String? = null
                        var pages = 0
                        do {
                            backendBikeService.searchBikeModels(nextPage = nextPage, segment = segment)
                                .onSuccess { (page, next) ->
                                    models += page
                                    nextPage = next?.takeIf { it.isNotEmpty() }
                                }
                                .onFailure { failure = it }
                            pages++
                        } while (failure == null && nextPage != null && pages < MAX_PAGES)
                        if (failure != null) break
                    }
                }
                .onFailure { failure = it }
            retryButtonEnabled.value = true

            val error = failure
            if (error != null) {
                logger?.error("$TAG bike models not fetched: ${error.message}")
                retryButtonVisibility.value = true
                fetchModelsEvents.value = FetchModelsState(
                    FetchModelsState.FetchStatus.Failed,
                    if (error is AuthenticationFailure || error is ApolloException) FetchModelsState.StabilityHolder()
                    else FetchModelsState.StabilityHolderError(),
                )
                return@launch
            }
            bikes = models.distinctBy { it.articleId }.map { AppBikeData(it) }
            retryButtonVisibility.value = false
            applyFilters()
            fetchModelsEvents.value = FetchModelsState(FetchModelsState.FetchStatus.Succeeded)
        }
    }

    /** Shows the models of the found VIN, or those matching the search text, segment and year. */
    fun applyFilters() {
        val segment = segmentFilter.value.orEmpty()
        val year = yearFilter.value.orEmpty()
        val text = searchText.value.orEmpty().trim()
        val shown = bikes.filter { bike ->
            val vinArticle = vinArticleId
            if (vinArticle != null) {
                bike.articleId == vinArticle
            } else {
                (segment.isEmpty() || bike.segment == segment) &&
                    (year.isEmpty() || bike.modelYear?.toString() == year) &&
                    (text.isEmpty() || bike.articleId.contains(text, ignoreCase = true) ||
                        bike.articleDescription?.contains(text, ignoreCase = true) == true)
            }
        }
        _bikesLiveData.postValue(shown)
        noResultsMessageVisible.postValue(bikes.isNotEmpty() && shown.isEmpty())
    }

    private fun checkVin(vin: String) {
        if (!VIN_PATTERN.matches(vin)) {
            searchFieldState.value = EditTextMode.ERROR
            vinErrorEvent.call()
            return
        }
        if (garageEntryRepository.getAllGarageEntries().orEmpty().any { it.vin.equals(vin, ignoreCase = true) }) {
            searchFieldState.value = EditTextMode.ERROR
            addErrorEvent.call()
            return
        }
        vinJob = viewModelScope.launch {
            vinCheckEvents.value = VinCheckState(VinCheckState.VinStatus.Loading)
            val auth = userProfileRepository.fetchAuthResult()
            val token = auth.token
            if (auth.isFailed || token == null) {
                vinCheckEvents.value = VinCheckState(VinCheckState.VinStatus.Failed, VinCheckState.StabilityHolder())
                return@launch
            }
            val result = bikeBackendApi.findBikeModelForVin(token, vin)
            ensureActive()
            when (result) {
                is Result.Failure -> {
                    val code = result.error.resolverError.errorMsg
                    logger?.warning("$TAG VIN lookup failed: ${result.error.message}")
                    if (code == HTTP_NOT_FOUND) {
                        searchFieldState.value = EditTextMode.ERROR
                        vinCheckEvents.value = VinCheckState(VinCheckState.VinStatus.Failed)
                        vinNotFoundEvent.call()
                    } else {
                        vinCheckEvents.value = VinCheckState(VinCheckState.VinStatus.Failed, VinCheckState.UnknownVinError())
                    }
                }
                is Result.Success -> {
                    val (articleId, model) = result.value
                    if (bikes.none { it.articleId == articleId }) bikes = bikes + AppBikeData(model)
                    val sameModelWithoutVin = garageEntryRepository.getAllGarageEntries().orEmpty()
                        .firstOrNull { it.articleId == articleId && it.vin.isNullOrBlank() }
                    foundVin = vin
                    vinArticleId = articleId
                    searchFieldState.value = EditTextMode.SUCCESS
                    applyFilters()
                    vinCheckEvents.value = VinCheckState(VinCheckState.VinStatus.Succeeded)
                    sameModelWithoutVin?.let { duplicateBikeEvent.value = it.name ?: model.articleDescription }
                }
            }
        }
    }

    /** Adds the selected model to the garage: at the backend first, then locally. */
    fun onBikeSelected(bike: AppBikeData?) {
        bike ?: return
        viewModelScope.launch {
            addBikeEvents.value = AddBikeState(AddBikeState.Status.Loading)
            addBikeButtonVisibility.value = false
            addBikeEvents.value = addBike(bike)
            addBikeButtonVisibility.value = true
        }
    }

    private suspend fun addBike(bike: AppBikeData): AddBikeState {
        val auth = userProfileRepository.fetchAuthResult()
        val token = auth.token
        val garageId = userProfileRepository.getGarageId()
        if (auth.isFailed || token == null || garageId == null) {
            return AddBikeState(AddBikeState.Status.Failed, AddBikeState.Error())
        }
        val connectivityUnit = bike.bikeModel.resolveConnectivityUnit(featureToggles.enabledFeatures.value)
        val vin = foundVin?.takeIf { vinArticleId == bike.articleId }
        val response = garageService.addBikeInBackend(
            accessToken = token,
            garageId = garageId,
            articleId2 = bike.articleId,
            vin2 = vin,
            connectivityUnit2 = connectivityUnit,
        )
        // The list holds search results, not whole models: an unknown model is fetched whole
        // and stored while online, as the add-bike dialog does.
        if (response.isSuccess && RaceFlagState.enabled &&
            bikeModelDataRepository.findBikeModelByArticleId(bike.articleId)?.bikeModel == null
        ) {
            bikeBackendApi.findBikeModel(bike.articleId).valueOrNull()?.second?.let {
                bikeModelDataRepository.saveBikeModelData(BikeModelData().map(it))
            }
        }
        return response.fold(
            onSuccess = { added ->
                garageEntryRepository.addGarageEntry(
                    userProfileRepository.getUserProfile()?.customerId.orEmpty(),
                    GarageEntry(
                        bikeId = added.bikeIdValue,
                        vin = added.vinValue ?: vin,
                        articleId = bike.articleId,
                        updatedAt = runCatching { parseDate(added.updatedAtValue) }.getOrNull(),
                        connectivityUnit = added.connectivityUnitValue?.rawValue ?: connectivityUnit.name,
                    ),
                )
                analyticsLogger.log("garage_add_bike", hashMapOf("article_id" to bike.articleId))
                AddBikeState(AddBikeState.Status.Succeeded)
            },
            onFailure = {
                logger?.error("$TAG bike not added: ${it.message}")
                AddBikeState(AddBikeState.Status.Failed, if (it is ApolloException) AddBikeState.Error() else AddBikeState.UnknownError())
            },
        )
    }

    private companion object {
        const val TAG = "[BikeListViewModel]"
        const val VIN_LENGTH = 17
        const val MAX_PAGES = 50
        const val HTTP_NOT_FOUND = "404"
        val VIN_CANDIDATE = Regex("[A-Za-z0-9]{17}")
        val VIN_PATTERN = Regex("[A-HJ-NPR-Z0-9]{17}")
    }
}
