/*
 * Declares a file-private log tag, visible only inside this file.
 */
package com.veldanix.bikeapp.services.ridingcoach

private const val TAG = "[RidingCoachService]"
