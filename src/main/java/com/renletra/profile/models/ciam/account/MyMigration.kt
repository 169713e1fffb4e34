/*
 * Holds two nullable consumer ID strings; either may be absent.
 */
package com.renletra.profile.models.ciam.account

data class MyMigration(
    var stringConsumerID_KTM: String?,
    var stringConsumerID_HQV: String?
)
