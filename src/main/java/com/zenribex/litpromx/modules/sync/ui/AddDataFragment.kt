/*
 * Runs the screen that lists an athlete's devices and offers ways to add data: pairing a receiver,
 * linking accounts, refreshing the list, and syncing or connecting each listed device.
 * onSafeViewCreated first handles any pending deep link or one-shot notification. It then
 * registers with the activity's RBBLEInterface as delegate, builds the device list and subscribes
 * to view-model and notification LiveData. Row taps arrive through DeviceListAdapter.Interaction
 * and either navigate, show help dialogs or drive the BLE connection, while RBBLEDelegate
 * callbacks push connection status back into the adapter by device UDID. Picked files are read
 * through the content resolver, grouped into sessions by file name and handed to
 * processSyncedBclFiles in background coroutines, and LPSessionManager.selectedDeviceUDID is set
 * as shared state before navigating to screens about one device.
 */
package com.zenribex.litpromx.modules.sync.ui

import android.app.Activity
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonParser
import com.zenribex.litpromx.modules.lpmain.models.Device
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.session.BKBLEInterface
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.session.RBBLEDelegate
import com.zenribex.litpromx.modules.lpmain.session.RBBLEInterface
import com.zenribex.litpromx.modules.lpmain.session.RBStatus
import com.zenribex.litpromx.modules.lpmain.session.RaceboxMode
import com.zenribex.litpromx.modules.lpmain.ui.BluetoothBaseFragment
import com.zenribex.litpromx.modules.lpmain.ui.BottomSheetFragment
import com.zenribex.litpromx.modules.lpmain.ui.MenuOptionColorType
import com.zenribex.litpromx.modules.lpmain.util.DialogHelper
import com.zenribex.litpromx.modules.lpmain.util.HelpdeskKeywords
import com.zenribex.litpromx.modules.lpmain.util.launchHelpdesk
import com.zenribex.litpromx.modules.lpmain.viewmodels.AthleteManagerViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.PairViewModel
import com.zenribex.litpromx.modules.lpmain.views.set
import com.zenribex.litpromx.modules.lpmain.views.showLoadingScreen
import com.zenribex.litpromx.modules.sync.R
import com.zenribex.litpromx.modules.sync.adapters.DeviceListAdapter
import com.zenribex.litpromx.modules.sync.databinding.FragmentAddDataBinding
import com.zenribex.litpromx.modules.sync.util.SyncHelper
import java.io.File
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * DeviceListAdapter receives this fragment as its Interaction in initRecyclerView, and the
 * activity's RBBLEInterface receives it as delegate in initBLE; both are wired again on every view
 * creation.
 */
