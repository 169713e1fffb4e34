package com.veldanix.bikeapp.ui.compose.plugins.rider

/** No-op action */
internal object NoOpActionFirst : () -> Unit { override fun invoke(): Unit {} }
