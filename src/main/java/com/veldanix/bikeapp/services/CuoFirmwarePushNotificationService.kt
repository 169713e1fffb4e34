package com.veldanix.bikeapp.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.veldanix.R
import com.veldanix.bikeapp.actions.SetFirmwareUpdateAvailableAction
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.platform.impl.DefaultBrandNameSource
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.util.BuildFlags
import com.veldanix.bikeapp.util.isVersionNewer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.notifications.NotificationPersistence
import java.util.Locale

/** Handles evaluating business logic and displaying push notifications when a new firmware for already claimed CUOs is available. */
class CuoFirmwarePushNotificationService(private val garageEntriesRepository: GarageEntryRepository, private val logger: AppLogger?,
                                         private val context:Context, private val analyticsLogger: AnalyticsLogger,
                                         private val loginManager: LoginService,
                                         private val setFirmwareUpdateAvailableAction: SetFirmwareUpdateAvailableAction,private val notificationPersistenceService: NotificationPersistence
) {

    companion object{
        private const val LOG_TAG = "[CuoFirmwarePushNotificationService]"
        const val COMPATIBLE_CONDITION = "cuo_compatible"
        const val CLAIMED_CONDITION = "cuo_claimed"
    }

    /** pick the correct texts for the current language from dictionaries, falling back to english */
    private fun pickLocalizedTexts(texts: HashMap<String, String?>) : HashMap<String, String>? {
        // Keys are language-prefixed: for language "de" both "de_title" and "de_body" must exist,
        // otherwise the whole English pair is used instead.
        val language = Locale.getDefault().language
        logger?.info("$LOG_TAG trying to retrieve texts for language [$language], default fallback is [en]")
        if (texts["${language}_title"] != null && texts["${language}_body"] != null) {
            return hashMapOf("title" to texts["${language}_title"]!!, "body" to texts["${language}_body"]!!)
        } else if (texts["en_title"] != null && texts["en_body"] != null) {
            return hashMapOf("title" to texts["en_title"]!!, "body" to texts["en_body"]!!)
        } else {
            // Null tells the caller that neither the device language nor English has a complete
            // title and body pair.
            return null
        }
    }

    /** displays the notification itself according to the provided texts,
     * which can be null to indicate a fallback default text should be used.
     * Clicking the notification opens the garage screen.
     */
    private fun showCuoNotification(texts: HashMap<String, String>?, articleId:String) {
        logger?.info("$LOG_TAG display CUO update notification")
        analyticsLogger.log("ota_cuo_show_notification", hashMapOf("articleId" to articleId))

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationImportance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(
            "NEWS", DefaultBrandNameSource().getFullName(), notificationImportance)
        val channelDescription = context.getString(R.string.fcm_notification_description)
        notificationChannel.description = channelDescription
        // will indicate the number of notifications on the launcher icon
        notificationChannel.setShowBadge(true)
        // visible even when locked
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(notificationChannel)

        val deepLinkBuilder = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.navigation_graph_garage)
            .setDestination(R.id.garageFragment)
            .setComponentName(MainActivity::class.java)
        // marks the launch as coming from this notification
        val launchBundle = Bundle()
        launchBundle.putString("launchSource", "CUO_FIRMWARE_NOTIFICATION")
        deepLinkBuilder.setArguments(launchBundle)

        // Android 12 and later require a mutability flag on PendingIntents.
        val pendingIntent: PendingIntent? = deepLinkBuilder.createTaskStackBuilder().getPendingIntent(
            3,
            PendingIntent.FLAG_IMMUTABLE
        )

        // if there is a fallback text (meaning, no provided notification texts in device language or default),
        // resort to the app-defined strings
        val title = texts?.get("title") ?: context.getString(R.string.cuo_firmware_push_header)
        val body = texts?.get("body") ?: context.getString(R.string.cuo_firmware_push_content)

        val notificationBuilder = NotificationCompat.Builder(context, "NEWS")
            .setSmallIcon(
                when {
                    // If both flags are set, the internal-build icon wins.
                    BuildFlags.isInternalBuild() -> R.drawable.ic_gasgas_logo
                    BuildFlags.isRetailBuild() -> R.drawable.ic_hqv_logo
                    else -> R.drawable.ic_ktm_logo
                })
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setPriority(Notification.PRIORITY_DEFAULT)
            .setDefaults(Notification.DEFAULT_SOUND)
            .setContentIntent(pendingIntent)

        // The fixed id 2 makes a newer CUO notification replace a still-visible one instead of
        // stacking.
        notificationManager.notify(2, notificationBuilder.build())

    }

    /** Retrieves the garage entries eligible for the provided fw version from the current mobile cache.
     * When customCondition is true, every entry that has a CUO is eligible.
     * Otherwise only claimed entries whose stored firmware version is older than the provided one are eligible.
     */
    fun getEligibleEntries(fwVersion:String?, customCondition: Boolean): List<GarageEntry> {
        // With no version to compare, nothing is eligible.
        if (fwVersion == null) {
            return emptyList()
        }
        val entries = garageEntriesRepository.getGarageEntriesSorted()

        val relevantEntriesToUpdate = arrayListOf<GarageEntry>()
        entries?.forEach {
            // Without a CUO, customCondition does not apply and the entry falls through to the
            // claimed check.
            val cuoEligible = if (it.hasCuo && customCondition) {
                // Custom condition: ignore any previously stored firmware version data.
                true
            } else if (it.isClaimed()) {
                val cuoData = it.cuoData
                val storedFwVersion = cuoData?.fwVersion
                if (cuoData == null || storedFwVersion == null) {
                    logger?.warning("CUO ${it._id} is claimed but cuo data is null")
                    false
                } else {
                    logger?.info("$LOG_TAG garageEntry ${it._id} has CUO: ${cuoData.hwVersion}#${storedFwVersion}")
                    // Eligible only when the offered version is newer than the stored one, e.g.
                    // offered "2.1" against stored "2.0".
                    fwVersion.isVersionNewer(storedFwVersion)
                }
            } else {
                // not claimed
                false
            }
            if (cuoEligible) {
                relevantEntriesToUpdate.add(it)
            }
        }
        return relevantEntriesToUpdate
    }

    /**
     * handle the details of the CUO update.
     * param fwVersion: The latest firmware version
     * param updateAvailable: true if an update is available for the CUO, false otherwise
     */
    fun handleCuoUpdate(fwVersion: String, updateAvailable: Boolean,showBannerEnabledInBackend: Boolean?, showPopupEnabledInBackend: Boolean?, fwCondition: String?,
                        bannerTexts: HashMap<String, String?>,
                        popupTexts: HashMap<String, String?>
    ) {
        var fwEligibleEntries: List<GarageEntry> = emptyList()

        try {
            // This work runs later on the main thread, so handleCuoUpdate returns before any of it
            // happens.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    // nothing is done while no user is logged in
                    if (!loginManager.isLoggedIn()) {
                        logger?.warning("$LOG_TAG no user is logged in")
                        return@launch
                    }
                    // The compatible condition counts every entry with a CUO, including unclaimed
                    // ones, for deciding whether to notify.
                    fwEligibleEntries = getEligibleEntries(fwVersion, fwCondition == COMPATIBLE_CONDITION)

                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    logger?.error(ex.message)
                }

                // If the lookup threw, the list is still empty, so no popup or notification
                // follows.
                logger?.info("$LOG_TAG found ${fwEligibleEntries.size} eligible garage entries for CUO firmware update for condition: $fwCondition")

                if (updateAvailable && fwEligibleEntries.isNotEmpty()) {
                    if (showPopupEnabledInBackend == true) {
                        val resolvedPopupTexts = pickLocalizedTexts(popupTexts)
                        if (resolvedPopupTexts == null) {
                            logger?.warning("$LOG_TAG No popup texts available in device or default language. No popup will be shown")
                        } else {
                            // Popup texts are only stored with the version here; nothing is shown
                            // from this method.
                            notificationPersistenceService.saveCuoTexts(HashMap<String?, String?>(resolvedPopupTexts),fwVersion)
                        }
                    }

                    if (showBannerEnabledInBackend == false) {
                        val resolvedBannerTexts = pickLocalizedTexts(bannerTexts)
                        if (resolvedBannerTexts == null) {
                            logger?.warning("$LOG_TAG No banner texts available in device or default language. No banner will be shown")
                        } else {
                            // first() cannot throw because the list was checked to be non-empty
                            // above.
                            showCuoNotification(resolvedBannerTexts,fwEligibleEntries.first().articleId)
                        }
                    }
                }

                // regardless of the eligibility to show notifications, always update the entries
                // to the firmware update availability for the latest version
                fwEligibleEntries = getEligibleEntries(fwVersion, customCondition = false)
                // This second lookup ignores the custom condition, so only claimed entries with an
                // older stored version are marked.
                applyUpdateTransaction(fwEligibleEntries, updateAvailable)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            logger?.error(ex.message)
        }
    }

    /** marks the firmware update availability for the supplied Garage Entries in a Realm transaction */
    private fun applyUpdateTransaction(fwEligibleEntries: List<GarageEntry>, updateAvailable: Boolean) {
        // Without a Realm instance no entry is marked.
        garageEntriesRepository.realm?.let { it ->
            it.executeTransaction {
                for (garageEntry in fwEligibleEntries) {
                    // All dispatches share one transaction, so the entries are written together.
                    setFirmwareUpdateAvailableAction.dispatchUpdateAvailable(garageEntry._id, updateAvailable)
                }
            }
        }
    }
}
