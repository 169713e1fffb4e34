/*
 * Exposes a Navable and lets callers add and remove NavableListener instances.
 */
package com.veldanix.mobsdk.services

import com.veldanix.mob.services.etbt.Navable
import com.veldanix.mob.services.etbt.NavableListener

interface NavableService {
    val navable: Navable
    fun addNavableListener(listener: NavableListener)
    fun removeNavableListener(listener: NavableListener)
}
