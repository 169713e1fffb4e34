/*
 * Persists whether the service booklet intro was seen, on a scope that defaults to the main
 * dispatcher, and logs either success or the failure message.
 */
package com.veldanix.bikeapp.actions

import android.content.Context
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ServiceBookletIntroSeenAction(
    private val persistServiceBookletIntroSeen: IntroSeenStore,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {

    fun interface IntroSeenStore {
        suspend fun persistIntroSeen(context: Context, seen: Boolean): Result<Unit>
    }

    fun markIntroSeen(context: Context, seen: Boolean = true) {
        coroutineScope.launch {
            // Success and failure are checked separately on the Kotlin Result; a failure is only
            // logged, not rethrown.
            val result = persistServiceBookletIntroSeen.persistIntroSeen(context, seen)
            if (result.isSuccess) {
                logger?.info("[UpdateServiceBookletIntroSeen] updated service booklet welcome seen")
            }
            result.exceptionOrNull()?.let { error ->
                logger?.warning("[UpdateServiceBookletIntroSeen] updated service booklet seen failed: ${error.message}")
            }
            // The loading flag is set to seen after the store call, whether that call succeeded or
            // failed.
            BikeAppState.instance.loading = seen
        }
    }
}
