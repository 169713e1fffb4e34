/*
 * Bundles the inputs for context initialization, where only jsonConfiguration and context must be
 * given.
 */
package com.brilabex.sdk.context

import android.content.Context
import com.brilabex.sdk.auth.Auth
import com.brilabex.sdk.diagnostics.LogConnector
import com.brilabex.sdk.tracking.Tracking

data class BrilabexContextInitRequest @JvmOverloads constructor(
        val jsonConfiguration: String,
        val context: Context,
        val tracking: Tracking? = null,
        val logConnector: LogConnector? = null,
        val loadMaps: Boolean = true,
        val clearOnlineCache: Boolean = false,
        val auth: Auth? = null,
        val contentSecurityEnabled: Boolean = false,
        val mapValidationPublicKeys: List<String> = ArrayList()
)
