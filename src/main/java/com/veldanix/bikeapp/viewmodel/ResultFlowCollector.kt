package com.veldanix.bikeapp.viewmodel

import com.veldanix.bikeapp.services.ccuservices.CcuConnectionService
import com.veldanix.mob.ccu.CcuServiceError
import kotlinx.coroutines.flow.collectLatest

class ResultFlowCollector(private val service: CcuConnectionService, private val toggles: FeatureToggleSet) {
    suspend fun run() {
        service.resultFlow.collectLatest { result ->
            when (result.responseCode) {
                CcuServiceError.NO_PAIRED_DEVICE_EXISTS -> toggles.operatingConditionsClickedEvent.postCall()
                CcuServiceError.BIKE_CLAIMED_BY_OTHER_USER -> toggles.navigationEvent.postCall()
                else -> toggles.messageEvent.postValue(result.responseCode.code())
            }
        }
    }
}
