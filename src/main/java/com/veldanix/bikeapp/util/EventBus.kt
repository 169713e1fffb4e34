package com.veldanix.bikeapp.util

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A simple event bus for sending events between different parts of the app.
 */
object EventBus {
    /**
     * No replay: late collectors miss earlier events. Beyond 10 buffered, the oldest drops, so
     * tryEmit never fails.
     */
    private val mutableEvents = MutableSharedFlow<Any>(
        replay = 0, extraBufferCapacity = 10, BufferOverflow.DROP_OLDEST
    )

    val events = mutableEvents as Flow<Any>

    fun emit(event: Any) {
        mutableEvents.tryEmit(event)
    }

    enum class DialogEvent {
        DialogDismissEvent
    }
}
