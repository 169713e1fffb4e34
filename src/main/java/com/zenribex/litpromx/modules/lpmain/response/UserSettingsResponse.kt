/*
 * Holds a user's unit type and linked Polar and Garmin account flags, all as strings.
 */
package com.zenribex.litpromx.modules.lpmain.response

import com.google.gson.annotations.Expose

/**
 * Expose marks each field for Gson setups that skip unannotated fields.
 */
class UserSettingsResponse
    (
    @field:Expose var unitType: String,
    @field:Expose var hasLinkedPolarAccount: String,
    @field:Expose var hasLinkedGarminAccount: String,
) {
    override fun toString(): String {
        return "LoginResponse(unitType='$unitType', hasLinkedPolarAccount='$hasLinkedPolarAccount', hasLinkedGarminAccount='$hasLinkedGarminAccount')"
    }
}
