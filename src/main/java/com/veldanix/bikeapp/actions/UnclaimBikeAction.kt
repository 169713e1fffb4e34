/*
 * Unclaims a bike that is looked up by VIN in the shared app state. A coroutine pauses the bike's
 * secondary session, resets tracking, dispatches a disconnect, passes the display name to the
 * reset callback and logs the action. It then resumes the session.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public class UnclaimBikeAction(private val platform: AppLogger?,
    private val resetBikeInLocalDb: BikeResetCallback,
    private val disconnectBikeAction: DisconnectBikeAction,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())) {
  public fun unclaimBike(bikeId: String) {
    val bike = BikeAppState.instance.itemListState.firstOrNull {
          it.vin == bikeId
        }
        // If no bike matches, the method does nothing and logs nothing.
        if (bike != null) {
            coroutineScope.launch {
              bike.secondarySession.pause()
              resetBikeTracking(bikeId)
              disconnectBikeAction.dispatch(bike.vin)
              // The callback gets the display name, not the VIN.
              resetBikeInLocalDb.invoke(bike.displayName)
              platform?.sink?.writeLine("[UnclaimBikeAction] unclaiming bike with id: $bikeId")
              bike.secondarySession.resume()
            }
        }
    }

  public companion object {
    private val TAG: String = "[UnclaimBikeAction]"
  }

  /**
   * Because this is a fun interface, callers can pass a lambda.
   */
  public fun interface BikeResetCallback {
    fun invoke(bikeName: String)
  }
}
