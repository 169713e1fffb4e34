/*
 * Parsed manual file name: CUO flag, or article description and language.
 */
package com.veldanix.bikeapp.util.manuals

data class ManualProperties(val isCuoManual: Boolean = false, val articleDescription: String? = null, val languageCode: String? = null)
