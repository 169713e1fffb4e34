package com.veldanix.kmrc.io.connection.impl;

/**
 * Interface definition for loopers. Loopers loop as long {@link #loop()} returns true.
 */
public interface Loopable {
    /**
     * Loop method, called by looper implementations like {@link AsyncLooper} loops for as long as the loop method
     * returns true.
     * @return if true the looper will run the next loop, false the looping will fade and the looper thread will terminate.
     */
    boolean loop();
}
