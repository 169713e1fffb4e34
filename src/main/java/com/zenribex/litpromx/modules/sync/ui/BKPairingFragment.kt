/*
 * Pairs a bike kit by checking a scanned QR code against the Bluetooth devices that the host
 * activity's BLE service has discovered, then records ownership and moves to a success screen.
 * onCreateView registers the scan-result callback, and onSafeViewCreated asks for Bluetooth
 * permissions. When they are granted, it starts the service and registers this fragment as its
 * delegate. didUpdatePeripheralSet keeps the discovered list that the scan callback searches. When
 * the view model publishes a new owner, the observer navigates and clears that value.
 */
package com.zenribex.litpromx.modules.sync.ui

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.google.zxing.integration.android.IntentIntegrator
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory
import com.zenribex.litpromx.modules.lpmain.session.BKBLEDelegate
import com.zenribex.litpromx.modules.lpmain.session.BKBLEInterface
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.ui.BluetoothBaseFragment
import com.zenribex.litpromx.modules.lpmain.viewmodels.PairViewModel
import com.zenribex.litpromx.modules.lpmain.views.showLoadingScreen
import com.zenribex.litpromx.modules.sync.R
import com.zenribex.litpromx.modules.sync.databinding.FragmentBkPairingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class BKPairingFragment : BluetoothBaseFragment<FragmentBkPairingBinding>(), LPKoinComponent, BKBLEDelegate {

    /**
     * Resolved through Koin. Its newDeviceOwner LiveData, filled by postDeviceOwnerChange,
     * triggers navigation in subscribeObservers.
     */
    private val pairViewModel: PairViewModel by viewModel()

    private var intentIntegrator: IntentIntegrator? = null
    private var qrScanIntegrator: ActivityResultLauncher<Intent>? = null

    private lateinit var bkbleInterface: BKBLEInterface

    private var mDeviceAddress: String? = null
    /**
     * Replaced in full on each peripheral update. The scan callback matches QR contents against
     * each device's name.
     */
    private val discoveredBikeKits = ArrayList<BluetoothDevice>()
    private val gattCharacteristics = ArrayList<ArrayList<BluetoothGattCharacteristic>>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Bind the QR scanner for bk pairing.
        setupScanner()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)
        binding.loading.showLoadingScreen(false)
        // The button stays disabled until onServiceReady, so no scan can run before the BLE
        // service is up.
        toggleScanButtonEnabled(false)

        subscribeObservers()

        binding.scanBtn.setOnClickListener {
            // When we click the scan button, we launch the intent to bind the remote bk to the app.
            intentIntegrator?.createScanIntent()?.let { qrScanIntegrator?.launch(it) }
            lpInterface?.loggingForLITPro("BKPairing", "intentIntegrator null")
        }

        // Assumes the host activity implements BKBLEInterface. Any other host throws
        // ClassCastException here.
        bkbleInterface = requireActivity() as BKBLEInterface
        // The service starts, and this fragment becomes its delegate, only after permission is
        // granted. Until then, didUpdatePeripheralSet is not called on this fragment.
        setBTPermissionsGrantedCallback {
            bkbleInterface.startBKBLEService()
            bkbleInterface.setDelegate(this)
        }
        requestBluetoothPermissions()
    }

    override fun onServiceReady() {
        super.onServiceReady()
        toggleScanButtonEnabled(true)
    }

    override fun bind() = FragmentBkPairingBinding.inflate(layoutInflater)

    private fun subscribeObservers() {

        pairViewModel.newDeviceOwner.observe(viewLifecycleOwner) { deviceOwner ->

            deviceOwner?.let {
                binding.loading.showLoadingScreen(false)

                val bundle = Bundle()
                bundle.putString("deviceUDID", deviceOwner.deviceUDID)
                bundle.putString("deviceNickname", deviceOwner.deviceNickname)
                // Clearing the value after navigating means a returning view does not receive the
                // same owner again and navigate twice.
                findNavController().navigate(
                    R.id.action_BKPairingFragment_to_pairSuccessFragment, bundle
                )

                // reset the live data
                pairViewModel.setNewDeviceOwner(null)
            }

        }
    }

    private fun toggleScanButtonEnabled(enabled: Boolean) {
        binding.scanBtn.isEnabled = enabled
        // A disabled button is dimmed to 30% opacity.
        binding.scanBtn.alpha = if (enabled) 1.0f else 0.3f
    }

    private fun setupScanner() {
        // when we run the scan, this is the callback to process the data
        qrScanIntegrator = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            // after the user scan the QR code, we store the name to be connected to.
            val scanContent = IntentIntegrator.parseActivityResult(result.resultCode, result.data)

            Timber.d("NZN_BK_PAIR: scan result: ${scanContent.contents}")

            // A cancelled scan gives null contents, and contents without the expected prefix are
            // ignored, so in both cases the instruction text stays unchanged.
            if (scanContent.contents != null && scanContent.contents.startsWith(getString(R.string.litpro_bk))) {
                // we check if the scanned bk is near byour phone. The criteria is that if the scanned bk can
                // be discovered via bluetooth, then it is near us.
                var bikeKitFound = false
                // A match needs the device name to equal the whole scanned string. The loop stops
                // at the first match.
                for (bikeKit in discoveredBikeKits) {
                    if (scanContent.contents == bikeKit.name) {
                        bkbleInterface.addPairedBikeKit(bikeKit)
                        bikeKitFound = true

                        binding.instruction.text = getString(R.string.pairing_xxx_spec, scanContent.contents)

                        // when we complete the pairing process, we assign ownership of this bk to the
                        // device.
                        val biKitUDID =
                            LPAccessory.deviceUDIDForBKAccessory(bikeKit.name, LPSessionManager.authEmail)
                        // The UDID is derived from the device name and the signed-in email.
                        // Posting it leads the observer to navigate to the success screen.
                        pairViewModel.postDeviceOwnerChange(biKitUDID, getString(R.string.bike_kit))

                        break
                    }
                }
                // No discovered device carries the scanned name, so the user is asked to switch
                // the kit on.
                if (!bikeKitFound) {
                    binding.instruction.text = getString(R.string.turn_on_bikekit)
                }
            }
        }
        // Scanner setup: beep on success, fixed orientation and a prompt for the bike kit QR code.
        intentIntegrator = IntentIntegrator(requireActivity()).apply {
            setBeepEnabled(true)
            setOrientationLocked(true)
            setPrompt(getString(R.string.bikekit_qr))
        }
    }

    override fun didUpdatePeripheralSet(deviceSet: Set<BluetoothDevice>) {
        Timber.d("NZN_BK_PAIR: didUpdatePeripheralSet size ${deviceSet.size}")
        // The list is cleared before adding, so devices missing from the latest set drop out of
        // matching.
        discoveredBikeKits.clear()
        discoveredBikeKits.addAll(deviceSet)
    }

}
