/*
 * Callback that writes a fixed info line through the scope's AppLogger; the success flag does not
 * change the message.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.platform.AppLogger
import org.koin.core.scope.Scope

class PermanentDeleteSuccessLogger(private val scope: Scope) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        scope.get<AppLogger>().info("permanentlyDeleteSync: successCallback called")
    }
}
