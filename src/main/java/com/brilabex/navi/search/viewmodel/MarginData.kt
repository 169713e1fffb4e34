/*
 * Bundles four integer margins into one value with structural equality.
 */
package com.brilabex.navi.search.viewmodel

internal data class MarginData(val left: Int, val top: Int, val right: Int, val bottom: Int)
