package com.veldanix.bikeapp.di

import com.brilabex.navi.BrilabexEventHandler
import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.actions.engine.DeleteEngineMapAction
import com.veldanix.bikeapp.actions.engine.FactoryResetAction
import com.veldanix.bikeapp.actions.engine.SaveEngineMapAction
import com.veldanix.bikeapp.actions.engine.UploadMapAction
import com.veldanix.bikeapp.services.NavigationAnalyticsHandler
import com.veldanix.bikeapp.services.RcmManager
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachInitializer
import com.veldanix.bikeapp.util.tbt.BccuTbtManager2
import com.veldanix.bikeapp.viewmodel.GarageEntryViewModel
import com.veldanix.bikeapp.viewmodel.MainViewModel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The app's Koin graph as MainApplication starts it (AppKoinModules.all): the start's view models,
 * the garage sync and the engine map actions, the riding coach start, the TBT bridge and the
 * handlebar remote menu resolve.
 */
@RunWith(RobolectricTestRunner::class)
class AppKoinModulesTest {
    @Test(timeout = 120_000)
    fun theStartsViewModelsAndActionsResolve() {
        val koin = GlobalContext.get()
        assertNotNull(koin.get<MainViewModel>())
        assertNotNull(koin.get<GarageEntryViewModel>())
        assertNotNull(koin.get<GarageSyncAction>())
        assertNotNull(koin.get<SaveEngineMapAction>())
        assertNotNull(koin.get<UploadMapAction>())
        assertNotNull(koin.get<DeleteEngineMapAction>())
        assertNotNull(koin.get<FactoryResetAction>())
        assertNotNull(koin.get<RidingCoachInitializer>())
        assertNotNull(koin.get<BccuTbtManager2>())
        assertNotNull(koin.get<RcmManager>())
        assertTrue(koin.get<BrilabexEventHandler>() is NavigationAnalyticsHandler)
    }
}
