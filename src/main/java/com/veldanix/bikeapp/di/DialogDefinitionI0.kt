package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.dialog.AlreadyClaimedDialogViewModel
import com.veldanix.bikeapp.viewmodel.dialog.BluetoothSuccessDialog
import com.veldanix.bikeapp.viewmodel.dialog.ConnectingProgressDialog
import com.veldanix.bikeapp.viewmodel.dialog.LogDownloadSuccessDialogInfo
import com.veldanix.bikeapp.viewmodel.dialog.MotorbikeConnectedDialogInfo
import com.veldanix.bikeapp.viewmodel.dialog.ProgressDialog
import com.veldanix.bikeapp.viewmodel.dialog.ProgressDialogViewModel
import com.veldanix.bikeapp.viewmodel.dialog.RequestSentDialogInfo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ConnectingProgressDialogDi = module {
    // Created with no arguments, and each owner gets its own retained instance.
    viewModel { ConnectingProgressDialog() }
    // the connection dialogs' messages (connection successful, motorbike connected)
    viewModel { BluetoothSuccessDialog() }
    viewModel { MotorbikeConnectedDialogInfo() }
    // the bike-already-claimed dialog (AlreadyClaimedBikeFragment)
    viewModel { AlreadyClaimedDialogViewModel() }
    // the plain indeterminate progress (IndeterminateProgressDialog asks for the base type)
    viewModel<ProgressDialogViewModel> { ProgressDialog() }
    // the customer service request's sent message
    viewModel { RequestSentDialogInfo() }
    // the log download's stored message
    viewModel { LogDownloadSuccessDialogInfo() }
}
