/*
 * Holds the customer-service form's setting keys and the numeric category codes 0 to 6, and maps
 * each code to a display string or a string-resource name. getCategoryNames builds its array in
 * code order, so an array index equals the matching category constant. isCategoryEnabled marks
 * every category except garage as enabled.
 */
package com.veldanix.bikeapp.backend.customerservice

import android.content.Context

import com.veldanix.R

object CustomerServiceConfig {
    /**
     * Each setting has a plain key and a twin ending in DEBUG; this object only defines the names.
     */
    const val FORM_ENABLED_DEBUG_KEY = "customerServiceFormEnabledDEBUG"
    const val FORM_ENABLED_KEY = "customerServiceFormEnabled"

    const val COUNTRIES_KEY = "customerServiceCountries"
    const val COUNTRIES_DEBUG_KEY = "customerServiceCountriesDEBUG"

    /**
     * Codes run contiguously from 0 and getCategoryNames relies on that order, so a new category
     * needs an entry in the array and in both when blocks, and may need a check in
     * isCategoryEnabled.
     */
    const val CATEGORY_GARAGE = 0
    const val CATEGORY_CONNECTION = 1
    const val CATEGORY_ENGINE = 2
    const val CATEGORY_SUSPENSION = 3
    const val CATEGORY_NAVIGATION = 4
    const val CATEGORY_DASHBOARD = 5
    const val CATEGORY_RIDER = 6

    fun getCategoryNames(context: Context): Array<String> {
        return arrayOf(
            getCategoryName(context, CATEGORY_GARAGE),
            getCategoryName(context, CATEGORY_CONNECTION),
            getCategoryName(context, CATEGORY_ENGINE),
            getCategoryName(context, CATEGORY_SUSPENSION),
            getCategoryName(context, CATEGORY_NAVIGATION),
            getCategoryName(context, CATEGORY_DASHBOARD),
            getCategoryName(context, CATEGORY_RIDER)
        )
    }

    /**
     * Any code outside 0 to 6 falls back to the garage string, e.g. 7 or -1 both give
     * R.string.app_garage.
     */
    private fun getCategoryName(context: Context, category: Int): String {
        return when (category) {
            CATEGORY_GARAGE -> context.resources.getString(R.string.app_garage)
            CATEGORY_CONNECTION -> context.resources.getString(R.string.app_connection)
            CATEGORY_ENGINE -> context.resources.getString(R.string.app_engine)
            CATEGORY_SUSPENSION -> context.resources.getString(R.string.app_suspension)
            CATEGORY_NAVIGATION -> context.resources.getString(R.string.app_navigation)
            CATEGORY_DASHBOARD -> context.resources.getString(R.string.app_dashboard)
            CATEGORY_RIDER -> context.resources.getString(R.string.app_rider)
            else -> context.resources.getString(R.string.app_garage)
        }
    }

    /**
     * Returns the resource name rather than the text; garage has no branch of its own and shares
     * else with unknown codes, so 0 and 9 both give app_garage.
     */
    fun getCategoryResourceName(category: Int): String {
        return when (category) {
            CATEGORY_CONNECTION -> "app_connection"
            CATEGORY_ENGINE -> "app_engine"
            CATEGORY_SUSPENSION -> "app_suspension"
            CATEGORY_NAVIGATION -> "app_navigation"
            CATEGORY_DASHBOARD -> "app_dashboard"
            CATEGORY_RIDER -> "app_rider"
            else -> "app_garage"
        }
    }

    /**
     * Only code 0 (garage) returns false; unknown codes such as 42 count as enabled.
     */
    fun isCategoryEnabled(category: Int): Boolean {
        return category != CATEGORY_GARAGE
    }
}
