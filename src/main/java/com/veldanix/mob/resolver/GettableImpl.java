package com.veldanix.mob.resolver;

import java.util.Random;

/**
 * The Gettable of the Resolver's create...Getter methods: holds the runnable that sends the
 * request and delivers results only while not canceled.
 */
class GettableImpl implements Gettable {
    /**
     * Upper bound (ms) of the artificial latency randomDelay() draws; 0 turns it off. Set with
     * the system property mobsdk.resolver.maxDelay.
     */
    private static final int MAX_DELAY = Integer.getInteger("mobsdk.resolver.maxDelay", 0);

    private final Random random = new Random();
    private volatile boolean canceled = false;
    private Runnable runnable;

    GettableImpl setRunnable(Runnable runnable) {
        this.runnable = runnable;
        return this;
    }

    void runIfNotCanceled(Runnable deliver) {
        if (!canceled) {
            deliver.run();
        }
    }

    int randomDelay() {
        return MAX_DELAY > 0 ? random.nextInt(MAX_DELAY) : 0;
    }

    @Override
    public void run() {
        canceled = false;
        runnable.run();
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
