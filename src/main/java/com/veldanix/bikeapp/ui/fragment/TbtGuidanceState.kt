package com.veldanix.bikeapp.ui.fragment

import com.veldanix.bikeapp.util.tbt.BccuTbtManager2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Whether the TBT provider is guiding a route; the RCM root menu follows it. */
enum class NavigationState { Guidance, NoGuidance }

/**
 * The manager's guidance state: the current one on collection, then the state after each guidance
 * change its listeners are told of.
 */
val BccuTbtManager2.guidanceState: Flow<NavigationState>
    get() = callbackFlow {
        fun current() = if (isGuidanceMode) NavigationState.Guidance else NavigationState.NoGuidance
        val listener = object : BccuTbtManager2.GuidanceListener {
            override fun onGuidanceChanged() {
                trySend(current())
            }
        }
        trySend(current())
        addListener(listener)
        awaitClose { removeListener(listener) }
    }
