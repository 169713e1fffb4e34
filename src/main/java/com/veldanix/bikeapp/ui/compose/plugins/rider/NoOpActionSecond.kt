package com.veldanix.bikeapp.ui.compose.plugins.rider

/** No-op action */
internal object NoOpActionSecond : () -> Unit { override fun invoke(): Unit {} }
