package com.brilabex.sdk.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * A group of useful Executor implementations
 */
public class Executors {
    /**
     * Runs the task synchronously on the caller's thread, so the task finishes before execute
     * returns and its exceptions reach the caller.
     */
    private static final Executor IN_PLACE = Runnable::run;
    /**
     * Bound to the main looper once, when the class is first loaded.
     */
    private static final Executor MAIN_THREAD = new HandlerThreadExecutor(new Handler(Looper.getMainLooper()));

    /**
     * An executor that just runs given runnable in current thread.
     *
     * @return see above
     */
    public static Executor inPlace() {
        return IN_PLACE;
    }

    /**
     * An executor that runs given runnable in main thread.
     *
     * @return see above
     */
    public static Executor mainThread() {
        return MAIN_THREAD;
    }

    /**
     * An executor that runs given runnable in given handler thread, or runs it in place if current
     * thread is handler thread.
     */
    public static class HandlerThreadExecutor implements Executor {
        private Handler handler;

        public HandlerThreadExecutor(@NonNull Handler handler) {
            this.handler = handler;
        }

        @Override
        public void execute(@NonNull Runnable runnable) {
            // Already on the handler's thread: run now instead of posting, so the task completes
            // before execute returns and is not queued behind pending messages.
            if (handler.getLooper().getThread() == Thread.currentThread()) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        }
    }
}
