package com.brilabex.sdk.utils

import android.os.Debug
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

/**
 *  This class observes the main (UI) thread performing a regular check of its state. If the thread is busy for too
 *  long (as specified [interval]), an [AnrDetectedListener] callback is called.
 *  When the debugger is attached, the UI thread most probably is not responding because the execution
 *  is stopped on a breakpoint, and the [anrDetectedListener] is not called.
 */
class AnrWatchdog(
    private val interval: Long,
    private val anrDetectedListener: AnrDetectedListener = AnrDetectedListener {},
) {
    constructor(anrDetectedListener: AnrDetectedListener = AnrDetectedListener {}) :
        this(DEFAULT_INTERVAL, anrDetectedListener)

    private val uiHandler = Handler(Looper.getMainLooper())

    private val running = AtomicBoolean(false)
    private val anrFlag = AtomicBoolean(false)
    private val anrReported = AtomicBoolean(false)

    private var thread: Thread = createNewThread()

    // Runs inside with(thread), so isInterrupted refers to the watchdog thread itself.
    private fun run() = with(thread) {
        // Loop until this thread is interrupted or no longer running.
        while (running.get() && !isInterrupted) {
            // Posts only when no earlier runnable is still pending, so at most one is queued on
            // the main thread.
            if (!anrFlag.getAndSet(true)) {
                // Post a Runnable that sets the ANR flag back to false on the main
                // thread, and resets the ANR reported flag.
                uiHandler.post {
                    anrFlag.set(false)
                    anrReported.set(false)
                }
            }

            try {
                Thread.sleep(interval)
            } catch (e: InterruptedException) {
                Log.e(TAG, "ANR watchdog thread was interrupted!", e)
                break
            }

            // A flag still set after sleeping means the main thread did not run the posted
            // runnable within interval ms.
            if (anrFlag.get() && !anrReported.get()) {
                if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
                    Log.w(TAG, "An ANR was detected but ignored because the debugger is connected.")
                    // Marking it reported suppresses further reports until the main thread runs
                    // the runnable and clears both flags.
                    anrReported.set(true)
                } else {
                    // Application process is probably not responding. Notify the listener.
                    anrDetectedListener.onAnrDetected()
                    anrReported.set(true)
                }
            }
        }

        // Cleanup.
        running.set(false)
        anrFlag.set(false)
        anrReported.set(false)
    }

    /**
     * Starts the watchdog thread if it is not running already.
     */
    fun start() {
        // A stopped thread that is still sleeping is woken and awaited so it can be replaced.
        if (!running.get() && thread.isAlive) {
            thread.interrupt()
            thread.join()
        }

        // A terminated Thread cannot be restarted, so a fresh one is created.
        if (thread.state == Thread.State.TERMINATED) {
            thread = createNewThread()
        }

        if (thread.state == Thread.State.NEW) {
            // The running flag keeps two concurrent start calls from both starting the thread.
            if (!running.getAndSet(true)) {
                thread.start()
            }
        }
    }

    private fun createNewThread() = thread(name = TAG, start = false) {
        run()
    }

    /**
     * Waits for the ANR watchdog thread to die.
     */
    @JvmOverloads
    @Throws(InterruptedException::class)
    fun join(millis: Long = 0) {
        thread.join(millis)
    }

    /**
     * Stops the ANR watchdog thread and cleanup.
     */
    fun stop() {
        // The loop notices this only after its current sleep, so the thread may live up to
        // interval ms longer.
        running.set(false)
    }

    fun interface AnrDetectedListener {
        /**
         * Called when the ANR watchdog detects an ANR.
         */
        fun onAnrDetected()
    }

    companion object {
        /**
         * Milliseconds.
         */
        private const val DEFAULT_INTERVAL = 3000L
        private const val TAG = "AnrWatchdog"
    }
}
