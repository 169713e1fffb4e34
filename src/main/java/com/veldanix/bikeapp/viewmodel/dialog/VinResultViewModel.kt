/*
 * Carries a decoded VIN and its matched BikeModel from the producer to an observer as a single
 * event.
 */
package com.veldanix.bikeapp.viewmodel.dialog

import androidx.lifecycle.ViewModel

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.mob.resolver.datamodel.BikeModel

/**
 * Holds no state besides the event.
 */
class VinResultViewModel : ViewModel() {

    // ------------------------------ INNER CLASSES --------------------------- //

    data class Result(val vin: String, val model: BikeModel)

    // -------------------------------- FIELDS -------------------------------- //

    val resultEvent = SingleLiveEvent<Result>()
}
