/*
 * Holds one compile-time string constant used as an action name.
 */
package com.veldanix.bikeapp.ui.fragment

object UserAccountDeleteEvents {
    const val userAccountDeleteAcceptedAction = "USER_ACCOUNT_DELETE_ACCEPTED"
}
