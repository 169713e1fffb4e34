/*
 * Shows a full-screen two-button pop-up with a title and body taken from navigation arguments,
 * whose buttons depend on whether the garage has eligible entries. That entry list is fetched once
 * when the view is created. It is then used for the button labels, the analytics parameters and
 * the confirm handler. Confirm, "Later" and the back key each cancel the system notification with
 * id 3 and leave the dialog. Confirm goes to the subscription screen when entries exist and
 * navigates up otherwise. Analytics and some log calls run in a private coroutine scope on the
 * main dispatcher.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.app.NotificationManager
import android.content.Context.NOTIFICATION_SERVICE
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.notifications.NotificationPersistence
import com.veldanix.R
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.services.RidingCoachPushNotificationService
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC
import com.veldanix.bikeapp.viewmodel.dialog.ConfirmDialogViewModel2
import com.veldanix.databinding.DialogInfoTwoButtonsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import belvino.navigateToDirectionsSafely
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This class shows a 2-buttons pop-up
 */
class RiderSubscriptionNotificationDialogFragment: DialogFragment() {

    companion object {
        const val TAG = "[RiderSubscriptionNotificationDialogFragment]"
    }

    private val navArgs by navArgs<RiderSubscriptionNotificationDialogArgs>()

    val viewModel: ConfirmDialogViewModel2 by viewModel()

    private val garageRepository: RidingCoachPushNotificationService = get()
    /**
     * Has its own Job, separate from the fragment's lifecycle scopes. Blocks launched here are
     * dispatched to the main thread and run after the current callback returns.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    private val analytics : AnalyticsLogger = get()
    private val logger: AppLogger = get()
    private val popupTracker: NotificationPersistence = get()
    private var binding: DialogInfoTwoButtonsBinding? = null

    private fun buildArticleParams(list: List<GarageEntry>): HashMap<String, String> {
        // Sorting is descending, so the entry with the largest lastConnected is picked; an empty
        // list gives null here.
        val mostUsedBike = list.sortedByDescending { it.lastConnected }.firstOrNull()
        // If the newest entry has no articleId, the first entry in the original list order is
        // used. With an empty list both are null, so the literal string "null" is logged as
        // article_id.
        val id = mostUsedBike?.articleId ?: list.firstOrNull()?.articleId ?: "null"
        return hashMapOf("article_id" to id)
    }

    /**
     * Throws if called before onCreateView has set binding.
     */
    private fun requireBinding(): DialogInfoTwoButtonsBinding = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        isCancelable = true
        binding = DialogInfoTwoButtonsBinding.inflate(inflater, container, false)
        requireBinding().viewModel = viewModel
        requireBinding().lifecycleOwner = viewLifecycleOwner
        return requireBinding().root
    }

    override fun onResume() {
        super.onResume()
        // Throws if the fragment has no dialog. The layout is set here, once the dialog window
        // exists, so the pop-up fills the screen.
        val window = dialog!!.window
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.info("$TAG Showing popup after receiving a firebase notification")
        // The transparent window background lets the full-screen layout draw its own backdrop.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val notificationManager = requireContext().getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Captured once. The confirm handler and the analytics params reuse this snapshot, so
        // garage changes made while the dialog is open are not seen.
        val eligibleGarageEntries = garageRepository.getEligibleGarageEntries(true)
        requireBinding().titleText.setText(navArgs.title)
        requireBinding().textViewInfoText.setText(navArgs.body)
        requireBinding().errorImg.visibility = View.VISIBLE

        if(eligibleGarageEntries.isEmpty()) {
            logger.info("$TAG Not showing View Options Button, there are no compatible bikes in garage")
            // With no eligible entries, the confirm button only closes the dialog ("got it").
            requireBinding().btnConfirm.text = requireContext().resources.getString(R.string.got_it).toUpperCaseWhenFlagC()
            // The second button is blanked and disabled rather than removed, so "Later" cannot
            // fire in this case.
            requireBinding().btnCancel.text = ""
            requireBinding().btnCancel.isEnabled = false
        } else {
            requireBinding().btnConfirm.text = requireContext().resources.getString(R.string.view_options).toUpperCaseWhenFlagC()
            requireBinding().btnCancel.text = requireContext().resources.getString(R.string.later).toUpperCaseWhenFlagC()
        }

        scope.launch {
            analytics.log(
                "rider_monthly_update_received",
                buildArticleParams(eligibleGarageEntries)
            )
        }

        // Runs on every view creation, regardless of which button is later pressed.
        popupTracker.clearRiderMonthlyTexts()

        viewModel.confirmEvent.observe(viewLifecycleOwner) {
            logger.info("$TAG Confirm button of notification popup pressed")
            // The same id 3 is cancelled in all three exit paths.
            notificationManager.cancel(3)
            if(eligibleGarageEntries.isEmpty()) {
                logger.info("$TAG 'Got it' button pressed")
                findNavController().navigateUp()
            }
            else {
                // The analytics event and the log are dispatched. The navigation below runs first,
                // in the same callback.
                scope.launch {
                    analytics.log(
                        "rider_monthly_options_viewed",
                        buildArticleParams(eligibleGarageEntries)
                    )
                    logger.info("$TAG Navigating to purchase screen")

                }
                findNavController().navigateToDirectionsSafely(
                        RiderSubscriptionDirections.riderSubscription()
                )
            }
        }

        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            scope.launch { logger.info("$TAG 'Later' pressed.") }
            notificationManager.cancel(3)
            findNavController().navigateUp()
        }

        // The view must be focusable and focused for the key listener to receive the back key.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener{ v, keyCode, event -> onBackKeyPressed(notificationManager, v, keyCode, event) } // Key event listener
    }

    private fun onBackKeyPressed(notificationManager: NotificationManager, v:View?, keyCode:Int, event:KeyEvent?) : Boolean {
        if(keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            // ACTION_DOWN is consumed without acting, so only the release cancels the notification
            // and navigates, and it does so once per press.
            if (event?.action != android.view.KeyEvent.ACTION_UP) return true
            scope.launch { logger.info("$TAG 'Back button' pressed.") }
            notificationManager.cancel(3)
            findNavController().navigateUp()
            return true
        }
        // Other keys are not consumed and reach the default handling.
        return false
    }
}
