/*
 * Shows a full-screen popup for a firmware push notification, built from the navigation arguments'
 * title and body, and offers an update only when the garage service returns eligible entries.
 * onViewCreated reads the firmware version, asks the garage service for those entries and picks
 * the button texts from the result. Confirm, "do it later" and the back key each cancel the
 * notification with id 2, log an analytics event through resolveConnectionParams and leave the
 * dialog. Every analytics call runs in the fragment's own coroutine scope after an eight-second
 * delay.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veldanix.R
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.services.CuoFirmwarePushNotificationService
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC
import com.veldanix.bikeapp.viewmodel.dialog.ConfirmDialogViewModel2
import com.veldanix.databinding.DialogInfoTwoButtonsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import belvino.navigateToDirectionsSafely
import app.notifications.NotificationPersistence
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dependencies come from Koin via get() and viewModel(). Button clicks reach this fragment as
 * confirmEvent and dismissEvent on ConfirmDialogViewModel2.
 */
class OtaNotificationPopupDialogFragment : DialogFragment() {

    /**
     * This scope is separate from viewLifecycleOwner, so analytics coroutines launched just before
     * navigateUp still finish their delay and log after the dialog has closed.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Set in onCreateView; every later binding!! relies on onCreateView having run first.
     */
    private var binding: DialogInfoTwoButtonsBinding? = null
    private val navArgs by navArgs<OtaNotificationPopupDialogFragmentArgs>()
    val viewModel: ConfirmDialogViewModel2 by viewModel()
    private val garageService: CuoFirmwarePushNotificationService = get()
    private val analytics: AnalyticsLogger = get()
    private val logger: AppLogger = get()
    private val session: NotificationPersistence = get()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Cancelable, so an outside touch can also close the dialog, which skips the handlers
        // below and their analytics.
        this.isCancelable = true
        binding = DialogInfoTwoButtonsBinding.inflate(inflater, container, false).apply {
            viewModel = this@OtaNotificationPopupDialogFragment.viewModel
            lifecycleOwner = this@OtaNotificationPopupDialogFragment.viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.info("$TAG Showing popup after receiving a firebase notification")
        // Transparent window background, so with the MATCH_PARENT layout from onResume only the
        // inflated content is visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val notificationManager: NotificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val ktmVersion = session.getFirmwareVersion()
        // The entry list is computed once here and captured by every handler below, so all later
        // choices use this snapshot.
        val cuoGarageEntries = garageService.getEligibleEntries(ktmVersion, false)
        binding!!.titleText.text = navArgs.title
        binding!!.textViewInfoText.text = navArgs.body
        binding!!.errorImg.isVisible = true
        // An empty list shows a single "got it" action. The cancel button gets no text and is
        // disabled.
        if (cuoGarageEntries.isEmpty()) {
            logger.info("$TAG Not showing Update button, there are no paired bikes in garage")
            binding!!.btnConfirm.text =
                requireContext().resources.getString(R.string.got_it).toUpperCaseWhenFlagC()
            binding!!.btnCancel.text = ""
            binding!!.btnCancel.isEnabled = false
            binding!!
        } else {
            logger.info("$TAG Showing Update button for bikes ${cuoGarageEntries.map { it._id }}")
            binding!!.btnConfirm.text =
                requireContext().resources.getString(R.string.update_now).toUpperCaseWhenFlagC()
            binding!!.btnCancel.text =
                requireContext().resources.getString(R.string.do_it_later).toUpperCaseWhenFlagC()
        }
        // Logs the popup being shown, with the same parameters the button events use.
        scope.launch {
            analytics.log("ota_cuo_show_popup", resolveConnectionParams(cuoGarageEntries))
        }
        // Runs after the title and body are read; they come from navArgs, so the texts shown here
        // are unaffected.
        session.clearCuoTexts()

        viewModel.confirmEvent.observe(viewLifecycleOwner) {
            logger.info("$TAG Confirm button of notification popup pressed")
            notificationManager.cancel(2)
            if (cuoGarageEntries.isEmpty()) {
                logger.info("$TAG 'Got it' button pressed")
                findNavController().navigateUp()
                return@observe
            }
            // Same choice as resolveConnectionParams: the connected bike first, then the latest
            // lastConnected. The list is never empty here because of the early return above.
            val selectedBikeItemId =
                cuoGarageEntries.find { it.isConnected() }?._id ?: cuoGarageEntries.sortedByDescending { data -> data.lastConnected }
                    .firstOrNull()?._id ?: cuoGarageEntries.firstOrNull()?._id ?: ""
            scope.launch {
                val connectionParams = resolveConnectionParams(cuoGarageEntries)
                analytics.log("popup_ok_pressed", connectionParams)
                logger.info("$TAG Navigating to update screen. Bike: $selectedBikeItemId, active Connection: ${connectionParams["active_connection"]}")
            }
            // Navigation is synchronous, while the analytics launch above runs only after its
            // delay.
            findNavController().navigateToDirectionsSafely(
                NotificationPopupDialogFragmentDirections.toCuoOtaUpdateFragment(selectedBikeItemId)
            )
        }

        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            // Same choice as in confirm, but the id may be null with an empty list. It is only
            // logged here.
            val selectedBikeItemId =
                cuoGarageEntries.find { it.isConnected() }?._id ?: cuoGarageEntries.sortedByDescending { data -> data.lastConnected }
                    .firstOrNull()?._id ?: cuoGarageEntries.firstOrNull()?._id
            scope.launch {
                val connectionParams = resolveConnectionParams(cuoGarageEntries)
                analytics.log("popup_cancel_pressed", connectionParams)
                logger.info("$TAG 'Do it later' pressed. Bike: $selectedBikeItemId, active Connection: ${connectionParams["active_connection"]}")
            }
            notificationManager.cancel(2)
            findNavController().navigateUp()
        }

