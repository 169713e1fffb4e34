/*
 * Receives Firebase Cloud Messaging data messages and routes each one by its payload. Typed
 * firmware and rider-subscription messages are checked and then passed to their push services. A
 * seven-entry payload marks a stored riding-coach session as analysed and posts a notification. A
 * three-entry payload may post an RSA status notification. Services come lazily from Koin on first
 * use. The analysed-data path writes in a realm transaction on the main dispatcher, then calls the
 * banner and popup listeners that callers register through the companion object. Both notification
 * paths use one channel id and open the garage destination through a deep link.
 */
package com.veldanix.bikeapp.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import app.motorsport.RaceFlagStore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.veldanix.R
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.model.PushData
import com.veldanix.bikeapp.model.realm.RCSession
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.DefaultBrandNameSource
import com.veldanix.bikeapp.repo.realm.RCSessionRepository
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachSyncService
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.util.BuildFlags
import com.veldanix.bikeapp.util.RidingCoachUtils
import com.veldanix.bikeapp.util.isCaseReviewRecent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope

/**
 * The platform calls onMessageReceived for each incoming message, and all routing starts there;
 * every other handler is private and only reached from it.
 */
class FirebaseCloudMessagingService : FirebaseMessagingService() {
    /**
     * Each dependency is resolved from the Koin scope on first access, so a message only pulls in
     * the services its own path touches.
     */
    private val logger: AppLogger by lazy { getKoinScope().get(AppLogger::class) }
    private val realmRepository: RCSessionRepository by lazy { getKoinScope().get(RCSessionRepository::class) }
    private val loginManager: LoginService by lazy { getKoinScope().get(LoginService::class) }
    private val sessionRepository: CuoFirmwarePushNotificationService by lazy { getKoinScope().get(CuoFirmwarePushNotificationService::class) }
    private val subscriptionManager: RidingCoachPushNotificationService by lazy { getKoinScope().get(RidingCoachPushNotificationService::class) }
    private val ridingCoachService: RidingCoachSyncService by lazy { getKoinScope().get(RidingCoachSyncService::class) }

    /**
     * Only RsaSuccesfull.name is compared in this code, and it must match the payload Status
     * string exactly, spelling included.
     */
    enum class RsaStatus {
        RsaPlanned, RsaInProgress, RsaSuccesfull,
    }

    private fun handleFirmwareUpdatePush(message: RemoteMessage) {
        // fwVersion must be present, and updateAvailable and silent must read exactly "true" or
        // "false". For example, "True" or "1" makes the message invalid, and it is only logged.
        val valid =
            message.data.containsKey("fwVersion") &&
                    message.data.containsKey("updateAvailable") &&
                    message.data["updateAvailable"]!!.toBooleanStrictOrNull() != null &&
                    message.data.containsKey("silent") &&
                    message.data["silent"]!!.toBooleanStrictOrNull() != null
        if (!valid) {
            logger.warning("CUO firmware push notifications is invalid (${message.data})")
        } else {
            // Each of the five locales gets a title key and a body key. A field missing from the
            // payload is stored as a null value rather than left out, so the map always holds ten
            // keys.
            val banners = hashMapOf(
                "en_title" to message.data["en_banner_title"],
                "en_body" to message.data["en_banner_body"],
                "de_title" to message.data["de_banner_title"],
                "de_body" to message.data["de_banner_body"],
                "es_title" to message.data["es_banner_title"],
                "es_body" to message.data["es_banner_body"],
                "it_title" to message.data["it_banner_title"],
                "it_body" to message.data["it_banner_body"],
                "fr_title" to message.data["fr_banner_title"],
                "fr_body" to message.data["fr_banner_body"],
            )
            val popups = hashMapOf(
                "en_title" to message.data["en_popup_title"],
                "en_body" to message.data["en_popup_body"],
                "de_title" to message.data["de_popup_title"],
                "de_body" to message.data["de_popup_body"],
                "es_title" to message.data["es_popup_title"],
                "es_body" to message.data["es_popup_body"],
                "it_title" to message.data["it_popup_title"],
                "it_body" to message.data["it_popup_body"],
                "fr_title" to message.data["fr_popup_title"],
                "fr_body" to message.data["fr_popup_body"],
            )
            // The non-null assertions are covered by the check above. showPopup is optional and
            // becomes null when it is absent or not strictly boolean. condition may also be null
            // here.
            sessionRepository.handleCuoUpdate(
                message.data["fwVersion"]!!,
                message.data["updateAvailable"]!!.toBoolean(),
                message.data["silent"]?.toBooleanStrictOrNull(),
                message.data["showPopup"]?.toBooleanStrictOrNull(),
                message.data["condition"],
                banners,
                popups,
            )
        }
    }

