/*
 * Declares one string constant that only this file can see.
 */
package com.veldanix.bikeapp.ui.fragment

private const val tag: String = "[NavConsentForNaviPreparationFragment]"
