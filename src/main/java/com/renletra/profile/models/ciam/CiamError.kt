/*
 * Holds one error's code, message and the field it names.
 */
package com.renletra.profile.models.ciam

data class CiamError(val errorCode: Int, val message: String, val fieldName: String)
