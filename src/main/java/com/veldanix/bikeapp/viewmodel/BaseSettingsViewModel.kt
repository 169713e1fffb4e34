/*
 * Defines what a settings screen binds to: one-shot events for navigation targets and developer
 * options, a distance-format event, customer-service visibility, and a list selection state for
 * the menu. Subclasses supply the version text, menu data and click handlers, and fill
 * customerServiceVisible through computeCustomerServiceVisibility.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veldanix.bikeapp.extension.google.android.EventLiveData
import com.veldanix.bikeapp.ui.customviews.ListSelectionState
import com.brilabex.navi.managers.settings.SettingsManager

abstract class BaseSettingsViewModel : ViewModel(){
    abstract val appVersion: String
    val imprintEvent = EventLiveData<Void>()
    val legalEvent = EventLiveData<Void>()
    val faqEvent = EventLiveData<Void>()
    val distanceFormatEvent = EventLiveData<SettingsManager.DistanceFormatType>()
    val customerServiceEvent = EventLiveData<Void>()
    /**
     * Starts false, so the customer-service entry stays hidden until
     * computeCustomerServiceVisibility has run.
     */
    var customerServiceVisible = MutableLiveData(false)
    // Fired when developer options should be opened
    val developerOptionsEvent: EventLiveData<Unit> = EventLiveData<Unit>()
    abstract val menuItems: MutableLiveData<List<String>>
    abstract val menuState: ListSelectionState
    abstract fun onDeveloperOptionsClicked()
    abstract fun onCustomerServiceClicked()
    abstract fun onFaqClicked()
    abstract fun onImprintClicked()
    abstract fun onLegalClicked()
    abstract fun computeCustomerServiceVisibility()
}
