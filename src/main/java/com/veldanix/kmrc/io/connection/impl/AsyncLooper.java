package com.veldanix.kmrc.io.connection.impl;

/**
 * A simple helper class that allow to define a interruptable loop ('looper') running it's own thread and allow to be
 * started and stopped.
 *
 */
public class AsyncLooper {
    /**
     * Guards isStarted for the handshake between start() and the new thread.
     */
    private final Object myLock = new Object();
    private final Thread looperThread;
    private boolean isStarted = false;

    /**
     * Crates and looper using default name for the looper thread ("AsyncLooper"). Looper must be started using
     * {@link #start()}.
     *
     * @param loopable the looper main loop method. Loopable.loop() must returns true to keep looping. If it returns
     *                 false or the loop thread is interrupted the loop will end and the thread will terminate.
     */
    public AsyncLooper(Loopable loopable) {
        this("AsyncLooper", loopable);
    }

    /**
     * Creates an looper with a specified thread name. See {@link #AsyncLooper(Loopable)}
     *
     * @param loopable the looper main loop method. For details see {@link AsyncLooper#AsyncLooper( Loopable)}.
     */
    public AsyncLooper(String name, Loopable loopable) {
        // The thread is created here but started only in start(). A Thread can be started once, so
        // a second start() throws IllegalThreadStateException.
        this.looperThread = new Thread(() -> {
            Thread.currentThread().setName(name);

            // Wakes start(), which waits until the loop thread is actually running.
            synchronized (this.myLock) {
                this.isStarted = true;
                this.myLock.notifyAll();
            }

            while (!Thread.currentThread().isInterrupted()) if (!loopable.loop()) break;
        });
    }

    /**
     * Starts the looper, meaning starts the looper thread. Blocks until the looper loop (running in the looper thread)
     * was started.
     */
    public void start() {
        this.looperThread.start();

        synchronized (this.myLock) {
            // Loops on the flag to survive spurious wakeups; interrupts are ignored so start()
            // always waits.
            while (!this.isStarted) try {
                this.myLock.wait();
            } catch (InterruptedException ignored) {
            }
        }
    }

    /**
     * Stops the looper, meaning it interrupts and joins it's loop thread. Savely
     * can be called multiple times but will have no affect when called an loop was already terminated.
     */
    public void stop() {
        if (this.looperThread != null) {
            if (this.looperThread.isAlive()) {
                // Interrupting only ends the loop between loop() calls; a blocking call inside
                // loop() must be unblocked by the caller.
                this.looperThread.interrupt();
            }

            try {
                // Returns at once if the thread never started or has already ended.
                this.looperThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt(); // Restore the interrupted status
            }
        }
    }

    /**
     * @return true if the loop thread is alive, meaning the loop is loopering, else false
     */
    public boolean isLooping() {
        return this.looperThread.isAlive();
    }
}