    private fun handleSubscriptionPush(message: RemoteMessage) {
        // Only condition is required. An empty string is rejected the same way as a missing key.
        val valid =
            message.data.containsKey("condition") &&
                    message.data["condition"]!!.isNotEmpty()
        if (!valid) {
            logger.warning("Rider Subscription push notifications is invalid (${message.data})")
        } else {
            val banners = hashMapOf(
                "en_title" to message.data["en_banner_title"],
                "en_body" to message.data["en_banner_body"],
                "de_title" to message.data["de_banner_title"],
                "de_body" to message.data["de_banner_body"],
                "es_title" to message.data["es_banner_title"],
                "es_body" to message.data["es_banner_body"],
                "it_title" to message.data["it_banner_title"],
                "it_body" to message.data["it_banner_body"],
                "fr_title" to message.data["fr_banner_title"],
                "fr_body" to message.data["fr_banner_body"],
            )
            val popups = hashMapOf(
                "en_title" to message.data["en_popup_title"],
                "en_body" to message.data["en_popup_body"],
                "de_title" to message.data["de_popup_title"],
                "de_body" to message.data["de_popup_body"],
                "es_title" to message.data["es_popup_title"],
                "es_body" to message.data["es_popup_body"],
                "it_title" to message.data["it_popup_title"],
                "it_body" to message.data["it_popup_body"],
                "fr_title" to message.data["fr_popup_title"],
                "fr_body" to message.data["fr_popup_body"],
            )
            // Unlike the firmware path, silent is not checked first, so a missing or non-boolean
            // silent reaches the service as null.
            subscriptionManager.processRidingCoachNews(
                message.data["silent"]?.toBooleanStrictOrNull(),
                message.data["showPopup"]?.toBooleanStrictOrNull(),
                message.data["condition"]!!,
                banners,
                popups,
            )
        }
    }

    /**
     * Constant names are compared with the payload's event value, so renaming one changes which
     * messages are accepted.
     */
    enum class PushEventType {
        trackConfigAvailable,
        analysedDataAvailable,
    }

