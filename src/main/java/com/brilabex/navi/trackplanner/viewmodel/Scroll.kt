/*
 * Holds an x and y pair of Int values, compared by content.
 */
package com.brilabex.navi.trackplanner.viewmodel

data class Scroll(val x: Int, val y: Int)
