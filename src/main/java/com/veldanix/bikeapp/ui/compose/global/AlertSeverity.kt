package com.veldanix.bikeapp.ui.compose.global

/** The dialogs' callers name the status of an alert AlertSeverity; it is the same set as [StatusMessageType]. */
typealias AlertSeverity = StatusMessageType
