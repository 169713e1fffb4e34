/*
 * Tracks the signed-in user's unit system and converts values for display. Each login event loads
 * the profile, maps its stored number to a UnitSystem and publishes it through a LiveData. It
 * re-applies the profile on every change until logout detaches the listeners. The conversion and
 * label methods do not use that cached state: each one reads the profile again through
 * fetchUnitSystem. In imperial mode they delegate to LengthConverter or WeightConverter, and in
 * metric mode they return the value unchanged.
 */
package com.veldanix.bikeapp.util.units.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import app.maps.Measure
import app.maps.UnitLabel
import app.maps.UnitSettings

import com.veldanix.bikeapp.login.LoginEventNotifier
import com.veldanix.bikeapp.model.impl.UnitSystem
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.persistence.impl.UnitSystemMapper
import com.veldanix.bikeapp.repo.realm.UserProfileRepository

internal class UnitPreferences(
    private val lengthConverter: LengthConverter,
    private val weightConverter: WeightConverter,
    private val userProfileRepository: UserProfileRepository,
    private val loginEventNotifier: LoginEventNotifier
) : UnitSettings {

    private val unitSystemLive = MutableLiveData<UnitSystem>()
    /**
     * This is a read-only view of unitSystemLive, handed out by getUnitSystem so that callers
     * cannot post values.
     */
    private val unitSystemData : LiveData<UnitSystem> = unitSystemLive

    /**
     * Stays METRIC until the first login event applies a profile.
     */
    private var unitSystem: UnitSystem = UnitSystem.METRIC

    private lateinit var user: UserProfile

    /**
     * Registered only inside the login handler, after user is assigned, so the lateinit field is
     * set whenever this runs.
     */
    private val logoutObserver = Observer<Any?> {
        user.removeAllChangeListeners()
    }

    private fun applyProfile(userProfile: UserProfile) {
        unitSystem = UnitSystemMapper.intToUnitSystem(userProfile.unitSystem.toInt())
        // postValue may be called from any thread, and observers receive the value later on the
        // main thread.
        unitSystemLive.postValue(unitSystem)
    }

    private fun fetchUnitSystem(): UnitSystem {
        return UnitSystemMapper.intToUnitSystem(userProfileRepository.getUser().unitSystem.toInt())
    }

    init {

        // After each login, follow the profile's changes until the next logout.
        loginEventNotifier.loginEvent.observeForever {
            user = userProfileRepository.getUser()
            applyProfile(user)
            // Every later change to this profile object runs applyProfile again and republishes
            // the unit system.
            user.addChangeListener(::applyProfile)
            loginEventNotifier.logoutEvent.observeForever(logoutObserver)

        }

    }

    override fun getUnitSystem() = unitSystemData

    override fun convertToPrimary(value: Double) = when (fetchUnitSystem()) {
        UnitSystem.IMPERIAL -> convertMetricToImperial(value)
        UnitSystem.METRIC -> value
    }

    override fun getPrimaryUnit(): UnitLabel = when (fetchUnitSystem()) {
            UnitSystem.IMPERIAL -> WeightUnit.POUND
            UnitSystem.METRIC -> WeightUnit.KILOGRAM
        }

    override fun convertToSecondary(value: Double) = when (fetchUnitSystem()) {
        UnitSystem.IMPERIAL -> convertMillimeterToInch(value)
        UnitSystem.METRIC -> value
    }

    override fun getSecondaryUnit(): UnitLabel = when (fetchUnitSystem()) {
            UnitSystem.IMPERIAL -> LengthUnit.INCH
            UnitSystem.METRIC -> LengthUnit.MILLIMETER
        }

    override fun toDisplayValue(value: Double) = when (fetchUnitSystem()) {
        // In imperial mode the input is taken as inches, so 2 becomes 50.8 millimetres.
        UnitSystem.IMPERIAL -> convertInchToMillimeter(value)
        UnitSystem.METRIC -> value
    }

    override fun convertSpeed(value: Double) = when (fetchUnitSystem()) {
        // In imperial mode the input is taken as pounds and returned in kilograms, so 10 becomes
        // 4.5359237.
        UnitSystem.IMPERIAL -> weightConverter.convert(Measure(value, WeightUnit.POUND), WeightUnit.KILOGRAM).amount
        UnitSystem.METRIC -> value
    }


    private fun convertMillimeterToInch(value: Double) =
        lengthConverter.convert(Measure(value, LengthUnit.MILLIMETER), LengthUnit.INCH).amount

    private fun convertInchToMillimeter(value: Double) =
        lengthConverter.convert(Measure(value, LengthUnit.INCH), LengthUnit.MILLIMETER).amount

    private fun convertMetricToImperial(value: Double) =
        weightConverter.convert(Measure(value, WeightUnit.KILOGRAM), WeightUnit.POUND).amount
}
