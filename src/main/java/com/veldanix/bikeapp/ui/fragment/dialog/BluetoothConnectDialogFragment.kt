/*
 * Runs a Bluetooth connection attempt inside a dialog by binding a view model keyed by the garage
 * entry id from the navigation arguments, then turning each of its one-shot events into
 * navigation, a permission request or an enable-Bluetooth prompt. Most failure events and the
 * success event first pop back to the parent destination, so the next screen replaces this flow
 * instead of stacking on it. The two result launchers call viewModel.connect() again once the user
 * grants the permission or Bluetooth is found enabled.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import belvino.navigateToDirectionsSafely
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veldanix.R
import com.veldanix.bikeapp.ui.SnackbarFactory
import com.veldanix.bikeapp.ui.fragment.compose.BluetoothPairingFragmentDirections
import com.veldanix.bikeapp.util.AppSettingsIntents
import com.veldanix.bikeapp.viewmodel.BluetoothConnectViewModel
import com.veldanix.databinding.FragmentBluetoothConnectBinding
import com.veldanix.mobsdk.transport.BtControl
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Dialog that starts the Bluetooth connection and navigates according to its outcome.
 */
class BluetoothConnectDialogFragment : DialogFragment() {
    /**
     * Null until onCreateView assigns it; all view access goes through getBinding.
     */
    private var binding: FragmentBluetoothConnectBinding? = null
    /**
     * Created lazily with garageEntryId as the Koin parameter, so the arguments are first read
     * when the view model is first used, in onCreateView.
     */
    private val viewModel: BluetoothConnectViewModel by viewModel {
        parametersOf(navArgs.garageEntryId)
    }
    private val navArgs: BluetoothConnectDialogFragmentArgs by navArgs()

    /**
     * Throws a NullPointerException if read before onCreateView has inflated the layout.
     */
    private val getBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBluetoothConnectBinding
            .inflate(inflater, container, false)
            .apply {
                // Lets data-binding expressions in the layout observe the view model's LiveData
                // only while this view's lifecycle is active.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@BluetoothConnectDialogFragment.viewModel
            }

        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves only the layout's own drawing visible, without
        // the default dialog frame.
        dialog?.also {
            it.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Back press leaves the dialog
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // Closing only navigates up, without showing any error screen.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        viewModel.connectingEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                BluetoothConnectFragmentDirections.actionBluetoothToEstablishingConnection(),
            )
        }

        viewModel.failureReasonEvent.observe(viewLifecycleOwner) {
            // With inclusive false the parent destination stays on the back stack and everything
            // above it, this dialog included, is removed, so the error screen opens over the
            // parent and back returns there.
            findNavController().popBackStack(navArgs.parentFragmentId, false)
            findNavController().navigateToDirectionsSafely(
                BluetoothConnectFragmentDirections.actionToCustomError(
                    it,
                    R.string.CONNECTIONERROR,
                ),
            )
        }

        // The payload is a pair: second is a string resource for the message and first is debug
        // text appended after a blank line.
        viewModel.authErrorEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack(navArgs.parentFragmentId, false)
            findNavController().navigateToDirectionsSafely(
                BluetoothConnectFragmentDirections.actionToCustomError(
                    title = R.string.CONNECTIONERROR,
                    messageString = "${getString(it.second)}\n\nDEBUG INFO:\n${it.first}",
                ),
            )
        }

        viewModel.scanTimeoutEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack(navArgs.parentFragmentId, false)
            findNavController().navigateToDirectionsSafely(
                BluetoothConnectFragmentDirections.actionToCustomError(
                    R.string.cuo_connection_timeout,
                    R.string.CONNECTIONERROR,
                ),
            )
        }

        // Uses the timeout text as the message and appends the raw event value as debug info.
        viewModel.messageEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack(navArgs.parentFragmentId, false)
            findNavController().navigateToDirectionsSafely(
                BluetoothConnectFragmentDirections.actionToCustomError(
                    title = R.string.CONNECTIONERROR,
                    messageString = "${getString(R.string.cuo_connection_timeout)}\n\nDEBUG INFO:\n${it}"
                )
            )
        }

        // Unlike the other failures, this does not pop to the parent first, and it uses an action
        // from the pairing screen's directions with the same resource for both arguments.
        viewModel.permissionDeniedEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                BluetoothPairingFragmentDirections.actionToCustomErrorDialog(
                    R.string.cuo_denied_connection,
                    R.string.cuo_denied_connection,
                )
            )
        }

        // Success also clears back to the parent so the success screen does not sit above this
        // dialog.
        viewModel.connectedEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack(navArgs.parentFragmentId, false)
            findNavController().navigateToDirectionsSafely(
                BluetoothConnectFragmentDirections.actionToConnectionSuccessful()
            )
        }

        viewModel.permissionMissingEvent.observe(viewLifecycleOwner) {
            // On Android 12 (API 31) and later BLUETOOTH_CONNECT is requested, while older
            // versions request fine location instead, and both results arrive in
            // permissionLauncher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
            } else {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }

        viewModel.bluetoothDisabledEvent.observe(viewLifecycleOwner) {
            enableBluetoothLauncher.launch(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            )
        }

        viewModel.locationDisabledEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                BluetoothConnectFragmentDirections.actionBluetoothToLocationDisabledWarning()
            )
        }
    }

    /**
     * The activity result code is ignored, and the adapter state read from BtControl decides the
     * outcome: only ENABLED retries the connection, while any other state does nothing and the
     * dialog stays open.
     */
    private val enableBluetoothLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (BtControl.getInstance().state == BtControl.State.ENABLED) {
            viewModel.connect()
        }
    }

    // Registered up front: launchers cannot be registered once the fragment is created
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) {
        // A granted permission retries the same connection attempt.
        if (it) {
            viewModel.connect()
        } else {
            // On denial a snackbar offers an action that opens this app's settings page, and if
            // the factory returns null no snackbar is shown.
            SnackbarFactory.makeActionSnackbar(
                getBinding.root,
                requireContext(),
                getString(R.string.nearby_permission_needed),
            ) {
                ContextCompat.startActivity(
                    requireContext(),
                    AppSettingsIntents.settingsIntent(requireContext()),
                    null,
                )
            }?.show()
        }
    }
}
