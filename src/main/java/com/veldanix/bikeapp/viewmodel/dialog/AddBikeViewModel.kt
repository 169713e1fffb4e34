/*
 * Drives the add-bike dialog. addBike runs in viewModelScope and reads the user's token and garage
 * id. It then registers the selected article with GarageService and reports progress through the
 * one-shot addBikeResult event, while the loading LiveData changes around the call. On success it
 * stores the new bike as a local GarageEntry and logs an analytics event; on failure it maps the
 * error type to a failure detail. The stored bike model chooses the connectivity unit; when it is
 * missing and RaceFlagState is enabled, it is fetched from BikeBackendApi after the backend call.
 */
package com.veldanix.bikeapp.viewmodel.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.AuthenticationFailure
import com.veldanix.bikeapp.services.backend.BackendApolloException
import com.veldanix.bikeapp.services.backend.GarageService
import com.veldanix.bikeapp.services.backend.GarageService.AddBikeState
import com.veldanix.bikeapp.util.parseDate
import com.veldanix.bikeapp.util.resolveConnectivityUnit
import com.veldanix.mob.type.ConnectivityUnit
import app.motorsport.RaceFlagState
import kotlinx.coroutines.launch
import resultutil.valueOrNull

class AddBikeViewModel(
    private val selectedBikeModel: String,
    private val resolverRepository: BikeBackendApi,
    private val garageEntriesRepository: GarageEntryRepository,
    private val userProfileRepository: UserProfileRepository,
    private val bikeModelDataRepository: BikeModelDataRepository,
    private val garageService: GarageService,
    private val loginManager: LoginService,
    private val platform: AppLogger?,
    private val analyticsLogger: AnalyticsLogger,
    private val featureToggles: FeatureToggles
) : ViewModel() {

    /**
     * One-shot channel for AddBikeState; each addBike run posts Loading first, then Succeeded or
     * Failed.
     */
    private val addBikeResult = SingleLiveEvent<AddBikeState>()

    private var loading: Boolean = false

    private val _loading = MutableLiveData(true)

    private val dismissEvent = SingleLiveEvent<Any>()

    fun getDismissEvent() = dismissEvent
    fun getAddBikeResult(): SingleLiveEvent<AddBikeState> = addBikeResult

    val getLoading: LiveData<Boolean> = _loading

    /**
     * Keeps the private flag and the LiveData in step; the LiveData receives the negation of the
     * argument, so it starts true and holds false while a request is in flight.
     */
    private fun setLoading(loading: Boolean) {
        this.loading = loading
        _loading.value = !loading
    }

    fun dismiss() {
        dismissEvent.call()
    }

    fun addBike() = viewModelScope.launch {
        addBikeResult.postValue(AddBikeState(AddBikeState.Status.Loading))
        setLoading(true)

        val authResult = userProfileRepository.fetchAuthResult()
        // Without a token the backend call cannot be made, so a Failed state with the generic
        // failed detail is posted and loading is cleared before leaving the coroutine.
        val idToken = authResult.token ?: run {
            addBikeResult.postValue(
                AddBikeState(
                    AddBikeState.Status.Failed,
                    AddBikeState.AddBikeStateFailed()
                )
            )
            setLoading(false)
            return@launch
        }

        val garageId = userProfileRepository.getGarageId()!!

        val bikeModelData = bikeModelDataRepository.findBikeModelByArticleId(selectedBikeModel)

        // The connectivity unit depends on the locally stored model and the currently enabled
        // feature toggles; with no stored model, or one without a bikeModel, UNKNOWN is sent
        // instead.
        val connectivityUnit = bikeModelData?.bikeModel?.let { bikeModel ->
            bikeModel.resolveConnectivityUnit(
                featureToggles.enabledFeatures.value
            )
        } ?: ConnectivityUnit.UNKNOWN

        val response = garageService.addBikeInBackend(
            accessToken = idToken,
            garageId = garageId,
            articleId2 = selectedBikeModel,
            connectivityUnit2 = connectivityUnit
        )

        // Fetch and store the bike model when it is not known locally yet
        val data = bikeModelDataRepository.findBikeModelByArticleId(selectedBikeModel)
        // The lookup is repeated after the backend call and runs whatever its response was; a
        // failed or empty fetch is skipped and does not change the state posted below.
        if (data?.bikeModel == null && RaceFlagState.enabled) {
            val fetchedBikeModels =
                resolverRepository.findBikeModel(selectedBikeModel)
            val repoRes = fetchedBikeModels.valueOrNull()?.second
            if (repoRes != null) {
                bikeModelDataRepository.saveBikeModelData(
                    BikeModelData().map(repoRes)
                )
            }
        }

        response.onSuccess {

            val bikeEntry = it

            // The backend's updatedAt value becomes the local timestamp; the entry starts without
            // a name and falls back to the string UNKNOWN when the response has no connectivity
            // unit.
            val timestamp =
                parseDate(
                    bikeEntry.updatedAtValue
                )

            val defaultEntry = GarageEntry(
                updatedAt = timestamp,
                bikeId = bikeEntry.bikeIdValue,
                name = null,
                connectivityUnit = bikeEntry.connectivityUnitValue?.rawValue ?: "UNKNOWN",
                articleId = selectedBikeModel
            )

            // The entry is stored under the logged-in profile's customer id, then the add is
            // logged with the article id before Succeeded is posted.
            val user = loginManager.getUserProfile().customerId
            garageEntriesRepository.addGarageEntry(
                userId = user,
                garageEntry = defaultEntry
            )

            analyticsLogger.log("garage_add_bike",
                hashMapOf("article_id" to  selectedBikeModel)
            )
            addBikeResult.postValue(AddBikeState(AddBikeState.Status.Succeeded))
        }

        // when takes the first matching branch, so if BackendApolloException is itself an
        // ApolloException it must stay above that branch; a plain ApolloException and any other
        // error give the same detail.
        response.onFailure {
            addBikeResult.postValue(
                AddBikeState(
                    AddBikeState.Status.Failed,
                    when (it) {
                        is AuthenticationFailure ->
                            AddBikeState.AddBikeStateFailed()
                        is BackendApolloException ->
                            AddBikeState.AddBikeStateResult()
                        is ApolloException ->
                            AddBikeState.AddBikeStateLoading()
                        else ->
                            AddBikeState.AddBikeStateLoading()
                    }
                )
            )
        }

        // Reached after either outcome of the response, so loading is cleared on success and on
        // failure.
        setLoading(false)
    }
}