    /**
     * Registers the channel and, for analysedDataAvailable events only, flags the matching session
     * and posts a notification that deep-links to the garage with the syncId.
     */
    private fun showAnalysedDataNotification(message: RemoteMessage) {
        logger.log(FirebaseCloudMessagingService::class.java.simpleName)
        try {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Both notification paths register the id "NEWS". Registering an id that already
            // exists updates its name and description but does not raise its importance, so the
            // HIGH setting in the RSA path does not lift a channel first created here.
            val channel = NotificationChannel(
                "NEWS",
                DefaultBrandNameSource().getFullName(),
                NotificationManager.IMPORTANCE_DEFAULT,
            ).apply {
                description = getString(R.string.fcm_notification_description)
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            notificationManager.createNotificationChannel(channel)
            val syncId = message.data["syncId"]

            // Any other event value leaves only the channel registered; nothing is stored, called
            // or shown.
            if(message.data["event"] == PushEventType.analysedDataAvailable.name) {
                val title =
                    getString(R.string.riding_coach_pushnotification_analyseddata_title)
                val message =
                    getString(R.string.riding_coach_pushnotification_analyseddata_body)

                // The notification code below does not wait for this coroutine, so the
                // notification can appear before the session is marked.
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        // Returning here also skips both listener calls below. A logged-out user
                        // still gets the notification but no listener callback.
                        if(!loginManager.isLoggedIn()) {
                            logger.warning("no user is logged in")
                            // listeners are not notified without a logged-in user
                            return@launch
                        } else {
                            val session: RCSession? = if (syncId != null) {
                                // Every "-DEFAULT" in the id is removed before the key is built;
                                // for example, "abc-DEFAULT" becomes "abc".
                                val userId = loginManager.userProfile._id.replace("-DEFAULT","");
                                realmRepository.getSessionByLitproSyncId(
                                    RidingCoachUtils.buildSyncKey(userId, syncId)
                                )
                            } else null
                            logger.debug("[FirebaseCloudMessagingService] Update session: " + session)
                            // The transaction runs even when no session matched. In that case it
                            // writes nothing. If realm returns null, the step is skipped.
                            realmRepository.realm?.executeTransaction {
                                session?.isAnalyzed = true
                            }
                        }
                    } catch(e: Exception) {
                        // After logging, execution falls through to the listener calls, so the
                        // listeners still fire when the lookup or write fails.
                        e.printStackTrace()
                        logger.error("[FirebaseCloudMessagingService] ${e.message}")
                    }

                    // Each listener is called only when the payload carried a syncId, and it
                    // receives that id.
                    syncId?.let { bannerListener?.let{ listener -> listener(syncId)} }
                    syncId?.let { popupListener?.let{ listener -> listener(syncId)}}
                }

                // The small icon depends on the build flags: the internal build is checked first,
                // then the retail build, and any other build gets the default icon.
                val builder = NotificationCompat.Builder(applicationContext, "NEWS")
                    .setSmallIcon(
                        if (BuildFlags.isInternalBuild()) {
                            R.drawable.ic_gasgas_logo_red
                        }
                        else if(BuildFlags.isRetailBuild()) {
                            R.drawable.ic_hqv_logo
                        }
                        else R.drawable.ic_ktm_logo
                    )
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND)

                val bundle = Bundle().apply {
                    putString("syncId", syncId)
                }

                // Tapping opens the garage fragment inside MainActivity with syncId as its
                // argument. Request code 1 keeps this PendingIntent apart from the RSA one (code
                // 2). FLAG_UPDATE_CURRENT makes a repeat replace the stored syncId.
                val pendingIntent = NavDeepLinkBuilder(this)
                    .setGraph(R.navigation.navigation_graph_garage)
                    .setDestination(R.id.garageFragment)
                    .setComponentName(MainActivity::class.java)
                    .setArguments(bundle)
                    .createTaskStackBuilder()
                    .getPendingIntent(1, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

                builder.setContentIntent(pendingIntent)

                val notification: Notification = builder.build()
                val intent =
                    Intent(applicationContext, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Id 1 means each new analysed-data notification replaces the previous one. RSA
                // notifications use id 0 and stay separate.
                notificationManager.notify(1, notification)
            }
        } catch (exception: JsonParseException) {
            logger.debug("[FirebaseCloudMessagingService] sendNotification() called with exception: exception = $exception")
        }
    }

