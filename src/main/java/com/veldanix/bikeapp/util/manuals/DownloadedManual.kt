/*
 * Pairs a ManualType value with the File it refers to.
 */
package com.veldanix.bikeapp.util.manuals

import java.io.File

data class DownloadedManual(val type: ManualType, val file: File)
