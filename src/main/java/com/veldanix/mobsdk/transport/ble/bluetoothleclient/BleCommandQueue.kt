/*
 * Runs BLE commands one at a time in FIFO order. enqueueCommand appends a command and starts the
 * head if the queue is idle. An operation that returns a non-ongoing result is removed and
 * completed at once. An ongoing result keeps the queue blocked until onCommandCompleted pops the
 * head and resumes. The deque and busy flag are changed only inside coroutines launched on
 * executionScope.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import com.veldanix.kmrc.platform.BaseLogger

import java.util.ArrayDeque

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class BleCommandQueue(private val executionScope: CoroutineScope, private val logger: BaseLogger? = null) {
    private val TAG = "[BleCommandQueue]"

    private val commandQueue: ArrayDeque<BleCommand> = ArrayDeque()
    /**
     * True while the head command is running or waiting for an asynchronous completion. Every
     * other command stays queued until it is cleared.
     */
    private var commandQueueBusy = false

    private fun executeNextCommand() {
        // This guard stops a second operation from starting while the head is still pending,
        // including on the recursive call below.
        if (commandQueueBusy) return
        commandQueue.firstOrNull()?.let {
            commandQueueBusy = true
            var completed = false
            try {
                val result = it.operation.invoke()
                logger?.info("$TAG Executed command ${it.name} -> $result")
                // An ongoing result leaves the command at the head and the flag set. Only
                // onCommandCompleted or resetCommandQueue can unblock the queue after that.
                commandQueueBusy = result.ongoing
                if (!result.ongoing) {
                    commandQueue.remove(it)
                    completed = true
                    logger?.info("$TAG Completed Command (sync) ${it.name}")
                    it.onCompleted?.invoke(true)
                }
            } catch (ex: Exception) {
                logger?.error("$TAG Exception while executing the command ${it.name}: ${ex.message}")
                ex.printStackTrace()
                commandQueueBusy = false
                // If the command was already removed and reported true, and its callback then
                // threw, it is not removed again or reported false.
                if (!completed) {
                    commandQueue.remove(it)
                    it.onCompleted?.invoke(false)
                }
            }
            // The queue drains by recursion until it is empty or an operation is ongoing. Each
            // synchronous command adds one stack frame.
            executeNextCommand()
        }
    }

    fun enqueueCommand(command: BleCommand): Job {
        return executionScope.launch {
            logger?.info("$TAG Enqueue command ${command.name}")
            commandQueue.add(command)
            executeNextCommand()
        }
    }

    /**
     * Assumes the head is the command that returned ongoing. On an empty queue it only clears the
     * busy flag and tries the next command.
     */
    fun onCommandCompleted(): Job {
        return executionScope.launch {
            commandQueue.pollFirst()?.let {
                logger?.info("$TAG Completed Command (async) ${it.name}")
                it.onCompleted?.invoke(true)
            }
            commandQueueBusy = false
            executeNextCommand()
        }
    }

    /**
     * Dropped commands get no onCompleted call, so their callers are never told they ended.
     */
    fun resetCommandQueue(): Job {
        return executionScope.launch {
            commandQueue.clear()
            commandQueueBusy = false
        }
    }
}
