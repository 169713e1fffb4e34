package com.veldanix.bikeapp.viewmodel

import android.os.Looper
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.SuspensionSettingRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.util.CalculationResult
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.resolver.datamodel.Suspension
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A new suspension setting with the app's view model from the Koin graph: the recommender gives
 * the fork pressure of the bike model's suspension data for the rider's skill, weight and track,
 * a setting without a name is refused, a named one is stored on the garage entry.
 */
@RunWith(RobolectricTestRunner::class)
class SuspensionSettingsTest {

    @Test(timeout = 60_000)
    fun theRecommendationFollowsTheRiderAndANamedSettingIsStored() {
        val koin = GlobalContext.get()
        koin.get<RealmManager>().initializeRealm2("rider-s")
        koin.get<UserProfileRepository>().saveUserProfile(UserProfile().apply { _id = "rider-s-DEFAULT"; customerId = "rider-s" })
        val garage = koin.get<GarageEntryRepository>()
        garage.addGarageEntry("rider-s", GarageEntry(bikeId = "bike-s", articleId = "S1", connectivityUnit = "NONE"))
        val entryId = garage.findByBikeId("bike-s")!!._id
        koin.get<BikeModelDataRepository>().saveBikeModelData(BikeModelData().map(BikeModel().apply {
            articleId = "S1"; appEnabled = true
            plugins.suspensionRecommendation.suspension = Suspension().apply {
                forkPressureDefault = 10.0
                forkPressureWeightP1 = listOf(60.0, -0.5); forkPressureWeightP2 = listOf(80.0, 0.0); forkPressureWeightP3 = listOf(100.0, 0.5)
                forkPressureSkillBasic = -0.2; forkPressureSkillAdvanced = 0.0; forkPressureSkillPro = 0.2
                forkPressureTrackEnduro = -0.3; forkPressureTrackMx = 0.3
            }
        }))
        val settings = koin.get<SuspensionSettingViewModel2> { parametersOf(entryId, "NEW_SUSPENSION_SETTING") }
        var refused = 0
        settings.nameEmptyEvent.observeForever { refused++ }

        // A 90 kg pro rider on an MX track: 10.0 + 0.2 (pro) + 0.25 (90 kg, between 80 and 100) + 0.3 (MX).
        settings.riderWeightField.getText().value = "90"
        settings.selectProSkill()
        idle()
        assertEquals(CalculationResult(10.8, true), settings.frontSagResultLive.value)

        settings.save()
        assertEquals(1, refused)
        val stored = koin.get<SuspensionSettingRepository>()
        assertEquals(0, stored.getSuspensionSettings(entryId)!!.size)

        settings.nameField.getText().value = "Hard pack"
        settings.save()
        idle()
        val saved = stored.getSuspensionSettings(entryId)!!.single()
        assertEquals(listOf<Any?>("Hard pack", 90.0), listOf(saved.name, saved.weightBodyKg))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