    /**
     * Called on the main looper from onMessageReceived. It parses the payload again, maps its
     * Status to a text and posts a high-priority notification carrying the caseId.
     */
    private fun showRsaNotification(message: RemoteMessage) {
        logger.log(FirebaseCloudMessagingService::class.java.simpleName)
        try {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                "NEWS",
                DefaultBrandNameSource().getFullName(),
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                description = getString(R.string.fcm_notification_description)
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            notificationManager.createNotificationChannel(channel)
            // If the data entry is missing, Gson returns null and the method ends with only the
            // channel registered. Malformed JSON throws JsonParseException, which the catch below
            // logs.
            val rsaPushData = Gson().fromJson(message.data["data"], PushData::class.java) ?: return

            // Any Status other than the two named ones, null included, shows the successful text.
            val status = when (rsaPushData.Status) {
                "RsaPlanned" -> applicationContext.resources.getString(R.string.rsa_push_planned)
                "RsaInProgress" -> applicationContext.resources.getString(R.string.rsa_push_in_progress)
                else -> applicationContext.resources.getString(R.string.rsa_push_successful)
            }
            val builder = NotificationCompat.Builder(applicationContext, "NEWS")
                .setSmallIcon(
                    if (BuildFlags.isInternalBuild()) {
                        R.drawable.ic_gasgas_logo
                    } else if (BuildFlags.isRetailBuild()) {
                        R.drawable.ic_hqv_logo
                    } else R.drawable.ic_ktm_logo
                )
                .setContentTitle(applicationContext.resources.getString(R.string.rsa_push_title))
                .setContentText(status)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVibrate(longArrayOf(1, 2, 3))
                .setDefaults(Notification.DEFAULT_SOUND)

            val intent =
                Intent(applicationContext, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // The caseId from the payload becomes the garage fragment's argument; it is null if
            // the JSON lacked it.
            val bundle = Bundle().apply {
                putString("caseId", rsaPushData.CaseId)
            }

            val pendingIntent = NavDeepLinkBuilder(this)
                .setGraph(R.navigation.navigation_graph_garage)
                .setDestination(R.id.garageFragment)
                .setComponentName(MainActivity::class.java)
                .setArguments(bundle)
                .createTaskStackBuilder()
                .getPendingIntent(2, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            builder.setContentIntent(pendingIntent)

            val notification: Notification = builder.build()

            // Id 0 means a newer RSA notification replaces the one still shown.
            notificationManager.notify(0, notification)
        } catch (exception: JsonParseException) {
            logger.error("sendNotification() called with exception: exception = $exception")
        }
    }

    /**
     * Picks at most one handler per message. Messages that match no branch are logged and
     * otherwise ignored.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        logger.log("[FirebaseCloudMessagingService]")
        logger.debug("onMessageReceived() called with: message = ${message.data}")
        logger.info("onMessageReceived() called")

        val data = message.data

        // The branches are tried in order, so a typed message is handled by type even when it has
        // seven or three entries. The seven- and three-entry cases match on payload size alone:
        // adding or dropping one field moves a message to another branch, or to the ignored else.
        when (true) {
            data.entries.any { it.key == "type" && it.value == "riderSubscription" } -> {
                handleSubscriptionPush(message)
            }
            data.entries.any { it.key == "type" && it.value == "cuoFirmware" } -> handleFirmwareUpdatePush(
                message
            )
            (data.size == 7) -> showAnalysedDataNotification(message)
            (data.size == 3) -> {
                // A parse failure or a null result counts as not successful, so such a payload
                // still gets to showRsaNotification, where it is parsed again.
                val isSuccesfullRun = try {
                    val rsaPushData =
                        Gson().fromJson(data["data"], PushData::class.java)
                    rsaPushData?.Status == RsaStatus.RsaSuccesfull.name
                } catch (exception: JsonParseException) {
                    logger.error("onMessageReceived() failed with: exception = $exception")
                    false
                }

                // a successful case is only shown while its review is recent
                if (!RaceFlagStore.INSTANCE.enabled && (isSuccesfullRun && isCaseReviewRecent() || !isSuccesfullRun)) {
                    // Nothing is shown while RaceFlagStore.INSTANCE.enabled is true. Otherwise,
                    // because && binds tighter than ||, status RsaPlanned is always shown, and
                    // RsaSuccesfull with no recent review is dropped.
                    Handler(Looper.getMainLooper()).post {
                        showRsaNotification(message = message)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The companion holds process-wide callbacks that are shared by every service instance and
     * called from the analysed-data coroutine on the main dispatcher.
     */
    companion object {
        var bannerListener: ((syncId: String) -> Unit)? = null
        var popupListener: ((syncId: String) -> Unit)? = null

        /**
         * Each slot holds one listener, so a new registration replaces the previous one.
         */
        fun registerPopupListener(listener: (syncId: String) -> Unit) {
            popupListener = listener
        }

        /**
         * Same single-slot rule as the popup listener: the last registration wins.
         */
        fun registerBannerListener(listener: (syncId: String) -> Unit) {
            bannerListener = listener
        }
    }
}
