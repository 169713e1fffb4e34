package com.brilabex.sdk.position.listeners

/**
 * Interface definition for a callback to receive whether a road is open.
 */
fun interface RoadIsOpenListener {
    fun onIsOpen(isOpen: Boolean)
}
