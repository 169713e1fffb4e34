/*
 * Adapts a CountryDetails into a parcelable MapEntry, taking regions, name, total size, version
 * and the split flag from it, while regionsChangeLog records per-region statuses that widen the
 * download checks.
 */
package com.brilabex.navi.managemaps

import com.brilabex.navi.utils.generateFlagName
import com.brilabex.sdk.map.CountryDetails
import com.brilabex.sdk.map.MapInstaller.MapStatus

import kotlinx.android.parcel.Parcelize

/**
 * Convenience [MapEntry] wrapper for [CountryDetails].
 */
@Parcelize
data class Country(override val iso: String,
                   val regionsChangeLog: MutableMap<String, MapStatus> = mutableMapOf(),
                   val detail: CountryDetails,
                   override var size: Long = detail.totalSize)
    : MapEntry(iso, detail.regions.toSet(), detail.name, generateFlagName(iso),
        size, countrySplit = detail.regions.isNotEmpty(), mapVersion = detail.version) {

        override fun downloaded(): Boolean {
            // The entry counts as downloaded if its own status is Installed, Loaded or
            // PartiallyInstalled. Otherwise, only a split country qualifies, and only when every
            // region is logged as Installed or Loaded. A region missing from the log fails the
            // check.
            if (!super.downloaded() && status != MapStatus.PartiallyInstalled) {
                if (!countrySplit) return false

                return regions.all { region ->
                    regionsChangeLog[region] == MapStatus.Installed || regionsChangeLog[region] == MapStatus.Loaded
                }
            }

            return true
        }

        /**
         * A region logged as Installing or Updating marks the whole country as downloading.
         */
        override fun downloading(): Boolean {
            return super.downloading()
                    || regionsChangeLog.entries.any { it.value == MapStatus.Installing || it.value == MapStatus.Updating }
        }
}
