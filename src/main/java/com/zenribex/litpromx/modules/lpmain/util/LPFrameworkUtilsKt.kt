@file:JvmName("LPFrameworkUtilsKt")

package com.zenribex.litpromx.modules.lpmain.util

/**
 * Posts an event notification to this interface.
 *
 * If the event.staticValue is null, value must be provided. Otherwise it will be ignored.
 */
fun LPInterface.postEventNotification(event: EventNotification, value: Any? = null) {
    // A non-null staticValue always wins; if both it and value are null, this throws
    // NullPointerException.
    receiveEventNotification(
        event = event,
        value = event.staticValue ?: value!!,
    )
}
