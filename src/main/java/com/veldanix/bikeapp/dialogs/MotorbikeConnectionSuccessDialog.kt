package com.veldanix.bikeapp.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.veldanix.bikeapp.viewmodel.dialog.MotorbikeConnectedDialogInfo
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

/** The `motorbikeConnectionSuccessDialog` destination: the motorbike is connected. */
class MotorbikeConnectionSuccessDialog : AbstractSuccessDialog() {

    // Fragment-scoped view model resolved through Koin
    private val viewModelLazy: Lazy<MotorbikeConnectedDialogInfo> = run {
        val ownerProducer = { this }
        val koinScope = getKoinScope()
        createViewModelLazy(MotorbikeConnectedDialogInfo::class, { ownerProducer().viewModelStore }) {
            getViewModelFactory(ownerProducer(), MotorbikeConnectedDialogInfo::class, null, null, null, koinScope)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button leaves the dialog.
        viewModel.event.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    override val viewModel: MotorbikeConnectedDialogInfo get() = viewModelLazy.value
}
