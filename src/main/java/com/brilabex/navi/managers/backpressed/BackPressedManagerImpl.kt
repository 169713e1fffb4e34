/*
 * Hands a back press to the drawer first, then to registered listeners from newest registration to
 * oldest. Dispatch stops at the first one that consumes the press.
 */
package com.brilabex.navi.managers.backpressed

import com.brilabex.navi.managers.drawer.DrawerModel

import javax.inject.Inject

class BackPressedManagerImpl @Inject constructor(private val drawerModel: DrawerModel) : BackPressedManager {

    private val backPressedListeners = mutableMapOf<BackPressedListener, Long>()

    private var registrationCounter = 0L

    fun onBackPressed(): Boolean {
        return if (drawerModel.isOpen) {
            drawerModel.closeDrawer()
            true
        } else {
            // Sorts a snapshot copy, so changes to registrations during dispatch leave the loop
            // alone. With numbers 1 and 3, the listener holding 3 is asked first.
            backPressedListeners.toList().sortedByDescending { (_, value) ->
                value
            }.forEach { pair ->
                if (pair.first.onBackPressed()) return true
            }
            false
        }
    }

    override fun registerBackPressedListener(listener: BackPressedListener) {
        // Re-registering refreshes the sequence number, moving the listener to the front.
        backPressedListeners[listener] = ++registrationCounter
    }

    override fun unregisterBackPressedListener(listener: BackPressedListener) {
        backPressedListeners.remove(listener)
    }
}
