/*
 * Runs RPC requests over a BLE transport one at a time. executeRpc registers a pair of response
 * and error callbacks in rpcSessionMap under a fresh session id, builds the request and queues it.
 * A background coroutine started at construction polls every 10 ms under lockObj: it times out the
 * active task and starts the next queued one, holding encrypted ones back until authentication has
 * succeeded. Responses arrive through the characteristic subscription into receiveRpc, which
 * decrypts according to the authentication state and dispatches by the session id in the response.
 * Disconnects and failed connects fail every task and reset the queue, map and session counter
 * through reInit.
 */
package com.veldanix.mob.services.rpc

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.ConnectionError
import com.veldanix.mob.bt.BleConnectionListener
import com.veldanix.mob.bt.BtCharacteristic
import com.veldanix.mob.bt.IBLETransport
import com.veldanix.mob.bt.Receiver
import com.veldanix.mob.cuo.authentication.util.encodeHex
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCRequestBuilder
import java.util.LinkedList
import javax.crypto.AEADBadTagException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BleTaskExecutor(private val rpcClient: RPCClient, private val logger: BaseLogger? = null) {
    private val TAG = "[BleTaskExecutor][device=${rpcClient.deviceAddress}]"

    /**
     * Pending executions; enqueue keeps plain executions ahead of encrypted ones, and reInit
     * replaces the list with a fresh LinkedList.
     */
    private var taskQueue: MutableList<RPCExecution> = mutableListOf()
    /**
     * The execution currently running; the scheduler loop clears it once isActive is false or its
     * timeout passes, and only then takes the next one.
     */
    var activeTask: RPCExecution? = null

    private var taskConnectionListener: BleConnectionListener? = null

    class WrongSessionIdException : Exception("The session id of the response was not the expected one")
    class EmptyResponseException : Exception("The response is empty")
    class DisconnectedException : Exception("Client disconnected")
    class IntegrityException : Exception("Error during decrypting message")
    /**
     * Carries the timed-out task; it is passed to the error callback registered for that task's
     * session id.
     */
    class TimeoutException(val task: BleTask) : Exception("Execution of task $task timed out.")

    private val authenticationService: AuthenticationService
        get() = rpcClient.authenticationService

    /**
     * Next session id to hand out, read and incremented under lockObj in executeRpc; Byte.inc
     * wraps, so 127 is followed by -128, and reInit sets it back to 1.
     */
    var sessionId: Byte = 1

    /**
     * Guards taskQueue, activeTask, sessionId and rpcSessionMap across the scheduler coroutine,
     * the connection callbacks and callers.
     */
    private val lockObj = Any()

    init {
        reInit()
    }

    /**
     * Scheduler loop on the IO dispatcher; each pass times out the active task, releases it if
     * inactive, then starts the queue head if nothing is running.
     */
    private var taskQueueExecutor = GlobalScope.launch(Dispatchers.IO) {
        while (true) {
            synchronized(lockObj) {
                val currentTime = System.currentTimeMillis()
                // With no active task, startTime falls back to 0, but timeDiff is only used when a
                // task is active.
                val timeDiff = currentTime - (activeTask?.startTime ?: 0)
                if (activeTask?.isActive == true) {
                    val timeOutValue = if (activeTask?.request?.opCodeId == 0x12.toByte()) 40000 else 20000 // Set timeout to 40 seconds if the opcode is 0x12, else set it to 20 seconds.
                    // Example: a task with another opcode that started 20,500 ms ago exceeds
                    // 20,000, so its error callback gets a TimeoutException and the slot is freed.
                    if (timeDiff > timeOutValue) {
                        val taskSession = activeTask?.request?.sessionId
                        // Removing the map entry here means a late response for this session finds
                        // no handler and does not complete another task.
                        val rpcSessionMapResult = rpcSessionMap.remove(taskSession)
                        rpcSessionMapResult?.second?.invoke(TimeoutException(activeTask!!))
                        activeTask?.isActive = false
                        activeTask = null
                    }
                }

                if (activeTask?.isActive == false) {
                    activeTask = null // Release a task that is no longer active
                }

                if (activeTask == null) { // Task is not executing
                    val nextElement = taskQueue.firstOrNull()
                    // Only the head is considered: an encrypted head waits until authentication
                    // succeeds, and because enqueue places plain executions before it, those can
                    // still run meanwhile.
                    if (nextElement != null && ((nextElement !is RPCEncryptedExecution) || authenticationService.authenticationSuccessful.get())) {
                        taskQueue.remove(nextElement)
                        activeTask = nextElement
                        logger?.info("$TAG executing task $activeTask")
                        // execute runs while lockObj is held, so no other locked section of the
                        // executor proceeds until it returns.
                        nextElement.execute()
                    }
                }
            }
            delay(10)
        }
    }

    /**
     * Fails the active task and removes its session entry, then promotes the next queued execution
     * into activeTask and recurses, so every queued execution gets the error in queue order until
     * both are empty; callers hold lockObj.
     */
    private fun completeAllTasksWithError(error: Throwable) {
        activeTask?.let {
            logger?.warning("$TAG completing task with error ${error.message}: $activeTask")
            it.completed = true
            it.isActive = false
            //clean up
            rpcSessionMap.remove(it.request.sessionId)
            it.errorCallback(error)
            activeTask = taskQueue.removeFirstOrNull()
            completeAllTasksWithError(error)
        }
    }

    /**
     * Marks the active task done without invoking any callback; the scheduler drops it on its next
     * pass because isActive is false.
     */
    private fun completeExecution() {
        activeTask?.let {
            it.completed = true
            it.isActive = false
        }
    }

    /**
     * Like completeExecution, but also reports the error to the active task's own errorCallback;
     * callers remove its session entry themselves.
     */
    private fun completeExecutionWithError(error: Throwable) {
        activeTask?.let {
            it.completed = true
            it.isActive = false
            it.errorCallback(error)
        }
    }

    private fun enqueue(execution: RPCExecution) {
        synchronized(lockObj) {
            // RPCEncryptedExecution should never enter the front of the queue.
            if (execution !is RPCEncryptedExecution) {
                // Example: queue [E1, E2] plus plain P gives [P, E1, E2]; another plain P2 goes in
                // at index 1, giving [P, P2, E1, E2], so plain executions keep their arrival order
                // among themselves.
                val indexToInsert =
                    taskQueue.indexOfFirst { it is RPCEncryptedExecution } // Get the index of the first encrypted execution
                if (indexToInsert == -1) {
                    taskQueue.add(execution)
                } else {
                    taskQueue.add(indexToInsert, execution)
                }
            } else {
                taskQueue.add(execution)
            }
        }
    }

    private fun ensureSubscriptionActive(
        bleTransport: IBLETransport,
        onSubscriptionActive: () -> Unit
    ) {
        // onSubscriptionActive runs from the transport's subscribe callback; incoming
        // characteristic values go to the subscription receiver.
        bleTransport.subscribe(
            BtCharacteristic(
                "71ced1ac-0600-44f5-9454-806ff70b3e02",
                "71ced1ac-0602-44f5-9454-806ff70b3e02"
            ), { onSubscriptionActive() }, subscription
        )
    }

    /**
     * Executes rpc via QueueExecutor
     */
    fun executeRpc(
        executionName: String,
        bleTransport: IBLETransport,
        request: RPCRequestBuilder,
        requestCallback: ((RPCRequest) -> Unit)?,
        responseCallback: ((RPCResponse) -> Unit)?,
        errorCallback: (Throwable) -> Unit
    ) {
        // The listener is created once per executor and attached to the transport passed in the
        // first call.
        if (taskConnectionListener == null) {
            logger?.info("$TAG added one-time connection listener")
            taskConnectionListener = object : BleConnectionListener {
                override fun onConnected() {
                    logger?.info("$TAG received physical connection")
                }

                // Both failure paths fail every pending task with DisconnectedException and then
                // reset state, all under lockObj.
                override fun onDisconnected() {
                    logger?.info("$TAG received physical disconnection -> fail all tasks")
                    synchronized(lockObj) {
                        completeAllTasksWithError(
                            DisconnectedException()
                        )
                        reInit()
                    }
                }

                override fun onConnectFailed(e: ConnectionError) {
                    logger?.info("$TAG connect failed -> fail all tasks")
                    synchronized(lockObj) {
                        completeAllTasksWithError(
                            DisconnectedException()
                        )
                        reInit()
                    }
                }
            }.also { bleTransport.addConnectionListener(it) }
        }
        ensureSubscriptionActive(bleTransport) {
            // Rejects only when authentication is enabled and nothing is under way: no success, no
            // handshake, no error state and no connection attempt; the rejection happens before a
            // session id is taken.
            if (AuthenticationService.AUTHENTICATION_ENABLED &&
                !authenticationService.authenticationSuccessful.get() &&
                !authenticationService.authenticationInProgress.get() &&
                !authenticationService.errorState &&
                !rpcClient.isConnecting
            ) {
                logger?.error("$TAG cannot enqueue \"$executionName\": client not connected or connecting")
                errorCallback(IllegalStateException("client not connected or connecting"))
                return@ensureSubscriptionActive
            }
            // Reserving the id and registering the callbacks together under the lock lets a
            // response be matched by session id as soon as the request goes out.
            val currentSessionId = synchronized(lockObj) {
                val id = sessionId
                sessionId = (sessionId.inc())
                rpcSessionMap[id] = Pair(responseCallback, errorCallback)
                id
            }
            val rpcRequest = RPCRequest(request.build(currentSessionId))
            requestCallback?.invoke(rpcRequest)
            // Authentication requests run unencrypted; every other request is wrapped in
            // RPCEncryptedExecution and waits in the queue until authentication succeeds.
            val execution: RPCExecution = if (request.isAuthentication) {
                RPCExecution(executionName, bleTransport, rpcRequest, errorCallback)
            } else {
                RPCEncryptedExecution(
                    executionName,
                    bleTransport,
                    authenticationService,
                    rpcRequest,
                    errorCallback
                )
            }
            logger?.info("$TAG enqueue request $execution (queueExecutor running: ${taskQueueExecutor.isActive})")
            enqueue(execution)
        }

    }

    /**
     * Resets the session counter, active task, queue and session map without invoking any
     * callbacks, so the connection listener fails the tasks first.
     */
    fun reInit() {
        logger?.info("$TAG reinitialization of BleTaskExecutor ...")
        sessionId = 1
        activeTask = null
        taskQueue = LinkedList()
        rpcSessionMap = HashMap()
    }

    /**
     * Maps each session id to the response and error callbacks registered by executeRpc; entries
     * leave on a response, timeout, disconnect or failed receive.
     */
    private var rpcSessionMap = HashMap<Byte, Pair<((RPCResponse) -> Unit)?, ((Throwable) -> Unit)?>>()

    fun receiveRpc(payload: ByteArray) {
        // An empty notification carries no session id, so it is charged to the active task.
        if (payload.isEmpty()) {
            logger?.warning("RPC response is empty")
            synchronized(lockObj) {
                activeTask?.let { rpcSessionMap.remove(it.request.sessionId) }
                completeExecutionWithError(
                    EmptyResponseException()
                )
            }
            return
        }
        // Decryption follows the authentication phase: handshake decryption while authentication
        // runs, the raw payload before it starts, and application decryption afterwards.
        val data: ByteArray = if (authenticationService.authenticationInProgress.get()) {
            authenticationService.handshakeDecrypt(payload)
        } else if (authenticationService.authenticationNotStarted) {
            payload
        } else {
            try {
                authenticationService.appDecrypt(payload)

            } catch (error: AEADBadTagException) {
                logger?.error("$TAG error while decrypting response message ${payload.encodeHex()}")
                // The payload is dropped and the active task fails with an integrity error.
                synchronized(lockObj) {
                    activeTask?.let { rpcSessionMap.remove(it.request.sessionId) }
                    completeExecutionWithError(IntegrityException())
                }
                return
            }
        }

        // The session id is read from the decrypted bytes, so dispatch depends on the decryption
        // choice above.
        val rpcResponse = RPCResponse(data)
        val sessionId = rpcResponse.sessionID
        logger?.debug(
            "$TAG RPC response (session id $sessionId) before decryption: ${
                payload.encodeHex()
            }"
        )
        logger?.debug(
            "$TAG RPC response (session id $sessionId) after  decryption: ${
                data.encodeHex()
            }"
        )
        synchronized(lockObj) {
            try {
                // The finally block removes the entry even if the response callback throws; the
                // active task is completed only when an entry existed, so unmatched responses are
                // only logged.
                val rpcSessionResults = rpcSessionMap[sessionId]
                rpcSessionResults?.first?.invoke(rpcResponse)
            } finally {
                val handlerFound = rpcSessionMap.remove(sessionId) != null
                if (handlerFound) {
                    logger?.info("$TAG task with session id $sessionId completed")
                    completeExecution()
                } else {
                    logger?.warning("$TAG task with session id $sessionId has no result handler")
                }
            }
        }
    }

    /**
     * Forwards each notified characteristic value to receiveRpc.
     */
    private val subscription = Receiver<BtCharacteristic> { c ->
        receiveRpc(c.value)
    }

    /**
     * Reads the size under lockObj so it is consistent with the scheduler's changes.
     */
    fun queueSize(): Int {
        var size = 0
        synchronized(lockObj) {
            size = taskQueue.size
        }
        return size
    }
}
