/*
 * On each invocation, reads the double currently held in the Compose state and passes it, with the
 * screen state's vin, to the action's dispatchDcn.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.ChangeDcnAction2

internal class DoubleValueSubmitter(
    private val state: MutableState<Double>,
    private val action: ChangeDcnAction2?,
    private val screenState: BikeScreenState,
) : Function0<Unit> {
    override operator fun invoke() {
        // The value is read at call time, not at construction, and a null action sends nothing.
        state.value?.let { value ->
            action?.dispatchDcn(screenState.vin, value)
        }
    }
}
