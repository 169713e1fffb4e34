/*
 * Holds the app's error message texts in a companion object. Two of them are compile-time
 * literals. The rest are read from string resources through the session manager's application
 * context once, when the companion is first initialised, so that context must already be set
 * before any of them is read. Those strings then keep the language that was active at that moment.
 */
package com.zenribex.litpromx.modules.lpmain.util

import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager

class ErrorHandling {
    companion object {
        /**
         * This is read once during companion initialisation and is not looked up again later.
         */
        val context = LPSessionManager.appContext

        // OTHER
        const val API_ERROR_HTTP = "Error: Server Code !200"
        /**
         * Const values are inlined where they are used, so reading the two literals does not
         * initialise the companion or need the context.
         */
        const val API_ERROR_EMPTY_RESPONSE = "Error: Empty Response"

        /**
         * Each resource-backed message is resolved a single time and cached in its field.
         */
        val ERROR_SAVE_ACCOUNT_PROPERTIES =
            context.getString(R.string.error_save_account_properties)
        val ERROR_SAVE_AUTH_TOKEN =
            context.getString(R.string.error_save_auth_token)
        val INVALID_CREDENTIALS = context.getString(R.string.invalid_credentials)
        val INVALID_CREDENTIALS_DETAILED =
            context.getString(R.string.invalid_credentials_detailed)
        val NETWORK_ERROR = context.getString(R.string.network_error)
        val NETWORK_ERROR_TIMEOUT =
            context.getString(R.string.network_error_timeout)
        val UNKNOWN_ERROR = context.getString(R.string.unknown_error)
        val MUST_SELECT_IMAGE =
            context.getString(R.string.must_select_image)
        val PLEASE_ENABLE_CAMERA_ACCESS =
            context.getString(R.string.please_enable_camera_access)
        val PLEASE_ENABLE_BLUETOOTH_ACCESS =
            context.getString(R.string.please_enable_bluetooth_access)
        val BLUETOOTH_UNAVAILABLE =
            context.getString(R.string.bluetooth_unavailable)
        val ERROR_SAVING_TO_ACCOUNT =
            context.getString(R.string.error_saving_to_account)
        val NO_BONDED_DEVICES =
            context.getString(R.string.no_bonded_devices)
        val ERROR_SYNCING_DEVICE = context.getString(R.string.error_syncing_device)
    }
}
