/*
 * Declares suspending UstParams upload and factory reset, each returning Result.
 */
package com.veldanix.mob.services

import com.veldanix.mob.services.ust.params.UstParams

interface UstService {
    suspend fun uploadUstParams(ustParams: UstParams): Result<Unit>
    suspend fun factoryReset(): Result<Unit>
}
