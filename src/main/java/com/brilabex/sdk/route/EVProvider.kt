package com.brilabex.sdk.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @brief This class represents EVProvider
 *
 * @param id Identifier of the EVProvider
 * @param haveRFID Indicates EVProvider has RFID support
 * */
@Parcelize
data class EVProvider @JvmOverloads constructor (
    val id: String,
    val haveRFID: Boolean = false): Parcelable
