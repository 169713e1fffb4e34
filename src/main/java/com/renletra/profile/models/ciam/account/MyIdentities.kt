/*
 * Holds one identity's provider and two nullable login flags.
 */
package com.renletra.profile.models.ciam.account

data class MyIdentities (
    var provider: String?,
    var isLoginIdentity: Boolean?,
    var allowsLogin: Boolean?
)
