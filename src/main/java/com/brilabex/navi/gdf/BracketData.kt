package com.brilabex.navi.gdf

/**
 * Auxiliary data class holding both the content of a bracket and the sign in front of it.
 *
 * [sign] defaults to '+'.
 */
internal data class BracketData(val content: String, val sign: Char = '+')