        // Key event listener focus
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Non-UP events return true only for the back key, so the back key's DOWN is consumed here
        // and the action happens once, on UP.
        view.setOnKeyListener { view, keyCode, keyEvent ->
            if (keyEvent.action != KeyEvent.ACTION_UP) keyCode == KeyEvent.KEYCODE_BACK
            else onBackKeyPressed(cuoGarageEntries, notificationManager, keyCode)
        }
    }

    override fun onResume() {
        super.onResume()
        dialog!!.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        dialog!!.window?.setGravity(Gravity.CENTER)
    }

    /**
     * Declared as an extension on its own class, so scope, analytics, logger and findNavController
     * resolve as members. It returns true to consume the back key and false for any other key.
     */
    private fun OtaNotificationPopupDialogFragment.onBackKeyPressed(
        cuoGarageEntries: List<GarageEntry>,
        notificationManager: NotificationManager,
        keyCode: Int
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same entry choice as the button handlers, kept only for the log line.
            val selectedBikeItemId =
                cuoGarageEntries.find { it.isConnected() }?._id ?: cuoGarageEntries.sortedByDescending { data -> data.lastConnected }
                    .firstOrNull()?._id ?: cuoGarageEntries.firstOrNull()?._id
            scope.launch {
                val connectionParams = resolveConnectionParams(cuoGarageEntries)
                analytics.log("popup_cancel_pressed", connectionParams)
                logger.info("$TAG 'Back button' pressed. Bike: $selectedBikeItemId, active Connection: ${connectionParams["active_connection"]}")
            }
            notificationManager.cancel(2)
            findNavController().navigateUp()
            return true;
        }
        return false;
    }

    /**
     * Builds the analytics parameters. The connected entry wins; otherwise the entry with the
     * latest lastConnected is used. With an empty list, "article_id" becomes the literal string
     * "null" and "active_connection" is "false".
     */
    private suspend fun resolveConnectionParams(cuoGarageEntries: List<GarageEntry>): HashMap<String, String> {
        // The delay runs before the entries are read. Example: one connected entry gives
        // active_connection "true" and that entry's articleId.
        delay(DELAY_SECONDS.seconds)
        val connectedEntry = cuoGarageEntries.find { it.isConnected() }
        val connectedArticleId = connectedEntry?.articleId
            ?: cuoGarageEntries.sortedByDescending { data -> data.lastConnected }
                .firstOrNull()?.articleId ?: cuoGarageEntries.firstOrNull()?.articleId ?: "null"
        return hashMapOf(
            "active_connection" to "${connectedEntry != null}",
            "article_id" to connectedArticleId
        )
    }

    companion object {
        const val TAG = "[OtaNotificationPopupDialogFragment]"
        /**
         * Seconds passed to delay in resolveConnectionParams, applied to every analytics event in
         * this dialog.
         */
        private const val DELAY_SECONDS = 8
    }
}
