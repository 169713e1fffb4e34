/*
 * Configures the riding-coach session library for the signed-in rider and links its notifications
 * to offline sync. initialize takes an activity and pushes leaderboard consent, environment, brand
 * theme, athlete profile, unit preference and profile picture into LPSessionManager. On the first
 * call only, it also observes library notifications and starts any queued offline sync. The
 * observer and that first call both go through launchQueuedOfflineSync. markSyncProcessing and
 * deleteRcSession pass a sync id on to the session-state and delete actions.
 */
package com.veldanix.bikeapp.services.ridingcoach

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity
import com.veldanix.bikeapp.ProcessingStatus
import com.veldanix.bikeapp.actions.DeleteRcSessionAction
import com.veldanix.bikeapp.actions.PersistSessionAction
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.DefaultBrandNameSource
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.AppStateSyncService
import com.veldanix.bikeapp.services.FirebaseCloudMessagingService
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineIngester
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.KTMTheme
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.sync.util.SyncHelper
import timber.log.Timber

class RidingCoachInitializer(
    private val appSettingsRepository: AppSettings,
    private val loginManager: LoginService,
    private val userProfileRepository: UserProfileRepository,
    private val logger: AppLogger?,
    private val appStateSyncService: AppStateSyncService,
    private val setSessionStateAction: PersistSessionAction,
    private val deleteRcSessionAction: DeleteRcSessionAction,
    private val applicationContext: Context,
) {
    /**
     * Ensures the notification observer and the startup queued sync are set up only on this
     * instance's first initialize call.
     */
    private var notificationObserved = false

    /**
     * Only the first queued device record id is launched, and an empty queue does nothing.
     */
    private fun launchQueuedOfflineSync(activity: FragmentActivity) {
        // Check for queued ones
        BKOfflineIngester.getQueuedOfflineSyncIds().firstOrNull()?.let { deviceRecordID ->
            SyncHelper.launchQSOffline(
                activity,
                deviceRecordID
            )
        }
    }

    private fun observeBikeNotifications(activity: FragmentActivity) {
        notificationObserved = true
        // The observer is bound to the activity's lifecycle, so it stops receiving once that
        // activity is destroyed.
        LPNotificationHandler.notificationLD.observe(
            activity
        ) { notification: LPNotificationHandler.LPNotification? ->
            Timber.d("NZN_NOTIFICATION: observed in activity : " + notification?.notificationID?.id)
            // Any other notification id is ignored here.
            when (notification?.notificationID) {
                LPNotificationHandler.NotificationID.BKOS_COUNT_UPDATED -> {
                    launchQueuedOfflineSync(activity)
                    // Posting null clears the consumed notification so it is not handled again by
                    // this or a later observer.
                    LPNotificationHandler.postNotification(null)
                }

                else -> {

                }
            }
        }
    }
    fun initialize(activity: FragmentActivity) {
        LPSessionManager.setLeaderboardConsentGranted(
            consent = appSettingsRepository.ridingCoachLeaderboardConsentAccepted
        )

        val env =
            if (appSettingsRepository.alwaysUseLitProProdEnv) {
                LPSessionManager.KTMEnvironment.PROD
            } else {
                LPSessionManager.KTMEnvironment.PROD
            }

        LPSessionManager.setDevEnvVariable(env)
        logger?.info("[RidingCoachService] using $env LitPro environment")

        val appBrand = DefaultBrandNameSource().brandId

        // Brand id 1 and any unlisted id use KTM, 2 uses HQV and 5 uses GG.
        val themeToUse =
            when (appBrand) {
                1 -> KTMTheme.KTM
                2 -> KTMTheme.HQV
                5 -> KTMTheme.GG
                else -> KTMTheme.KTM
            }
        // This is set on the shared helper object, so it applies across the process rather than to
        // this instance.
        KTMThemeHelper.actualSelectedTheme = themeToUse

        // The customer id is the first 32 characters of the profile id; shorter ids pass through
        // unchanged.
        val customerID = loginManager.userProfile._id.take(32)

        logger?.debug("[RidingCoachService] InitLPAthleteProfile with customerId: $customerID")

        // A missing profile gives empty first and last names instead of failing.
        LPSessionManager.initLPAthleteProfile(
            customerId = customerID,
            firstName = userProfileRepository.getUserProfile()?.firstName ?: "",
            lastName = userProfileRepository.getUserProfile()?.lastName ?: ""
        )

        val profileImageBytes = userProfileRepository.getUserProfile()?.profileImage
        // Stored picture bytes are decoded when present; otherwise a bundled background drawable
        // is converted to a bitmap.
        var profileImage: Bitmap =
            if (profileImageBytes != null) {
                BitmapFactory.decodeByteArray(profileImageBytes, 0, profileImageBytes.size)
            } else {
                applicationContext.getDrawable(com.veldanix.R.drawable.background_sports_tourer_cropped)!!.toBitmap()
            }

        // UnitSystemMapper stores 0 for metric: only 0 selects kilometres.
        LPSessionManager.setUnitTypePreference(isKMUnit = loginManager.userProfile.unitSystem == 0)
        // The picture chosen above is always passed, so the library gets one even when the rider
        // has none stored.
        LPSessionManager.setKTMProfilePic(profileImage)

        // The queued sync also runs here because the observer only reacts to count updates, so
        // syncs queued before it existed would otherwise wait for the next update.
        if (!notificationObserved) {
            observeBikeNotifications(activity)
            launchQueuedOfflineSync(activity)
        }

        // The listener is registered on every call, and a banner message reloads the app state.
        FirebaseCloudMessagingService.registerBannerListener {
            // Helps in syncing the current state of the app
            appStateSyncService.loadAppState()
        }
    }

    /**
     * Marks the sync as processing through the session-state action.
     */
    fun markSyncProcessing(syncID: String) {
        setSessionStateAction.persistSessionState(
            litproSyncId = syncID,
            newState = ProcessingStatus.PROCESSING
        )
    }

    /**
     * LitPro reports the sync as deleted on its side, so only the backend and local copies are
     * deleted.
     */
    fun deleteRcSession(syncID: String) {
        deleteRcSessionAction.deleteSession(
            litproSyncId = syncID,
            alreadyDeletedInLitpro = true
        )
    }
}
