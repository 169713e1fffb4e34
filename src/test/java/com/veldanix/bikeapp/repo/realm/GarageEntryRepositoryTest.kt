package com.veldanix.bikeapp.repo.realm

import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import com.veldanix.bikeapp.platform.impl.AppLogger as PlatformLogger

/** A garage entry kept in the user's local Realm: saved, found again by bike and device, deleted. */
@RunWith(RobolectricTestRunner::class)
class GarageEntryRepositoryTest {
    private lateinit var realmManager: RealmManager

    @Before
    fun openRealm() {
        loadKoinModules(module { single<AppLogger> { PlatformLogger(crashlytics = null) } })
        realmManager = RealmManager().apply { initializeRealm2("rider-1") }
    }

    @After
    fun closeRealm() {
        realmManager.close()
    }

    @Test
    fun garageEntryIsSavedReadBackAndDeleted() {
        val repository = GarageEntryRepository(realmDb = realmManager)
        repository.addGarageEntry("rider-1", GarageEntry(bikeId = "bike-1", vin = "VIN1", articleId = "A1", deviceId = "dev-1"))

        val stored = repository.findByBikeId("bike-1")!!
        assertTrue(stored._id.startsWith("rider-1-"))
        assertEquals("VIN1", stored.vin)
        assertEquals(stored._id, repository.findByDeviceId("dev-1")!!._id)
        assertEquals(true, repository.isDeviceIdTakenByOther("dev-1", "another-entry"))
        assertEquals(false, repository.isDeviceIdTakenByOther("dev-1", stored._id))

        repository.deleteBike("rider-1", stored)
        assertNull(repository.findByBikeId("bike-1"))
        assertEquals(emptyList<GarageEntry>(), repository.getAllGarageEntries())
    }
}
