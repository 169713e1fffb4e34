/*
 * Says whether walking or driving route demonstration is asking; the simulator model uses it as a
 * map key.
 */
package com.brilabex.navi.navigation

sealed class Requestor {
    object WalkRouteDemonstrate : Requestor()
    object DriveRouteDemonstrate : Requestor()
}
