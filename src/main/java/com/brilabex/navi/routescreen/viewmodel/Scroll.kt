/*
 * Immutable pair of x and y integers with value equality.
 */
package com.brilabex.navi.routescreen.viewmodel

data class Scroll(val x: Int, val y: Int)
