/*
 * An immutable snapshot of a riding coach subscription: the current renewal plan, whether a trial
 * is available, and optional monthly, annual and savings prices.
 */
package com.veldanix.bikeapp

import com.veldanix.bikeapp.repo.BillingRepository.PriceInfo

data class RidingCoachSubscriptionState(
    val actualPlan: RenewalPeriod = RenewalPeriod.NONE,
    val trialAvailable: Boolean = false,
    val monthlyPrice: PriceInfo? = null,
    val annualPrice: PriceInfo? = null,
    val annualSave: PriceInfo? = null,
)
