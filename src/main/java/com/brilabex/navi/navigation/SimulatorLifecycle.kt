/*
 * Two singleton states for the simulator's lifecycle: Created and Destroyed.
 */
package com.brilabex.navi.navigation

sealed class SimulatorLifecycle {
    object Created : SimulatorLifecycle()
    object Destroyed : SimulatorLifecycle()
}
