/*
 * Holds a progress percentage and description, exposed through two getters.
 */
package com.veldanix.bikeapp.services

data class ProgressInfo(
    private val percentage: Int,
    private val description: String,
) {
    fun getPercentageValue() = percentage

    fun getDescriptionText() = description
}
