/*
 * Keeps map-tracking screen state and runs a cancellable loop that repeatedly passes a fixed start
 * time and the current clock time to a callback on the main thread.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MobileTrackingViewModel : BaseViewModel() {
    lateinit var selectedDeviceUDID: String
    var showingSettingsRequest = false
    var locationSettingsSatisfied = false
    var requestPrecisionUpgrade = false
    var startMarker: Marker? = null
    var bypassBackPressDispatcher = false
    var timerJob: Job? = null

    fun startTimer(zeroTime: Long, handler: (Long, Long) -> Unit) {
        // Cancelling first keeps one loop running, so a second call replaces the earlier handler.
        cancelTimer()
        timerJob = viewModelScope.launch {
            while (true) {
                withContext(Dispatchers.Main) {
                    handler(zeroTime, System.currentTimeMillis())
                    // The 3 ms delay is where the endless loop suspends and can be cancelled.
                    delay(3)
                }
            }
        }
    }

    fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    override fun onCleared() {
        super.onCleared()
        cancelTimer()
    }
}
