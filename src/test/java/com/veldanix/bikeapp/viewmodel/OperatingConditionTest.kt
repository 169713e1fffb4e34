package com.veldanix.bikeapp.viewmodel

import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggleModifier
import com.veldanix.bikeapp.FeatureToggleStore
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.getConnectionService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Vehicle errors of the bike settings (the operating condition screen's view model from the app's
 * Koin graph): the active errors the connected CUO reports (its bike error datapoint, CuoBike below
 * the Android Bluetooth API) are listed by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CuoGattShadow::class])
class OperatingConditionTest {

    @Test(timeout = 120_000)
    fun theActiveErrorsOfTheConnectedCuoAreListed() {
        // bits 0 and 9 of the bike error datapoint (82): the first and tenth known error
        val fixture = CuoFixture(mapOf(
            1.toShort() to "VBKTEST0000000001\u0000".toByteArray(),
            82.toShort() to byteArrayOf(0x01, 0x02, 0, 0, 0, 0, 0, 0),
        ), cuoAddress = "AA:BB:CC:DD:EE:31")
        val koin = GlobalContext.get()
        koin.get<FeatureToggleStore>().saveModifier(FeatureToggleModifier(enabledFeatures = setOf(FeatureFlag.Cuo)))
        koin.get<RealmManager>().initializeRealm2("rider-o")
        val garage = koin.get<GarageEntryRepository>()
        garage.addGarageEntry("rider-o", GarageEntry(bikeId = "bike-o", articleId = "A9", connectivityUnit = "CUO", deviceId = fixture.cuoAddress))
        koin.get<BikeModelDataRepository>().saveBikeModelData(BikeModelData(articleId = "A9"))
        val link = getConnectionService(DeviceParams(fixture.cuoAddress, DeviceType.CUO))!!
        link.connect()
        fixture.runUntil {
            link.connectionStatus.value.connectionState == ConnectionState.CONNECTED &&
                FeatureFlag.Cuo in koin.get<FeatureToggles>().enabledFeatures.value
        }

        val errors = koin.get<OperatingConditionViewModel> { parametersOf(garage.findByBikeId("bike-o")!!._id) }
        fixture.runUntil { !errors.errorListLive.value.isNullOrEmpty() }
        assertEquals(listOf("_XARXFLRH", "_XARXPCVH"), errors.errorListLive.value!!.map { it.description })
    }
}
