/*
 * A bottom sheet that pairs a RaceBox device over Bluetooth and registers it to the signed-in
 * user. It starts the BLE service through the host activity and asks for Bluetooth permissions.
 * Once they are granted, it registers itself as the delegate so that scan results reach
 * didUpdatePeripheralSet and fill the list. Tapping a device runs the connection and
 * already-paired checks, records the device and posts an owner change to PairViewModel. The view
 * model's observers then either hand the result to the parent and dismiss, or show a message
 * dialog and restore the scanning UI.
 */
package com.zenribex.litpromx.modules.sync.ui

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.session.RBBLEDelegate
import com.zenribex.litpromx.modules.lpmain.session.RBBLEInterface
import com.zenribex.litpromx.modules.lpmain.ui.BluetoothBottomSheetBaseFragment
import com.zenribex.litpromx.modules.lpmain.util.DialogHelper
import com.zenribex.litpromx.modules.lpmain.util.ShaOne
import com.zenribex.litpromx.modules.lpmain.viewmodels.PairViewModel
import com.zenribex.litpromx.modules.lpmain.views.showLoadingScreen
import com.zenribex.litpromx.modules.sync.R
import com.zenribex.litpromx.modules.sync.adapters.RBPairingListAdapter
import com.zenribex.litpromx.modules.sync.databinding.FragmentRbPairingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class RBPairingFragment : BluetoothBottomSheetBaseFragment<FragmentRbPairingBinding>(),
    LPKoinComponent,
    RBBLEDelegate,
    RBPairingListAdapter.Interaction {

    private val pairViewModel: PairViewModel by viewModel()
    private var discoveredBikeKits: MutableList<BluetoothDevice> = mutableListOf()
    private val gattCharacteristics = ArrayList<ArrayList<BluetoothGattCharacteristic>>()
    /**
     * Set in onSafeViewCreated before the delegate is registered, so every delegate and list
     * callback finds it initialised.
     */
    private lateinit var rbbleInterface: RBBLEInterface
    private lateinit var recyclerAdapter: RBPairingListAdapter
    private var mDeviceAddress: String? = null

    @RequiresApi(Build.VERSION_CODES.S)
    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)
        // Starts with the loading overlay hidden; only onItemSelected turns it on, and both
        // observers turn it off.
        binding.loading.showLoadingScreen(false)
        initRecyclerView()
        subscribeObservers()
        // The host activity must implement RBBLEInterface, otherwise this cast throws
        // ClassCastException.
        rbbleInterface = requireActivity() as RBBLEInterface
        rbbleInterface.startRBBLEService()
        // The callback is set before requestBluetoothPermissions so a grant is handled. It stops
        // any running scan first, then makes this fragment the delegate before forcing a new scan,
        // so no results are lost to an earlier delegate.
        setBTPermissionsGrantedCallback {
            rbbleInterface.stopScanning()
            Timber.d("NZN_DEBUG: setBTPermissionsGrantedCallback")
            rbbleInterface.setDelegate(this)
            rbbleInterface.scanningForceEnabled(true)
        }
        requestBluetoothPermissions()
    }

    private fun initRecyclerView() {
        binding.recView.apply {
            layoutManager = LinearLayoutManager(this.context)
            // With no item animator, replacing the whole list on each scan update causes no
            // flicker from change animations.
            itemAnimator = null
            recyclerAdapter = RBPairingListAdapter(this@RBPairingFragment)
            adapter = recyclerAdapter
        }
    }

    private fun subscribeObservers() {
        // Even a null owner hides the overlay and dismisses the sheet. A non-null owner also
        // triggers a device refresh notification and hands its UDID and nickname to the parent
        // under the key "RBPairingFragment".
        pairViewModel.newDeviceOwner.observe(viewLifecycleOwner) { it ->
            binding.loading.showLoadingScreen(false)
            it?.let {
                val bundle = Bundle().apply {
                    putString("deviceUDID", it.deviceUDID)
                    putString("deviceNickname", it.deviceNickname)
                }
                LPNotificationHandler.postPersistentNotification(
                    LPNotificationHandler.LPNotification(
                        LPNotificationHandler.NotificationID.REFRESH_DEVICES,
                        emptyMap()
                    )
                )
                // Clears the LiveData so that a later observer does not replay this owner and
                // dismiss again.
                pairViewModel.setNewDeviceOwner(null)
                // Shown on the activity's manager, outside the analytics navigation: the pair
                // screen below takes the owner on to the success screen.
                parentFragmentManager.setFragmentResult("RBPairingFragment", bundle)
            }
            this.dismiss()
        }
        // A dialog's onDismiss sets the message to null, which calls this observer again. That
        // second call only restores the scan status and spinner.
        pairViewModel.message.observe(viewLifecycleOwner) {
            binding.loading.showLoadingScreen(false)
            binding.scanStatus.visibility = View.VISIBLE
            binding.bluetoothScanningSpinner.visibility = View.VISIBLE
            it?.let { response ->
                DialogHelper.displayDialog(
                    requireActivity(),
                    response.messageType,
                    response.message,
                    response.title,
                    onDismiss = {
                        pairViewModel.setMessage(null)
                    }
                )
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun didUpdatePeripheralSet(deviceSet: Set<BluetoothDevice>) {
        Timber.d("NZN_RB_PAIR: didUpdatePeripheralSet size ${deviceSet.size}")
        discoveredBikeKits.clear()
        discoveredBikeKits.addAll(deviceSet)
        recyclerAdapter.submitList(deviceSet.toList())
    }

    /**
     * The delegate keeps scanning otherwise, so the scan is stopped together with the view.
     */
    override fun onDestroyView() {
        // be safe and stop scanning
        super.onDestroyView()
        Timber.d("NZN_DEBUG: stop scanning because view is going away")
        rbbleInterface.stopScanning()
    }

    @SuppressLint("MissingPermission")
    override fun onItemSelected(position: Int, device: BluetoothDevice) {
        // A connected device blocks pairing; the method returns before any state or UI changes.
        if (rbbleInterface.status.connectionStatus == "connected") {
            // Disconnect warning
            DialogHelper.displayDialog(
                requireActivity(),
                message = getString(R.string.racebox_currently_connected),
                title = getString(R.string.you_must_disconnect_first),
                onDismiss = {
                    pairViewModel.setMessage(null)
                }
            )
            return
        }
        // The UDID comparison runs only when some device was paired before.
        if (rbbleInterface.previouslyPairedDeviceUDID() != null){
            val deviceUDID = rbbleInterface.getDeviceUDID(device)
            if (deviceUDID == rbbleInterface.previouslyPairedDeviceUDID()) {
                // Already paired warning
                DialogHelper.displayDialog(
                    requireActivity(),
                    message = getString(R.string.racebox_already_connected),
                    title = getString(R.string.already_paired),
                    onDismiss = {
                        pairViewModel.setMessage(null)
                    }
                )
                return
            }
        }
        // The scanning UI is hidden while the owner change is in flight, and the message observer
        // shows it again.
        binding.scanStatus.visibility = View.GONE
        binding.bluetoothScanningSpinner.visibility = View.GONE
        rbbleInterface.addPairedRaceBox(device)
        // For example, a device named "RaceBox Mini S 1234" becomes "<sha1 of auth email>-RB1234".
        // A name without either prefix is kept whole after the dash.
        val emailHash = ShaOne.hash(LPSessionManager.authEmail)
        val ownerUdid =
            emailHash + "-" + device.name.replace(Regex("RaceBox Mini S |RaceBox Micro "), "RB")
        // The overlay stays up until newDeviceOwner or message emits.
        binding.loading.showLoadingScreen(true)
        pairViewModel.postDeviceOwnerChange(ownerUdid, "RaceBox")
    }

    override fun bind(): FragmentRbPairingBinding {
        return FragmentRbPairingBinding.inflate(layoutInflater)
    }

    override fun onServiceReady() {
        // The explicit super<RBBLEDelegate> call runs the interface's own onServiceReady, then
        // logs.
        super<RBBLEDelegate>.onServiceReady()
        Timber.d("NZN_RB_PAIR: onServiceReady")
    }

    private fun getRBBLEInterface() : RBBLEInterface{
        return requireActivity() as RBBLEInterface
    }
}
