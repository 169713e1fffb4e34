package com.veldanix.bikeapp.viewmodel

import android.content.Context
import android.os.Looper
import com.veldanix.R
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggleModifier
import com.veldanix.bikeapp.FeatureToggleStore
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.util.BikeConnectionState
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.AndroidBleClientRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A CUO bike's garage page through the app's Koin graph: a claimed CUO out of reach shows as out of
 * range, the same bike without a device is only supported, a switched-off CUO feature makes it
 * unsupported; the operating hours follow the CUO's total drive time.
 */
@RunWith(RobolectricTestRunner::class)
class BikeGaragePageViewModelTest {
    private val koin = GlobalContext.get()

    @Test(timeout = 120_000)
    fun connectionStateAndOperatingHoursOfACuoBike() {
        koin.get<RealmManager>().initializeRealm2("rider-g")
        koin.get<BikeModelDataRepository>().saveBikeModelData(
            BikeModelData(articleId = "E24", modelYear = 2024, segment = "Enduro", bluetoothDeviceName = "")
                .apply { supportedConnectivityUnits = setOf(ConnectivityUnit.CUO) }
        )
        val garage = koin.get<GarageEntryRepository>()
        val claimed = entry(garage, deviceId = "C0:FF:EE:00:00:01", reallyConnected = true)
        val unpaired = entry(garage, deviceId = null, reallyConnected = false)

        val page = pageOf(claimed)
        idle()
        assertEquals(BikeConnectionState.OUT_OF_RANGE, page.bluetoothConnectionState.value)
        assertEquals(BikeConnectionState.SUPPORTED, pageOf(unpaired).also { idle() }.bluetoothConnectionState.value)

        // 90 minutes of drive time reported by the CUO's base service: 1.5 operating hours.
        AndroidBleClientRegistry.rpcClient("C0:FF:EE:00:00:01").baseService.totalDriveTimeMinutes.value = 90.0
        idle()
        val context = koin.get<Context>()
        assertEquals(context.getString(R.string.operating_hours_value, "1.5"), page.operatingConditionsOperatingHours.value)

        koin.get<FeatureToggleStore>().saveModifier(FeatureToggleModifier(disableFeatures = setOf(FeatureFlag.Cuo)))
        idle()
        page.updateBluetoothLabels()
        assertEquals(BikeConnectionState.UNSUPPORTED, page.bluetoothConnectionState.value)
    }

    private fun entry(garage: GarageEntryRepository, deviceId: String?, reallyConnected: Boolean): String {
        val entry = GarageEntry(
            bikeId = "bike-$deviceId", articleId = "E24", deviceId = deviceId,
            isReallyConnected = reallyConnected, connectivityUnit = ConnectivityUnit.CUO.name,
        )
        garage.addGarageEntry("rider-g", entry)
        return entry._id
    }

    private fun pageOf(entryId: String) = BikeGaragePageViewModel(
        entryId, koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        koin.getOrNull<AppLogger>(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
    )

    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
