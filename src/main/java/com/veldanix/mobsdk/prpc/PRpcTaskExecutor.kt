/*
 * Runs request/response exchanges over an IRpcTransport one at a time. executePRpc gives each
 * request a byte session id, builds its bytes, stores its callbacks under that id and queues a
 * PRpcExecution. A polling coroutine starts the head of the queue when no task is active, and
 * fails the active task if it runs too long. Responses from the transport's response flow are
 * matched to callbacks by the session id in their first byte, which frees the executor for the
 * next task. Connection errors fail every pending task, and lockObj guards all of this shared
 * state.
 */
package com.veldanix.mobsdk.prpc

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.services.rpc.BleTask
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCRequestBuilder
import com.veldanix.mobsdk.prpcble.BleRpcTransportException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PRpcTaskExecutor(
    private val rpcTransport: IRpcTransport,
    private val coroutineScope: CoroutineScope,
    private val logger: BaseLogger? = null
) {

    /**
     * The task that has been sent and awaits its response; the poller starts a queued task only
     * while this is null.
     */
    private var activeTask: PRpcExecution? = null

    private val tag = "[PRpcTaskExecutor]"

    class TimeoutException(task: BleTask) : Exception("Execution of task $task timed out.")

    /**
     * Kept so that startResponseHandling never launches a second collector while one is still
     * active.
     */
    private var responseHandlingJob: Job? = null

    private val lockObj = Any()

    private val taskQueue = mutableListOf<PRpcExecution>()

    /**
     * Keyed by session id: optional response callback, error callback and the built request bytes,
     * which are used only for logging. An entry is removed once its session is answered, fails or
     * times out.
     */
    private val pRpcSessionMap: HashMap<Byte, Triple<((PRpcResponse) -> Unit)?, (Throwable) -> Unit, ByteArray>> =
        hashMapOf()
    private val opCodeSessionIdMapping = hashMapOf<Byte, Short>()

    /**
     * Property initializers and init blocks run in declaration order, so the poller in
     * taskQueueExecutor starts only after this block has run.
     */
    init {
        reInit()
        startResponseHandling()

        coroutineScope.launch {
            rpcTransport.error.collect {
                // Errors without connectionError set leave the pending tasks untouched.
                if (it.connectionError) {
                    completeAllTasksWithError(it)
                }
            }
        }
    }

    /**
     * Increments as a signed byte, so 127 wraps to -128 and ids repeat after 256 requests; a
     * reused id replaces any map entry still held under it.
     */
    private var sessionId: Byte = 0

    /**
     * The active task's error callback is reached through its map entry, so it fires only if that
     * session is still registered. Queued tasks get their own errorCallback directly.
     */
    private fun completeAllTasksWithError(error: Throwable) {
        synchronized(lockObj) {
            activeTask?.let {
                logger?.warning("$tag completing task with error ${error.message}: $it")
                it.completed = true
                it.isActive = false
                pRpcSessionMap.remove(it.request.getSessionId())?.second?.invoke(error)
            }
            taskQueue.forEach {
                logger?.warning("$tag completing task with error ${error.message}: $it")
                it.completed = true
                it.isActive = false
                pRpcSessionMap.remove(it.request.getSessionId())
                it.errorCallback.invoke(error)
            }
            taskQueue.clear()
            activeTask = null
        }
    }

    /**
     * Leaves activeTask set and only marks it inactive; the poller clears it on its next pass and
     * then starts the next task. Callers hold lockObj.
     */
    private fun completeExecution() {
        activeTask?.completed = true
        activeTask?.isActive = false
    }

    private fun enqueue(execution: PRpcExecution) {
        synchronized(lockObj) {
            taskQueue.add(execution)
        }
    }

    // Polls every 10 ms: times out the active task and starts the next queued one.
    private val taskQueueExecutor = coroutineScope.launch {
        while (true) {
            synchronized(lockObj) {
                val currentTimeMillis = System.currentTimeMillis()

                if (activeTask?.isActive == true) {

                    // For example, a task started 25000 ms ago fails with the 20000 ms limit but
                    // not with the 40000 ms OTA limit.
                    val time = currentTimeMillis - (activeTask?.startTime ?: 0)

                    if (time > if (activeTask?.request?.getOpCodeId() == EXECUTE_OTA_UPDATE_OP_CODE) EXTENDED_TIMEOUT_LIMIT else TIMEOUT_LIMIT) {
                        logger?.error("$tag: invoke error callback for session id: ${activeTask?.request?.getSessionId()}")
                        // Removing the entry here means a late response for this session is only
                        // logged as having no result handler.
                        pRpcSessionMap.remove(activeTask!!.request.getSessionId())?.second?.invoke(
                            TimeoutException(activeTask as PRpcExecution)
                        )
                        activeTask?.isActive = false
                        activeTask = null
                    }
                }

                // Clears tasks that were finished by a response or a failed payload.
                if (activeTask != null && activeTask?.isActive == false) {
                    activeTask = null
                }

                if (activeTask == null) {
                    taskQueue.firstOrNull()?.let {
                        taskQueue.remove(it)

                        activeTask = it

                        logger?.info("$tag executing task $activeTask")

                        // execute runs while lockObj is held.
                        it.execute()
                    }
                }
            }

            // The delay must stay outside the synchronized block, because a suspension point may
            // not occur inside a critical section.
            delay(10L)
        }
    }

    private fun reInit() {
        logger?.info("$tag reinitialization of PRpcTaskExecutor ...")
        sessionId = 0
        activeTask = null

        taskQueue.clear()
        pRpcSessionMap.clear()
    }

    /**
     * Header bytes in order: session id, payload length (moreFlag), opCode and datapointId, then
     * the payload; for example, [3, 2, 0, 0, a, b] gives session 3 with data [a, b].
     */
    private fun receiveResponse(payload: ByteArray) {

        if (payload.size < 4) {
            logger?.error("$tag receive response with incomplete payload of size ${payload.size}")
            synchronized(lockObj) {
                // A short payload carries no usable session id, so the active task is failed
                // instead.
                activeTask?.let { pRpcSessionMap.remove(it.request.getSessionId()) }?.second?.invoke(
                    BleRpcTransportException("$tag receive response with incomplete payload of size ${payload.size}")
                )
                completeExecution()
            }
            return
        }

        var i: Int = 0

        val sessionId = payload[i++]
        val moreFlag = payload[i++]

        val opCode = payload[i++]
        val datapointId = payload[i++]

        synchronized(lockObj) {
            try {
                // The length is a signed byte, so values above 127 read as negative and are
                // rejected; with size 6 and length 3, only 2 bytes remain.
                if (moreFlag < 0 || moreFlag > payload.size - i) {
                    throw BleRpcTransportException("$tag invalid response length $moreFlag for payload of size ${payload.size}")
                }
                val responsePayload = payload.copyOfRange(i, i + moreFlag)
                logger?.info("$tag invoke execution for sessionID: $sessionId, request: ${pRpcSessionMap[sessionId]?.third.contentToString()}")
                pRpcSessionMap[sessionId]?.first?.invoke(
                    PRpcResponse(
                        sessionId = sessionId,
                        length = moreFlag,
                        errorCode = opCode,
                        rpcErrorCode = datapointId,
                        data = responsePayload
                    )
                )
            } catch (e: Exception) {
                // An exception thrown by the response callback also goes to that session's error
                // callback.
                pRpcSessionMap[sessionId]?.second?.invoke(e)
                logger?.error("$tag exception:\n${e.message}")
            } finally {
                // completeExecution marks whichever task is active, not necessarily the one with
                // this session id.
                if (pRpcSessionMap.remove(sessionId) != null) {
                    logger?.info("$tag task with session id $sessionId completed")
                    completeExecution()
                } else {
                    logger?.warning("$tag task with session id $sessionId has no result handler")
                }
            }
        }
    }

    private fun startResponseHandling() {
        if (responseHandlingJob?.isActive != true) {
            responseHandlingJob = coroutineScope.launch {
                rpcTransport.response.collect {
                    receiveResponse(it)
                }
            }
        }
    }

    fun executePRpc(
        executionName: String,
        requestBuilder: RPCRequestBuilder,
        responseCallback: ((PRpcResponse) -> Unit)?,
        errorCallback: (Throwable) -> Unit
    ) {
        synchronized(lockObj) {
            val sid = sessionId++
            logger?.info("$tag enqueue PRPCRequest name: $executionName, sessionId: $sid")
            val request = requestBuilder.build(sid)
            pRpcSessionMap[sid] = Triple(responseCallback, errorCallback, request)
            opCodeSessionIdMapping[sid] = requestBuilder.opCode
            val prpcTask = PRpcExecution(
                name = executionName,
                rpcTransport = rpcTransport,
                request = PRpcRequest(request),
                errorCallback = errorCallback
            )
            enqueue(prpcTask)
        }
    }

}
