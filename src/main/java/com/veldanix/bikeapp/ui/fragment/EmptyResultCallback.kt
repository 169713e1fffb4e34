package com.veldanix.bikeapp.ui.fragment

import androidx.activity.result.ActivityResultCallback

/**
 * This stateless singleton can be shared by every launcher whose Boolean result needs no handling.
 */
internal object EmptyResultCallback : ActivityResultCallback<Boolean> {

    // The result is intentionally ignored.
    override fun onActivityResult(result: Boolean) {
    }
}
