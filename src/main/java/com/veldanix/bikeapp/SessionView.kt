package com.veldanix.bikeapp

/** The session record the persisters save: the app state's SyncState. */
typealias SessionView = SyncState
