/*
 * Exposes, as LiveData, whether lane assist is allowed, copying each value from the feature
 * manager's stream from construction until the view model is cleared.
 */
package com.brilabex.navi.laneassist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilabex.navi.feature.FeaturesManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class AdvancedLanesAssistViewModel @Inject constructor(featuresManager: FeaturesManager) : ViewModel() {

    private val laneAssistAllowedDisposable: Disposable

    /**
     * Starts as false, so observers see lane assist as disabled until the first feature value
     * arrives.
     */
    private val enabledLiveData = MutableLiveData<Boolean>(false)
    val enabled: LiveData<Boolean> = enabledLiveData

    override fun onCleared() {
        super.onCleared()
        laneAssistAllowedDisposable.dispose()
    }

    init {
        laneAssistAllowedDisposable = featuresManager.observeLaneAssistAllowed()
            .subscribe {
                // postValue hands the value to the main thread, whatever thread the stream emits
                // on.
                enabledLiveData.postValue(it)
            }
    }
}
