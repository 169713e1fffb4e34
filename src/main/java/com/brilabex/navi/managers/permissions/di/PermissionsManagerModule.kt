package com.brilabex.navi.managers.permissions.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brilabex.navi.di.utils.ActivityScope
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl
import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.managers.permissions.PermissionsManagerImpl
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger

import dagger.Module
import dagger.Provides

@Module
class PermissionsManagerModule {

    /**
     * One PermissionsManagerImpl per activity, kept across configuration changes and bound to the
     * current activity.
     */
    @ActivityScope
    @Provides
    fun providePermissionsManager(activity: AppCompatActivity, permissionsChecker: PermissionsCheckerImpl,
                                  logger: BrilabexLogger): PermissionsManager =
            ViewModelProvider(activity, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        PermissionsManagerImpl(permissionsChecker, logger) as T
            }).get(PermissionsManagerImpl::class.java).also { it.bind(activity) }
}
