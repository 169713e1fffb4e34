package com.veldanix.bikeapp.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import app.notifications.NotificationPersistence
import com.veldanix.R
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.DefaultBrandNameSource
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.util.BuildFlags
import com.veldanix.bikeapp.util.getLocalizedText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This service handles the display of rider monthly news upon receiving a push notification
 * depending on the user's CUO subscription status
 */
class RidingCoachPushNotificationService(
    private val garageEntriesRepository: GarageEntryRepository,
    private val platformLogger: AppLogger?,
    private val context: Context,
    private val loginManager: LoginService,
    private val notificationPersistenceService: NotificationPersistence,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {

    companion object {
        private const val TAG = "[RidingCoachPushNotificationService]"
        const val CUO_COMPATIBLE_CONDITION = "cuo_compatible"
        const val CUO_CLAIMED_CONDITION = "cuo_claimed"
    }

    private fun showNotification(texts: HashMap<String, String>?) {
        platformLogger?.info("$TAG display rider monthly push notification")

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notificationChannel = NotificationChannel(
            "NEWS",
            DefaultBrandNameSource().getFullName(),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description =
            context.getString(R.string.fcm_notification_description)
        notificationChannel.setShowBadge(true)
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

        // Creating a channel that already exists does not change its importance, so
        // IMPORTANCE_HIGH applies only on the first call.
        notificationManager.createNotificationChannel(notificationChannel)

        // setup deep linking
        val bundle = Bundle().apply {
            putString("launchSource", "RIDER_MONTHLY_NOTIFICATION")
        }
        val intent = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.navigation_graph_garage)
            .setDestination(R.id.garageFragment)
            .setComponentName(MainActivity::class.java)
            .setArguments(bundle)
            .createTaskStackBuilder()
            .getPendingIntent(
                4,
                PendingIntent.FLAG_IMMUTABLE
            )

        val bikeNotificationIcon =
            if (BuildFlags.isInternalBuild()) R.drawable.ic_gasgas_logo
            else {
                if (BuildFlags.isRetailBuild()) R.drawable.ic_hqv_logo
                else R.drawable.ic_ktm_logo
            }

        // The channel id must match the "NEWS" channel created above, or the notification is not
        // shown on Android 8 and later.
        val notificationBuilder = NotificationCompat.Builder(context, "NEWS")
            .setSmallIcon(
                bikeNotificationIcon
            )
            .setContentTitle(texts?.get("title") ?: "")
            .setContentText(texts?.get("body") ?: "")
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setDefaults(NotificationCompat.DEFAULT_SOUND)
            .setContentIntent(intent)

        // A fixed id means each new rider monthly notification replaces the one still showing.
        val notificationIndex = 3
        notificationManager.notify(notificationIndex, notificationBuilder.build())
    }

    /**
     * Get all eligible garage entries for which we can display rider monthly news.
     * We differentiate between users who have claimed the CUO service and users who are just compatible
     *
     * @param compatibleSuffices: defines if being compatible is enough to be eligible, otherwise the service has to be claimed
     *
     * @return any garage entries which match the criteria
     */
    fun getEligibleGarageEntries(compatibleSuffices: Boolean): List<GarageEntry> {
        // A null result from the repository yields an empty list.
        return garageEntriesRepository.getGarageEntriesSorted()?.filter { garageEntry ->
            val claimCondition = if (compatibleSuffices) {
                // if condition is only compatible, then at least the hasCuo flag has to be set
                garageEntry.hasCuo
            } else {
                // if condition is claimed, then both flags have to be set
                (garageEntry.hasCuo && garageEntry.isClaimed())
            }
            // With compatibleSuffices true only hasCuo is checked; otherwise isClaimed() must also
            // hold.
            claimCondition
        } ?: emptyList()
    }

    fun processRidingCoachNews(
        buildAppField: Boolean?,
        showPopupField: Boolean?,
        condition: String,
        bannerTexts: HashMap<String, String?>,
        popupTexts: HashMap<String, String?>
    ) {

        try {
            // launch returns at once, so the outer try only catches failures to start the
            // coroutine. Errors thrown later, for example while showing the notification, are not
            // caught there.
            coroutineScope.launch(Dispatchers.Main) {

                // Only the login check and the garage lookup are guarded; any failure there counts
                // as no eligible bikes.
                val eligibleGarageEntries = try {

                    //No login, no riding coach news
                    if (!loginManager.isLoggedIn()) {
                        platformLogger?.warning("$TAG no user is logged in")
                        // Ends the coroutine early, so nothing is persisted and no notification is
                        // shown.
                        return@launch
                    }

                    // We need to check the garage entry data if the user is compatible or has claimed
                    getEligibleGarageEntries(condition == CUO_COMPATIBLE_CONDITION)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    platformLogger?.error(exception.message)
                    // fallback if we cannot access any bike data or retrieve eligible garage entries
                    emptyList()
                }

                platformLogger?.info("$TAG found ${eligibleGarageEntries.size} eligible garage entries for subscription riding coach news for condition: $condition")

                // only display news in case there is at least one eligible bike
                if (eligibleGarageEntries.isNotEmpty()) {
                    // A null showPopupField counts as false, so popup texts are not stored.
                    if (showPopupField == true) {
                        // persist popup message texts
                        val popupMessageText = getLocalizedText(popupTexts)

                        if (popupMessageText == null) {
                            platformLogger?.warning("$TAG No popup texts available in device or default language. No popup will be shown")
                        } else {
                            // The popup is only stored here, not shown.
                            notificationPersistenceService.saveRiderMonthlyTexts(HashMap<String?, String?>(popupMessageText))
                        }
                    }

                    // Only an explicit false shows the banner; null skips it just like true.
                    if (buildAppField == false) {
                        // display push notification
                        val notificationText = getLocalizedText(bannerTexts)

                        if (notificationText == null) {
                            platformLogger?.warning("$TAG No banner texts available in device or default language. No banner will be shown")
                        } else {
                            showNotification(notificationText)
                        }
                    }
                }
            }


        } catch (exception: Exception) {
            exception.printStackTrace()
            platformLogger?.error(exception.message)
        }


    }

}
