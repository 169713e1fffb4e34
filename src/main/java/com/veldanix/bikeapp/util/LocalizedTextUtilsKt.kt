/*
 * Picks a title and body for the device language from keys such as "de_title" and "de_body", falls
 * back to the English pair, and otherwise returns null.
 */
package com.veldanix.bikeapp.util

import java.util.Locale

fun getLocalizedText(texts: HashMap<String, String?>): HashMap<String, String>? {
    val lang = Locale.getDefault().language
    // Both keys of a language must be non-null; a title alone falls through to English.
    val localizedText = if (texts["${lang}_title"] != null && texts["${lang}_body"] != null) {
        hashMapOf(
            "title" to texts["${lang}_title"]!!,
            "body" to texts["${lang}_body"]!!
        )
    } else if (texts["en_title"] != null && texts["en_body"] != null) {
        hashMapOf(
            "title" to texts["en_title"]!!,
            "body" to texts["en_body"]!!
        )
    } else null
    return localizedText
}
