/*
 * Runs the firmware update screen for one garage entry. It binds the view model to the layout and
 * builds a Wi-Fi helper from the view model's RPC client. It then turns the view model's one-shot
 * events into error screens, permission requests, Wi-Fi setup or a disconnect. When the view is
 * created it refreshes device info, then loads cached firmware if offline or initializes online,
 * and it rechecks the claim status whenever the view is resumed. A toolbar menu item lets the user
 * pick a local file, whose full bytes go to the view model. The binding and Wi-Fi helper exist
 * only between onCreateView and onDestroyView.
 */
package com.veldanix.bikeapp.ui.fragment

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veldanix.R
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.ui.SnackbarFactory
import com.veldanix.bikeapp.ui.fragment.dialog.BluetoothConnectFragmentDirections
import com.veldanix.bikeapp.util.AppSettingsIntents
import com.veldanix.bikeapp.viewmodel.CuoOtaUpdateViewModel
import com.veldanix.databinding.FragmentCuoOtaUpdateBinding
import com.veldanix.mobsdk.cuo.CuoWifiManager
import connectivity.ConnectivityState
import belvino.navigateToDirectionsSafely
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.IOException

class CuoOtaUpdateFragment : Fragment() {

    private val navArgs: CuoOtaUpdateFragmentArgs by navArgs()
    /**
     * The view model is created with garageEntryId from the navigation arguments, passed as a Koin
     * parameter.
     */
    private val viewModel: CuoOtaUpdateViewModel by viewModel { parametersOf(navArgs.garageEntryId) }
    private val platform: AppLogger by inject()

    private var binding: FragmentCuoOtaUpdateBinding? = null
    private lateinit var otaFileLoader: ActivityResultLauncher<String>
    /**
     * Stays null when the view model has no RPC client, and every use goes through ?., so all
     * Wi-Fi steps are then skipped.
     */
    private var wifiManager: CuoWifiManager? = null