class AddDataFragment : BluetoothBaseFragment<FragmentAddDataBinding>(),
    LPKoinComponent,
    DeviceListAdapter.Interaction,
    RBBLEDelegate {

    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so the device list is shared
     * with other fragments of that activity; pairViewModel below is scoped to this fragment only.
     */
    private val viewModel: AthleteManagerViewModel by sharedViewModel()
    internal val pairViewModel: PairViewModel by viewModel()
    private lateinit var bkbleInterface: BKBLEInterface
    /**
     * Assigned from the hosting activity in initBLE; every connect, disconnect and recording call
     * goes through this one instance.
     */
    private lateinit var rbbleInterface: RBBLEInterface


    private lateinit var filePickerRequest: ActivityResultLauncher<Intent>
    /**
     * Created in initRecyclerView, which has to run before any observer or BLE callback touches
     * it.
     */
    private lateinit var recyclerAdapter: DeviceListAdapter

    override fun bind(): FragmentAddDataBinding =
        FragmentAddDataBinding.inflate(layoutInflater)

    // Opens an offline session handed over through a deep link, then clears the intent.
    private fun checkForIntent() {
        val ogIntent = requireActivity().intent ?: return
        val ogData = ogIntent.data ?: return
        // Only the bkOfflineSession host is handled; any other deep link is left on the intent
        // untouched.
        if (ogData.host != "bkOfflineSession") return
        Timber.d("NZN_BKOS: caught intent2")
        // The first path segment is passed as is, or null when the link has no path.
        SyncHelper.launchQSOffline(requireActivity(), ogData.pathSegments.firstOrNull())
        // Clearing the activity's intent keeps the same link from reopening the session when the
        // view is recreated, since onSafeViewCreated runs this check every time.
        requireActivity().intent = null
    }

    override fun onDestroyView() {
        // The adapter holds this fragment as its Interaction; detaching it before the view is
        // destroyed drops the RecyclerView's reference to it.
        binding.recycler.adapter = null
        super.onDestroyView()
    }

    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)
        // Deep links and notifications are handled before the list is built. initRecyclerView must
        // precede subscribeObservers because the observers call submitList on the lateinit
        // recyclerAdapter, and getDevices is called with false here, whereas the refresh card and
        // the refresh notification pass true.
        checkForIntent()
        checkForImmediateNavigation()
        initBLE()
        initRecyclerView()
        initMenuCards()
        subscribeObservers()
        viewModel.getDevices(false)
    }

    private fun initBLE() {
        // The hosting activity has to implement RBBLEInterface, or the cast throws
        // ClassCastException; setting this fragment as delegate is what routes the did… callbacks
        // further down to it.
        rbbleInterface = (requireActivity() as RBBLEInterface).also {
            it.setDelegate(this)
        }
    }

    private fun checkForImmediateNavigation() {
        // LiveData hands its latest value to each new observer, so a notification posted before
        // this view existed is still seen once it is observed here.
        LPNotificationHandler.notificationLD.observe(viewLifecycleOwner) { lpNotification ->
            lpNotification?.let { notification ->
                when (notification.notificationID) {
                    // A payload without a String deviceUDID is ignored; otherwise the UDID is
                    // stored as the session's selected device and also passed in the bundle.
                    LPNotificationHandler.NotificationID.VIEW_PAST_SYNCS_FOR_UDID -> {
                        (notification.data["deviceUDID"] as? String)?.let { selectedDeviceUDID ->
                            LPSessionManager.selectedDeviceUDID = selectedDeviceUDID
                            findNavController().navigate(
                                R.id.action_addDataFragment_to_pastSyncsFragment,
                                bundleOf("deviceUDID" to selectedDeviceUDID)
                            )
                        }
                    }
                    LPNotificationHandler.NotificationID.VIEW_PAIR_GPS_RECEIVER -> {
                        findNavController().navigate(R.id.action_addDataFragment_to_pairDeviceFragment)
                    }
                    else -> {}
                }
                // Posting null consumes the notification so it does not navigate again when the
                // view is recreated and re-observes; the null value itself is skipped by the let
                // above.
                LPNotificationHandler.postNotification(null)
            }
        }
    }

    private fun initMenuCards() {
        binding.apply {
            // Labels are set once per view creation; the linked-account labels read the
            // LPSessionManager flags at this moment and only change when the view is rebuilt.
            pairDeviceCard.set(
                getString(R.string.pair_a_gps_receiver),
                textColor = resources.getColor(R.color.dark_grey, null),
                disclosureTint = resources.getColor(R.color.dark_grey, null)
            )
            pairDeviceCard.textView.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)
            pairDeviceCard.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_baseline_add_circle_24
                ), null, null, null
            )
            pairDeviceCard.root.setOnClickListener {
                // Navigation exceptions are logged and swallowed, so a tap that arrives when this
                // action cannot be taken from the current destination does nothing.
                try {
                    findNavController().navigate(R.id.action_addDataFragment_to_pairDeviceFragment)
                } catch (e: NullPointerException) {
                    Timber.d("NZN_ERROR: action_addDataFragment_to_pairDeviceFragment")
                } catch (e: IllegalArgumentException) {
                    Timber.d("NZN_ERROR: action_addDataFragment_to_pairDeviceFragment")
                }
            }

            //Add Polar Card
            linkPolarCard.set(
                if (LPSessionManager.hasLinkedPolarAccount) resources.getString(R.string.manage_polar_account) else resources.getString(
                    R.string.link_polar_account
                )
            )
            // The link flow runs on the IO dispatcher inside lifecycleScope, so it is cancelled
            // when the fragment is destroyed.
            linkPolarCard.root.setOnClickListener { lifecycleScope.launch(Dispatchers.IO) { openPolarLink() } }

            //Refresh Data Card
            refreshDataCard.set(getString(R.string.refresh_devices), showDisclosure = false)
            refreshDataCard.textView.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)
            refreshDataCard.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_baseline_refresh_24
                )?.also {
                    it.setTint(resources.getColor(R.color.dark_grey, null))
                }, null, null, null
            )
            refreshDataCard.root.setOnClickListener {
                // The loading screen stays up until one of the observers in subscribeObservers
                // hides it, normally when the refreshed list arrives.
                loading.showLoadingScreen(true)
                viewModel.getDevices(true)
            }

            linkGarminCard.set(
                if (LPSessionManager.hasLinkedGarminAccount) resources.getString(R.string.manage_garmin_account) else resources.getString(
                    R.string.link_garmin_account
                )
            )
            linkGarminCard.root.setOnClickListener { lifecycleScope.launch(Dispatchers.IO) { openGarminLink() } }

        }
    }


    private fun initRecyclerView() {
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, status updates from the BLE callbacks redraw rows in place
            // without change animations.
            itemAnimator = null
            recyclerAdapter = DeviceListAdapter(this@AddDataFragment).apply {
                // The cached device list is shown at once, before getDevices delivers a fresh one.
                submitList(LPCache.devices)
            }
            adapter = recyclerAdapter
        }
    }

    private fun subscribeObservers() {
        // Every emitted list, forced or not, hides the loading screen and replaces the adapter's
        // contents.
        viewModel.deviceList.observe(viewLifecycleOwner) { devices ->
            binding.loading.showLoadingScreen(false)
            recyclerAdapter.submitList(devices)
        }
        // A non-null owner means a device was just paired; the value is reset to null afterwards
        // so the same pairing does not navigate again on re-observation.
        pairViewModel.newDeviceOwner.observe(viewLifecycleOwner) { owner ->
            owner?.let {
                binding.loading.showLoadingScreen(false)
                Bundle().apply {
                    putString("deviceUDID", owner.deviceUDID)
                    putString("deviceNickname", owner.deviceNickname)
                    putBoolean("navMobileOnCompletion", true)
                }.also {
                    // Only NullPointerException is caught here; the reset below runs after a
                    // successful navigation or a caught NullPointerException.
                    try {
                        findNavController().navigate(
                            R.id.action_addDataFragment_to_pairSuccessFragment,
                            it
                        )
                    } catch (e: NullPointerException) {
                        Timber.d("NZN_NAV: action_addDataFragment_to_pairSuccessFragment: Fail")
                    }
                }
                pairViewModel.setNewDeviceOwner(null)
            }
        }
        // The loading screen is hidden for every emission, including null; only non-null messages
        // go to onResponseReceived, together with an AddDataFragmentClearMessage built around this
        // fragment.
        pairViewModel.message.observe(viewLifecycleOwner) {
            binding.loading.showLoadingScreen(false)
            it?.also { response ->
                onResponseReceived(response, AddDataFragmentClearMessage(this))
            }
        }
        // Only a REFRESH_DEVICES entry is acted on: it forces a reload and is then removed, so the
        // one entry triggers one reload rather than one per emission.
        LPNotificationHandler.persistedNotifications.observe(viewLifecycleOwner) { notifications ->
            if (notifications.isNullOrEmpty()) return@observe
            notifications.firstOrNull { it.notificationID == LPNotificationHandler.NotificationID.REFRESH_DEVICES }
                ?.let { notification ->
                    Timber.d("NZN_DEBUG: persistedNotification observed. ID: ${notification.notificationID}")

                    viewModel.getDevices(true)

                    //Remove notification.
                    LPNotificationHandler.removePersistedNotification(notification.notificationID)
                }
        }
    }


    //DEVICE LIST ADAPTER CALLBACKS
    override fun pastSyncsSelected(position: Int, item: Device) {
        // The session's selected UDID and the deviceUDID argument carry the same value into the
        // past-syncs screen.
        LPSessionManager.selectedDeviceUDID = item.deviceUDID
        Bundle().apply {
            putString("deviceUDID", item.deviceUDID)
        }.also {
            try {
                findNavController().navigate(
                    R.id.action_addDataFragment_to_pastSyncsFragment,
                    it
                )
            } catch (e: NullPointerException) {
                Timber.e("pastSyncsSelected: failed action_addDataFragment_to_pastSyncsFragment")
            }
        }
    }

    override fun syncSelected(position: Int, item: Device) {
        LPSessionManager.selectedDeviceUDID = item.deviceUDID
        // Checks run top to bottom and the first matching type wins, so a UDID that several
        // LPAccessory checks accept is handled by the earliest branch.
        when {
            LPAccessory.isDevicePolarWatchType(item.deviceUDID) -> {
                //Show quick tutorial/help dialog for polar.
                val title = getString(R.string.polar_help_title)
                val message = getString(R.string.polar_help)

                val builder = MaterialAlertDialogBuilder(
                    requireContext(),
                    R.style.ThemeOverlay_App_MaterialAlertDialog
                )
                builder.setCancelable(true)
                builder.setTitle(title)
                builder.setMessage(message)
                builder.setPositiveButton(resources.getString(R.string.done)) { dialog, _ ->
                    dialog.dismiss()
                }

                builder.setNeutralButton(resources.getString(R.string.detailed_instructions)) { dialog, _ ->
                    lifecycleScope.launchHelpdesk(HelpdeskKeywords.BEGIN_POLAR,
                        requireContext(),
                        firebaseAnalytics
                    )
                    dialog.dismiss()
                }
                builder.show()
            }
            // Same dialog pattern with a third, negative button that opens a different helpdesk
            // keyword.
            LPAccessory.isDeviceGarminWatchType(item.deviceUDID) -> {

                val title = getString(R.string.garmin_help_title)
                val message = getString(R.string.garmin_help)

                val builder = MaterialAlertDialogBuilder(
                    requireContext(),
                    R.style.ThemeOverlay_App_MaterialAlertDialog
                )
                builder.setCancelable(true)
                builder.setTitle(title)
                builder.setMessage(message)

                builder.setPositiveButton(resources.getString(R.string.done)) { dialog, _ ->
                    dialog.dismiss()
                }

                builder.setNegativeButton(resources.getString(R.string.not_seeing_laps)) { dialog, _ ->
                    lifecycleScope.launchHelpdesk(HelpdeskKeywords.GARMIN_CUSTOM_ACTIVITY,
                        requireContext(),
                        firebaseAnalytics
                    )
                    dialog.dismiss()
                }

                builder.setNeutralButton(resources.getString(R.string.detailed_instructions)) { dialog, _ ->
                    lifecycleScope.launchHelpdesk(HelpdeskKeywords.BEGIN_GARMIN,
                        requireContext(),
                        firebaseAnalytics
                    )
                    dialog.dismiss()
                }
                builder.show()
            }
            // Mobile-type devices go to the tracking screen with the UDID under the key
            // selectedDeviceUDID, not the deviceUDID key used by the other navigations.
            LPAccessory.isDeviceMobileType(item.deviceUDID) -> {
                try {
                    findNavController().navigate(
                        R.id.action_addDataFragment_to_mobileTrackingFragment,
                        Bundle().apply {
                            putString("selectedDeviceUDID", item.deviceUDID)
                        }
                    )
                } catch (e: NullPointerException) {
                    Timber.d("NZN_ERROR: action_addDataFragment_to_mobileTrackingFragment")
                }
            }
            // This device type gets a fixed toast; any type not matched above gets the coming-soon
            // text.
            LPAccessory.isDeviceXGPSAccessoryType(item.deviceUDID) -> {
                Toast.makeText(context, "Not supported on Android. Sorry.", Toast.LENGTH_SHORT)
                    .show()
            }
            else -> {
                Toast.makeText(requireContext(), getString(R.string.coming_soon), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Both recording taps ignore the device and index and act on whatever device rbbleInterface is
     * connected to.
     */
    override fun rbTapEndRecording(device: Device, index: Int) {
        Timber.d("NZN_RBLE: rbTapEndRecording")
        rbbleInterface.stopRecording()
    }

    override fun rbTapStartRecording(device: Device, index: Int) {
        Timber.d("NZN_RBLE: rbTapStartRecording")
        rbbleInterface.startRecording()
    }

    override fun rbInfoSelected(device: Device) {
        Timber.d("NZN_RBLE: rbInfoSelected")
        // Only the negative button carries an action, opening the helpdesk; the positive button
        // just closes the dialog.
        DialogHelper.displayDialog(
            requireActivity(),
            title = getString(R.string.help_using_racebox),
            message = getString(R.string.help_using_racebox_detail),
            positiveText = getString(R.string.ok),
            negativeText = getString(R.string.detailed_instructions),
            onNegative = {
                lifecycleScope.launchHelpdesk(HelpdeskKeywords.BEGIN_RACEBOX,
                    requireContext(),
                    firebaseAnalytics
                )
            }
        )
    }

    /**
     * The mode sheet is shown from the permissions-granted callback rather than directly, and the
     * callback is set before the request so a result that returns at once still finds it.
     */
    override fun rbConnect(device: Device, index: Int) {
        setBTPermissionsGrantedCallback {
            Timber.d("NZN_DEBUG: addDataFragment setBTPermissionsGrantedCallback")
            showRBConnectOptions(device, index)
        }
        requestBluetoothPermissions()
    }

    private fun showRBConnectOptions(device: Device, index: Int) {
        // The two options differ only in which connectRacebox overload they call: manual passes no
        // duration, smart passes 480 as durationMinutes, which is eight hours.
        val rbModes = mutableListOf<BottomSheetFragment.MenuOption>().apply {
            add(BottomSheetFragment.MenuOption(
                getString(R.string.racebox_mode_manual),
                null,
                { connectRacebox(index, device.deviceUDID) }, MenuOptionColorType.NORMAL
            ))
            add(BottomSheetFragment.MenuOption(
                getString(R.string.racebox_mode_smart),
                null,
                { connectRacebox(480L, index, device.deviceUDID) }, MenuOptionColorType.NORMAL
            ))
        }
        BottomSheetFragment.newInstance(
            false,
            getString(R.string.racebox_mode_type_prompt),
            getString(R.string.racebox_mode_type_prompt_description),
            rbModes,
            getString(R.string.nevermind)
        ).show(childFragmentManager, "dialog")
    }

    /**
     * Starts the connection and marks the row as connecting at once; the actual state arrives
     * later through didConnectedRBPeripheral or didUpdateRBStatus, which replace it.
     */
    private fun connectRacebox(position: Int, deviceUDID: String) {
        Timber.d("NZN_RBLE: connectRacebox with deviceUDID: $deviceUDID MANUAL MODE")
        rbbleInterface.connectPreviouslyPaired(deviceUDID)
        recyclerAdapter.onRaceboxConnecting(position)
    }

    /**
     * Same as the manual overload, but passes the duration through to connectPreviouslyPaired.
     */
    private fun connectRacebox(durationMinutes: Long, position: Int, deviceUDID: String) {
        Timber.d("NZN_RBLE: connectRacebox with deviceUDID: $deviceUDID durationMinutes: $durationMinutes SMART MODE")
        rbbleInterface.connectPreviouslyPaired(deviceUDID, durationMinutes)
        recyclerAdapter.onRaceboxConnecting(position)
    }

    override fun rbDisconnect(device: Device, index: Int) {
        Timber.d("NZN_RBLE: rbDisconnect")
        showRBDisconnectOptions(device, index)
    }

    private fun showRBDisconnectOptions(device: Device, index: Int) {
        // Only SMART mode asks for confirmation, and only that path marks the row as disconnecting
        // first; other modes disconnect at once and leave the row to the delegate callbacks.
        if (rbbleInterface.status.raceboxMode == RaceboxMode.SMART) {
            DialogHelper.displayDialog(
                requireActivity(),
                title = getString(R.string.racebox_mode_smart_exit),
                message = getString(R.string.racebox_mode_smart_exit_description),
                positiveText = getString(R.string.disconnect),
                negativeText = getString(R.string.nevermind),
                onPositive = { disconnectRacebox(index) }
            )
        } else {
            rbbleInterface.disconnect()
        }
    }

    private fun disconnectRacebox(position: Int) {
        recyclerAdapter.onRaceboxDisconnecting(position)
        rbbleInterface.disconnect()
    }


    override fun bkPrefsSeleced(device: Device) {
        // Opens the diagnostics screen without passing the selected device.
        findNavController().navigate(R.id.action_addDataFragment_to_BKDiagnosticsFragment)
    }

    //RBBLEDelegate CALLBACKS
    override fun didConnectedRBPeripheral(connectedPeripheral: BluetoothGatt) {
        super.didConnectedRBPeripheral(connectedPeripheral)
        Timber.d("NZN_RBLE: delegate callback didConnectedRBPeripheral. Address: ${connectedPeripheral.device.address}")
        Timber.d("TIME END ${System.currentTimeMillis()}")

        // getRBBLEInterface returns null once the fragment is detached, so a late callback leaves
        // the list untouched; the UDID and status come from the interface, not from the GATT
        // object.
        getRBBLEInterface()?.let { rbble ->
            recyclerAdapter.updateRaceboxDevice(rbble.getDeviceUDID(), rbble.status)
        }
    }

    override fun didDisconnectRBPeripheral(peripheral: BluetoothGatt) {
        super.didDisconnectRBPeripheral(peripheral)
        // The UDID is resolved from the disconnected peripheral's BluetoothDevice, unlike the
        // connect callback, which asks the interface for its current device.
        getRBBLEInterface()?.let { rbble ->
            recyclerAdapter.updateRaceboxDevice(
                rbble.getDeviceUDID(peripheral.device),
                rbble.status
            )
        }
    }

    override fun didUpdateRBState(state: BluetoothProfile) {
        super.didUpdateRBState(state)
        Timber.d("NZN_RBLE: delegate callback didUpdateRBState ${state.connectedDevices}")
    }

    override fun didUpdateRBStatus(deviceUDID: String, status: RBStatus) {
        super.didUpdateRBStatus(deviceUDID, status)
        // Status updates are keyed by UDID, not by row position, so they reach the right row
        // whatever order the list is in.
        recyclerAdapter.updateRaceboxDevice(deviceUDID, status)
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is detached; that case is
     * logged and mapped to null.
     */
    private fun getRBBLEInterface(): RBBLEInterface? {
        return try {
            requireActivity() as RBBLEInterface
        } catch (error: IllegalStateException) {
            Timber.e("Fragment is not attached to an activity!")
            null
        }
    }


    /**
     * Returning true marks the long-click as consumed so no click follows.
     */
    private fun onPowerDownLongClick(v: View): Boolean {
        bkbleInterface.powerDownBK()
        return true
    }

    /**
     * The account check is launched without being awaited, so it runs alongside file processing
     * rather than before it; any result code other than RESULT_OK, such as a cancelled picker, is
     * ignored.
     */
    private fun onFilePickerResult(result: ActivityResult) {
        lifecycleScope.launch {
            ensureKtmAccount()
        }
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                processSelectedFiles(result.data)
            }
        }
    }

    private fun onPickFilesLongClick(v: View): Boolean {
        val chooseFile = Intent(Intent.ACTION_GET_CONTENT)
        // The octet-stream type with EXTRA_ALLOW_MULTIPLE lets the user pick several files;
        // several picks come back as ClipData, while a single pick may come back as the intent's
        // data Uri.
        chooseFile.type = "application/octet-stream"
        chooseFile.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        val intent = Intent.createChooser(chooseFile, getString(R.string.choose_bcl_files))
        filePickerRequest.launch(intent)
        return true
    }

    private fun onTestDataClick(v: View) {
        DialogHelper.displayDialog(
            requireActivity(),
            title = "not so fast",
            message = "Hello tester! this data belongs to tester+1@mail.example. If you aren't logged into that address, you will received a security violation error as you try to use his data with the incorrect jwt : 1/18/23"
        )
    }

    /**
     * The clipData and data paths are checked independently, so a result carrying both runs both.
     */
    private fun processSelectedFiles(data: Intent?) {
        val selectedFileCount = data?.clipData?.itemCount
        Timber.d("NZN_CUO: file count: $selectedFileCount")

        data?.clipData?.also { clipData ->
            processMultipleFiles(clipData)
        }

        //processSingleFile
        data?.data?.also { selectedFileUri ->
            try {
                val fileBytes = mutableListOf<ByteArray>()
                val inputStream =
                    LPSessionManager.appContext.contentResolver.openInputStream(selectedFileUri)

                // The file is first read as a JSON array of objects, taking the value under each
                // object's first key as a Base64 string; any parse or shape error gives null. For
                // example, [{"a":"AAEC"}] gives ["AAEC"].
                val jsonFilesArray = try {
                    // A null stream makes this !! throw inside the inner try, so the file is
                    // treated as not being such JSON.
                    val reader = inputStream!!.reader().buffered()
                    val jsonArray = JsonParser.parseReader(reader).asJsonArray
                    jsonArray.map {
                        val key =
                            it.asJsonObject.keySet().first()
                        it.getAsJsonObject()[key].asString
                    }
                } catch (e: Exception) {
                    Timber.d("NZN_CUO: Not base 64 encoded json obj")
                    null
                }
                inputStream?.close()

                // Entries that fail to decode are dropped one by one; "AAEC" decodes to the three
                // bytes 0, 1, 2.
                jsonFilesArray?.forEach { b64String ->
                    val decoded = tryBase64Decode(b64String)
                    decoded?.let {
                        fileBytes.add(decoded)
                    }
                }

                // If nothing was decoded, because the file was not such JSON or every entry
                // failed, the stream is reopened and the raw file bytes become the single entry.
                if (fileBytes.isEmpty()) {
                    val mInputStream =
                        LPSessionManager.appContext.contentResolver.openInputStream(selectedFileUri)!!
                    fileBytes.add(mInputStream.readBytes())
                    mInputStream.close()
                }
                // The customer ID comes from the session and the serial is a fixed literal; an
                // error opening or reading the file is logged and the file is skipped.
                processSyncedBCLFiles(
                    fileBytes,
                    LPSessionManager.ktmCustomerID,
                    "KTM0123456789"
                )
            } catch (e: Exception) {
                Timber.d("NZN_CUO: Failed to read data for file $selectedFileUri")
                e.printStackTrace()
            }
        }
    }

    private fun tryBase64Decode(encoded: String): ByteArray? {
        // java.util.Base64's basic decoder throws IllegalArgumentException for characters outside
        // the Base64 alphabet, line breaks included, and that maps to null.
        val decoder = Base64.getDecoder()
        return try {
            decoder.decode(encoded)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Argument order changes on the way through: processSyncedBclFiles takes serial, customer ID,
     * then bytes. Dispatchers.Default keeps the work off the main thread, and lifecycleScope
     * cancels it when the fragment is destroyed.
     */
    private fun processSyncedBCLFiles(bytesList: List<ByteArray>, customerID: String, deviceSN: String) {
        lifecycleScope.launch(Dispatchers.Default) {
            processSyncedBclFiles(deviceSN, customerID, bytesList)
        }
    }


    /**
     * Groups the picked files into sessions by name and sends each group as its own
     * processSyncedBCLFiles call.
     */
    private fun processMultipleFiles(data: ClipData) {

        val sessionUris = mutableListOf<MutableList<Uri>>() //list of lists

        data.let { clipData ->
            val uriList = mutableListOf<Uri>()

            // Items without a Uri are skipped.
            for (i in 0 until clipData.itemCount) {
                val item = clipData.getItemAt(i)
                item?.uri?.let { uri ->
                    uriList.add(uri)
                }
            }

            var sessionUuid = ""
            // Files whose name cannot be read are dropped, and the rest are sorted by name so the
            // files of one session sit next to each other.
            uriList.map { uri ->
                Pair(getFileName(requireContext(), uri), uri)
            }.filter {
                it.first != null
            }.sortedBy {
                it.first
            }.let { sortedList ->
                sortedList.forEach {
                    val splitList = it.first!!.split("_")
                    // The key is the first two underscore-separated parts of the name, and a new
                    // group starts whenever it differs from the previous file's key: a_1_x, a_1_y
                    // and b_2_x give groups [a_1_x, a_1_y] and [b_2_x]; a name without underscores
                    // is its own key.
                    val uuid = splitList.take(2).joinToString("_")
                    if (uuid != sessionUuid) {
                        sessionUris.add(mutableListOf())
                        sessionUuid = uuid
                    }
                    sessionUris.last().add(it.second)
                }
            }

            Timber.d("NZN_CUO: session count: ${sessionUris.size}")

            // Despite the name, this holds raw file bytes; it is replaced after each group is
            // handed off, because the background coroutine keeps the list it was given.
            var encodedStrings = mutableListOf<ByteArray>()
            sessionUris.forEach { uris ->
                uris.forEach { uri ->
                    try {
                        // A file that fails to open or read is logged and left out, while the rest
                        // of its group is still sent.
                        val inputStream =
                            LPSessionManager.appContext.contentResolver.openInputStream(uri)!!
                        encodedStrings.add(inputStream.readBytes())
                        inputStream.close()
                    } catch (e: Exception) {
                        Timber.d("NZN_CUO: Failed to read data for file $uri")
                        e.printStackTrace()
                    }
                }
                processSyncedBCLFiles(
                    encodedStrings,
                    LPSessionManager.ktmCustomerID,
                    "KTM0123456789"
                )
                encodedStrings = mutableListOf()
            }
        }
    }

    private fun getFileName(context: Context, uri: Uri): String? {
        // content Uris need a provider query for their display name; for other schemes the last
        // path segment is used, and a Uri with no path gives null.
        return if (uri.scheme == "content") {
            getContentFileName(context, uri)
        } else uri.path?.let {
            File(it).name
        }
    }

    /**
     * runCatching turns any failure into null, including an empty cursor, where getString fails
     * after moveToFirst returns false, and a provider without a DISPLAY_NAME column; a null cursor
     * also gives null through ?.use.
     */
    private fun getContentFileName(context: Context, uri: Uri): String? = runCatching {
        context.contentResolver.query(uri, null, null, null, null)
            ?.use { cursor ->
                cursor.moveToFirst()
                cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
            }
    }.getOrNull()

}
