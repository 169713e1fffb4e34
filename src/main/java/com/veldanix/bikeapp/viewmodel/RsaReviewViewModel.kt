/*
 * Submits customer feedback for the case caseId. createRsaReview builds the feedback from the
 * rating and the remark in statusLiveData, then, in viewModelScope, fetches an access token and
 * calls createCustomerFeedback. resultEvent is posted on both success and failure, so it signals
 * that the request finished, not whether it worked. If no access token is available, nothing is
 * posted at all.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.graphql.schema.CustomerFeedbackInput2
import app.graphql.schema.OverallFeedbackInput
import com.apollographql.apollo3.api.Optional
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.ServiceRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import kotlinx.coroutines.launch

class RsaReviewViewModel(
    val optionalId: Int?,
    val caseId: String,
    val resolverRepository: BikeBackendApi,
    val rsaResolverRepository: ServiceRepository,
    val userProfileRepository: UserProfileRepository,
    private val logger: AppLogger?
) : ViewModel() {

    val requestEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val resultEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    /**
     * Holds the remark text, which is read at the moment createRsaReview is called.
     */
    val statusLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Logs the error and returns null when auth fails; otherwise it returns the token, which may
     * itself be null.
     */
    private suspend fun fetchAccessToken(): String? {
        val authResult = userProfileRepository.fetchAuthResult()
        if (authResult.isFailed) {
            logger?.error("-- AUTH ERROR -- ${authResult.error}")
            return null
        }
        return authResult.token
    }

    /**
     * rating.toInt() truncates, so 4.7 is sent as 4. The remark is wrapped with Optional.present,
     * so it is sent as Present even when the text is null.
     */
    fun createRsaReview(rating: Float) {
        val questionnaire = CustomerFeedbackInput2(
            overallFeedback = Optional.Present(
                OverallFeedbackInput(
                    satisfactionLevelValue = Optional.Present(rating.toInt()),
                    remarkValue = Optional.present(statusLiveData.value)
                )
            )
        )
        viewModelScope.launch {
            // A null token skips the request, and neither event is posted.
            fetchAccessToken()?.let { accessToken ->
                rsaResolverRepository.createCustomerFeedback(accessToken, questionnaire, caseId).onSuccess {
                    resultEvent.postCall()
                    logger?.debug("RSA review created")
                }.onFailure { error ->
                    resultEvent.postCall()
                    // The failure is logged after resultEvent is posted, in the same order as on
                    // success.
                    logger?.error("-- RSA CREATE REQUEST ERROR -- $error")
                }
            }
        }
    }

    /**
     * Emits the one-shot requestEvent; createRsaReview itself fires only resultEvent.
     */
    fun postRequestCall() = requestEvent.postCall()
}
