/*
 * Carries two flags together as one value, both false by default.
 */
package com.veldanix.bikeapp.model.impl

data class SaveStateData(val skipDuplicateCheck: Boolean = false, val isUploadFlow: Boolean = false)
