package com.veldanix.mob.resolver;

/**
 * A prepared resolver request: run() sends it (again), cancel() stops its results from reaching
 * the receiver.
 */
public interface Gettable {
    void run();

    void cancel();

    boolean isCanceled();
}
