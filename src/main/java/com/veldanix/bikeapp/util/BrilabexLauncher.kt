/*
 * Before launching SplashScreenActivity, both entry points put the logger and the event handler
 * into process-wide holders, so the launched screen can find them. Both follow the same steps in
 * the same order. They differ only in the context that starts the activity and in whether the
 * calling activity's intent URI is passed on.
 */
package com.veldanix.bikeapp.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brilabex.navi.BrilabexEventHandler
import com.brilabex.navi.BrilabexEventHandlerRegistry
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.managers.sygiclogger.BrilabexLoggerImpl
import com.brilabex.navi.splashscreen.SplashScreenActivity

/*
 * Registers the [BrilabexEventHandler] and [BrilabexLogger] and starts the Brilabex splash screen,
 * either from an existing [Activity] or from a bare [Context].
 */

object BrilabexLauncher {

    /**
     * NEW_TASK allows a start from a non-Activity context, and REORDER_TO_FRONT brings an existing
     * splash instance forward instead of stacking a new one. A null uri leaves the intent data
     * unset.
     */
    private fun buildLauncherIntent(context: Context, launcherActivityName: String, uri: Uri?): Intent {
        return Intent(context, SplashScreenActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            data = uri
            putExtra("launcher_activity", launcherActivityName)
        }
    }

    /**
     * The launcher name defaults to the caller's class name, and the calling activity's intent
     * data is forwarded, so a deep link that opened it reaches the splash screen.
     */
    fun startLauncherFromActivity(
        activity: Activity,
        logger: BrilabexLogger?,
        handler: BrilabexEventHandler?,
        launcherActivityName: String = activity.javaClass.name,
        garageEntryId: String?
    ) {
        BrilabexLoggerImpl.putBrilabexLogger(logger)
        // The garage entry id is set before the handler is published. A null handler skips this
        // step and clears the registry.
        handler?.setActiveGarageEntryId(garageEntryId)
        BrilabexEventHandlerRegistry.handler = handler
        val intent = buildLauncherIntent(activity, launcherActivityName, activity.intent.data)
        activity.startActivity(intent)
    }

    fun startLauncherFromContext(
        context: Context,
        logger: BrilabexLogger?,
        handler: BrilabexEventHandler?,
        launcherActivityName: String,
        garageEntryId: String?
    ) {
        BrilabexLoggerImpl.putBrilabexLogger(logger)
        handler?.setActiveGarageEntryId(garageEntryId)
        BrilabexEventHandlerRegistry.handler = handler
        // A bare context carries no incoming intent, so no URI is forwarded.
        val intent = buildLauncherIntent(context, launcherActivityName, null)
        context.startActivity(intent)
    }
}
