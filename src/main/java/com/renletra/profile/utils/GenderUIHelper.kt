package com.renletra.profile.utils

import android.content.Context
import com.renletra.profile.R

/**
 * Maps gender option labels, read from string resources through the given context, to the
 * one-letter values m, f and u and back.
 */
object GenderUIHelper {

    private val genderDescResIdToValueMap: Map<Int, String> = mapOf(
        R.string.profile_gender_option_title_male to "m",
        R.string.profile_gender_option_title_female to "f",
        R.string.profile_gender_option_title_undefined to "u"
    )

    fun allGenderDescriptions(context: Context): List<String> =
        genderDescResIdToValueMap.keys.map { context.getString(it) }

    /**
     * Each label is fetched from resources again and compared as text, so a match depends on the
     * current locale. Null or unknown input gives false here and null in the getters below.
     */
    fun isValidGenderDesc(context: Context, genderDesc: String?): Boolean =
        genderDescResIdToValueMap.keys.any { context.getString(it) == genderDesc }

    fun getGenderDescFromValue(context: Context, genderValue: String?): String? =
        genderDescResIdToValueMap.entries.firstOrNull { it.value == genderValue }
            ?.key?.let { descResId -> context.getString(descResId) }

    fun getGenderValueFromDesc(context: Context, genderDesc: String?): String? =
        genderDescResIdToValueMap.entries.firstOrNull { context.getString(it.key) == genderDesc }?.value
}
