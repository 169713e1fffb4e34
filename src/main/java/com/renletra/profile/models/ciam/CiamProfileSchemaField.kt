package com.renletra.profile.models.ciam

/**
 * format holds constraint text, such as the email regex wrapper.
 */
data class CiamProfileSchemaField(var name: String, val required: Boolean, val type: String, val format: String)
