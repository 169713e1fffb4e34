/*
 * One decoded remote-control reading: an active flag plus each button's pressed state.
 */
package com.veldanix.mobsdk.bccu.rcm

data class RcmState(
    val rcmActive: Boolean,
    val handlebarButtonStates: Map<HandlebarButton, Boolean>
)
