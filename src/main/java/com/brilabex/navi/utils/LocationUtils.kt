/*
 * Builds "flg_"-prefixed names, for example "pt-BR" to "flg_pt_br" and region "US-TX" to "flg_us".
 */
package com.brilabex.navi.utils

fun generateFlagName(countryCode: String?): String {
    return "flg_" + countryCode?.lowercase()?.replace('-', '_')
}

fun generateRegionFlagName(isoStateCode: String?): String {
    return "flg_" + isoStateCode?.lowercase()?.split('-')?.first()
}
