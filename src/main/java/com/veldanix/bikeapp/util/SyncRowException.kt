/*
 * Exception carrying a sync row error kind, with its text as the message.
 */
package com.veldanix.bikeapp.util

class SyncRowException(val syncRowError: ErrorKind) : Exception(syncRowError.toString())
