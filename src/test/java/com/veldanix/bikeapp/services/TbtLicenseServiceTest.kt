package com.veldanix.bikeapp.services

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.veldanix.bikeapp.platform.impl.AppLogger
import com.veldanix.stubs.license.TbtLicenseServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The navigation licence is checked online per VIN and DCN; the licence server's refusal stands
 * and is kept for that bike only, while a failed check (no token, no server) is not kept.
 */
@RunWith(RobolectricTestRunner::class)
class TbtLicenseServiceTest {

    @After
    fun reset() {
        TbtLicenseService.licenseUrl = null
    }

    @Test
    fun licenceIsRefusedPerVinAndDcnAndFailedChecksAreNotKept() {
        val service = TbtLicenseService(ApplicationProvider.getApplicationContext<Context>(), AppLogger(crashlytics = null))
        TbtLicenseServer().use { server ->
            TbtLicenseService.licenseUrl = server.url
            assertNull(service.getCachedLicenseStatus("VBKTEST0000000001", 4711.0))

            assertEquals(LicenseCheckResult.BadLicense, service.checkLicense("rider-token", "VBKTEST0000000001", 4711.0))
            assertEquals(LicenseCheckResult.BadLicense, service.getCachedLicenseStatus("VBKTEST0000000001", 4711.0))
            assertNull(service.getCachedLicenseStatus("VBKTEST0000000001", 4712.0))

            // the server turns away a caller without a token: the check failed, nothing is kept
            assertEquals(LicenseCheckResult.CheckFailed, service.checkLicense("", "VBKTEST0000000002", null))
            assertNull(service.getCachedLicenseStatus("VBKTEST0000000002", null))
        }
        TbtLicenseService.licenseUrl = null
        assertEquals(LicenseCheckResult.CheckFailed, service.checkLicense("rider-token", "VBKTEST0000000003", 1.0))
    }
}
