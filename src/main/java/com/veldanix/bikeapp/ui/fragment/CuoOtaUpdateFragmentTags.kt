/*
 * Declares a file-private tag string that nothing outside this file can reference.
 */
package com.veldanix.bikeapp.ui.fragment

private const val TAG = "[CuoOtaUpdateFragment]"
