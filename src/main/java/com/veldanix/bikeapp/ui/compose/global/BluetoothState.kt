package com.veldanix.bikeapp.ui.compose.global

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext

/**
 * State of the Bluetooth on the device.
 */
@Stable
class BluetoothState {
    /**
     * This is Compose state, so composables that read isEnabled recompose when setEnabled changes
     * it. It starts false until setEnabled is first called.
     */
    private val enabledState: MutableState<Boolean> = mutableStateOf(value = false)

    /**
     * Check if the Bluetooth is currently enabled.
     */
    fun isEnabled(): Boolean = enabledState.value

    /**
     * Request the Bluetooth to be enabled on launch.
     */
    @Composable
    fun requestOnLaunch() {
        val context = LocalContext.current
        // The constant key runs this once per entry into composition, not on every recomposition.
        LaunchedEffect(key1 = true) {
            if (!isEnabled()) {
                try {
                    // A SecurityException is swallowed, so the prompt is skipped and the state
                    // stays unchanged.
                    context.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                } catch (_: SecurityException) {
                }
            }
        }
    }

    /**
     * Updates the [isEnabled] state.
     */
    fun setEnabled(enabled: Boolean) {
        enabledState.value = enabled
    }
}
