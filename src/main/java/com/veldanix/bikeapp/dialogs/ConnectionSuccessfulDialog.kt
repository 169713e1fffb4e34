package com.veldanix.bikeapp.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.veldanix.bikeapp.viewmodel.dialog.BluetoothSuccessDialog
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

/** The `connectionSuccessfulDialog` destination: the bike's Bluetooth connection is up. */
class ConnectionSuccessfulDialog : AbstractSuccessDialog() {

    // Fragment-scoped view model resolved through Koin
    private val viewModelLazy: Lazy<BluetoothSuccessDialog> = run {
        val ownerProducer = { this }
        val koinScope = getKoinScope()
        createViewModelLazy(BluetoothSuccessDialog::class, { ownerProducer().viewModelStore }) {
            getViewModelFactory(ownerProducer(), BluetoothSuccessDialog::class, null, null, null, koinScope)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button leaves the dialog.
        viewModel.event.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    override val viewModel: BluetoothSuccessDialog get() = viewModelLazy.value
}
