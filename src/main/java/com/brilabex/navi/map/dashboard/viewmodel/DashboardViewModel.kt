/*
 * Drives the dashboard drawer: it keeps the grid adapter's entries in line with the license, maps
 * each clicked entry to one navigation signal, and mirrors the drawer's open state for data
 * binding. Three subscriptions made at construction feed it: drawer state changes refresh the
 * bound drawerStatus, grid clicks go to onNavigationItemSelected, and license updates rebuild the
 * menu. The screen observes the seven LiveData signals and performs the navigation itself. All
 * subscriptions are released together in onCleared.
 */
package com.brilabex.navi.map.dashboard.viewmodel

import android.view.View

import androidx.databinding.Bindable
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData

import com.brilabex.navi.BR
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.drawer.DrawerModel
import com.brilabex.navi.map.dashboard.DashboardItem
import com.brilabex.navi.map.dashboard.DashboardMenuGridAdapter
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData
import com.brilabex.navi.utils.rx.plusAssign

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class DashboardViewModel @Inject constructor(
        val dashboardGridAdapter: DashboardMenuGridAdapter,
        private val drawerModel: DrawerModel,
        private val licenseManager: LicenseManager
) : BindableViewModel(), DrawerLayout.DrawerListener {

    private val openManageMapsSignal = ValuelessSignalingLiveData()
    fun openManageMaps(): LiveData<Void> = openManageMapsSignal

    private val openSettingsSignal = ValuelessSignalingLiveData()
    fun openSettings(): LiveData<Void> = openSettingsSignal

    private val openMultidayPlannerSignal = ValuelessSignalingLiveData()
    fun openMultidayPlanner(): LiveData<Void> = openMultidayPlannerSignal

    private val openMultidayListSignal = ValuelessSignalingLiveData()
    fun openMultidayList(): LiveData<Void> = openMultidayListSignal

    private val openGpxFileChooserSignal = ValuelessSignalingLiveData()
    fun openGpxFileChooser(): LiveData<Void> = openGpxFileChooserSignal

    private val openTrackPlannerSignal = ValuelessSignalingLiveData()
    fun openTrackPlanner(): LiveData<Void> = openTrackPlannerSignal

    private val openTrackListSignal = ValuelessSignalingLiveData()
    fun openTrackList(): LiveData<Void> = openTrackListSignal

    private val disposables = CompositeDisposable()

    init {
        // The event payload is ignored; binding re-reads the state from drawerModel.isOpen through
        // getDrawerStatus.
        disposables += drawerModel.drawerState().subscribe { notifyPropertyChanged(BR.drawerStatus) }
        disposables += dashboardGridAdapter.onItemClick.subscribe { onNavigationItemSelected(it) }
        // The menu is built only here, so the grid stays empty until the license observable first
        // emits.
        disposables += licenseManager.observeLicense(true).subscribe { setupMenuItemsAndUpdates() }
    }

    @Bindable
    fun getDrawerStatus() = drawerModel.isOpen

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: View) {
        // Keeps drawerModel in step with the DrawerLayout, which reports opening and closing here
        // once this object is registered as its listener.
        drawerModel.openDrawer()
    }

    override fun onDrawerClosed(drawerView: View) {
        drawerModel.closeDrawer()
    }

    override fun onDrawerStateChanged(newState: Int) {}

    fun onNavigationItemSelected(item: DashboardItem) {
        when (item) {
            is DashboardItem.ManageMaps -> openManageMapsSignal.call()
            is DashboardItem.Settings -> openSettingsSignal.call()
            is DashboardItem.MultidayPlanner -> openMultidayPlannerSignal.call()
            is DashboardItem.MultidayList -> openMultidayListSignal.call()
            is DashboardItem.ImportGpx -> openGpxFileChooserSignal.call()
            is DashboardItem.TrackPlanner -> openTrackPlannerSignal.call()
            is DashboardItem.TrackList -> openTrackListSignal.call()
        }
        // Runs after every selection, so choosing any entry also closes the drawer.
        drawerModel.closeDrawer()
    }

    private fun setupMenuItemsAndUpdates() {
        // Example: a premium license without the beta grant gives ManageMaps, Settings,
        // MultidayPlanner, MultidayList, ImportGpx; with the grant, TrackPlanner and TrackList
        // come between Settings and MultidayPlanner; a non-premium license leaves only the first
        // two.
        dashboardGridAdapter.items = mutableListOf<DashboardItem>().apply {
            add(DashboardItem.ManageMaps())
            add(DashboardItem.Settings())
            if (licenseManager.isPremium()) {
                if (licenseManager.grantBetaFeature()) {
                    add(DashboardItem.TrackPlanner())
                    add(DashboardItem.TrackList())
                }
                add(DashboardItem.MultidayPlanner())
                add(DashboardItem.MultidayList())
                add(DashboardItem.ImportGpx())
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes all three subscriptions, so drawer, click and license events no longer reach
        // this view model.
        disposables.clear()
    }
}