    /**
     * On grant the upload starts; on denial a snackbar offers a shortcut to this app's settings
     * screen.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Permission is granted. Continue the action or workflow in your
            // app.
            viewModel.viewModelScope.launch {
                // Launched in the view model's scope, so the upload is not cancelled when this
                // view is destroyed.
                viewModel.startUpload()
            }
        } else {
            // The factory may return null, in which case nothing is shown.
            SnackbarFactory.makeActionSnackbar(
                requireBinding.root,
                requireContext(),
                getString(R.string.nearby_permission_needed),
            ) {
                val intent = AppSettingsIntents.settingsIntent(requireContext())
                ContextCompat.startActivity(requireContext(), intent, null)
            }?.show()
        }
    }

    /**
     * Back navigation is ignored while the view model reports busy, the same rule the back-press
     * callback applies.
     */
    private fun onNavigationClick(view: View) {
        if (!viewModel.isBusy()) {
            findNavController().navigateUp()
        }
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_cuo_ota_local) {
            otaFileLoader.launch("*/*")
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCuoOtaUpdateBinding.inflate(inflater, container, false)
        requireBinding.viewModel = viewModel
        requireBinding.lifecycleOwner = viewLifecycleOwner
        // Built here so it already exists when onViewCreated calls its onViewCreated hook.
        wifiManager =
            viewModel.getRpcClient()?.let {
                CuoWifiManager(
                    it,
                    requireContext(),
                    viewModel,
                    platform,
                    get<AnalyticsLogger>()
                )
            }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The Wi-Fi helper is cleared before the binding is released.
        wifiManager?.clear()
        binding = null
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen mid-connection abandons the attempt: the state becomes UPDATE_FAILED
        // and Wi-Fi is dropped; other connection states are left running.
        if (wifiManager?.currentWifiConnectionState == CuoWifiManager.WifiConnectionState.Connecting) {
            viewModel.transitionTo(CuoOtaUpdateViewModel.UpdateState.UPDATE_FAILED)
            wifiManager?.disconnect()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wifiManager?.onViewCreated()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            if (!viewModel.isBusy()) {
                findNavController().navigateUp()
            }
        }
        requireBinding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        otaFileLoader =
            registerForActivityResult(ActivityResultContracts.GetContent()) uri@{ uri: Uri? ->
                if (uri == null) {
                    return@uri
                }
                // Read uri
                try {
                    // Reads the whole file into memory in 1024-byte chunks; a 2500-byte file gives
                    // reads of 1024, 1024 and 452, then -1 ends the loop.
                    val stream = requireContext().contentResolver.openInputStream(uri)
                    val out = ByteArrayOutputStream()
                    var n: Int
                    val buf = ByteArray(1024)
                    // use closes the stream after the loop, even if a read throws.
                    stream!!.use {
                        while (true) {
                            n = stream.read(buf)
                            if (n == -1) {
                                break
                            }
                            out.write(buf, 0, n)
                        }
                    }
                    // The bytes are handed over only after the whole file has been read.
                    viewModel.viewModelScope.launch { viewModel.loadLocalFirmware(out.toByteArray()) }
                } catch (e: IOException) {
                    // A read error is only printed, so no firmware is loaded and the update state
                    // stays as it was.
                    e.printStackTrace()
                }
            }
        requireBinding.toolbar.setOnMenuItemClickListener(::onMenuItemClick)
        // Each error event opens the shared custom error screen; this one passes the message text,
        // while the others below pass a fixed title.
        viewModel.errorMessageEvent.observe(viewLifecycleOwner) { value: String ->
            findNavController().navigateToDirectionsSafely(
                BluetoothConnectFragmentDirections.actionToCustomError(
                    messageString = value
                )
            )
        }
        viewModel.wifiDisabledEvent.observe(
            viewLifecycleOwner
        ) {
            findNavController().navigateToDirectionsSafely(
                BluetoothConnectFragmentDirections.actionToCustomError(
                    title = R.string.ota_error_wifi_disabled
                )
            )
        }
        viewModel.wifiApEnabledEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                BluetoothConnectFragmentDirections.actionToCustomError(
                    title = R.string.ota_error_wifi_ap_enabled
                )
            )
        }
        viewModel.wifiConnectFailedEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                BluetoothConnectFragmentDirections.actionToCustomError(
                    title = R.string.ota_error_wifi_connection_failed
                )
            )
        }
        viewModel.wifiStartErrorEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                BluetoothConnectFragmentDirections.actionToCustomError(
                    title = R.string.ota_error_cuo_logging_active
                )
            )
        }
        viewModel.wifiPreparingEvent.observe(viewLifecycleOwner) {
            // Runs in the view model's scope, so connection preparation is not tied to this view's
            // lifecycle.
            viewModel.viewModelScope.launch { wifiManager?.prepareConnection() }
        }
        viewModel.uploadFinishedEvent.observe(viewLifecycleOwner) {
            // Wi-Fi is dropped once the upload finishes.
            wifiManager?.disconnect()
        }
        viewModel.wifiConnectCanceledEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                BluetoothConnectFragmentDirections.actionToCustomError(
                    title = R.string.cuo_wifi_setup_failed
                )
            )
        }
        viewModel.bluetoothUnavailableEvent.observe(viewLifecycleOwner) {
            // Android 12 (API S) and later need BLUETOOTH_CONNECT, while older versions ask for
            // fine location; the result is handled by permissionLauncher, which starts the upload
            // when permission is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
            } else {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
        viewModel.readyToUploadEvent.observe(viewLifecycleOwner) {
            // Opens the Bluetooth connect screen, passing this entry's id and this fragment's
            // destination id.
            findNavController().navigateToDirectionsSafely(
                CuoOtaUpdateFragmentDirections.bluetoothConnectAction(
                    navArgs.garageEntryId,
                    R.id.cuoOtaUpdateFragment
                )
            )
        }
        // Only the first toolbar item is toggled, and only when the menu has at least one item, so
        // an empty menu is skipped.
        viewModel.debugInfoVisible.observe(viewLifecycleOwner) { loadLocalFirmwareMenuVisible ->
            if (requireBinding.toolbar.menu.size() > 0) {
                val menuItem = requireBinding.toolbar.menu.getItem(0)
                menuItem.isVisible = loadLocalFirmwareMenuVisible
            }
        }

        // Offline, the state becomes INITIAL if no cached firmware loads and DOWNLOADED if it
        // does; online, the view model's initialize takes over.
        viewModel.viewModelScope.launch {
            viewModel.refreshCuoInfo()
            if (!ConnectivityState.isConnected()) {
                platform.info("[CuoOtaUpdateFragment] user has no internet")
                viewModel.transitionTo(
                    if (!viewModel.loadCachedFirmware()) CuoOtaUpdateViewModel.UpdateState.INITIAL
                    else CuoOtaUpdateViewModel.UpdateState.DOWNLOADED
                )
            } else {
                platform.info("[CuoOtaUpdateFragment] user has valid internet connection")
                viewModel.initialize()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // checkCuoClaimed runs each time the view reaches RESUMED and is cancelled when the
            // view drops below it.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.checkCuoClaimed()
            }
        }
    }

    /**
     * Throws if used before onCreateView or after onDestroyView, when binding is null.
     */
    private val requireBinding get() = binding!!
}
