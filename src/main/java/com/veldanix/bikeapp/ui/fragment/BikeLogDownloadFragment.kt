/*
 * Drives the screen that downloads log files from the bike over Wi-Fi and passes them to a share
 * chooser. The fragment mostly reacts: BikeLogDownloadViewModel exposes one LiveData event per
 * outcome, and each observer registered in onViewCreated turns that event into a navigation, a
 * permission request, a Wi-Fi call or a share intent. A single CuoWifiManager is built from the
 * view model's rpcClient and is handed the view model's wifiCallback. Lifecycle hooks bracket its
 * use: the view model refreshes on resume, a pending connection is aborted on stop, and the
 * manager is cleared when the view is destroyed.
 */
package com.veldanix.bikeapp.ui.fragment

import belvino.navigateToDirectionsSafely
import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veldanix.R
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.ui.SnackbarFactory
import com.veldanix.bikeapp.ui.fragment.dialog.BluetoothConnectFragmentDirections
import com.veldanix.bikeapp.util.AppSettingsIntents
import com.veldanix.bikeapp.viewmodel.BikeLogDownloadViewModel
import com.veldanix.databinding.FragmentBikeLogDownloadBinding
import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.utils.EventLogger
import com.veldanix.mobsdk.cuo.CuoWifiManager
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BikeLogDownloadFragment : Fragment() {

    private val navArgs: BikeLogDownloadFragmentArgs by navArgs()

    /**
     * Set in onCreateView and read with !!, so it must only be touched after the view exists.
     */
    private var binding: FragmentBikeLogDownloadBinding? = null
    /**
     * The view model is created with the garageEntryId from the navigation arguments.
     */
    private val viewModel: BikeLogDownloadViewModel by viewModel { parametersOf(navArgs.garageEntryId) }
    /**
     * Stays null when the view model has no rpcClient. Because every call goes through ?., each
     * Wi-Fi step then does nothing.
     */
    private var wifiManager: CuoWifiManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the root itself. The view
        // model and view lifecycle owner let the layout's bindings follow LiveData only while the
        // view is alive.
        binding = FragmentBikeLogDownloadBinding.inflate(inflater, container, false).apply {
            viewModel = this@BikeLogDownloadFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The field is not reset here, so the next onViewCreated reuses this same instance and
        // calls its onViewCreated again.
        wifiManager?.clear()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the settings screen or from a
        // dialog.
        viewModel.refresh()
    }

    override fun onStop() {
        super.onStop()
        // Abort a Wi-Fi connection that is still being set up
        if (wifiManager?.currentWifiConnectionState == CuoWifiManager.WifiConnectionState.Connecting) {
            wifiManager?.disconnect()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and the toolbar arrow both navigate up, so they behave the same.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        binding!!.toolbar.setNavigationOnClickListener(::navigateUpOnClick)

        // Each File is mapped to a content URI so that other apps can read it. If the list is
        // empty, the chooser still opens, but with no attachments.
        viewModel.logFilesEvent.observe(viewLifecycleOwner) { logFileList ->

            // Convert files to content URIs
            val logFileUris = logFileList.map {
                FileProvider.getUriForFile(
                    requireContext(),
                    "com.gasgas.bikeapp.fileprovider",
                    it
                )
            }

            // Create a share intent
            val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "CUO Log")
                putExtra(Intent.EXTRA_TEXT, "Sharing CUO Log...")
                // Add files
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(logFileUris))
                // Grant read permission to receiving app
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // Launch share intent
            requireContext().startActivity(Intent.createChooser(shareIntent, "Share CUO log"))
        }

        // This is launched in the view model's scope rather than the view's, so the call is not
        // tied to the view lifecycle.
        viewModel.connectEvent.observe(viewLifecycleOwner) {
            viewModel.viewModelScope.launch {
                wifiManager?.prepareConnection()
            }
        }

        // Once downloading has started, the Wi-Fi manager is asked to disconnect.
        viewModel.downloadingEvent.observe(viewLifecycleOwner) {
            wifiManager?.disconnect()
        }

        // The garage entry id is passed on with this fragment's destination id so that the
        // Bluetooth connect screen knows which bike and origin it serves.
        viewModel.bluetoothOnEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                BikeLogDownloadDirections.toBluetoothConnect(
                    navArgs.garageEntryId,
                    R.id.bikeLogDownloadFragment
                )
            )
        }

        // Android 12 (S) and later gate Bluetooth connections behind BLUETOOTH_CONNECT, while
        // older versions require fine location. The outcome is handled by permissionLauncher.
        viewModel.bluetoothOffEvent.observe(viewLifecycleOwner) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
            } else {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }

        viewModel.storedEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                BikeLogDownloadDirections.toLogDownloadSuccessDialog()
            )
        }
        viewModel.noBikeIdEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                BikeLogDownloadDirections.toGenericErrorDialog()
            )
        }

        // The Wi-Fi and processing errors reuse the custom error action from
        // BluetoothConnectFragmentDirections, which differs only in the message resource.
        // Cancelled and failed setup show the same text.
        viewModel.wifiDisabledEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                BluetoothConnectFragmentDirections.actionToCustomError(
                    R.string.riding_coach_sync_error_wifi_disabled
                )
            )
        }
        viewModel.wifiApEnabledEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                BluetoothConnectFragmentDirections.actionToCustomError(
                    R.string.riding_coach_sync_error_wifi_ap_enabled
                )
            )
        }
        viewModel.wifiConnectFailedEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                BluetoothConnectFragmentDirections.actionToCustomError(
                    R.string.cuo_wifi_setup_failed
                )
            )
        }
        viewModel.processingFailedEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                BluetoothConnectFragmentDirections.actionToCustomError(
                    R.string.log_download_error_cuo_logging_active
                )
            )
        }
        viewModel.wifiConnectCanceledEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                BluetoothConnectFragmentDirections.actionToCustomError(
                    R.string.cuo_wifi_setup_failed
                )
            )
        }
        viewModel.wifiConnectedEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                BikeLogDownloadDirections.toDownloadingLogsDialog()
            )
        }
        // Losing Wi-Fi pops the current back stack entry.
        viewModel.wifiDisconnectedEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // The manager is created only once per fragment instance. If rpcClient was null, a later
        // onViewCreated tries again.
        if (wifiManager == null) {
            wifiManager = viewModel.rpcClient?.let {
                CuoWifiManager(
                    rpcClient = it,
                    context = requireContext(),
                    cuoWifiManagerCallback = viewModel.wifiCallback,
                    logger = getKoinScope().get<AppLogger>() as BaseLogger,
                    eventLogger = getKoinScope().get<AnalyticsLogger>() as EventLogger,
                )
            }
        }
        wifiManager?.onViewCreated()
    }

    /**
     * The unused View parameter lets this function serve as a View.OnClickListener reference.
     */
    private fun navigateUpOnClick(view: View) {
        findNavController().navigateUp()
    }

    /**
     * This is registered as a property initializer, so registration happens during construction,
     * before the fragment starts, as the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (!isGranted) { // Permission denied: offer a shortcut to the app settings
                // On denial, a snackbar offers an action that opens this app's system settings.
                // The ?. on show allows the factory to return null, in which case nothing is
                // shown.
                val snackbar = SnackbarFactory.makeActionSnackbar(
                    view = binding!!.root,
                    context = requireContext(),
                    message = getString(R.string.nearby_permission_needed),
                    action = {
                        val appSettingsIntent =
                            AppSettingsIntents.settingsIntent(requireContext())
                        ContextCompat.startActivity(requireContext(), appSettingsIntent, null)
                    },
                )
                snackbar?.show()
            }
        }
}
