/*
 * Holds either a country or a region detail; size, version and ISO code prefer the country and
 * fall back to the region, which must then be present.
 */
package com.brilabex.navi.managers.download

import com.brilabex.sdk.map.data.MapVersion
import com.brilabex.sdk.rx.map.CountryDetailsWrapper
import com.brilabex.sdk.rx.map.RegionDetailsWrapper

/**
 * class which wrap [CountryDetails] and [RegionDetails]
 */
data class MapEntryDetail constructor(private val countryDetail: CountryDetailsWrapper? = null,
                                      private val regionDetail: RegionDetailsWrapper? = null) {
    /**
     * Throws when built without a country detail, just as region() throws without a region detail.
     */
    fun country() = countryDetail!!
    fun size() = countryDetail?.countryDetails?.totalSize ?: regionDetail!!.regionDetails.size
    fun mapVersion(): MapVersion = countryDetail?.countryDetails?.version ?: regionDetail!!.regionDetails.version
    fun iso() = countryDetail?.isoCode ?: regionDetail!!.isoCode
    fun region() = regionDetail!!

    fun isValid() = countryDetail != null || regionDetail != null
}
