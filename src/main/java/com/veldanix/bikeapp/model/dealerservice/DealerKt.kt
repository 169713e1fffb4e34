/*
 * Stores a profile's preferred dealer as a JSON string using Gson and parses it back on read.
 */
package com.veldanix.bikeapp.model.dealerservice

import com.google.gson.Gson
import com.veldanix.bikeapp.model.realm.UserProfile

fun UserProfile.getPreferredDealer(): Dealer? {
    // A null or empty stored string returns null without attempting a parse.
    return preferredDealer?.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, Dealer::class.java) }
}

fun UserProfile.resetPreferredDealer() {
    preferredDealer = null
}

fun UserProfile.setPreferredDealer(dealer: Dealer?) {
    preferredDealer = dealer?.let { Gson().toJson(it) }
}
