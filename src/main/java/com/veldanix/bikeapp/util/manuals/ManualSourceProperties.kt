/*
 * Pairs a required language code with an optional file path.
 */
package com.veldanix.bikeapp.util.manuals

data class ManualSourceProperties(val filePath: String? = null, val languageCode: String)
