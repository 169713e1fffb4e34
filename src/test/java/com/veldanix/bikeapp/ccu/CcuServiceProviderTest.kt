package com.veldanix.bikeapp.ccu

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.mobsdk.transport.CcuRfcommShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A CCU2 bike of the rider's backend garage claimed from the garage page of the app's start: its
 * connection indicator claims the paired CCU over RFCOMM (the app's virtual CCU of the 350), which
 * takes the app's password; the bike reads claimed and its garage entry holds the unit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [CcuRfcommShadow::class, CcuRfcommShadow.Link::class])
class CcuServiceProviderTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test(timeout = 180_000)
    fun theGaragesCcu2BikeIsClaimedOverRfcomm() {
        CcuGarageBike().use { bike ->
            bike.start().use { controller ->
                bike.claim(controller.get(), compose)
                assertEquals(bike.password, bike.ccu.password)
                val entry = GlobalContext.get().get<GarageEntryRepository>().getAllGarageEntries()!!.single()
                assertEquals("00:11:22:33:44:0D", entry.deviceId)
                assertTrue(entry.isReallyConnected)
            }
        }
    }
}
