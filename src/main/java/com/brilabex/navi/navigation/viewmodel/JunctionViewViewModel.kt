/*
 * Drives a junction view from a feature flag and a junction info stream: while the flag is true,
 * each emitted junction is published and visibility is set true. Visibility starts false and drops
 * back to false when the flag turns off, when None is reported, or on a click.
 */
package com.brilabex.navi.navigation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.navigation.manager.JunctionInfoManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class JunctionViewViewModel @Inject constructor(
    private val junctionInfoManager: JunctionInfoManager,
    featuresManager: FeaturesManager
) : ViewModel() {

    private var naviSignDisposable: Disposable? = null
    private val junctionInfoLiveData = MutableLiveData<JunctionInfoManager.JunctionInfo.Junction>()
    val junctionInfo: LiveData<JunctionInfoManager.JunctionInfo.Junction> = junctionInfoLiveData
    private val visibleLiveData = MutableLiveData(false)
    val visible: LiveData<Boolean> = visibleLiveData

    /**
     * Subscribed during construction, so updates can start before anything observes; a false value
     * also disposes the junction stream.
     */
    private val junctionViewAllowedDisposable =
        featuresManager.observeJunctionViewAllowed().subscribe { allowed ->
            if (allowed) startUpdates() else stopUpdates()
        }

    private fun stopUpdates() {
        naviSignDisposable?.dispose()
        naviSignDisposable = null
        hide()
    }

    override fun onCleared() {
        naviSignDisposable?.dispose()
        junctionViewAllowedDisposable.dispose()
        super.onCleared()
    }

    private fun hide() {
        visibleLiveData.value = false
    }

    private fun show() {
        visibleLiveData.value = true
    }

    private fun startUpdates() {
        naviSignDisposable = junctionInfoManager.listenOnJunctionInfo().subscribe { junction ->
            if (junction is JunctionInfoManager.JunctionInfo.None) {
                hide()
            } else if (junction is JunctionInfoManager.JunctionInfo.Junction) {
                junctionInfoLiveData.value = junction
                show()
            }
        }
    }

    /**
     * Hiding lasts only until the next Junction emission calls show again.
     */
    fun onClick() {
        hide()
    }
}
