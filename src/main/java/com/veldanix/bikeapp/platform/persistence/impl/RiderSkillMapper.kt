/*
 * Maps RiderSkill to integer codes 0..3 and back, and the reverse mapping never throws.
 */
package com.veldanix.bikeapp.platform.persistence.impl

import com.veldanix.bikeapp.model.impl.RiderSkill

object RiderSkillMapper {

    fun riderSkillToInt(riderSkill: RiderSkill): Int = when (riderSkill) {
        RiderSkill.UNDEFINED -> 0
        RiderSkill.BEGINNER -> 1
        RiderSkill.ADVANCED -> 2
        RiderSkill.PRO -> 3
    }

    /**
     * A null input, 0 or any unknown code all give null, so UNDEFINED (0) does not come back as
     * UNDEFINED.
     */
    fun intToRiderSkill(value: Int?): RiderSkill? = when (value) {
        0 -> null
        1 -> RiderSkill.BEGINNER
        2 -> RiderSkill.ADVANCED
        3 -> RiderSkill.PRO
        else -> null
    }
}
