package com.brilabex.navi.managers.location.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brilabex.navi.di.utils.ActivityScope
import com.brilabex.navi.managers.location.GpsChecker
import com.brilabex.navi.managers.location.LocationManager
import com.brilabex.navi.managers.location.LocationManagerImpl

import dagger.Module
import dagger.Provides

@Module
class LocationManagerModule {

    /**
     * One LocationManagerImpl per activity, kept across configuration changes and bound to the
     * current activity.
     */
    @ActivityScope
    @Provides
    fun provideLocationManager(activity: AppCompatActivity, gpsChecker: GpsChecker): LocationManager =
            ViewModelProvider(activity, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        LocationManagerImpl(gpsChecker) as T
            }).get(LocationManagerImpl::class.java).also { it.bind(activity) }
}
